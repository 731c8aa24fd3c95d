/*
 * The operation that removes a listener registration: execute builds a fresh listener key from the
 * stored callback and passes it to LocationClientImpl with a ResultHolderCallback around this
 * task.
 */
package location.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.ApiClient;
import com.google.android.gms.common.api.internal.ListenerHolders;

import location.LocationCallback;

/**
 * Removes a LocationCallback registration. The callback is passed through ListenerHolders.createKey together with the
 * simple class name LocationCallback.
 */
public final class RequestTask extends LocationBaseOp {
    /**
     * Stored as given; it is turned into a key only when execute runs.
     */
    public final LocationCallback request;

    public RequestTask(FusedLocationApiImpl fusedLocationApiImpl, ApiClient client, LocationCallback locationCallback) {
        super(client);
        this.request = locationCallback;
    }

    @Override
    public final void execute(Api.Client anyClient) throws RemoteException {
        ((LocationClientImpl) anyClient).removeLocationListener(ListenerHolders.createKey(this.request, LocationCallback.class.getSimpleName()), new ResultHolderCallback(this));
    }
}
