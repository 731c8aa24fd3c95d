/*
 * Carries an integer operation, an optional OrientationRequestInternal and two binders across a
 * Parcel as fields 1 to 4. No factory or check ties the operation to which members are set, so the
 * caller chooses the combination. Members are written in field-number order.
 */
package com.google.android.gms.internal.location;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import location.internal.OrientationRequestUpdateCreator;

/**
 * An operation on a fused location provider session, with its binders.
 */
public final class OrientationRequestUpdate implements Parcelable {
    public static final Parcelable.Creator<OrientationRequestUpdate> CREATOR = new OrientationRequestUpdateCreator();

    public final int operation;
    public final OrientationRequestInternal request;
    public final IBinder providerBinder;
    public final IBinder callbackBinder;

    public OrientationRequestUpdate(int operation, OrientationRequestInternal request, IBinder providerBinder, IBinder callbackBinder) {
        this.operation = operation;
        this.request = request;
        this.providerBinder = providerBinder;
        this.callbackBinder = callbackBinder;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObject(parcel);
        SafeParcelWriter.writeInt(parcel, 1, operation);
        // request is written as a nested parcelable, so OrientationRequestInternal.writeToParcel
        // runs inside this object's field 2.
        SafeParcelWriter.writeParcelable(parcel, 2, request, flags);
        SafeParcelWriter.writeBinder(parcel, 3, providerBinder);
        SafeParcelWriter.writeBinder(parcel, 4, callbackBinder);
        SafeParcelWriter.finishObject(parcel, start);
    }
}
