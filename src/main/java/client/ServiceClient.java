/*
 * Connects to a service in another app in two stages. connect() resolves the service for
 * getServiceAction(), optionally checks the host package's version, and binds. When the binding
 * arrives, a single transaction to the bound broker returns the real service binder and the
 * features it offers. Subclasses supply the action, descriptor, service id, extra args, required
 * features and the wrapper for the returned binder. The service and feature fields are written
 * under the object's lock but read without it, and isConnected() is true exactly while the service
 * field is set.
 */
package client;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Status;

import connection.ConnectionCallbacks;
import connection.ConnectionFailedListener;

/**
 * Client of a service in another app: finds it by action, checks its version, binds to it, and
 * asks its broker for the service binder and the features it offers.
 */
public abstract class ServiceClient implements Api.Client {
    private final Context context;
    private final Handler handler;
    private final int serviceId;
    private final ConnectionCallbacks connectionCallbacks;
    private final ConnectionFailedListener connectionFailedListener;
    /**
     * Set only between a successful bindService and onDisconnect, so onDisconnect unbinds only a
     * connection that was actually bound.
     */
    private ServiceConnection connection;
    /**
     * Volatile because isConnected() and getService() read it without the lock; the handshake sets
     * it last, after availableFeatures.
     */
    private volatile IInterface service;
    private volatile Feature[] availableFeatures;

    public ServiceClient(Context context, Looper looper, int serviceId, ClientSettings clientSettings, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener) {
        this.context = context;
        // onConnected is delivered through this handler, so it runs on the given looper and not
        // inside the binding callback.
        this.handler = new Handler(looper);
        this.serviceId = serviceId;
        this.connectionCallbacks = connectionCallbacks;
        this.connectionFailedListener = connectionFailedListener;
    }

    public abstract IInterface createServiceInterface(IBinder binder);

    public abstract Bundle createExtraArgs();

    public abstract Feature[] getRequiredFeatures();

    public abstract String getServiceDescriptor();

    public abstract String getServiceAction();

    public abstract boolean requiresGooglePlayServices();

    public abstract int getMinApkVersion();

    public final Context getContext() {
        return context;
    }

    public final IInterface getService() {
        return service;
    }

    /**
     * The features the service offered when connecting; null while not connected.
     */
    public final Feature[] getAvailableFeatures() {
        return availableFeatures;
    }

    @Override
    public final boolean isConnected() {
        return service != null;
    }

    /**
     * Resolves the service for the action, checks the host's version when required, then binds.
     * A missing service fails with status 1, a host older than getMinApkVersion() with status 2.
     */
    @Override
    public final synchronized void connect() {
        PackageManager packageManager = context.getPackageManager();
        Intent intent = new Intent(getServiceAction());
        ResolveInfo resolveInfo = packageManager.resolveService(intent, 0);
        // resolveService returns null when no installed service handles the action.
        if (resolveInfo == null || resolveInfo.serviceInfo == null) {
            connectionFailedListener.onConnectionFailed(new Status(1));
            return;
        }
        String packageName = resolveInfo.serviceInfo.packageName;
        if (requiresGooglePlayServices()) {
            try {
                // Example: a host package at version 19 with getMinApkVersion() of 20 fails here
                // with status 2; the int minimum is widened to long for the comparison.
                if (packageManager.getPackageInfo(packageName, 0).getLongVersionCode() < getMinApkVersion()) {
                    connectionFailedListener.onConnectionFailed(new Status(2));
                    return;
                }
            } catch (PackageManager.NameNotFoundException e) {
                // The service resolved but its package info could not be read; this is reported
                // like a missing service, with status 1.
                connectionFailedListener.onConnectionFailed(new Status(1));
                return;
            }
        }
        // Binding targets the exact component resolved above, because bindService needs an
        // explicit intent.
        intent.setComponent(new ComponentName(packageName, resolveInfo.serviceInfo.name));
        connection = new BrokerConnection();
        if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
            // Cleared so a later onDisconnect does not unbind a connection that was never bound.
            connection = null;
            connectionFailedListener.onConnectionFailed(new Status(1));
        }
    }

    @Override
    public final void disconnect() {
        onDisconnect();
    }

    /**
     * Unbinds and forgets the service.
     */
    public synchronized void onDisconnect() {
        if (connection != null) {
            context.unbindService(connection);
            connection = null;
        }
        // Cleared even when nothing was bound, so isConnected() turns false after every failure
        // path that calls this.
        service = null;
        availableFeatures = null;
    }

    /**
     * Asks the bound broker for the service: the request holds the descriptor, the service id,
     * the extra args and the required features; the reply holds the service binder and the
     * offered features.
     */
    private synchronized void onBrokerConnected(IBinder broker) {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            // The interface token lets the receiving binder check that the request is for this
            // descriptor.
            data.writeInterfaceToken(getServiceDescriptor());
            data.writeInt(serviceId);
            data.writeBundle(createExtraArgs());
            data.writeTypedArray(getRequiredFeatures(), 0);
            broker.transact(1, data, reply, 0);
            // Rethrows any exception the broker wrote into the reply, before any field of the
            // reply is read.
            reply.readException();
            IBinder binder = reply.readStrongBinder();
            Feature[] features = reply.createTypedArray(Feature.CREATOR);
            if (binder == null) {
                // A reply without a service binder is treated as a failed connection: the client
                // unbinds and reports status 1.
                onDisconnect();
                connectionFailedListener.onConnectionFailed(new Status(1));
                return;
            }
            // Features are set before service, so any thread that sees isConnected() true also
            // sees the offered features.
            availableFeatures = features;
            service = createServiceInterface(binder);
            // Posted rather than called, so onConnected runs later on the client's looper with a
            // null hint.
            handler.post(() -> connectionCallbacks.onConnected(null));
        } catch (RemoteException e) {
            onDisconnect();
            connectionFailedListener.onConnectionFailed(new Status(1));
        } finally {
            // Both parcels are returned to the pool on every path, including failures.
            data.recycle();
            reply.recycle();
        }
    }

    private final class BrokerConnection implements ServiceConnection {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            onBrokerConnected(binder);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Only the service is cleared; the binding stays registered, so if the service returns
            // the system calls onServiceConnected again and the broker handshake reruns.
            service = null;
        }
    }
}
