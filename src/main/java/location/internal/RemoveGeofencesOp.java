/*
 * Holds a removal request; execute checks it and sends it to the service with a
 * StatusResultCallback that wraps this operation. The service's code comes back to this operation
 * as a Status mapped by notifyStatus.
 */
package location.internal;

import android.os.RemoteException;

import com.google.android.gms.location.GeofenceRemovalRequest;

import client.Checks;

/**
 * Geofence operation that removes the geofences described by a removal request.
 */
public final class RemoveGeofencesOp extends GeofenceOp {
    /**
     * Request describing the geofences to remove.
     */
    public final GeofenceRemovalRequest removeRequest;

    public RemoveGeofencesOp(final GeofencerImpl geofencerImpl, final com.google.android.gms.common.api.ApiClient geofencerClient, final GeofenceRemovalRequest removeRequest) {
        super(geofencerClient);
        // No check here; a null request fails in execute.
        this.removeRequest = removeRequest;
    }

    @Override
    public final void execute(final com.google.android.gms.common.api.Api.Client baseClient) throws RemoteException {
        // The cast throws ClassCastException if the executing client is not a LocationClientImpl.
        final LocationClientImpl client = (LocationClientImpl) baseClient;
        GeofenceRemovalRequest request = this.removeRequest;
        Checks.checkNotNull(request, "removeGeofencingRequest can't be null.");
        Checks.checkNotNull(this, "ResultHolder not provided.");
        // The callback maps the service's code, so 1003 arrives unchanged and 7 arrives as 13.
        StatusResultCallback callback = new StatusResultCallback(this);
        ((ILocationService) client.getService()).removeGeofences(request, callback);
    }
}
