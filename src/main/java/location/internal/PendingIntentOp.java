package location.internal;

import com.google.android.gms.common.api.Status;

import api.ApiResult;
import location.ApiOperationBase;

/**
 * Base for PendingIntent operations; a failure result is the status itself.
 * @see PendingIntentApi
 */
public abstract class PendingIntentOp extends ApiOperationBase {
    public PendingIntentOp(final com.google.android.gms.common.api.ApiClient pendingIntentClient) {
        super(pendingIntentClient);
    }

    /**
     * Status is itself an ApiResult, so the failure status is returned without wrapping.
     */
    @Override
    public final ApiResult createFailedResult(final Status status) {
        return status;
    }
}
