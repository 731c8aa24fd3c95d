/*
 * Cancellable task that, when run, calls cancel() on the stored location client and swallows any
 * RemoteException, so a failed remote cancel never reaches the caller.
 */
package location.internal;

import android.os.RemoteException;

public final class CancelLocationTask implements tasks.Cancellable {

    public final common.LocationApiClient locationClient;

    public CancelLocationTask(common.LocationApiClient locationClient) {
        this.locationClient = locationClient;
    }

    @Override
    public final void run() {
        try {
            locationClient.cancel();
        } catch (RemoteException remoteException) {
        }
    }
}
