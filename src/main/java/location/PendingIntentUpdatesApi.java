/*
 * Declares registering and removing activity updates sent to a PendingIntent through an ApiClient.
 */
package location;

import android.app.PendingIntent;

import com.google.android.gms.common.api.ApiClient;
import com.google.android.gms.common.api.Status;

import api.PendingResponse;

/**
 * Activity updates delivered to a PendingIntent.
 */
public interface PendingIntentUpdatesApi {
    /**
     * The interval is passed as a long; both operations return a PendingResponse<Status>.
     */
    PendingResponse<Status> requestUpdates(ApiClient client, long detectionIntervalMillis, PendingIntent pendingIntent);

    PendingResponse<Status> removeUpdates(ApiClient client, PendingIntent pendingIntent);
}
