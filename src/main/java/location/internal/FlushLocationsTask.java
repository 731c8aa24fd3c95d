/*
 * Runs a flush of pending locations on the connected LocationClientImpl, with a
 * ResultHolderCallback that reports back to this task; the FusedLocationApiImpl argument is not
 * kept.
 */
package location.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.ApiClient;

public final class FlushLocationsTask extends LocationBaseOp {
    public FlushLocationsTask(FusedLocationApiImpl fusedLocationApiImpl, ApiClient client) {
        super(client);
    }

    @Override
    public final void execute(Api.Client anyClient) throws RemoteException {
        ((LocationClientImpl) anyClient).flushLocations(new ResultHolderCallback(this));
    }
}
