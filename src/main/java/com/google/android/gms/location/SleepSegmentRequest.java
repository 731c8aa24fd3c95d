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
 * A request for sleep-segment updates; it carries no fields.
 */
public final class SleepSegmentRequest implements Parcelable {
    public static final Parcelable.Creator<SleepSegmentRequest> CREATOR = new Parcelable.Creator<SleepSegmentRequest>() {
        @Override
        public SleepSegmentRequest createFromParcel(Parcel parcel) {
            // No field is read, so any content in the object is discarded and the new instance is
            // empty.
            SafeParcelReader.skipObject(parcel);
            return new SleepSegmentRequest();
        }

        @Override
        public SleepSegmentRequest[] newArray(int size) {
            return new SleepSegmentRequest[size];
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
