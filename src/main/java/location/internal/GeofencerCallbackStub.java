/*
 * Decodes incoming geofencer callback transactions. Codes 1 and 2 read a status int and then a
 * string array, and code 3 reads a status int and then a PendingIntent. Any other code returns
 * false.
 */
package location.internal;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class GeofencerCallbackStub extends LocationServiceStub implements GeofencerCallbacks {
    public GeofencerCallbackStub() {
        super("com.google.android.gms.location.internal.IGeofencerCallbacks");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        // Each branch reads in the order the sender wrote, status first; changing the read order
        // would misparse the payload.
        if (code == 1) {
            onAddGeofencesResult(parcel.readInt(), parcel.createStringArray());
        } else if (code == 2) {
            onRemoveByIdsResult(parcel.readInt(), parcel.createStringArray());
        } else if (code != 3) {
            return false;
        } else {
            onRemoveByIntentResult(parcel.readInt(), (PendingIntent) ParcelUtils.readParcelable(parcel, PendingIntent.CREATOR));
        }
        return true;
    }
}
