/*
 * Implements the fused location provider API by wrapping each request, removal, mock or flush call
 * in an operation object, passing it to the client's m method and returning the PendingResponse
 * that comes back. Only getLastLocation and getLocationAvailability run synchronously. They query
 * the LocationClientImpl looked up from the client, and they turn an exception thrown inside their
 * try block into a null result. The update overloads differ only in how updates arrive: a listener
 * with no looper argument, a listener or LocationCallback with a given looper, or a PendingIntent.
 */
package location.internal;

import android.app.PendingIntent;
import android.location.Location;
import android.os.Looper;

import annotation.RequiresPermission;
import api.PendingResponse;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.ApiClient;
import com.google.android.gms.location.LastLocationRequest;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationRequest;
import client.Checks;
import location.FusedLocationProviderApi;
import location.LocationCallback;
import location.LocationListener;
import location.LocationServices;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

@markers.InternalApi
public final class FusedLocationApiImpl implements FusedLocationProviderApi {

    @Override
    @RequiresPermission(anyOf = {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"})
    public final PendingResponse<Status> requestLocationUpdates(ApiClient client, LocationRequest locationRequest, LocationListener locationListener) {
        // Only this overload checks the calling thread, because it takes no Looper argument;
        // Looper.myLooper() returns null on a thread that never prepared one.
        Checks.checkNotNull(Looper.myLooper(), "Calling thread must be a prepared Looper thread.");
        return client.m(new LocationUpdatesOp(this, client, locationRequest, locationListener));
    }

    @Override
    @RequiresPermission(anyOf = {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"})
    public final Location getLastLocation(ApiClient client) {
        // The lookup sits outside the try, so a failure here reaches the caller instead of
        // becoming null.
        LocationClientImpl locationClientImpl = LocationServices.getClientImpl(client);
        try {
            // Shared with LastLocationTask along with the latch; it starts out null, so if nothing
            // is stored the method returns null.
            AtomicReference atomicReference = new AtomicReference();
            // With a count of one, a single countDown ends the wait below.
            CountDownLatch countDownLatch = new CountDownLatch(1);
            locationClientImpl.getLastLocation(new LastLocationRequest.Builder().build(), new LastLocationTask(this, atomicReference, countDownLatch));
            // Waits up to 30 seconds, carrying on through interrupts and restoring the interrupt flag afterwards
            boolean interrupted = false;
            try {
                // The 30 s budget is converted once and an absolute deadline kept, so a retry
                // after an interrupt waits only for the time left; an interrupt at 10 s leaves
                // about 20 s.
                long remainingNanos = TimeUnit.SECONDS.toNanos(30L);
                long deadline = System.nanoTime() + remainingNanos;
                while (true) {
                    try {
                        // The boolean result of await is ignored, so a timeout also exits the loop
                        // and the reference is read as it stands.
                        countDownLatch.await(remainingNanos, TimeUnit.NANOSECONDS);
                        break;
                    } catch (InterruptedException e) {
                        // This value is recomputed from the deadline, and once it reaches zero or
                        // below the next await returns at once.
                        remainingNanos = deadline - System.nanoTime();
                        interrupted = true;
                    }
                }
            } finally {
                if (interrupted) {
                    // Restores the interrupt status that the loop absorbed, so callers further up
                    // still see it.
                    Thread.currentThread().interrupt();
                }
            }
            return (Location) atomicReference.get();
        } catch (Exception exception) {
            // An exception inside the try looks the same to the caller as having no location.
            return null;
        }
    }

    @Override
    @RequiresPermission(anyOf = {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"})
    public final LocationAvailability getLocationAvailability(ApiClient client) {
        LocationClientImpl locationClientImpl = LocationServices.getClientImpl(client);
        try {
            return locationClientImpl.getLocationAvailability();
        } catch (Exception e) {
            // As with getLastLocation, a thrown exception becomes null, while an exception from
            // the lookup above still propagates.
            return null;
        }
    }

    @Override
    @RequiresPermission(anyOf = {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"})
    public final PendingResponse<Status> requestLocationUpdates(ApiClient client, LocationRequest locationRequest, PendingIntent pendingIntent) {
        return client.m(new PendingIntentLocationUpdatesOp(this, client, locationRequest, pendingIntent));
    }

    @Override
    @RequiresPermission(anyOf = {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"})
    public final PendingResponse<Status> requestLocationUpdates(ApiClient client, LocationRequest locationRequest, LocationCallback locationCallback, Looper looper) {
        return client.m(new KeyedLooperLocationUpdatesOp(this, client, locationRequest, locationCallback, looper));
    }

    @Override
    public final PendingResponse<Status> setMockLocation(ApiClient client, Location location) {
        return client.m(new SetMockLocationTask(this, client, location));
    }

    @Override
    public final PendingResponse<Status> flushLocations(ApiClient client) {
        return client.m(new FlushLocationsTask(this, client));
    }

    @Override
    @RequiresPermission(anyOf = {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"})
    public final PendingResponse<Status> requestLocationUpdates(ApiClient client, LocationRequest locationRequest, LocationListener locationListener, Looper looper) {
        return client.m(new LooperLocationUpdatesOp(this, client, locationRequest, locationListener, looper));
    }

    @Override
    public final PendingResponse<Status> removeLocationUpdates(ApiClient client, PendingIntent pendingIntent) {
        return client.m(new PendingIntentTask(this, client, pendingIntent));
    }

    @Override
    public final PendingResponse<Status> setMockMode(ApiClient client, boolean isMockMode) {
        return client.m(new SetMockModeTask(this, client, isMockMode));
    }

    @Override
    public final PendingResponse<Status> removeLocationUpdates(ApiClient client, LocationListener locationListener) {
        return client.m(new ListenerRemovalOp(this, client, locationListener));
    }

    @Override
    public final PendingResponse<Status> removeLocationUpdates(ApiClient client, LocationCallback locationCallback) {
        return client.m(new RequestTask(this, client, locationCallback));
    }
}
