/*
 * Three geofencer results, each led by an int status code. The add and remove-by-id results carry
 * the ids, and the remove-by-intent result carries the PendingIntent.
 */
package location.internal;

import android.app.PendingIntent;
import android.os.IInterface;
import android.os.RemoteException;

public interface GeofencerCallbacks extends IInterface {
    void onAddGeofencesResult(int statusCode, String[] ids) throws RemoteException;

    void onRemoveByIdsResult(int statusCode, String[] ids) throws RemoteException;

    void onRemoveByIntentResult(int statusCode, PendingIntent pendingIntent) throws RemoteException;
}
