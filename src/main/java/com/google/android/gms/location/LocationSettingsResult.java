/*
 * Pairs the Status of a settings check with the LocationSettingsStates it found, and moves both
 * across a Parcel. writeToParcel writes the status under id 1 and the states under id 2. CREATOR
 * reads them back by the value of O(header) and passes other headers to h0. It implements
 * ApiResult, so an ApiOperationBase can hand it to await() callers as the outcome of a check.
 */
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import api.ApiResult;

/**
 * The outcome of a settings check; settingsStates is null when the check failed.
 */
public final class LocationSettingsResult implements ApiResult, Parcelable {
    public static final Parcelable.Creator<LocationSettingsResult> CREATOR = new Parcelable.Creator<LocationSettingsResult>() {
        @Override
        public LocationSettingsResult createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.i0(parcel);
            // Both fields start null, so a parcel lacking id 1 or id 2 gives a result with that
            // field null instead of failing.
            Status status = null;
            LocationSettingsStates settingsStates = null;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.X(parcel);
                // Ids may arrive in any order; each case fills its own local, and a repeated id
                // keeps the last value.
                switch (SafeParcelReader.O(header)) {
                    case 1:
                        status = SafeParcelReader.C(parcel, header, Status.CREATOR);
                        break;
                    case 2:
                        settingsStates = SafeParcelReader.C(parcel, header, LocationSettingsStates.CREATOR);
                        break;
                    default:
                        SafeParcelReader.h0(parcel, header);
                        break;
                }
            }
            SafeParcelReader.N(parcel, end);
            // A null settingsStates is passed through as is; the constructor accepts it without a
            // check.
            return new LocationSettingsResult(status, settingsStates);
        }

        @Override
        public LocationSettingsResult[] newArray(int size) {
            return new LocationSettingsResult[size];
        }
    };

    public final Status status;
    public final LocationSettingsStates settingsStates;

    public LocationSettingsResult(Status status, LocationSettingsStates settingsStates) {
        this.status = status;
        this.settingsStates = settingsStates;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObject(parcel);
        // The flags from the caller are passed on to both nested writes, so each nested object is
        // written under the same flags.
        SafeParcelWriter.writeParcelable(parcel, 1, status, flags);
        SafeParcelWriter.writeParcelable(parcel, 2, settingsStates, flags);
        SafeParcelWriter.finishObject(parcel, start);
    }
}
