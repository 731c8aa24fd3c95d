/*
 * Exposes the location Api and a way to get its client back. API.buildClient creates a
 * LocationClientImpl from the given context, looper, settings and callbacks. getClientImpl later
 * casts the ApiClient's client back to that type.
 */
package location;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.ApiClient;

import client.ClientSettings;
import connection.ConnectionCallbacks;
import connection.ConnectionFailedListener;
import location.internal.LocationClientImpl;

/**
 * Entry point of the location API.
 */
public final class LocationServices {
    /**
     * The location API: its client is a LocationClientImpl named after the app's package.
     */
    public static final Api API = new Api() {
        @Override
        public Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener) {
            // The package name is read from the same context passed as the first argument.
            return new LocationClientImpl(context, looper, clientSettings, connectionCallbacks, connectionFailedListener, context.getPackageName());
        }
    };

    private LocationServices() {
    }

    /**
     * The location client of an API client built from {@link #API}.
     */
    public static LocationClientImpl getClientImpl(ApiClient client) {
        // The cast throws ClassCastException when getClient() returns a client of another type.
        return (LocationClientImpl) client.getClient();
    }
}
