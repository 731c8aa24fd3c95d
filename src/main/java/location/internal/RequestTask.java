package location.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.a_2.b_2;
import com.google.android.gms.common.api.c_2;
import com.google.android.gms.common.api.internal.g_2;

import location.LocationCallback;

/**
 * Removes a LocationCallback registration. The callback is passed through g_2.c together with the
 * simple class name LocationCallback.
 */
public final class RequestTask extends LocationBaseOp {
    public final LocationCallback request;

    public RequestTask(FusedLocationApiImpl fusedLocationApiImpl, c_2 client, LocationCallback locationCallback) {
        super(client);
        this.request = locationCallback;
    }

    /**
     * The outcome reaches this operation through ResultHolderCallback.
     */
    @Override
    public final void execute(b_2 anyClient) throws RemoteException {
        ((LocationClientImpl) anyClient).removeLocationListener(g_2.c(this.request, LocationCallback.class.getSimpleName()), new ResultHolderCallback(this));
    }
}
