/*
 * Carries a geofencing request and PendingIntent; execute hands both to
 * LocationClientImpl.addGeofences with this operation as the result holder. The status then
 * arrives later through StatusResultCallback rather than being set here.
 */
package location.internal;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.google.android.gms.location.GeofencingRequest;

/**
 * Geofence operation that adds the geofences of a request.
 */
public final class AddGeofencesOp extends GeofenceOp {
    /**
     * Geofencing request to add.
     */
    public final GeofencingRequest geofencingRequest;

    /**
     * PendingIntent for the geofence events.
     */
    public final PendingIntent pendingIntent;

    /**
     * Nothing is checked here; addGeofences rejects a null request or intent when execute runs.
     */
    public AddGeofencesOp(final GeofencerImpl geofencerImpl, final com.google.android.gms.common.api.ApiClient geofencerClient, final GeofencingRequest geofencingRequest, final PendingIntent pendingIntent) {
        super(geofencerClient);
        this.geofencingRequest = geofencingRequest;
        this.pendingIntent = pendingIntent;
    }

    @Override
    public final void execute(final com.google.android.gms.common.api.Api.Client baseClient) throws RemoteException {
        ((LocationClientImpl) baseClient).addGeofences(this.geofencingRequest, this.pendingIntent, this);
    }
}
