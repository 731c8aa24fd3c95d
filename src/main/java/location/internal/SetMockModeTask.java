/*
 * Switches mock mode on or off through the LocationClientImpl. The result reaches this task
 * through a StatusCallbackAdapter.
 */
package location.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.ApiClient;

public final class SetMockModeTask extends LocationBaseOp {
    public final boolean enabled;

    /**
     * The flag is stored until execute sends it.
     */
    public SetMockModeTask(FusedLocationApiImpl fusedLocationApiImpl, ApiClient client, boolean enabled) {
        super(client);
        this.enabled = enabled;
    }

    @Override
    public final void execute(Api.Client anyClient) throws RemoteException {
        ((LocationClientImpl) anyClient).setMockMode(this.enabled, new StatusCallbackAdapter(this));
    }
}
