package location.internal;

import android.app.PendingIntent;

import com.google.android.gms.common.api.Status;

import client.Checks;

/**
 * Geofence callback that passes the reported status code on to a result holder.
 * @see GeofencerCallbackStub
 */
public final class StatusResultCallback extends GeofencerCallbackStub {
    public final com.google.android.gms.common.api.internal.Results.Holder holder;

    public StatusResultCallback(final com.google.android.gms.common.api.internal.Results.Holder holder) {
        // Rejecting null here means the three result callbacks never have to check the holder.
        Checks.checkArgument(holder != null, "listener can't be null.");
        this.holder = holder;
    }

    /**
     * The ids and intent arguments of all three callbacks are ignored; only the status code is
     * passed on.
     */
    @Override
    public final void onAddGeofencesResult(final int i, final String[] strArr) {
        notifyStatus(i);
    }

    @Override
    public final void onRemoveByIntentResult(final int i, final PendingIntent pendingIntent) {
        notifyStatus(i);
    }

    @Override
    public final void onRemoveByIdsResult(final int i, final String[] strArr) {
        notifyStatus(i);
    }

    /**
     * Notifies a status update; codes other than 0 and 1000-1005 are reported as 13.
     * @param i Status code.
     */
    public final void notifyStatus(int i) {
        Status status;
        // The kept range is 1000 to 1005 inclusive. 1003 stays 1003, while 1006, 999 or -1 all
        // become 13.
        if (i == 0 || (i >= 1000 && i < 1006)) {
            status = new Status(i);
        } else {
            status = new Status(13);
        }
        holder.deliverResult(status);
    }
}
