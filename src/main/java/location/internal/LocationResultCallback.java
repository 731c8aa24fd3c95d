/*
 * Reports each location result to an ILocationStatusCallback as a SUCCESS status carrying the
 * result's last location, then runs the Cancellable it was built with. Availability changes are
 * ignored, and the client argument is not stored.
 */
package location.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

import location.LocationCallback;
import tasks.Cancellable;

public final class LocationResultCallback extends LocationCallback {
    public final ILocationStatusCallback holder;
    public final Cancellable taskSource;

    public LocationResultCallback(LocationClientImpl locationClientImpl, ILocationStatusCallback holder, Cancellable task) {
        this.holder = holder;
        this.taskSource = task;
    }

    @Override
    public final void onLocationResult(LocationResult locationResult) {
        try {
            this.holder.onLocationStatus(Status.SUCCESS, locationResult.getLastLocation());
        } catch (RemoteException e) {
            // A RemoteException is rethrown unchecked, so taskSource.run() is skipped whenever
            // reporting fails.
            throw new RuntimeException(e);
        }
        taskSource.run();
    }

    @Override
    public final void onLocationAvailability(LocationAvailability locationAvailability) {
    }
}
