/*
 * Stores an interval and a PendingIntent, then on execute checks both and asks the location
 * service for updates before reporting Status.SUCCESS. The constructor does no validation, so bad
 * input surfaces only when execute runs.
 */
package location.internal;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import client.Checks;

/**
 * Requests updates with a detection interval, delivered to a PendingIntent.
 */
public final class ActivityUpdatesRequestOp extends PendingIntentOp {
    /**
     * Detection interval in milliseconds; must not be negative.
     */
    public final long detectionIntervalMillis;

    /**
     * PendingIntent that receives the updates.
     */
    public final PendingIntent pendingIntent;

    /**
     * Values are stored unchecked; a null intent or negative interval is rejected later in
     * execute.
     */
    public ActivityUpdatesRequestOp(final PendingIntentApi pendingIntentApi, final com.google.android.gms.common.api.ApiClient pendingIntentClient, final long detectionIntervalMillis, final PendingIntent pendingIntent) {
        super(pendingIntentClient);
        this.detectionIntervalMillis = detectionIntervalMillis;
        this.pendingIntent = pendingIntent;
    }

    @Override
    public final void execute(final com.google.android.gms.common.api.Api.Client baseClient) throws RemoteException {
        // The cast throws ClassCastException if the executing client is not a LocationClientImpl.
        final LocationClientImpl client = (LocationClientImpl) baseClient;
        long ms = this.detectionIntervalMillis;
        PendingIntent intent = this.pendingIntent;
        Checks.requireNonNull(intent);
        // Zero passes and -1 fails, so an interval of 0 is accepted.
        Checks.checkArgument(ms >= 0L, "detectionIntervalMillis must be >= 0");
        ((ILocationService) client.getService()).setInstantUpdate(ms, true, intent);
        // This is reached only if the service call did not throw; a RemoteException propagates and
        // no success is set.
        setResult(Status.SUCCESS);
    }
}
