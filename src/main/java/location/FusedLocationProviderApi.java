package location;

import android.app.PendingIntent;
import android.location.Location;
import android.os.Looper;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.c_2;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationRequest;

import api.PendingResponse;

/**
 * Location updates, last location, availability and mock locations.
 */
public interface FusedLocationProviderApi {
    PendingResponse<Status> requestLocationUpdates(c_2 client, LocationRequest locationRequest, LocationListener locationListener);

    PendingResponse<Status> requestLocationUpdates(c_2 client, LocationRequest locationRequest, LocationListener locationListener, Looper looper);

    PendingResponse<Status> requestLocationUpdates(c_2 client, LocationRequest locationRequest, LocationCallback locationCallback, Looper looper);

    PendingResponse<Status> requestLocationUpdates(c_2 client, LocationRequest locationRequest, PendingIntent pendingIntent);

    PendingResponse<Status> removeLocationUpdates(c_2 client, LocationListener locationListener);

    PendingResponse<Status> removeLocationUpdates(c_2 client, LocationCallback locationCallback);

    PendingResponse<Status> removeLocationUpdates(c_2 client, PendingIntent pendingIntent);

    Location getLastLocation(c_2 client);

    LocationAvailability getLocationAvailability(c_2 client);

    PendingResponse<Status> setMockMode(c_2 client, boolean isMockMode);

    PendingResponse<Status> setMockLocation(c_2 client, Location location);

    PendingResponse<Status> flushLocations(c_2 client);
}
