package location.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client-side proxy that sends parcels to a remote binder.
 * @see LocationServiceStub
 */
public class LocationServiceProxy implements IInterface {
    /**
     * Remote binder that receives the transactions.
     */
    public final IBinder remote;

    /**
     * Interface descriptor written as the token of each request.
     */
    public final String descriptor;

    /**
     * @param remote Remote binder.
     * @param type Interface descriptor.
     */
    public LocationServiceProxy(IBinder remote, String type) {
        this.remote = remote;
        this.descriptor = type;
    }

    /**
     * Obtains a parcel with the interface token already written.
     * @return Request parcel.
     */
    public final Parcel obtainRequestParcel() {
        Parcel parcel = Parcel.obtain();
        // This token must equal the descriptor the receiving stub checks in enforceInterface, or
        // the call fails there.
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }

    /**
     * Sends a request and discards the reply after checking it for an exception.
     * @param transactId Transaction code.
     * @param data Request parcel; recycled afterwards.
     * @throws RemoteException If the transaction fails.
     */
    public final void transactOneWay(int transactId, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(transactId, data, reply, 0);
            // Rethrows an exception the remote side wrote into the reply.
            reply.readException();
        } finally {
            // Both parcels are recycled even when transact or readException throws, so callers
            // must not touch data after this call.
            data.recycle();
            reply.recycle();
        }
    }

    /**
     * Sends a request and returns the reply, which the caller must recycle.
     * @param transactId Transaction code.
     * @param writer Request parcel; recycled afterwards.
     * @throws RemoteException If the transaction fails.
     */
    public final Parcel transactForResult(int transactId, Parcel writer) throws RemoteException {
        // On success the reply goes to the caller, so it is not recycled in finally.
        Parcel reader = Parcel.obtain();
        try {
            remote.transact(transactId, writer, reader, 0);
            reader.readException();
            return reader;
        } catch (RuntimeException | RemoteException ex) {
            reader.recycle();
            throw ex;
        } finally {
            // The request parcel is recycled whatever the outcome.
            writer.recycle();
        }
    }

    @Override
    public final IBinder asBinder() {
        // Returns the remote binder, not this proxy.
        return remote;
    }
}
