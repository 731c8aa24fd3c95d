/*
 * Location operation that registers a LocationCallback for updates on a chosen looper. execute
 * casts the client to LocationClientImpl, wraps the request with LocationRequestInternal.create,
 * and wraps the callback in a listener holder bound to the looper. The registration result goes to
 * this operation through ResultHolderCallback.
 */
package location.internal;

import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.internal.location.LocationRequestInternal;
import com.google.android.gms.location.LocationRequest;

/**
 * A {@link LocationBaseOp} to register a location callback for updates delivered on the given
 * looper.
 */
public final class KeyedLooperLocationUpdatesOp extends LocationBaseOp {

    public final LocationRequest request;
    public final location.LocationCallback listener;
    public final Looper looper;

    @Override
    public final void execute(com.google.android.gms.common.api.Api.Client apiClient) throws RemoteException {
        LocationClientImpl locationClient = (LocationClientImpl) apiClient;
        // Wrapping this operation lets the status the service reports become this operation's
        // delivered result.
        ResultHolderCallback listenerAdapter = new ResultHolderCallback(this);
        // The holder is tagged with the LocationCallback simple name and bound to the looper
        // chosen by LooperUtils.looperOrDefault.
        locationClient.requestLocationUpdatesWithListener(LocationRequestInternal.create(null, request),
                com.google.android.gms.common.api.internal.ListenerHolders.create(listener, LooperUtils.looperOrDefault(looper),
                        location.LocationCallback.class.getSimpleName()),
                listenerAdapter);
    }

    /**
     * The fusedLocationApi argument is not stored.
     */
    public KeyedLooperLocationUpdatesOp(FusedLocationApiImpl fusedLocationApi, com.google.android.gms.common.api.ApiClient apiClient,
                                 LocationRequest request, location.LocationCallback listener, Looper looper) {
        super(apiClient);
        this.request = request;
        this.listener = listener;
        this.looper = looper;
    }
}
