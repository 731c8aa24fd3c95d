/*
 * Tests geofencing through GeofencerImpl and the client implementation. It covers adding fences by
 * request or by list under a PendingIntent, removing them by id or by intent, the status codes
 * StatusResultCallback passes through or maps to 13, the host's limit of 100 fences, and rejection
 * of missing arguments.
 */
package location.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.PendingIntent;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.location.ParcelableGeofence;
import com.google.android.gms.location.GeofencingRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.Test;

import location.Geofence;
import location.LocationFeatures;
import location.internal.GeofencerImpl;
import location.internal.LocationSettingsClientImpl;
import location.internal.StatusResultCallback;

public class GeofenceTest extends LocationClientBase {
    private final GeofencerImpl geofencer = new GeofencerImpl();

    /**
     * The arguments follow ParcelableGeofenceCreator's constructor order, so they are field ids 1,
     * 7, 3, 4, 5, 6, 2, 8 and 9. The final -1 equals the default that creator gives an absent
     * field 9.
     */
    private static Geofence fence(String id) {
        return new ParcelableGeofence(id, 3, (short) 1, 52.5, 13.4, 100f, Long.MAX_VALUE, 0, -1);
    }

    private static GeofencingRequest request(List<Geofence> fences) {
        return new GeofencingRequest.Builder().addGeofences(fences).setInitialTrigger(1).build();
    }

    @Test
    public void geofencesAreAddedAndRemovedByIntentAndById() throws Exception {
        connect(LocationFeatures.ALL);
        PendingIntent a = intent("test.A");
        PendingIntent b = intent("test.B");
        // Fences 1 and 2 belong to intent a, and fences 3 and 4 belong to intent b.
        assertEquals(0, code(geofencer.addGeofencesWithRequest(client, request(List.of(fence("1"), fence("2"))), a)));
        assertEquals(0, code(geofencer.addGeofences(client, List.of(fence("3"), fence("4")), b)));
        assertEquals(Set.of("1", "2", "3", "4"), host.geofenceIds());
        assertEquals(0, code(geofencer.removeGeofencesById(client, List.of("1"))));
        // Removing by intent b takes both of its fences, while id 1 was removed alone, so only
        // fence 2 is left.
        assertEquals(0, code(geofencer.removeGeofences(client, b)));
        assertEquals(Set.of("2"), host.geofenceIds());
        List<Object> got = new ArrayList<>();
        // The client implementation reports through the consumer, and its two statuses are checked
        // at the end.
        impl().removeGeofencesByIds(List.of("2"), got::add);
        assertEquals(Set.of(), host.geofenceIds());
        assertEquals(0, code(geofencer.addGeofencesWithRequest(client, request(List.of(fence("5"))), a)));
        impl().removeGeofencesByIntent(a, got::add);
        assertEquals(Set.of(), host.geofenceIds());
        assertEquals(2, got.size());
        assertEquals(0, ((Status) got.get(0)).statusCode);
        assertEquals(0, ((Status) got.get(1)).statusCode);
    }

    @Test
    public void statusCodesOutside0And1000To1005Become13() throws Exception {
        List<Object> got = new ArrayList<>();
        StatusResultCallback callback = new StatusResultCallback(got::add);
        // In the expected pairs, 999 and 1006 sit just outside the kept range of 1000 to 1005 and
        // -1 is below 0, so all three become 13.
        int[] codes = {999, 1000, 1005, 1006, 0, -1};
        for (int code : codes) {
            callback.notifyStatus(code);
        }
        int[] expected = {13, 1000, 1005, 13, 0, 13};
        for (int i = 0; i < codes.length; i++) {
            assertEquals(expected[i], ((Status) got.get(i)).statusCode);
        }
        connect(LocationFeatures.ALL);
        List<Geofence> fences = new ArrayList<>();
        for (int i = 0; i < 100; i++) {
            fences.add(fence("f" + i));
        }
        PendingIntent pendingIntent = intent("test.A");
        // Exactly 100 fences fit. The 101st, f100, gets 1001, a code inside the passed-through
        // range, and adds nothing.
        assertEquals(0, code(geofencer.addGeofencesWithRequest(client, request(fences), pendingIntent)));
        assertEquals(1001, code(geofencer.addGeofencesWithRequest(client, request(List.of(fence("f100"))), pendingIntent)));
        assertEquals(100, host.geofenceIds().size());
    }

    @Test
    public void locationClientRejectsMissingArguments() {
        connect(LocationFeatures.ALL);
        PendingIntent pendingIntent = intent("test.A");
        // A null request and a null intent both throw NullPointerException.
        assertThrows(NullPointerException.class, () -> geofencer.addGeofencesWithRequest(client, null, pendingIntent));
        assertEquals("PendingIntent must be specified.", assertThrows(NullPointerException.class,
                () -> geofencer.addGeofencesWithRequest(client, request(List.of(fence("1"))), null)).getMessage());
        assertEquals("PendingIntent must be specified.", assertThrows(NullPointerException.class,
                () -> impl().removeGeofencesByIntent(null, result -> { })).getMessage());
        // The empty id list throws IllegalArgumentException rather than returning a status.
        assertEquals("geofenceRequestIds can't be null nor empty.", assertThrows(IllegalArgumentException.class,
                () -> impl().removeGeofencesByIds(List.of(), result -> { })).getMessage());
        assertThrows(IllegalArgumentException.class, () -> new LocationSettingsClientImpl().checkLocationSettings(client, null));
        // None of the rejected calls added a fence.
        assertTrue(host.geofenceIds().isEmpty());
    }
}
