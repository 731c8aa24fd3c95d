package location;

import com.google.android.gms.common.api.c_2;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;

import api.PendingResponse;

/**
 * Checking the device's location settings.
 */
public interface LocationSettingsApi {
    PendingResponse<LocationSettingsResult> checkLocationSettings(c_2 client, LocationSettingsRequest locationSettingsRequest);
}
