/*
 * Declares one operation: checkLocationSettings takes a LocationSettingsRequest and yields a
 * PendingResponse carrying a LocationSettingsResult.
 */
package location;

import com.google.android.gms.common.api.ApiClient;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;

import api.PendingResponse;

/**
 * Checking the device's location settings.
 */
public interface LocationSettingsApi {
    PendingResponse<LocationSettingsResult> checkLocationSettings(ApiClient client, LocationSettingsRequest locationSettingsRequest);
}
