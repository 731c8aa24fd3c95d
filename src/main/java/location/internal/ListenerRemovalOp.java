/*
 * Location operation that unregisters a LocationListener and delivers the service's status as its
 * result through ResultHolderCallback.
 */
package location.internal;

import android.os.RemoteException;

/**
 * A {@link LocationBaseOp} to remove a location listener.
 */
public final class ListenerRemovalOp extends LocationBaseOp {

    public final location.LocationListener listener;

    @Override
    public final void execute(com.google.android.gms.common.api.Api.Client apiClient) throws RemoteException {
        LocationClientImpl locationClient = (LocationClientImpl) apiClient;
        // The key is built from the listener and the LocationListener simple name, the same pair
        // LocationUpdatesOp and LooperLocationUpdatesOp use when they register it.
        locationClient.removeLocationCallback(com.google.android.gms.common.api.internal.ListenerHolders
                        .createKey(listener, location.LocationListener.class.getSimpleName()),
                new ResultHolderCallback(this));
    }

    /**
     * The fusedLocationApi argument is not stored.
     */
    public ListenerRemovalOp(FusedLocationApiImpl fusedLocationApi, com.google.android.gms.common.api.ApiClient apiClient,
                      location.LocationListener listener) {
        super(apiClient);
        this.listener = listener;
    }
}
