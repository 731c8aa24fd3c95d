package location.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.a_2.b_2;
import com.google.android.gms.common.api.c_2;

/**
 * Turns mock mode on or off. The outcome comes back through a StatusCallbackAdapter wrapping this
 * operation.
 */
public final class SetMockModeTask extends LocationBaseOp {
    public final boolean enabled;

    public SetMockModeTask(FusedLocationApiImpl fusedLocationApiImpl, c_2 client, boolean enabled) {
        super(client);
        this.enabled = enabled;
    }

    @Override
    public final void execute(b_2 anyClient) throws RemoteException {
        ((LocationClientImpl) anyClient).setMockMode(this.enabled, new StatusCallbackAdapter(this));
    }
}
