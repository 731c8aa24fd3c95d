package location.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.a_2.b_2;
import com.google.android.gms.common.api.c_2;

/**
 * Asks for pending locations to be flushed. The result reaches this operation through
 * ResultHolderCallback.
 */
public final class FlushLocationsTask extends LocationBaseOp {
    public FlushLocationsTask(FusedLocationApiImpl fusedLocationApiImpl, c_2 client) {
        super(client);
    }

    @Override
    public final void execute(b_2 anyClient) throws RemoteException {
        ((LocationClientImpl) anyClient).flushLocations(new ResultHolderCallback(this));
    }
}
