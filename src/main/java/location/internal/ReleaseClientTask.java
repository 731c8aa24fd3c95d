/*
 * Cancellable task that unregisters a listener. On run it reads the listener holder from the
 * shared AtomicReference, takes its key and asks the client to remove that listener.
 */
package location.internal;

import android.os.RemoteException;

import java.util.concurrent.atomic.AtomicReference;

import client.Checks;

public final class ReleaseClientTask implements tasks.Cancellable {

    public final LocationClientImpl client;
    public final AtomicReference clientRef;

    public ReleaseClientTask(LocationClientImpl locationClient, AtomicReference atomicReference) {
        this.client = locationClient;
        this.clientRef = atomicReference;
    }

    @Override
    public final void run() {
        LocationClientImpl locationClient = client;
        // The reference is checked for null before getListenerKey() is called on it.
        com.google.android.gms.common.api.internal.ListenerHolder.ListenerKey key =
                Checks.checkNotNull((com.google.android.gms.common.api.internal.ListenerHolder) clientRef.get()).getListenerKey();
        // A null key means there is nothing to remove, so the call is skipped.
        if (key != null) {
            try {
                // A null callback is passed, and a RemoteException is swallowed, so the task never
                // reports a failure.
                locationClient.removeLocationListener(key, null);
            } catch (RemoteException remoteException) {
            }
        }
    }
}
