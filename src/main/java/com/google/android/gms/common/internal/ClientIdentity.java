/*
 * Names a calling app by uid and package name for binder calls. It is parcelled in SafeParcel form
 * with the uid as field 1 and the package name as field 2. createFromParcel reads the fields in
 * any order, skips unknown ids and checks that it stopped at the object's end.
 */
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * A client app, by uid and package name.
 */
public final class ClientIdentity implements Parcelable {
    public static final Parcelable.Creator<ClientIdentity> CREATOR = new Parcelable.Creator<ClientIdentity>() {
        @Override
        public ClientIdentity createFromParcel(Parcel parcel) {
            // The end position from i0 bounds the loop, so fields of a larger object written
            // elsewhere are never consumed.
            int end = SafeParcelReader.i0(parcel);
            int uid = 0;
            // Stays null when the writer omitted a null package name; uid likewise defaults to 0
            // when field 1 is absent.
            String packageName = null;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.X(parcel);
                switch (SafeParcelReader.O(header)) {
                    case 1:
                        uid = SafeParcelReader.Z(parcel, header);
                        break;
                    case 2:
                        packageName = SafeParcelReader.G(parcel, header);
                        break;
                    default:
                        SafeParcelReader.h0(parcel, header);
                        break;
                }
            }
            SafeParcelReader.N(parcel, end);
            return new ClientIdentity(uid, packageName);
        }

        @Override
        public ClientIdentity[] newArray(int size) {
            return new ClientIdentity[size];
        }
    };

    public final int uid;
    public final String packageName;

    public ClientIdentity(int uid, String packageName) {
        this.uid = uid;
        this.packageName = packageName;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // These field ids must match the cases in createFromParcel, or parcels written here will
        // not read back.
        int start = SafeParcelWriter.beginObject(parcel);
        SafeParcelWriter.writeInt(parcel, 1, uid);
        SafeParcelWriter.writeString(parcel, 2, packageName);
        SafeParcelWriter.finishObject(parcel, start);
    }
}
