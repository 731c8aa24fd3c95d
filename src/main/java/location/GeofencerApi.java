package location;

import android.app.PendingIntent;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.c_2;
import com.google.android.gms.location.GeofencingRequest;

import java.util.List;

import api.PendingResponse;

/**
 * Adding and removing geofences.
 */
public interface GeofencerApi {
    PendingResponse<Status> addGeofencesWithRequest(c_2 client, GeofencingRequest geofencingRequest, PendingIntent pendingIntent);

    @Deprecated
    PendingResponse<Status> addGeofences(c_2 client, List<Geofence> list, PendingIntent pendingIntent);

    PendingResponse<Status> removeGeofences(c_2 client, PendingIntent pendingIntent);

    PendingResponse<Status> removeGeofencesById(c_2 client, List<String> list);
}
