package location.internal;

import android.location.Location;

import location.LocationReceiverStub;

/**
 * Binder that passes received locations on to a listener holder.
 * @see LocationReceiverStub
 */
public final class LocationListenerHolder extends LocationReceiverStub {
    /**
     * Holder whose listener receives the locations.
     */
    public final com.google.android.gms.common.api.internal.ListenerHolder listenerHolder;


    public LocationListenerHolder(final com.google.android.gms.common.api.internal.ListenerHolder listenerHolder) {
        this.listenerHolder = listenerHolder;
    }

    /**
     * Both methods lock this object, so delivery and release never overlap on one holder.
     */
    @Override
    public final synchronized void onLocationChanged(final Location loc) {
        // A new LocationNotifier is built per call, so each delivery carries its own location.
        this.listenerHolder.d(new LocationNotifier(this, loc));

    }

    /**
     * LocationClientImpl calls this after removing the holder from its map and before
     * unregistering at the service.
     */
    public final synchronized void release() {
        this.listenerHolder.a();
    }
}
