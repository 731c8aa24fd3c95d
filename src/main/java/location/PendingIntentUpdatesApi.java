package location;

import android.app.PendingIntent;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.c_2;

import api.PendingResponse;

/**
 * Activity updates delivered to a PendingIntent.
 */
public interface PendingIntentUpdatesApi {
    PendingResponse<Status> requestUpdates(c_2 client, long detectionIntervalMillis, PendingIntent pendingIntent);

    PendingResponse<Status> removeUpdates(c_2 client, PendingIntent pendingIntent);
}
