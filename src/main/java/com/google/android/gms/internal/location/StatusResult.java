/*
 * Wraps a single Status so it can be delivered to a result callback, written as field 1, the only
 * field of its safe-parcel object.
 */
package com.google.android.gms.internal.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import location.internal.StatusCreator;

/**
 * A Status carried to a result callback.
 */
public final class StatusResult implements Parcelable {
    public static final Parcelable.Creator<StatusResult> CREATOR = new StatusCreator();

    public final Status status;

    public StatusResult(Status status) {
        this.status = status;
    }

    /**
     * The status.
     */
    public final Status getStatus() {
        return status;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObject(parcel);
        // The Status is written as a nested parcelable, so its own writeToParcel fills field 1.
        SafeParcelWriter.writeParcelable(parcel, 1, status, flags);
        SafeParcelWriter.finishObject(parcel, start);
    }
}
