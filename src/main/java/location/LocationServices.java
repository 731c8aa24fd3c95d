package location;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.a_2;
import com.google.android.gms.common.api.c_2;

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
    public static final a_2 API = new a_2() {
        @Override
        public a_2.b_2 buildClient(Context context, Looper looper, ClientSettings clientSettings, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener) {
            return new LocationClientImpl(context, looper, clientSettings, connectionCallbacks, connectionFailedListener, context.getPackageName());
        }
    };

    private LocationServices() {
    }

    /**
     * The location client of an API client built from {@link #API}.
     */
    public static LocationClientImpl getClientImpl(c_2 client) {
        return (LocationClientImpl) client.getClient();
    }
}
