/*
 * Factory for an API's client: buildClient makes the Client that ApiClient connects, disconnects
 * and checks before running operations.
 */
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Looper;

import client.ClientSettings;
import connection.ConnectionCallbacks;
import connection.ConnectionFailedListener;

/**
 * An API, which builds the client that talks to its service.
 */
public abstract class Api {
    public abstract Client buildClient(Context context, Looper looper, ClientSettings clientSettings, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener);

    /**
     * The client of an API.
     */
    public interface Client {
        void connect();

        void disconnect();

        /**
         * ApiClient runs operations directly only while this returns true.
         */
        boolean isConnected();
    }
}
