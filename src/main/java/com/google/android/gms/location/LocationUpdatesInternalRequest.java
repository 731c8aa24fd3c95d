/*
 * A Parcelable with no fields. writeToParcel writes an empty object and CREATOR skips the object
 * and returns a new instance, so every copy read from a parcel is alike.
 */
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * The request that requestLocationUpdatesInternal sends with its PendingIntent; it carries no fields.
 */
public final class LocationUpdatesInternalRequest implements Parcelable {
    public static final Parcelable.Creator<LocationUpdatesInternalRequest> CREATOR = new Parcelable.Creator<LocationUpdatesInternalRequest>() {
        @Override
        public LocationUpdatesInternalRequest createFromParcel(Parcel parcel) {
            // Nothing is read into the new instance; whatever the object holds is discarded.
            SafeParcelReader.skipObject(parcel);
            return new LocationUpdatesInternalRequest();
        }

        @Override
        public LocationUpdatesInternalRequest[] newArray(int size) {
            return new LocationUpdatesInternalRequest[size];
        }
    };

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The start from beginObject goes straight to finishObject, writing an object that holds
        // no fields.
        SafeParcelWriter.finishObject(parcel, SafeParcelWriter.beginObject(parcel));
    }
}
