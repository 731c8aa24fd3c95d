package location.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.a_2.b_2;
import com.google.android.gms.common.api.c_2;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;

import api.ApiResult;
import location.ApiOperationBase;

/**
 * Checks location settings, passing itself as the callback along with a null string.
 */
public final class LocationSettingsTask extends ApiOperationBase {
    public final LocationSettingsRequest settingsRequest;

    public LocationSettingsTask(LocationSettingsClientImpl locationSettingsClientImpl, c_2 client, LocationSettingsRequest locationSettingsRequest, String str) {
        super(client);
        this.settingsRequest = locationSettingsRequest;
    }

    /**
     * On failure this returns a LocationSettingsResult with the given status and no settings
     * states. Callers must therefore allow that second part to be null.
     */
    @Override
    public final ApiResult createFailedResult(Status status) {
        return new LocationSettingsResult(status, null);
    }

    @Override
    public final void execute(b_2 anyClient) throws RemoteException {
        ((LocationClientImpl) anyClient).checkLocationSettings(this.settingsRequest, this, null);
    }
}
