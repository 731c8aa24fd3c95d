/*
 * Location operation that registers a LocationListener with delivery on a given looper. It follows
 * the same path as LocationUpdatesOp, except that the holder's looper comes from
 * LooperUtils.looperOrDefault(looper). The status reaches this operation through
 * ResultHolderCallback.
 */
package location.internal;

import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.internal.location.LocationRequestInternal;
import com.google.android.gms.location.LocationRequest;

/**
 * A {@link LocationBaseOp} to register for location updates delivered on the given looper.
 */
public final class LooperLocationUpdatesOp extends LocationBaseOp {

    public final LocationRequest request;
    public final location.LocationListener listener;
    public final Looper looper;

    @Override
    public final void execute(com.google.android.gms.common.api.Api.Client apiClient) throws RemoteException {
        LocationClientImpl locationClient = (LocationClientImpl) apiClient;
        ResultHolderCallback listenerAdapter = new ResultHolderCallback(this);
        // This shares requestLocationUpdatesWithCallback with LocationUpdatesOp, whereas
        // KeyedLooperLocationUpdatesOp uses requestLocationUpdatesWithListener for
        // LocationCallback.
        locationClient.requestLocationUpdatesWithCallback(LocationRequestInternal.create(null, request),
                com.google.android.gms.common.api.internal.ListenerHolders.create(listener, LooperUtils.looperOrDefault(looper), location.LocationListener.class.getSimpleName()),
                listenerAdapter);
    }

    /**
     * The fusedLocationApi argument is not stored.
     */
    public LooperLocationUpdatesOp(FusedLocationApiImpl fusedLocationApi, com.google.android.gms.common.api.ApiClient apiClient, LocationRequest request,
                            location.LocationListener listener, Looper looper) {
        super(apiClient);
        this.request = request;
        this.listener = listener;
        this.looper = looper;
    }
}
