/*
 * Binder interface through which a location settings check hands back its LocationSettingsResult.
 */
package location.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.location.LocationSettingsResult;

public interface ILocationSettingsCallback extends IInterface {

    void onSettingsResult(LocationSettingsResult locationSettingsResult) throws RemoteException;
}
