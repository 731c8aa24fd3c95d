/*
 * Carries a capability's name and version across binder calls in SafeParcel form; ServiceClient
 * reads an array of them from the broker's reply through CREATOR. writeToParcel emits field 1 for
 * the name and field 2 for the version inside one size-prefixed object. createFromParcel accepts
 * those fields in any order, skips ids it does not know and checks that it stopped exactly at the
 * object's end.
 */
package com.google.android.gms.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * A named, versioned capability that a service offers or a client requires.
 */
public final class Feature implements Parcelable {
    public static final Parcelable.Creator<Feature> CREATOR = new Parcelable.Creator<Feature>() {
        @Override
        public Feature createFromParcel(Parcel parcel) {
            // i0 validates the object header and returns the end position that bounds the field
            // loop below.
            int end = SafeParcelReader.i0(parcel);
            String name = null;
            // A field missing from the parcel keeps its default, so an object written with a null
            // name reads back with name null, and a missing version reads as 0.
            long version = 0;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.X(parcel);
                switch (SafeParcelReader.O(header)) {
                    case 1:
                        name = SafeParcelReader.G(parcel, header);
                        break;
                    case 2:
                        version = SafeParcelReader.c0(parcel, header);
                        break;
                    default:
                        SafeParcelReader.h0(parcel, header);
                        break;
                }
            }
            SafeParcelReader.N(parcel, end);
            return new Feature(name, version);
        }

        @Override
        public Feature[] newArray(int size) {
            return new Feature[size];
        }
    };

    public final String name;
    public final long version;

    public Feature(String name, long version) {
        this.name = name;
        this.version = version;
    }

    /**
     * The name.
     */
    public final String getName() {
        return name;
    }

    /**
     * The version.
     */
    public final long getVersion() {
        return version;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObject(parcel);
        SafeParcelWriter.writeString(parcel, 1, name);
        SafeParcelWriter.writeLong(parcel, 2, version);
        // Must come after the last field: it back-fills the size that beginObject left as 0, and
        // the reader's end check depends on it.
        SafeParcelWriter.finishObject(parcel, start);
    }
}
