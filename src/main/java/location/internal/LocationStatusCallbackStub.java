/*
 * Binder stub for status callbacks. It decodes transaction code 1 into a Status and a Location and
 * passes both to the subclass's onLocationStatus.
 */
package location.internal;

import android.location.Location;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class LocationStatusCallbackStub extends LocationServiceStub implements ILocationStatusCallback {

    public LocationStatusCallbackStub() {
        super("com.google.android.gms.location.internal.ILocationStatusCallback");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        // Any code other than 1 returns false, leaving that transaction unhandled here.
        if (code != 1) {
            return false;
        }
        // The Status is read before the Location because the two are taken from the parcel in
        // sequence.
        onLocationStatus(ParcelUtils.readParcelable(data, Status.CREATOR),
                ParcelUtils.readParcelable(data, Location.CREATOR));
        return true;
    }
}
