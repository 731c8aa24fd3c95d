package location.internal;

import android.location.Location;

import location.LocationListener;

/**
 * Delivers a location to the listener of a listener holder.
 */
public final class LocationNotifier implements com.google.android.gms.common.api.internal.ListenerHolder.Notifier {
    /**
     * Location to deliver.
     */
    public final Location location;

    /**
     * @param out Holder that created this notifier.
     * @param location Location to deliver.
     */
    public LocationNotifier(final LocationListenerHolder out, final Location location) {
        this.location = location;
    }

    @Override
    public final void b() {

    }

    /**
     * The argument must be a LocationListener or the cast throws ClassCastException. A null
     * location is passed on as it is.
     */
    @Override
    public final void a(final Object o) {
        ((LocationListener) o).onLocationChanged(this.location);
    }
}
