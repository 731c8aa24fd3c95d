/*
 * The counterpart for results: a casts its listener to LocationCallback and calls onLocationResult
 * with the stored result, while b is empty and the stub argument is dropped.
 */
package location.internal;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.location.LocationResult;

import location.LocationCallback;

public final class LocationResultNotifier implements ListenerHolder.Notifier {
    public final LocationResult result;

    public LocationResultNotifier(LocationListenerStub locationListenerStub, LocationResult locationResult) {
        this.result = locationResult;
    }

    @Override
    public final void b() {
    }

    @Override
    public final void a(Object obj) {
        ((LocationCallback) obj).onLocationResult(this.result);
    }
}
