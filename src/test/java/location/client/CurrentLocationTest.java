/*
 * Tests getCurrentLocation on the client. With the feature offered, it becomes a pending
 * current-location request that its CancelSignal cancels. With no features, it becomes a one-shot
 * registration that ends after the first location or on cancel.
 */
package location.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.location.CurrentLocationRequest;

import java.util.List;

import org.junit.Test;

import location.LocationFeatures;
import tasks.CancelSignal;

public class CurrentLocationTest extends LocationClientBase {
    private static final CurrentLocationRequest REQUEST = new CurrentLocationRequest(100, 30000L, 0L);

    @Test
    public void currentLocationThroughTheFeatureIsCancelledByItsToken() throws Exception {
        connect(LocationFeatures.ALL);
        mockMode();
        StatusCallback cancelled = new StatusCallback();
        CancelSignal signal = new CancelSignal();
        impl().getCurrentLocation(REQUEST, signal, cancelled);
        assertEquals(1, host.pendingCurrentLocationCount());
        // Cancelling removes the host's pending request, and the cancelled request's callback is
        // later shown to have received nothing.
        signal.cancel();
        assertEquals(0, host.pendingCurrentLocationCount());
        StatusCallback callback = new StatusCallback();
        impl().getCurrentLocation(REQUEST, new CancelSignal(), callback);
        assertEquals(1, host.pendingCurrentLocationCount());
        inject(4);
        assertEquals(List.of(4.0), callback.got);
        assertTrue(cancelled.got.isEmpty());
        // The fulfilled request leaves no registration behind.
        assertEquals(0, host.registrationCount());
    }

    @Test
    public void legacyCurrentLocationIsAOneShotRegistration() throws Exception {
        connect();
        mockMode();
        StatusCallback callback = new StatusCallback();
        // A null signal is accepted on this path.
        impl().getCurrentLocation(REQUEST, null, callback);
        assertEquals(1, host.registrationCount());
        assertEquals(0, host.pendingCurrentLocationCount());
        inject(5);
        assertEquals(0, host.registrationCount());
        // This second location arrives after the one-shot registration is gone, so the callback
        // keeps only 5.0.
        inject(6);
        assertEquals(List.of(5.0), callback.got);
        CancelSignal signal = new CancelSignal();
        impl().getCurrentLocation(REQUEST, signal, new StatusCallback());
        assertEquals(1, host.registrationCount());
        signal.cancel();
        assertEquals(0, host.registrationCount());
    }
}
