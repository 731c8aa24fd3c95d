/*
 * Callback invoked with one Location per call.
 */
package location;

import android.location.Location;

/**
 * Receives location updates.
 */
public interface LocationListener {
    void onLocationChanged(Location location);
}
