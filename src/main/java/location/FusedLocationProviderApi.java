/*
 * Declares the fused location operations a caller runs through an ApiClient. Updates can go to a
 * LocationListener, a LocationCallback on a given Looper, or a PendingIntent. Each of these has a
 * matching removeLocationUpdates overload taking the same kind of object. Operations that change
 * state return a PendingResponse<Status> to await, while getLastLocation and
 * getLocationAvailability return their value directly.
 */
package location;

import android.app.PendingIntent;
import android.location.Location;
import android.os.Looper;

import com.google.android.gms.common.api.ApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationRequest;

import api.PendingResponse;

/**
 * Location updates, last location, availability and mock locations.
 */
public interface FusedLocationProviderApi {
    /**
     * The only listener overload without a Looper parameter.
     */
    PendingResponse<Status> requestLocationUpdates(ApiClient client, LocationRequest locationRequest, LocationListener locationListener);

    PendingResponse<Status> requestLocationUpdates(ApiClient client, LocationRequest locationRequest, LocationListener locationListener, Looper looper);

    PendingResponse<Status> requestLocationUpdates(ApiClient client, LocationRequest locationRequest, LocationCallback locationCallback, Looper looper);

    PendingResponse<Status> requestLocationUpdates(ApiClient client, LocationRequest locationRequest, PendingIntent pendingIntent);

    PendingResponse<Status> removeLocationUpdates(ApiClient client, LocationListener locationListener);

    PendingResponse<Status> removeLocationUpdates(ApiClient client, LocationCallback locationCallback);

    PendingResponse<Status> removeLocationUpdates(ApiClient client, PendingIntent pendingIntent);

    Location getLastLocation(ApiClient client);

    LocationAvailability getLocationAvailability(ApiClient client);

    /**
     * setMockMode and setMockLocation, like flushLocations, report only a Status through the
     * returned PendingResponse.
     */
    PendingResponse<Status> setMockMode(ApiClient client, boolean isMockMode);

    PendingResponse<Status> setMockLocation(ApiClient client, Location location);

    PendingResponse<Status> flushLocations(ApiClient client);
}
