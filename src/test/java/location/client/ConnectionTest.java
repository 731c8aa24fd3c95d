/*
 * Tests connecting and disconnecting the location ApiClient against a host installed by
 * LocationHost. It covers a successful connection at MIN_VERSION, failures for a missing or older
 * host, cleanup on disconnect, calls made before connecting, and feature matching by version.
 */
package location.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;

import java.util.List;

import org.junit.Test;

import api.PendingResponse;
import host.LocationHost;
import location.LocationCallback;
import location.LocationFeatures;
import location.LocationListener;
import location.internal.LocationClientImpl;
import location.internal.LocationSettingsClientImpl;

public class ConnectionTest extends LocationClientBase {
    @Test
    public void connectsToHostAtMinimumVersionAndDisconnects() {
        connect(LocationFeatures.ALL);
        assertEquals(List.of("connected"), events);
        // The host sees the app's package name as its client.
        assertEquals(app.getPackageName(), host.clientName());
        assertTrue(client.getClient().isConnected());
        client.disconnect();
        assertFalse(client.getClient().isConnected());
    }

    @Test
    public void connectionFailsForMissingOrTooOldHost() {
        // No host is installed yet, so this first client's failure is the status 1 checked below.
        newClient().connect();
        LocationHost.install(app, MIN_VERSION - 1, LocationFeatures.ALL);
        // newClient() replaces client, so the isConnected check below is about this second client,
        // whose host is one version too old.
        newClient().connect();
        idle();
        assertEquals(2, events.size());
        assertEquals(1, ((Status) events.get(0)).statusCode);
        assertEquals(2, ((Status) events.get(1)).statusCode);
        assertFalse(client.getClient().isConnected());
    }

    @Test
    public void disconnectUnregistersListenersAndCallbacksAndEndsMockMode() throws Exception {
        connect(LocationFeatures.ALL);
        mockMode();
        LocationListener listener = location -> { };
        LocationCallback callback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult result) {
            }

            @Override
            public void onLocationAvailability(LocationAvailability availability) {
            }
        };
        assertEquals(0, code(fused.requestLocationUpdates(client, LocationRequest.create(), listener)));
        assertEquals(0, code(fused.requestLocationUpdates(client, LocationRequest.create(), callback, Looper.getMainLooper())));
        // There is one registration each for the listener and the callback.
        assertEquals(2, host.registrationCount());
        // Disconnecting alone clears both registrations and mock mode, with no remove calls.
        client.disconnect();
        assertEquals(0, host.registrationCount());
        assertFalse(host.mockMode());
    }

    @Test
    public void operationsBeforeConnectingFailOrWaitForTheConnection() throws Exception {
        host = LocationHost.install(app, MIN_VERSION, LocationFeatures.ALL);
        // The host is installed, but the client is not yet connected.
        newClient();
        // code() would fail after its 10-second wait if the flush waited for a connection, so the
        // 13 shows that the flush fails at once.
        assertEquals(13, code(fused.flushLocations(client)));
        // The settings check instead stays pending and completes once connect() and idle() have
        // run.
        PendingResponse<LocationSettingsResult> queued = new LocationSettingsClientImpl().checkLocationSettings(client,
                new LocationSettingsRequest(List.of(LocationRequest.create())));
        client.connect();
        idle();
        assertEquals(0, await(queued).status.statusCode);
    }

    @Test
    public void hasFeatureNeedsTheNameAtTheRequestedVersionOrHigher() {
        // Per the method name, a feature matches only when the host offers its name at the
        // requested version or higher. The assertions below expect two matches and two misses from
        // these three offers.
        connect(new Feature("set_mock_mode", 1), new Feature("set_mock_location", 0), new Feature("get_last_location", 2));
        LocationClientImpl impl = impl();
        assertTrue(impl.hasFeature(LocationFeatures.MOCK_MODE));
        assertTrue(impl.hasFeature(LocationFeatures.LAST_LOCATION));
        assertFalse(impl.hasFeature(LocationFeatures.MOCK_LOCATION));
        assertFalse(impl.hasFeature(LocationFeatures.CURRENT_LOCATION));
    }
}
