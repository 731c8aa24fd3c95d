/*
 * Sets a mock location on the LocationClientImpl. Unlike the flush and removal tasks, it reports
 * through a StatusCallbackAdapter wrapping this task.
 */
package location.internal;

import android.location.Location;
import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.ApiClient;

public final class SetMockLocationTask extends LocationBaseOp {
    public final Location location;

    /**
     * The location is stored until execute sends it.
     */
    public SetMockLocationTask(FusedLocationApiImpl fusedLocationApiImpl, ApiClient client, Location location) {
        super(client);
        this.location = location;
    }

    @Override
    public final void execute(Api.Client anyClient) throws RemoteException {
        ((LocationClientImpl) anyClient).setMockLocation(this.location, new StatusCallbackAdapter(this));
    }
}
