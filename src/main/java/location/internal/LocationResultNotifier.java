package location.internal;

import com.google.android.gms.common.api.internal.f_2;
import com.google.android.gms.location.LocationResult;

import location.LocationCallback;

public final class LocationResultNotifier implements f_2.b_2 {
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
