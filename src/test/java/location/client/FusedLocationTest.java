/*
 * Tests FusedLocationApiImpl against the installed host: mock mode and mock locations with and
 * without offered features, delivery to listeners, callbacks and PendingIntents until they are
 * removed, the last location, availability and flush. Locations come from inject(), which sets a
 * mock location and idles the main looper, so most tests turn on mock mode first. Background
 * loopers need their own idle() call before their results are read.
 */
package location.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Looper;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;

import location.LocationCallback;
import location.LocationFeatures;
import location.LocationListener;

public class FusedLocationTest extends LocationClientBase {
    /**
     * Priority 100 with a 1000 ms interval is shared by every update request here.
     */
    private static final LocationRequest REQUEST = LocationRequest.create().setPriority(100).setIntervalMillis(1000L);

    @Test
    public void mockModeAndMockLocationThroughTheFeatures() throws Exception {
        connect(LocationFeatures.ALL);
        // With the features offered, a mock location is refused with 13 until mock mode is on.
        assertEquals(13, code(fused.setMockLocation(client, location(1))));
        assertEquals(0, code(fused.setMockMode(client, true)));
        assertTrue(host.mockMode());
        assertEquals(0, code(fused.setMockLocation(client, location(2))));
        assertEquals(0, code(fused.setMockMode(client, false)));
        assertFalse(host.mockMode());
    }

    @Test
    public void legacyMockModeMockLocationAndLastLocationWithoutFeatures() throws Exception {
        connect();
        // Without features, the same call succeeds even before mock mode is set, unlike the test
        // above.
        assertEquals(0, code(fused.setMockLocation(client, location(1))));
        // The location at latitude 1 was accepted but is not returned as the last location.
        assertNull(fused.getLastLocation(client));
        mockMode();
        assertTrue(host.mockMode());
        inject(2);
        assertEquals(2, fused.getLastLocation(client).getLatitude(), 0);
    }

    @Test
    public void listenersGetLocationsOnTheirLoopersUntilRemoved() throws Exception {
        connect(LocationFeatures.ALL);
        mockMode();
        Looper looper = backgroundLooper();
        // These are copy-on-write lists because the looper listener adds from the background
        // thread while the test thread reads.
        List<Object> onMain = new CopyOnWriteArrayList<>();
        List<Object> onLooper = new CopyOnWriteArrayList<>();
        // Each listener records "elsewhere" instead of the latitude when it is called off its
        // expected looper, so a wrong thread shows up in the list comparison.
        LocationListener mainListener = l -> onMain.add(Looper.myLooper() == Looper.getMainLooper() ? l.getLatitude() : "elsewhere");
        LocationListener looperListener = l -> onLooper.add(Looper.myLooper() == looper ? l.getLatitude() : "elsewhere");
        // With no looper given, the listener is tied to the calling thread, which here is the main
        // looper.
        assertEquals(0, code(fused.requestLocationUpdates(client, REQUEST, mainListener)));
        assertEquals(0, code(fused.requestLocationUpdates(client, REQUEST, looperListener, looper)));
        assertEquals(2, host.registrationCount());
        inject(1);
        idle(looper);
        // Removing only the main listener leaves the looper listener registered, so latitude 2
        // reaches onLooper alone.
        assertEquals(0, code(fused.removeLocationUpdates(client, mainListener)));
        assertEquals(1, host.registrationCount());
        inject(2);
        idle(looper);
        assertEquals(List.of(1.0), onMain);
        assertEquals(List.of(1.0, 2.0), onLooper);
    }

    @Test
    public void listenerRequestNeedsALooperThread() throws Exception {
        connect(LocationFeatures.ALL);
        AtomicReference<Throwable> thrown = new AtomicReference<>();
        // A plain Thread has no prepared Looper. Its exception is carried back through thrown so
        // the asserts can check it after join().
        Thread thread = new Thread(() -> {
            try {
                fused.requestLocationUpdates(client, REQUEST, location -> { });
            } catch (Throwable t) {
                thrown.set(t);
            }
        });
        thread.start();
        thread.join();
        assertTrue(thrown.get() instanceof NullPointerException);
        assertEquals("Calling thread must be a prepared Looper thread.", thrown.get().getMessage());
        assertEquals(0, host.registrationCount());
    }

    @Test
    public void callbackGetsAvailabilityAndResultsOnItsLooperUntilRemoved() throws Exception {
        connect(LocationFeatures.ALL);
        mockMode();
        Looper looper = backgroundLooper();
        List<Object> got = new CopyOnWriteArrayList<>();
        LocationCallback callback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult result) {
                got.add(Looper.myLooper() == looper ? result.getLastLocation().getLatitude() : "elsewhere");
            }

            @Override
            public void onLocationAvailability(LocationAvailability availability) {
                got.add(Looper.myLooper() == looper ? availability.available : "elsewhere");
            }
        };
        assertEquals(0, code(fused.requestLocationUpdates(client, REQUEST, callback, looper)));
        inject(1);
        idle(looper);
        assertEquals(0, code(fused.removeLocationUpdates(client, callback)));
        assertEquals(0, host.registrationCount());
        inject(2);
        idle(looper);
        // Availability false is delivered before the first result, and nothing arrives after
        // removal.
        assertEquals(List.of(false, 1.0), got);
    }

    @Test
    public void pendingIntentGetsLocationResultsUntilRemoved() throws Exception {
        connect(LocationFeatures.ALL);
        mockMode();
        PendingIntent pendingIntent = intent("test.LOCATION");
        assertEquals(0, code(fused.requestLocationUpdates(client, REQUEST, pendingIntent)));
        assertEquals(1, host.registrationCount());
        inject(1);
        assertEquals(0, code(fused.removeLocationUpdates(client, pendingIntent)));
        assertEquals(0, host.registrationCount());
        inject(2);
        // Only the location injected before removal was broadcast, so a single intent is expected.
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        assertEquals(1, sent.size());
        assertEquals("test.LOCATION", sent.get(0).getAction());
        // The class loader lets the LocationResult extra be unparcelled.
        sent.get(0).setExtrasClassLoader(LocationResult.class.getClassLoader());
        LocationResult result = sent.get(0).getParcelableExtra("location_result", LocationResult.class);
        assertEquals(1, result.getLastLocation().getLatitude(), 0);
    }

    @Test
    public void lastLocationThroughTheFeature() throws Exception {
        connect(LocationFeatures.ALL);
        assertNull(fused.getLastLocation(client));
        mockMode();
        inject(3);
        assertEquals(3, fused.getLastLocation(client).getLatitude(), 0);
    }

    @Test
    public void availabilityFollowsTheLastLocation() throws Exception {
        connect(LocationFeatures.ALL);
        // With no location yet, availability is false; one injected location makes it true.
        assertFalse(fused.getLocationAvailability(client).available);
        mockMode();
        inject(1);
        assertTrue(fused.getLocationAvailability(client).available);
    }

    @Test
    public void flushCompletes() throws Exception {
        connect(LocationFeatures.ALL);
        // With the client connected, a flush completes with 0, unlike the 13 returned before
        // connecting in ConnectionTest.
        assertEquals(0, code(fused.flushLocations(client)));
    }
}
