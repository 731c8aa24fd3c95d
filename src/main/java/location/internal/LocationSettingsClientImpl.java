/*
 * Starts a location settings check: it wraps the request in a LocationSettingsTask, with a null
 * trailing string, and hands it to the client's l method, whose pending response is returned.
 */
package location.internal;

import com.google.android.gms.common.api.ApiClient;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;

import api.PendingResponse;
import location.LocationSettingsApi;

public final class LocationSettingsClientImpl implements LocationSettingsApi {
    @Override
    public final PendingResponse<LocationSettingsResult> checkLocationSettings(ApiClient client, LocationSettingsRequest locationSettingsRequest) {
        return client.l(new LocationSettingsTask(this, client, locationSettingsRequest, null));
    }
}
