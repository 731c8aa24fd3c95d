/*
 * Binder stub under the ILocationListener descriptor that decodes each code-1 transaction into a
 * Location and passes it to onLocationChanged.
 */
package location;

import android.location.Location;
import android.os.Parcel;
import android.os.RemoteException;

import location.internal.LocationServiceStub;
import location.internal.ParcelUtils;

/**
 * Binder that receives locations from the service: code 1 carries one Location.
 */
public abstract class LocationReceiverStub extends LocationServiceStub {
    public LocationReceiverStub() {
        super("com.google.android.gms.location.ILocationListener");
    }

    public abstract void onLocationChanged(Location location) throws RemoteException;

    @Override
    public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Other codes return false with data unread, and reply is never written.
        if (code != 1) {
            return false;
        }
        onLocationChanged(ParcelUtils.readParcelable(data, Location.CREATOR));
        return true;
    }
}
