/*
 * Bridges location callbacks into a ListenerHolder. Each availability change or result is wrapped
 * in a notifier that holds the value and is passed to the holder's d method, while clearListener
 * calls the holder's a method under this object's lock.
 */
package location.internal;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

import location.LocationCallbackStub;

public final class LocationListenerStub extends LocationCallbackStub {
    public final ListenerHolder listenerHolder;

    public LocationListenerStub(ListenerHolder holder) {
        this.listenerHolder = holder;
    }

    @Override
    public final void onLocationAvailability(LocationAvailability locationAvailability) {
        this.listenerHolder.d(new LocationAvailabilityNotifier(this, locationAvailability));
    }

    @Override
    public final void onLocationResult(LocationResult locationResult) {
        this.listenerHolder.d(new LocationResultNotifier(this, locationResult));
    }

    public final synchronized void clearListener() {
        this.listenerHolder.a();
    }
}
