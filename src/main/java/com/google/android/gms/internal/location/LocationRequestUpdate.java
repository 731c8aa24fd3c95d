/*
 * Bundles an operation code with a request and the target that identifies the update, which is a
 * listener binder, a callback binder, a PendingIntent or an id, plus an optional result binder,
 * for sending over a Parcel. The two static factories build removal messages with operation 2.
 * These carry no request and set exactly one of listener or callback. The constructor serves every
 * other combination, and writeToParcel emits each member under its own field number.
 */
package com.google.android.gms.internal.location;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import location.internal.LocationRequestUpdateCreator;

/**
 * Registers (operation 1) or removes (operation 2) a location-update target at the service.
 */
public final class LocationRequestUpdate implements Parcelable {
    public static final Parcelable.Creator<LocationRequestUpdate> CREATOR = new LocationRequestUpdateCreator();

    public final int operation;
    public final LocationRequestInternal request;
    public final IBinder listener;
    public final IBinder callback;
    public final PendingIntent pendingIntent;
    public final IBinder resultCallback;
    public final String listenerId;

    public LocationRequestUpdate(int operation, LocationRequestInternal request, IBinder listener, IBinder callback, PendingIntent pendingIntent, IBinder resultCallback, String listenerId) {
        this.operation = operation;
        this.request = request;
        this.listener = listener;
        this.callback = callback;
        this.pendingIntent = pendingIntent;
        this.resultCallback = resultCallback;
        this.listenerId = listenerId;
    }

    /**
     * The removal of a callback binder; resultCallback may be null.
     */
    public static LocationRequestUpdate removeCallback(IInterface callbackStub, IInterface resultCallback) {
        // callbackStub must not be null, because asBinder is called on it directly; a null
        // resultCallback becomes a null binder instead of throwing.
        return new LocationRequestUpdate(2, null, null, callbackStub.asBinder(), null, resultCallback == null ? null : resultCallback.asBinder(), null);
    }

    /**
     * The removal of a listener binder; resultCallback may be null.
     */
    public static LocationRequestUpdate removeListener(IInterface listener, IInterface resultCallback) {
        // Works the same way as removeCallback, except the binder goes into listener (field 3) and
        // callback stays null.
        return new LocationRequestUpdate(2, null, listener.asBinder(), null, null, resultCallback == null ? null : resultCallback.asBinder(), null);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObject(parcel);
        SafeParcelWriter.writeInt(parcel, 1, operation);
        SafeParcelWriter.writeParcelable(parcel, 2, request, flags);
        SafeParcelWriter.writeBinder(parcel, 3, listener);
        // The PendingIntent is field 4 and callback is field 5, so the writes follow the field
        // numbers rather than the order in which the constructor takes its arguments.
        SafeParcelWriter.writeParcelable(parcel, 4, pendingIntent, flags);
        SafeParcelWriter.writeBinder(parcel, 5, callback);
        SafeParcelWriter.writeBinder(parcel, 6, resultCallback);
        // listenerId is field 8; no member is written as field 7.
        SafeParcelWriter.writeString(parcel, 8, listenerId);
        SafeParcelWriter.finishObject(parcel, start);
    }
}
