/*
 * The callback interface the location service calls back on, with one flush-completion signal and
 * one StatusResult delivery; FusedLocationCallbackStub routes transactions to these methods.
 */
package location.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.location.StatusResult;

public interface FusedLocationProviderCallback extends IInterface {
    void onFlushComplete() throws RemoteException;

    void onLocationResult(StatusResult result) throws RemoteException;
}
