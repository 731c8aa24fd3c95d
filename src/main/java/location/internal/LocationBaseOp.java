package location.internal;

import com.google.android.gms.common.api.Status;

/**
 * Base class for location operations whose failed result is the failure {@link Status} itself.
 */
public abstract class LocationBaseOp extends location.ApiOperationBase {

    public LocationBaseOp(com.google.android.gms.common.api.ApiClient apiClient) {
        super(apiClient);
    }

    @Override
    public final api.ApiResult createFailedResult(Status status) {
        return status;
    }
}
