/*
 * A Parcelable with no fields. writeToParcel writes an empty object, and CREATOR skips the object
 * and returns a new instance.
 */
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * A device-orientation request; it carries no fields.
 */
public final class OrientationRequest implements Parcelable {
    public static final Parcelable.Creator<OrientationRequest> CREATOR = new Parcelable.Creator<OrientationRequest>() {
        @Override
        public OrientationRequest createFromParcel(Parcel parcel) {
            // No field is read, so any content in the object is discarded and the new instance is
            // empty.
            SafeParcelReader.skipObject(parcel);
            return new OrientationRequest();
        }

        @Override
        public OrientationRequest[] newArray(int size) {
            return new OrientationRequest[size];
        }
    };

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The start from beginObject goes straight to finishObject, writing an object with no
        // fields.
        SafeParcelWriter.finishObject(parcel, SafeParcelWriter.beginObject(parcel));
    }
}
