/*
 * IStatusCallback that accepts a result and does nothing with it.
 */
package location.internal;

import com.google.android.gms.common.api.Status;

/**
 * Status callback that ignores the result.
 */
public final class NoOpStatusCallback extends com.google.android.gms.common.api.internal.IStatusCallback.Stub {

    /**
     * The client argument is accepted but not kept.
     */
    public NoOpStatusCallback(LocationClientImpl commonLocationClient) {
    }

    @Override
    public final void onResult(Status status) {
    }
}
