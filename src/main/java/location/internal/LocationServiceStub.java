/*
 * Base binder that registers itself under a descriptor and routes incoming transactions. Codes up
 * to LAST_CALL_TRANSACTION must carry the matching interface token before dispatchTransaction sees
 * them.
 */
package location.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base binder stub: checks the interface token of ordinary transactions and hands them to
 * {@link #dispatchTransaction(int, Parcel, Parcel, int)}.
 * @see LocationServiceProxy
 */
public class LocationServiceStub extends Binder implements IInterface {
    public LocationServiceStub(final String str) {
        // Registering under the descriptor makes queryLocalInterface with the same string return
        // this object, letting in-process callers skip parcels.
        attachInterface(this, str);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    public boolean dispatchTransaction(final int i, final Parcel parcel, final Parcel parcel2, final int i2) throws RemoteException {
        throw null;
    }

    @Override
    public final boolean onTransact(final int i, final Parcel parcel, final Parcel parcel2, final int i2) throws RemoteException {
        // System codes above LAST_CALL_TRANSACTION go to Binder first and reach
        // dispatchTransaction only if Binder returns false; they carry no token check.
        if (i > Binder.LAST_CALL_TRANSACTION) {
            return super.onTransact(i, parcel, parcel2, i2) || dispatchTransaction(i, parcel, parcel2, i2);
        }
        // A parcel whose token differs from this descriptor makes enforceInterface throw before
        // any dispatch, and LocationServiceProxy writes that token first.
        parcel.enforceInterface(getInterfaceDescriptor());
        return dispatchTransaction(i, parcel, parcel2, i2);
    }
}
