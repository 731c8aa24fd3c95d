/*
 * The operation that performs a settings check. When run, it calls checkLocationSettings on the
 * LocationClientImpl and passes itself as the callback, so the task receives the result directly.
 * The string constructor argument is not stored.
 */
package location.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.ApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;

import api.ApiResult;
import location.ApiOperationBase;

public final class LocationSettingsTask extends ApiOperationBase {
    public final LocationSettingsRequest settingsRequest;

    public LocationSettingsTask(LocationSettingsClientImpl locationSettingsClientImpl, ApiClient client, LocationSettingsRequest locationSettingsRequest, String str) {
        super(client);
        this.settingsRequest = locationSettingsRequest;
    }

    /**
     * Used when the operation fails before a result arrives; it yields a LocationSettingsResult
     * with the failure status and a null second field.
     */
    @Override
    public final ApiResult createFailedResult(Status status) {
        return new LocationSettingsResult(status, null);
    }

    @Override
    public final void execute(Api.Client anyClient) throws RemoteException {
        ((LocationClientImpl) anyClient).checkLocationSettings(this.settingsRequest, this, null);
    }
}
