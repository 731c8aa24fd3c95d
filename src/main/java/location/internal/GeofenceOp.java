package location.internal;

import com.google.android.gms.common.api.Status;

import api.ApiResult;
import location.ApiOperationBase;

/**
 * Base for geofence operations; a failure result is the status itself.
 * @see ApiOperationBase
 */
public abstract class GeofenceOp extends ApiOperationBase {
    public GeofenceOp(final com.google.android.gms.common.api.ApiClient geofencerClient) {
        super(geofencerClient);
    }

    /**
     * Status is an ApiResult, so the failure status is returned as the result itself.
     */
    @Override
    public final ApiResult createFailedResult(final Status status) {
        return status;
    }
}
