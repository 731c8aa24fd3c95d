/*
 * Location operation that registers a LocationListener for updates on the default looper. The
 * request is wrapped with LocationRequestInternal.create, the listener goes into a holder tagged
 * with its type name, and the registration status comes back through ResultHolderCallback.
 */
package location.internal;

import android.os.RemoteException;

import com.google.android.gms.internal.location.LocationRequestInternal;
import com.google.android.gms.location.LocationRequest;

/**
 * A {@link LocationBaseOp} to register for location updates.
 */
public final class LocationUpdatesOp extends LocationBaseOp {

    public final LocationRequest request;
    public final location.LocationListener listener;

    @Override
    public final void execute(com.google.android.gms.common.api.Api.Client apiClient) throws RemoteException {
        LocationClientImpl locationClient = (LocationClientImpl) apiClient;
        ResultHolderCallback listenerAdapter = new ResultHolderCallback(this);
        // Unlike LooperLocationUpdatesOp, no looper is taken; LooperUtils.defaultLooper() is
        // always used.
        locationClient.requestLocationUpdatesWithCallback(LocationRequestInternal.create(null, request),
                com.google.android.gms.common.api.internal.ListenerHolders.create(listener, LooperUtils.defaultLooper(),
                        location.LocationListener.class.getSimpleName()),
                listenerAdapter);
    }

    /**
     * The fusedLocationApi argument is not stored.
     */
    public LocationUpdatesOp(FusedLocationApiImpl fusedLocationApi, com.google.android.gms.common.api.ApiClient apiClient, LocationRequest request,
                      location.LocationListener listener) {
        super(apiClient);
        this.request = request;
        this.listener = listener;
    }
}
