package location.internal;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.location.StatusResult;

/**
 * The descriptor string must match the interface name the remote side uses for this callback.
 */
public abstract class FusedLocationCallbackStub extends LocationServiceStub implements FusedLocationProviderCallback {
    public FusedLocationCallbackStub() {
        super("com.google.android.gms.location.internal.IFusedLocationProviderCallback");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        // Code 1 carries a StatusResult and code 2 carries no payload. Any other code returns false, so it
        // is reported as unhandled.
        if (code != 1) {
            if (code != 2) {
                return false;
            }
            onFlushComplete();
        } else {
            onLocationResult(ParcelUtils.readParcelable(parcel, StatusResult.CREATOR));
        }
        return true;
    }
}
