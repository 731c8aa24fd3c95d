/*
 * Wraps the Api.Client built for an Api and routes operations to it. m runs an operation at once
 * or fails it with status 13; l runs it at once or queues it until the connection succeeds. The
 * constructor hooks the connected callback so queued operations execute before the app's own
 * callback sees the connection. A RemoteException during execution also becomes a failed result
 * with status 13.
 */
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Looper;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import client.ClientSettings;
import connection.ConnectionCallbacks;
import connection.ConnectionFailedListener;
import location.ApiOperationBase;

/**
 * The API client an app holds: connects the API's client and runs operations on it.
 */
public final class ApiClient {
    private final Api.Client client;
    /**
     * Operations waiting for a connection; l and runQueued both guard it with its own monitor.
     */
    private final List<ApiOperationBase> queued = new ArrayList<>();

    /**
     * Builds the API's client on the main looper.
     */
    public ApiClient(Context context, Api api, final ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener) {
        // The wrapper drains the queue first, so the app's onConnected runs after every queued
        // operation has been started.
        this.client = api.buildClient(context, Looper.getMainLooper(), new ClientSettings(), connectionHint -> {
            runQueued();
            connectionCallbacks.onConnected(connectionHint);
        }, connectionFailedListener);
    }

    public void connect() {
        client.connect();
    }

    public void disconnect() {
        client.disconnect();
    }

    public Api.Client getClient() {
        return client;
    }

    /**
     * Runs the operation now; while not connected, it fails with status 13.
     */
    public <T extends ApiOperationBase> T m(T operation) {
        if (client.isConnected()) {
            execute(operation);
        } else {
            // The operation still comes back to the caller, already holding the failed result, so
            // await() on it returns at once.
            operation.setResult(operation.createFailedResult(new Status(13)));
        }
        return operation;
    }

    /**
     * Runs the operation now when connected, else once the connection is made.
     */
    public <T extends ApiOperationBase> T l(T operation) {
        synchronized (queued) {
            if (!client.isConnected()) {
                queued.add(operation);
                return operation;
            }
        }
        execute(operation);
        return operation;
    }

    private void runQueued() {
        List<ApiOperationBase> operations;
        synchronized (queued) {
            // Copied and cleared under the lock, then executed outside it, so the lock is not held
            // while operations call into the client.
            operations = new ArrayList<>(queued);
            queued.clear();
        }
        for (ApiOperationBase operation : operations) {
            execute(operation);
        }
    }

    private void execute(ApiOperationBase operation) {
        try {
            operation.execute(client);
        } catch (RemoteException e) {
            operation.setResult(operation.createFailedResult(new Status(13)));
        }
    }
}
