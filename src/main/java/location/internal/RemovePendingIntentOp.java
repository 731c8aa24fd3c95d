/*
 * Asks LocationClientImpl to drop the updates tied to a PendingIntent and then reports
 * Status.SUCCESS to itself.
 */
package location.internal;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

/**
 * Removes the updates registered for a PendingIntent.
 */
public final class RemovePendingIntentOp extends PendingIntentOp {
    /**
     * The PendingIntent whose updates are removed.
     */
    public final PendingIntent pendingIntent;


    public RemovePendingIntentOp(final PendingIntentApi pendingIntentApi, final com.google.android.gms.common.api.ApiClient pendingIntentClient, final PendingIntent pendingIntent) {
        super(pendingIntentClient);
        // A null intent is stored as is; removeLocationUpdatesByIntent rejects it during execute.
        this.pendingIntent = pendingIntent;
    }

    @Override
    public final void execute(final com.google.android.gms.common.api.Api.Client baseClient) throws RemoteException {
        ((LocationClientImpl) baseClient).removeLocationUpdatesByIntent(this.pendingIntent);
        // The service call returns no status, so any call that does not throw is reported as
        // success.
        setResult(Status.SUCCESS);
    }
}
