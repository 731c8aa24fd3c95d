/*
 * Wraps each call's arguments in a PendingIntentOp subclass and gives it to the client. The
 * service work happens only when that op's execute runs, which then reports Status.SUCCESS.
 */
package location.internal;

import android.app.PendingIntent;

import com.google.android.gms.common.api.Status;

import api.PendingResponse;
import location.PendingIntentUpdatesApi;

/**
 * Runs the PendingIntent operations through the API client.
 * @see PendingIntentUpdatesApi
 */
public final class PendingIntentApi implements PendingIntentUpdatesApi {
    @Override
    public final PendingResponse<Status> removeUpdates(final com.google.android.gms.common.api.ApiClient googleApiClient, final PendingIntent pendingIntent) {
        return googleApiClient.m(new RemovePendingIntentOp(this, googleApiClient, pendingIntent));
    }

    @Override
    public final PendingResponse<Status> requestUpdates(final com.google.android.gms.common.api.ApiClient googleApiClient, final long n, final PendingIntent pendingIntent) {
        // n is passed on unchecked; a negative value is rejected only when
        // ActivityUpdatesRequestOp.execute runs.
        return googleApiClient.m(new ActivityUpdatesRequestOp(this, googleApiClient, n, pendingIntent));
    }
}
