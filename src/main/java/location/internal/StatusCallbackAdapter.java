package location.internal;

import com.google.android.gms.common.api.Status;

/**
 * Helper to proxy a typical Status callback to the supplied ResultHolder.
 */
public final class StatusCallbackAdapter extends com.google.android.gms.common.api.internal.e_2.a_2 {

    public final com.google.android.gms.common.api.internal.b_2.b_3 callback;

    public StatusCallbackAdapter(com.google.android.gms.common.api.internal.b_2.b_3 callback) {
        this.callback = callback;
    }

    @Override
    public final void e0(Status status) {
        // Each status is passed through unchanged.
        callback.a(status);
    }
}
