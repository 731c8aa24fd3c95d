/*
 * Binder stub for settings callbacks. It unpacks incoming transaction code 1 into a
 * LocationSettingsResult and passes it to the subclass's onSettingsResult.
 */
package location.internal;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.location.LocationSettingsResult;

public abstract class LocationSettingsCallbackStub extends LocationServiceStub implements ILocationSettingsCallback {

    public LocationSettingsCallbackStub() {
        super("com.google.android.gms.location.internal.ISettingsCallbacks");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        // Any other code returns false, leaving that transaction unhandled here.
        if (code != 1) {
            return false;
        }
        onSettingsResult(ParcelUtils.readParcelable(data, LocationSettingsResult.CREATOR));
        return true;
    }
}
