/*
 * Exchanges an activity-transition request that carries no data: writeToParcel emits an empty
 * safe-parcel object, and CREATOR skips whatever object it finds.
 */
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * A request for activity-transition updates; it carries no fields.
 */
public final class ActivityTransitionRequest implements Parcelable {
    public static final Parcelable.Creator<ActivityTransitionRequest> CREATOR = new Parcelable.Creator<ActivityTransitionRequest>() {
        @Override
        public ActivityTransitionRequest createFromParcel(Parcel parcel) {
            // Skipping the whole object instead of reading its fields drops anything the sender
            // included and leaves the parcel positioned just after the object.
            SafeParcelReader.skipObject(parcel);
            return new ActivityTransitionRequest();
        }

        @Override
        public ActivityTransitionRequest[] newArray(int size) {
            return new ActivityTransitionRequest[size];
        }
    };

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Beginning and finishing with nothing in between still writes an object, so the reader's
        // skipObject has an object to step over.
        SafeParcelWriter.finishObject(parcel, SafeParcelWriter.beginObject(parcel));
    }
}
