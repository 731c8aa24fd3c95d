/*
 * Stand-in for the location service's host app, which on a device runs in another process.
 * It installs itself on the Robolectric device and talks to the library only through Binder
 * transactions and Parcels, as that process would.
 */
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ServiceInfo;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.common.Feature;

import java.util.Set;

/**
 * The host app: its package, its service for the library's action, and the broker that the
 * library binds to and asks for the location service.
 */
public final class LocationHost {
    public static final String PACKAGE = "host.location";
    public static final String ACTION = "com.google.android.location.internal.GoogleLocationManagerService.START";
    static final String SERVICE_DESCRIPTOR = "com.google.android.gms.location.internal.IGoogleLocationManagerService";
    static final int LOCATION_SERVICE_ID = 23;

    private final LocationServiceHost service;
    private final Feature[] offered;
    private volatile String clientName;

    private LocationHost(Application application, Feature[] offered) {
        this.service = new LocationServiceHost(application);
        this.offered = offered;
    }

    /**
     * Installs the host with the given version code, offering the given features (none: the
     * library takes its legacy calls).
     */
    public static LocationHost install(Application application, long versionCode, Feature... offered) {
        LocationHost host = new LocationHost(application, offered);
        ApplicationInfo applicationInfo = new ApplicationInfo();
        applicationInfo.packageName = PACKAGE;
        ServiceInfo serviceInfo = new ServiceInfo();
        serviceInfo.packageName = PACKAGE;
        serviceInfo.name = PACKAGE + ".LocationService";
        serviceInfo.applicationInfo = applicationInfo;
        serviceInfo.exported = true;
        PackageInfo packageInfo = new PackageInfo();
        packageInfo.packageName = PACKAGE;
        packageInfo.applicationInfo = applicationInfo;
        packageInfo.setLongVersionCode(versionCode);
        shadowOf(application.getPackageManager()).installPackage(packageInfo);
        shadowOf(application.getPackageManager()).addOrUpdateService(serviceInfo);
        ComponentName component = new ComponentName(PACKAGE, serviceInfo.name);
        shadowOf(application.getPackageManager()).addIntentFilterForService(component, new IntentFilter(ACTION));
        shadowOf(application).setComponentNameAndServiceForBindService(component, host.new Broker());
        return host;
    }

    /**
     * The client_name that the library sent when connecting.
     */
    public String clientName() {
        return clientName;
    }

    public boolean mockMode() {
        return service.mockMode();
    }

    /**
     * Listener, callback and PendingIntent registrations for location updates.
     */
    public int registrationCount() {
        return service.registrationCount();
    }

    public Set<String> geofenceIds() {
        return service.geofenceIds();
    }

    public int activityUpdateCount() {
        return service.activityUpdateCount();
    }

    public int pendingCurrentLocationCount() {
        return service.pendingCurrentLocationCount();
    }

    /**
     * Answers the handshake: the location service for its id (else null) and the offered
     * features.
     */
    private final class Broker extends Binder {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            if (code != 1) {
                return false;
            }
            data.enforceInterface(SERVICE_DESCRIPTOR);
            int serviceId = data.readInt();
            Bundle extraArgs = data.readBundle(getClass().getClassLoader());
            data.createTypedArray(Feature.CREATOR);
            clientName = extraArgs == null ? null : extraArgs.getString("client_name");
            reply.writeNoException();
            reply.writeStrongBinder(serviceId == LOCATION_SERVICE_ID ? service : null);
            reply.writeTypedArray(offered, 0);
            return true;
        }
    }
}
