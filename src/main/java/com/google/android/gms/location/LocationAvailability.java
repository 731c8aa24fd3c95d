/*
 * Carries one boolean, whether locations are available, across a Parcel as field 1. CREATOR scans
 * every field of the incoming object, keeps only number 1 and sends the rest to the else branch.
 * It then builds an immutable instance.
 */
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Whether locations are available.
 */
public final class LocationAvailability implements Parcelable {
    public static final Parcelable.Creator<LocationAvailability> CREATOR = new Parcelable.Creator<LocationAvailability>() {
        @Override
        public LocationAvailability createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.i0(parcel);
            // The value starts false, so a parcel without field 1 reads as unavailable.
            boolean available = false;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.X(parcel);
                // An if is used instead of a switch because only one field number is known. If
                // field 1 appears twice, the later value wins, since each assignment overwrites
                // the one before.
                if (SafeParcelReader.O(header) == 1) {
                    available = SafeParcelReader.P(parcel, header);
                } else {
                    SafeParcelReader.h0(parcel, header);
                }
            }
            SafeParcelReader.N(parcel, end);
            return new LocationAvailability(available);
        }

        @Override
        public LocationAvailability[] newArray(int size) {
            return new LocationAvailability[size];
        }
    };

    public final boolean available;

    public LocationAvailability(boolean available) {
        this.available = available;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObject(parcel);
        SafeParcelWriter.writeBoolean(parcel, 1, available);
        SafeParcelWriter.finishObject(parcel, start);
    }
}
