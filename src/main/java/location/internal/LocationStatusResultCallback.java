/*
 * Passes status from the fused location service to an ILocationStatusCallback. A StatusResult
 * whose status is not a success is forwarded with that status. A finished flush is forwarded as
 * Status.SUCCESS. Both calls pass null as the second argument.
 */
package location.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.location.StatusResult;

public final class LocationStatusResultCallback extends FusedLocationCallbackStub {
    public final ILocationStatusCallback holder;

    /**
     * The LocationClientImpl argument is not kept; only holder is stored.
     */
    public LocationStatusResultCallback(LocationClientImpl locationClientImpl, ILocationStatusCallback holder) {
        this.holder = holder;
    }

    @Override
    public final void onLocationResult(StatusResult result) throws RemoteException {
        // Only when getStatus().isSuccess() is false does the status reach holder; otherwise this callback sends
        // nothing.
        if (!result.getStatus().isSuccess()) {
            this.holder.onLocationStatus(result.getStatus(), null);
        }
    }

    @Override
    public final void onFlushComplete() throws RemoteException {
        // Flush completion carries no location.
        this.holder.onLocationStatus(Status.SUCCESS, null);
    }
}
