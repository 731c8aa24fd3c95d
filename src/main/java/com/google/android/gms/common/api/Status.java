/*
 * Carries an operation's status code as a parcelable result; ServiceClient, ApiClient and
 * IStatusCallback pass it around. In SafeParcel form it is one object holding field 1, the code.
 * createFromParcel skips any other field and checks that reading ended at the object's boundary.
 */
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import api.ApiResult;

/**
 * Result status of an operation; code 0 is success.
 */
public final class Status implements ApiResult, Parcelable {
    /**
     * The success status.
     */
    public static final Status SUCCESS = new Status(0);

    public static final Parcelable.Creator<Status> CREATOR = new Parcelable.Creator<Status>() {
        @Override
        public Status createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.i0(parcel);
            // Stays 0 when the parcel has no field 1, so such an object reads back as a success.
            int statusCode = 0;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.X(parcel);
                if (SafeParcelReader.O(header) == 1) {
                    statusCode = SafeParcelReader.Z(parcel, header);
                } else {
                    SafeParcelReader.h0(parcel, header);
                }
            }
            SafeParcelReader.N(parcel, end);
            return new Status(statusCode);
        }

        @Override
        public Status[] newArray(int size) {
            return new Status[size];
        }
    };

    public final int statusCode;

    /**
     * Any int is accepted; the codes produced in this code are 0, 1 and 2 from ServiceClient and
     * 13 from ApiClient.
     */
    public Status(int statusCode) {
        this.statusCode = statusCode;
    }

    /**
     * Whether this is a success.
     */
    public final boolean isSuccess() {
        return statusCode == 0;
    }

    @Override
    public final String toString() {
        // Prints only the code, e.g. "Status{statusCode=13}".
        return "Status{statusCode=" + statusCode + "}";
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObject(parcel);
        SafeParcelWriter.writeInt(parcel, 1, statusCode);
        SafeParcelWriter.finishObject(parcel, start);
    }
}
