/*
 * Maps the geofencing API onto operation objects handed to the client's m method. The add paths
 * build an AddGeofencesOp from a GeofencingRequest. Both removal forms wrap their argument in a
 * GeofenceRemovalRequest and share buildRemoveTask, so every removal runs as one
 * RemoveGeofencesOp.
 */
package location.internal;

import android.app.PendingIntent;

import com.google.android.gms.common.api.ApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.GeofenceRemovalRequest;
import com.google.android.gms.location.GeofencingRequest;

import java.util.List;

import api.PendingResponse;
import location.Geofence;
import location.GeofencerApi;

public final class GeofencerImpl implements GeofencerApi {
    @Override
    public final PendingResponse<Status> addGeofencesWithRequest(ApiClient client, GeofencingRequest geofencingRequest, PendingIntent pendingIntent) {
        return client.m(new AddGeofencesOp(this, client, geofencingRequest, pendingIntent));
    }

    /**
     * This is the common sink for removeGeofences and removeGeofencesById, which differ only in
     * how the GeofenceRemovalRequest is built.
     */
    public final PendingResponse buildRemoveTask(ApiClient client, GeofenceRemovalRequest removeRequest) {
        return client.m(new RemoveGeofencesOp(this, client, removeRequest));
    }

    /**
     * The bare geofence list is turned into a GeofencingRequest with initial trigger 5, so this
     * legacy form always runs the same AddGeofencesOp as addGeofencesWithRequest.
     */
    @Override
    @Deprecated
    public final PendingResponse<Status> addGeofences(ApiClient client, List<Geofence> list, PendingIntent pendingIntent) {
        GeofencingRequest.Builder builder = new GeofencingRequest.Builder();
        builder.addGeofences(list);
        builder.setInitialTrigger(5);
        return client.m(new AddGeofencesOp(this, client, builder.build(), pendingIntent));
    }

    @Override
    public final PendingResponse<Status> removeGeofences(ApiClient client, PendingIntent pendingIntent) {
        return buildRemoveTask(client, GeofenceRemovalRequest.byPendingIntent(pendingIntent));
    }

    @Override
    public final PendingResponse<Status> removeGeofencesById(ApiClient client, List<String> list) {
        return buildRemoveTask(client, GeofenceRemovalRequest.byRequestIds(list));
    }
}
