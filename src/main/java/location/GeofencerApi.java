/*
 * Declares adding and removing geofences through an ApiClient, each returning a
 * PendingResponse<Status>.
 */
package location;

import android.app.PendingIntent;

import com.google.android.gms.common.api.ApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.GeofencingRequest;

import java.util.List;

import api.PendingResponse;

/**
 * Adding and removing geofences.
 */
public interface GeofencerApi {
    PendingResponse<Status> addGeofencesWithRequest(ApiClient client, GeofencingRequest geofencingRequest, PendingIntent pendingIntent);

    /**
     * Takes a bare Geofence list with no GeofencingRequest; addGeofencesWithRequest is the form
     * not marked deprecated.
     */
    @Deprecated
    PendingResponse<Status> addGeofences(ApiClient client, List<Geofence> list, PendingIntent pendingIntent);

    PendingResponse<Status> removeGeofences(ApiClient client, PendingIntent pendingIntent);

    /**
     * Removes by string ids rather than by PendingIntent.
     */
    PendingResponse<Status> removeGeofencesById(ApiClient client, List<String> list);
}
