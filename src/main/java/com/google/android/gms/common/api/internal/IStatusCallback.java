/*
 * Delivers a Status from the service to the caller as a binder callback. The remote side sends
 * transaction code 1 with one parcelled Status, and Stub turns it into a call to onResult.
 */
package com.google.android.gms.common.api.internal;

import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import location.internal.LocationServiceStub;
import location.internal.ParcelUtils;

/**
 * Callback that receives the Status of a service call.
 */
public interface IStatusCallback extends IInterface {
    void onResult(Status status) throws RemoteException;

    /**
     * Binder side of the callback: code 1 carries one Status.
     */
    abstract class Stub extends LocationServiceStub implements IStatusCallback {
        public Stub() {
            super("com.google.android.gms.common.api.internal.IStatusCallback");
        }

        @Override
        public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Any other code returns false and leaves the transaction unhandled.
            if (code != 1) {
                return false;
            }
            onResult(ParcelUtils.readParcelable(data, Status.CREATOR));
            return true;
        }
    }
}
