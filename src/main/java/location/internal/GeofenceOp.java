package location.internal;

import com.google.android.gms.common.api.Status;

import api.ApiResult;
import location.GeofenceCall;

/**
 * Base for geofence operations; a failure result is the status itself.
 * @see GeofenceCall
 */
public abstract class GeofenceOp extends GeofenceCall {
    public GeofenceOp(final com.google.android.gms.common.api.c_2 geofencerClient) {
        super(geofencerClient);
    }

    /**
     * Status is an ApiResult, so the failure status is returned as the result itself.
     */
    @Override
    public final ApiResult createResult(final Status status) {
        return status;
    }
}
