/*
 * Tests the location settings check against the system location switch. It also tests activity
 * updates requested and removed through PendingIntentApi, including rejection of a null intent or
 * a negative interval.
 */
package location.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.PendingIntent;
import android.location.LocationManager;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;

import java.util.List;

import org.junit.Test;

import location.LocationFeatures;
import location.internal.LocationSettingsClientImpl;
import location.internal.PendingIntentApi;

public class SettingsAndActivityTest extends LocationClientBase {
    private final PendingIntentApi activity = new PendingIntentApi();

    @Test
    public void settingsCheckReportsWhetherLocationIsEnabled() throws Exception {
        connect(LocationFeatures.ALL);
        // One request holding a default LocationRequest is reused for both checks.
        LocationSettingsRequest request = new LocationSettingsRequest(List.of(LocationRequest.create()));
        LocationSettingsClientImpl settings = new LocationSettingsClientImpl();
        // Before the switch below is turned off, the check returns status 0 and usable settings.
        LocationSettingsResult result = await(settings.checkLocationSettings(client, request));
        assertEquals(0, result.status.statusCode);
        assertTrue(result.settingsStates.locationUsable);
        // Turning location off through the Robolectric shadow makes the same request return status
        // 6 and unusable settings.
        shadowOf(app.getSystemService(LocationManager.class)).setLocationEnabled(false);
        result = await(settings.checkLocationSettings(client, request));
        assertEquals(6, result.status.statusCode);
        assertFalse(result.settingsStates.locationUsable);
    }

    @Test
    public void activityUpdatesAreRequestedAndRemoved() throws Exception {
        connect(LocationFeatures.ALL);
        PendingIntent pendingIntent = intent("test.ACTIVITY");
        // A detection interval of 0 is accepted, so the bound checked below is inclusive.
        assertEquals(0, code(activity.requestUpdates(client, 0L, pendingIntent)));
        assertEquals(1, host.activityUpdateCount());
        // Removing by the same PendingIntent ends the single activity registration.
        assertEquals(0, code(activity.removeUpdates(client, pendingIntent)));
        assertEquals(0, host.activityUpdateCount());
    }

    @Test
    public void activityUpdatesRejectANullIntentOrNegativeInterval() {
        connect(LocationFeatures.ALL);
        PendingIntent pendingIntent = intent("test.ACTIVITY");
        // With a valid interval of 1000, the null intent alone causes the NullPointerException.
        assertThrows(NullPointerException.class, () -> activity.requestUpdates(client, 1000L, null));
        assertEquals("detectionIntervalMillis must be >= 0", assertThrows(IllegalArgumentException.class,
                () -> activity.requestUpdates(client, -1L, pendingIntent)).getMessage());
        // Neither rejected request registered anything with the host.
        assertEquals(0, host.activityUpdateCount());
    }
}
