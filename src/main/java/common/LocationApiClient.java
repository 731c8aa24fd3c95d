/*
 * Defines a cancel token that works over a binder. Stub receives transaction code 1 and calls
 * cancel() on the local object, while Proxy turns a remote cancel() into a code-1 transaction.
 * asInterface picks between the local object and a new Proxy for a given binder, so callers hold a
 * LocationApiClient either way.
 */
package common;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import location.internal.LocationServiceProxy;
import location.internal.LocationServiceStub;

/**
 * Cancel token of a service operation: cancel() stops the operation it was returned for.
 */
public interface LocationApiClient extends IInterface {
    void cancel() throws RemoteException;

    /**
     * Binder side of the token: code 1 cancels.
     */
    abstract class Stub extends LocationServiceStub implements LocationApiClient {
        /**
         * Both Stub and Proxy are built with this descriptor; asInterface looks up the local
         * object under it, so all three must use the same string.
         */
        public static final String DESCRIPTOR = "com.google.android.gms.common.internal.ICancelToken";

        public Stub() {
            super(DESCRIPTOR);
        }

        /**
         * The local token when the binder is in this process, else a proxy; null for null.
         */
        public static LocationApiClient asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // A local object of another type under this descriptor fails the instanceof check and
            // is wrapped in a Proxy instead of being cast.
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof LocationApiClient ? (LocationApiClient) local : new Proxy(binder);
        }

        @Override
        public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Any code other than 1 returns false and leaves the transaction unhandled here; data
            // and reply are never read or written.
            if (code != 1) {
                return false;
            }
            cancel();
            return true;
        }

        private static final class Proxy extends LocationServiceProxy implements LocationApiClient {
            Proxy(IBinder remote) {
                super(remote, DESCRIPTOR);
            }

            @Override
            public void cancel() throws RemoteException {
                // Sends code 1, the only code dispatchTransaction acts on; cancel() adds no
                // arguments to the request parcel.
                transactOneWay(1, obtainRequestParcel());
            }
        }
    }
}
