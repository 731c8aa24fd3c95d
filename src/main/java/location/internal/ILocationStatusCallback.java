/*
 * Binder interface that receives a Status and a Location together in one call.
 */
package location.internal;

import android.location.Location;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public interface ILocationStatusCallback extends IInterface {

    void onLocationStatus(Status status, Location location) throws RemoteException;

}
