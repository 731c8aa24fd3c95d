/*
 * Fused-location callback stub that forwards each result's status into a result holder.
 */
package location.internal;

import com.google.android.gms.internal.location.StatusResult;

public final class ResultHolderCallback extends FusedLocationCallbackStub {

    public final com.google.android.gms.common.api.internal.Results.Holder callback;

    public ResultHolderCallback(com.google.android.gms.common.api.internal.Results.Holder callback) {
        this.callback = callback;
    }

    /**
     * Flush completion is ignored and delivers nothing to the holder.
     */
    @Override
    public final void onFlushComplete() {
    }

    @Override
    public final void onLocationResult(StatusResult result) {
        // Passes the value from getStatus() to the callback on each result.
        callback.deliverResult(result.getStatus());
    }
}
