/*
 * Location operation that registers for updates delivered through a PendingIntent instead of a
 * listener. It wraps the request with LocationRequestInternal.create, passes the intent unchanged,
 * and receives the registration status through ResultHolderCallback.
 */
package location.internal;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.google.android.gms.internal.location.LocationRequestInternal;
import com.google.android.gms.location.LocationRequest;

/**
 * A {@link LocationBaseOp} to register for location updates with a PendingIntent.
 */
public final class PendingIntentLocationUpdatesOp extends LocationBaseOp {

    public final LocationRequest request;
    public final PendingIntent pendingIntent;

    @Override
    public final void execute(com.google.android.gms.common.api.Api.Client apiClient) throws RemoteException {
        LocationClientImpl locationClient = (LocationClientImpl) apiClient;
        ResultHolderCallback listenerAdapter = new ResultHolderCallback(this);
        // No listener holder or looper is involved, since delivery goes through the intent.
        locationClient.requestLocationUpdatesWithIntent(LocationRequestInternal.create(null, request),
                pendingIntent, listenerAdapter);
    }

    /**
     * The fusedLocationApi argument is not stored.
     */
    public PendingIntentLocationUpdatesOp(FusedLocationApiImpl fusedLocationApi, com.google.android.gms.common.api.ApiClient apiClient,
                                   LocationRequest request, PendingIntent pendingIntent) {
        super(apiClient);
        this.request = request;
        this.pendingIntent = pendingIntent;
    }
}
