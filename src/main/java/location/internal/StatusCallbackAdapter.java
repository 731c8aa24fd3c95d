/*
 * IStatusCallback stub that forwards each Status it receives to the wrapped result holder.
 */
package location.internal;

import com.google.android.gms.common.api.Status;

/**
 * Helper to proxy a typical Status callback to the supplied ResultHolder.
 */
public final class StatusCallbackAdapter extends com.google.android.gms.common.api.internal.IStatusCallback.Stub {

    public final com.google.android.gms.common.api.internal.Results.Holder callback;

    public StatusCallbackAdapter(com.google.android.gms.common.api.internal.Results.Holder callback) {
        this.callback = callback;
    }

    @Override
    public final void onResult(Status status) {
        // The status is passed on unchanged, whether it reports success or failure.
        callback.deliverResult(status);
    }
}
