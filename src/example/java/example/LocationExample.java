/*
 * Drives the location library end to end in a Robolectric test and prints what each step returns,
 * next to what the host object records. It installs a LocationHost on the test application and
 * connects an ApiClient. It then runs mock-location, geofence, settings and activity-update
 * operations, removes the listener and disconnects. Each operation's await() result is printed as
 * soon as it returns. Connection callbacks are posted to the main looper, so the idle() calls are
 * where that posted work runs.
 */
package example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.PendingIntent;
import android.content.Intent;
import android.location.Location;
import android.os.Looper;

import com.google.android.gms.common.api.ApiClient;
import com.google.android.gms.internal.location.ParcelableGeofence;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import host.LocationHost;
import location.Geofence;
import location.LocationFeatures;
import location.LocationListener;
import location.LocationServices;
import location.internal.FusedLocationApiImpl;
import location.internal.GeofencerImpl;
import location.internal.LocationSettingsClientImpl;
import location.internal.PendingIntentApi;

/**
 * Runs the library against the stand-in host in stubs/host and prints each step's result.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationExample {
    @Test
    public void run() {
        Application app = RuntimeEnvironment.getApplication();
        // Installed before connect(), which looks the service up by its action through the
        // application's package manager and fails with status 1 when nothing resolves.
        LocationHost host = LocationHost.install(app, 20000000L, LocationFeatures.ALL);
        // ApiClient wraps the first callback, so operations queued with l run before "connected"
        // is printed.
        ApiClient client = new ApiClient(app, LocationServices.API,
                hint -> System.out.println("connected"),
                status -> System.out.println("connection failed: " + status));
        client.connect();
        // The broker's onConnected is posted to the main looper, so the looper must be idled
        // before the connection callbacks run and the host is asked for the client name.
        idle();
        System.out.println("host knows the client as " + host.clientName());

        FusedLocationApiImpl fused = new FusedLocationApiImpl();
        System.out.println("mock mode on: " + fused.setMockMode(client, true).await());
        LocationListener listener = location -> System.out.println("listener got " + location.getLatitude() + ", " + location.getLongitude());
        System.out.println("listener registered: " + fused.requestLocationUpdates(client, LocationRequest.create().setPriority(100).setIntervalMillis(1000L), listener).await());
        System.out.println("mock location: " + fused.setMockLocation(client, location(52.52, 13.405)).await());
        System.out.println("mock location: " + fused.setMockLocation(client, location(48.8566, 2.3522)).await());
        // Runs whatever the calls above posted to the main looper before the last location and
        // availability are read.
        idle();
        Location last = fused.getLastLocation(client);
        System.out.println("last location: " + last.getLatitude() + ", " + last.getLongitude());
        System.out.println("available: " + fused.getLocationAvailability(client).available);

        GeofencerImpl geofencer = new GeofencerImpl();
        // Request codes 1 and 2 keep this PendingIntent and the activity one distinct, even though
        // both are broadcasts from the same app.
        PendingIntent geofenceIntent = PendingIntent.getBroadcast(app, 1, new Intent("example.GEOFENCE"), PendingIntent.FLAG_IMMUTABLE);
        List<Geofence> fences = Collections.singletonList(new ParcelableGeofence("home", 3, (short) 1, 52.52, 13.405, 150f, Long.MAX_VALUE, 0, -1));
        System.out.println("geofence added: " + geofencer.addGeofencesWithRequest(client,
                new GeofencingRequest.Builder().addGeofences(fences).setInitialTrigger(1).build(), geofenceIntent).await() + ", host holds " + host.geofenceIds());
        // Removes by the same id, "home", that the fence was created with, so the host's id list
        // should shrink back.
        System.out.println("geofence removed by id: " + geofencer.removeGeofencesById(client, Collections.singletonList("home")).await()
                + ", host holds " + host.geofenceIds());

        LocationSettingsResult settings = new LocationSettingsClientImpl().checkLocationSettings(client,
                new LocationSettingsRequest(Collections.singletonList(LocationRequest.create()))).await();
        System.out.println("settings check: " + settings.status + ", location usable: " + settings.settingsStates.locationUsable);

        PendingIntentApi activity = new PendingIntentApi();
        PendingIntent activityIntent = PendingIntent.getBroadcast(app, 2, new Intent("example.ACTIVITY"), PendingIntent.FLAG_IMMUTABLE);
        System.out.println("activity updates requested: " + activity.requestUpdates(client, 30000L, activityIntent).await()
                + ", host holds " + host.activityUpdateCount());
        // The same PendingIntent that requested the updates is passed, so removal can match the
        // registration.
        System.out.println("activity updates removed: " + activity.removeUpdates(client, activityIntent).await()
                + ", host holds " + host.activityUpdateCount());

        // Passes the same listener object that was registered, since removal is matched against
        // that object.
        System.out.println("listener removed: " + fused.removeLocationUpdates(client, listener).await()
                + ", host registrations " + host.registrationCount());
        client.disconnect();
        // Runs after disconnect(), so the client reports its connection state after unbinding, and
        // the host reports its mock mode at that point.
        System.out.println("disconnected: mock mode " + host.mockMode() + ", connected " + client.getClient().isConnected());
    }

    /**
     * Builds a Location with provider "example" and only latitude and longitude set; every other
     * field keeps the platform default.
     */
    private static Location location(double latitude, double longitude) {
        Location location = new Location("example");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        return location;
    }

    /**
     * Runs every message already queued on the main looper, including the posted connection
     * callbacks.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
