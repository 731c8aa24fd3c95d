package location.internal;

import android.location.Location;
import android.os.RemoteException;

import com.google.android.gms.common.api.a_2.b_2;
import com.google.android.gms.common.api.c_2;

/**
 * Sets one mock Location. The status returns through a StatusCallbackAdapter wrapping this
 * operation, and the client must be a LocationClientImpl.
 */
public final class SetMockLocationTask extends LocationBaseOp {
    public final Location location;

    public SetMockLocationTask(FusedLocationApiImpl fusedLocationApiImpl, c_2 client, Location location) {
        super(client);
        this.location = location;
    }

    @Override
    public final void execute(b_2 anyClient) throws RemoteException {
        ((LocationClientImpl) anyClient).setMockLocation(this.location, new StatusCallbackAdapter(this));
    }
}
