/*
 * Carries one LocationAvailability value to a listener: a casts the object it is given to
 * LocationCallback and passes it the stored value, while b does nothing. The stub passed to the
 * constructor is not kept.
 */
package location.internal;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.location.LocationAvailability;

import location.LocationCallback;

public final class LocationAvailabilityNotifier implements ListenerHolder.Notifier {
    public final LocationAvailability availability;

    public LocationAvailabilityNotifier(LocationListenerStub locationListenerStub, LocationAvailability locationAvailability) {
        this.availability = locationAvailability;
    }

    @Override
    public final void b() {
    }

    @Override
    public final void a(Object obj) {
        ((LocationCallback) obj).onLocationAvailability(this.availability);
    }
}
