/*
 * Abstract receiver with two callbacks: onLocationResult gets a LocationResult batch and
 * onLocationAvailability gets a LocationAvailability.
 */
package location;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

/**
 * Receives location results and changes of location availability.
 */
public abstract class LocationCallback {
    public abstract void onLocationResult(LocationResult locationResult);

    public abstract void onLocationAvailability(LocationAvailability locationAvailability);
}
