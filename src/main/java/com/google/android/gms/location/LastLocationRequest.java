/*
 * A last-known-location request that carries no data. The private constructor leaves Builder.build
 * and CREATOR as the only ways to obtain one. writeToParcel emits an empty safe-parcel object, and
 * CREATOR skips the incoming object whole.
 */
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * A request for the last known location.
 */
public final class LastLocationRequest implements Parcelable {
    public static final Parcelable.Creator<LastLocationRequest> CREATOR = new Parcelable.Creator<LastLocationRequest>() {
        @Override
        public LastLocationRequest createFromParcel(Parcel parcel) {
            // Any fields the sender put in the object are skipped and discarded, because the class
            // has no members to hold them.
            SafeParcelReader.skipObject(parcel);
            return new LastLocationRequest();
        }

        @Override
        public LastLocationRequest[] newArray(int size) {
            return new LastLocationRequest[size];
        }
    };

    /**
     * The constructor is private, so instances come only from Builder.build or from CREATOR.
     */
    private LastLocationRequest() {
    }

    /**
     * Builds a LastLocationRequest.
     */
    public static final class Builder {
        /**
         * Builds the request.
         */
        public final LastLocationRequest build() {
            return new LastLocationRequest();
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        SafeParcelWriter.finishObject(parcel, SafeParcelWriter.beginObject(parcel));
    }
}
