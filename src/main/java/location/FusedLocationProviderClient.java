package location;

import android.os.Binder;

/**
 * Binder of a fused location provider session, carried in a zzj.
 */
public class FusedLocationProviderClient extends Binder {
}
