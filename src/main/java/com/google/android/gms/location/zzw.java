package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * A device-orientation request; it carries no fields.
 */
public final class zzw implements Parcelable {
    public static final Parcelable.Creator<zzw> CREATOR = new Parcelable.Creator<zzw>() {
        @Override
        public zzw createFromParcel(Parcel parcel) {
            SafeParcelReader.skipObject(parcel);
            return new zzw();
        }

        @Override
        public zzw[] newArray(int size) {
            return new zzw[size];
        }
    };

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        SafeParcelWriter.finishObject(parcel, SafeParcelWriter.beginObject(parcel));
    }
}
