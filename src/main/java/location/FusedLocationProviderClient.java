package location;

import android.os.Binder;

/**
 * Binder of a fused location provider session, carried in an OrientationRequestUpdate.
 */
public class FusedLocationProviderClient extends Binder {
}
