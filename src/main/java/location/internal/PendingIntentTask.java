/*
 * Removes location updates registered for one PendingIntent. The result reaches this task through
 * a ResultHolderCallback.
 */
package location.internal;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.ApiClient;

public final class PendingIntentTask extends LocationBaseOp {
    public final PendingIntent pendingIntent;

    /**
     * The intent is stored so that execute can send it on the client thread later.
     */
    public PendingIntentTask(FusedLocationApiImpl fusedLocationApiImpl, ApiClient client, PendingIntent pendingIntent) {
        super(client);
        this.pendingIntent = pendingIntent;
    }

    @Override
    public final void execute(Api.Client anyClient) throws RemoteException {
        ((LocationClientImpl) anyClient).removeUpdatesByIntent(this.pendingIntent, new ResultHolderCallback(this));
    }
}
