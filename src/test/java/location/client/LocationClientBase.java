/*
 * Shared setup for the location client tests. Each test installs a host with LocationHost, builds
 * an ApiClient whose connection callbacks write into events, and drives delivery by idling
 * loopers. Results of PendingResponse calls are read through await and code, which bound the wait,
 * and any background looper threads a test makes are quit after it.
 */
package location.client;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.PendingIntent;
import android.content.Intent;
import android.location.Location;
import android.os.HandlerThread;
import android.os.Looper;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.ApiClient;
import com.google.android.gms.common.api.Status;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import api.ApiResult;
import api.PendingResponse;
import host.LocationHost;
import location.LocationServices;
import location.internal.FusedLocationApiImpl;
import location.internal.LocationClientImpl;
import location.internal.LocationStatusCallbackStub;

/**
 * Connects an ApiClient built from LocationServices.API to the stand-in host.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class LocationClientBase {
    /** The library's getMinApkVersion(): the lowest host version it accepts. */
    static final long MIN_VERSION = 11717000L;

    final Application app = RuntimeEnvironment.getApplication();
    final FusedLocationApiImpl fused = new FusedLocationApiImpl();
    /** "connected", or the Status of each failed connection. */
    final List<Object> events = new CopyOnWriteArrayList<>();
    private final List<HandlerThread> threads = new CopyOnWriteArrayList<>();
    /**
     * connect() sets this field. Tests that call newClient() directly either install a host
     * themselves or test the case with no host.
     */
    LocationHost host;
    ApiClient client;

    ApiClient newClient() {
        // Each call replaces client, so tests can no longer reach earlier clients.
        client = new ApiClient(app, LocationServices.API, hint -> events.add("connected"), events::add);
        return client;
    }

    /** Installs the host at the lowest accepted version, offering the features, and connects. */
    ApiClient connect(Feature... features) {
        host = LocationHost.install(app, MIN_VERSION, features);
        newClient().connect();
        // Idling here lets tests assert on the connection right after connect() returns.
        idle();
        return client;
    }

    LocationClientImpl impl() {
        return LocationServices.getClientImpl(client);
    }

    void mockMode() throws Exception {
        assertEquals(0, code(fused.setMockMode(client, true)));
    }

    /** Injects a mock location and delivers what it caused on the main looper. */
    void inject(double latitude) throws Exception {
        assertEquals(0, code(fused.setMockLocation(client, location(latitude))));
        idle();
    }

    static Location location(double latitude) {
        Location location = new Location("test");
        location.setLatitude(latitude);
        // Only the latitude varies between test locations, and tests identify each location by it.
        location.setLongitude(10);
        return location;
    }

    PendingIntent intent(String action) {
        // Every intent uses request code 0, so only a different action gives a test two distinct
        // PendingIntents.
        return PendingIntent.getBroadcast(app, 0, new Intent(action), PendingIntent.FLAG_MUTABLE);
    }

    Looper backgroundLooper() {
        HandlerThread thread = new HandlerThread("background");
        thread.start();
        threads.add(thread);
        return thread.getLooper();
    }

    static void idle(Looper... loopers) {
        // The main looper is always idled first, then each given looper in argument order.
        shadowOf(Looper.getMainLooper()).idle();
        for (Looper looper : loopers) {
            shadowOf(looper).idle();
        }
    }

    /** The result, failing instead of blocking when none is ever set. */
    static <R extends ApiResult> R await(PendingResponse<R> response) throws Exception {
        // The daemon thread does the blocking await. task.get gives up with a TimeoutException
        // after 10 seconds, and the stuck thread cannot keep the JVM running.
        FutureTask<R> task = new FutureTask<>(response::await);
        Thread thread = new Thread(task);
        thread.setDaemon(true);
        thread.start();
        return task.get(10, TimeUnit.SECONDS);
    }

    static int code(PendingResponse<?> response) throws Exception {
        // This is only for responses whose result is a Status; any other result type fails the
        // cast.
        return ((Status) await(response)).statusCode;
    }

    @After
    public void quitThreads() {
        threads.forEach(HandlerThread::quit);
    }

    /** Records the latitude of each location it gets with a success status (null: none). */
    static final class StatusCallback extends LocationStatusCallbackStub {
        final List<Object> got = new CopyOnWriteArrayList<>();

        @Override
        public void onLocationStatus(Status status, Location location) {
            // A success with no location records null, a success with a location records its
            // latitude, and a failure records the Status itself.
            got.add(status.isSuccess() ? location == null ? null : location.getLatitude() : status);
        }
    }
}
