package location.internal;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.google.android.gms.common.api.a_2.b_2;
import com.google.android.gms.common.api.c_2;

/**
 * Removes the updates tied to one PendingIntent. The result returns to this operation through
 * ResultHolderCallback.
 */
public final class PendingIntentTask extends LocationBaseOp {
    public final PendingIntent pendingIntent;

    public PendingIntentTask(FusedLocationApiImpl fusedLocationApiImpl, c_2 client, PendingIntent pendingIntent) {
        super(client);
        this.pendingIntent = pendingIntent;
    }

    /**
     * Throws ClassCastException if the client is not a LocationClientImpl.
     */
    @Override
    public final void execute(b_2 anyClient) throws RemoteException {
        ((LocationClientImpl) anyClient).removeUpdatesByIntent(this.pendingIntent, new ResultHolderCallback(this));
    }
}
