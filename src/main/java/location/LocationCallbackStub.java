/*
 * Turns incoming transactions under the ILocationCallback descriptor into calls of its two
 * abstract methods. dispatchTransaction reads one parcelable from data, using the CREATOR that
 * fits the code, and passes it on. Reply is never written.
 */
package location;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

import location.internal.LocationServiceStub;
import location.internal.ParcelUtils;

/**
 * Binder that receives location results (code 1) and availability (code 2) from the service.
 */
public abstract class LocationCallbackStub extends LocationServiceStub {
    public LocationCallbackStub() {
        super("com.google.android.gms.location.ILocationCallback");
    }

    public abstract void onLocationResult(LocationResult locationResult) throws RemoteException;

    public abstract void onLocationAvailability(LocationAvailability locationAvailability) throws RemoteException;

    @Override
    public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == 1) {
            // Code 1 decodes a whole LocationResult, so several locations arrive in one call.
            onLocationResult(ParcelUtils.readParcelable(data, LocationResult.CREATOR));
        } else if (code == 2) {
            onLocationAvailability(ParcelUtils.readParcelable(data, LocationAvailability.CREATOR));
        } else {
            // Unknown codes return false, and data is left unread.
            return false;
        }
        return true;
    }
}
