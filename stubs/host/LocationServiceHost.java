/*
 * Stand-in for the location service's host app: the location service itself. It keeps its
 * state here and computes every answer from it; requests and callbacks cross Parcels only.
 */
package host;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.location.StatusResult;
import com.google.android.gms.internal.location.LocationRequestUpdate;
import com.google.android.gms.location.CurrentLocationRequest;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LastLocationRequest;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStates;
import com.google.android.gms.internal.location.ParcelableGeofence;
import com.google.android.gms.location.GeofenceRemovalRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * The location service: mock mode, the last location, update registrations, geofences,
 * activity-update intents and pending current-location requests.
 */
final class LocationServiceHost extends Binder {
    static final int MAX_GEOFENCES = 100;
    static final int GEOFENCE_TOO_MANY_GEOFENCES = 1001;
    private static final String LISTENER = "com.google.android.gms.location.ILocationListener";
    private static final String CALLBACK = "com.google.android.gms.location.ILocationCallback";
    private static final String RESULT_CALLBACK = "com.google.android.gms.location.internal.IFusedLocationProviderCallback";
    private static final String STATUS_CALLBACK = "com.google.android.gms.common.api.internal.IStatusCallback";
    private static final String LOCATION_STATUS_CALLBACK = "com.google.android.gms.location.internal.ILocationStatusCallback";
    private static final String GEOFENCER_CALLBACKS = "com.google.android.gms.location.internal.IGeofencerCallbacks";
    private static final String SETTINGS_CALLBACKS = "com.google.android.gms.location.internal.ISettingsCallbacks";
    private static final String CANCEL_TOKEN = "com.google.android.gms.common.internal.ICancelToken";

    private final Context context;
    private boolean mockMode;
    private Location lastLocation;
    private final List<LocationRequestUpdate> registrations = new ArrayList<>();
    private final Map<String, PendingIntent> geofences = new LinkedHashMap<>();
    private final Map<PendingIntent, Long> activityUpdates = new LinkedHashMap<>();
    /** Callback binder of each pending current-location request, by its cancel token. */
    private final Map<IBinder, IBinder> currentLocationRequests = new LinkedHashMap<>();

    LocationServiceHost(Context context) {
        this.context = context;
    }

    synchronized boolean mockMode() {
        return mockMode;
    }

    synchronized int registrationCount() {
        return registrations.size();
    }

    synchronized Set<String> geofenceIds() {
        return new HashSet<>(geofences.keySet());
    }

    synchronized int activityUpdateCount() {
        return activityUpdates.size();
    }

    synchronized int pendingCurrentLocationCount() {
        return currentLocationRequests.size();
    }

    @Override
    protected synchronized boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(LocationHost.SERVICE_DESCRIPTOR);
        switch (code) {
            case 2: {
                PendingIntent pendingIntent = data.readTypedObject(PendingIntent.CREATOR);
                IBinder callbacks = data.readStrongBinder();
                removeGeofencesByIntent(pendingIntent, callbacks);
                break;
            }
            case 3: {
                String[] ids = data.createStringArray();
                IBinder callbacks = data.readStrongBinder();
                removeGeofencesByIds(ids, callbacks);
                break;
            }
            case 5: {
                long intervalMillis = data.readLong();
                data.readInt();
                // The intent is only stored with its interval, and the int read before it is
                // dropped; this stub never sends activity results to the intent, unlike the real
                // service.
                activityUpdates.put(data.readTypedObject(PendingIntent.CREATOR), intervalMillis);
                break;
            }
            case 6:
                activityUpdates.remove(data.readTypedObject(PendingIntent.CREATOR));
                break;
            // Only a location injected in mock mode is ever returned; the real service reports its
            // last fix from the device's providers.
            case 7:
                reply.writeNoException();
                reply.writeTypedObject(lastLocation, 0);
                return true;
            case 12:
                mockMode = data.readInt() != 0;
                break;
            case 13:
                inject(data.readTypedObject(Location.CREATOR));
                break;
            case 34:
                data.readString();
                reply.writeNoException();
                reply.writeTypedObject(new LocationAvailability(lastLocation != null), 0);
                return true;
            case 57: {
                GeofencingRequest request = data.readTypedObject(GeofencingRequest.CREATOR);
                PendingIntent pendingIntent = data.readTypedObject(PendingIntent.CREATOR);
                addGeofences(request, pendingIntent, data.readStrongBinder());
                break;
            }
            case 59:
                updateRegistrations(data.readTypedObject(LocationRequestUpdate.CREATOR));
                break;
            case 63: {
                data.readTypedObject(LocationSettingsRequest.CREATOR);
                IBinder callback = data.readStrongBinder();
                // The settings request is read and ignored, so in this stub the result depends
                // only on whether location is on; the real service also weighs what the request
                // asks for.
                boolean enabled = context.getSystemService(LocationManager.class).isLocationEnabled();
                send(callback, SETTINGS_CALLBACKS, 1, new LocationSettingsResult(new Status(enabled ? 0 : 6), new LocationSettingsStates(enabled)));
                break;
            }
            case 67:
                send(data.readStrongBinder(), RESULT_CALLBACK, 1, new StatusResult(Status.SUCCESS));
                break;
            case 74: {
                GeofenceRemovalRequest request = data.readTypedObject(GeofenceRemovalRequest.CREATOR);
                IBinder callbacks = data.readStrongBinder();
                if (request.pendingIntent != null) {
                    removeGeofencesByIntent(request.pendingIntent, callbacks);
                } else {
                    removeGeofencesByIds(request.requestIds.toArray(new String[0]), callbacks);
                }
                break;
            }
            case 82: {
                data.readTypedObject(LastLocationRequest.CREATOR);
                send(data.readStrongBinder(), LOCATION_STATUS_CALLBACK, 1, Status.SUCCESS, lastLocation);
                break;
            }
            case 84:
                mockMode = data.readInt() != 0;
                send(data.readStrongBinder(), STATUS_CALLBACK, 1, Status.SUCCESS);
                break;
            case 85: {
                Location location = data.readTypedObject(Location.CREATOR);
                IBinder callback = data.readStrongBinder();
                boolean accepted = mockMode;
                inject(location);
                send(callback, STATUS_CALLBACK, 1, accepted ? Status.SUCCESS : new Status(13));
                break;
            }
            case 87: {
                data.readTypedObject(CurrentLocationRequest.CREATOR);
                IBinder callback = data.readStrongBinder();
                IBinder token = new CancelToken();
                // In this stub the request waits until a location is injected in mock mode, while
                // the real service obtains a fresh fix on its own.
                currentLocationRequests.put(token, callback);
                reply.writeNoException();
                reply.writeStrongBinder(token);
                return true;
            }
            default:
                return false;
        }
        reply.writeNoException();
        return true;
    }

    /**
     * A location counts only in mock mode: it becomes the last location and goes to every
     * registration and pending current-location request.
     */
    private void inject(Location location) throws RemoteException {
        if (!mockMode || location == null) {
            return;
        }
        lastLocation = location;
        LocationResult result = new LocationResult(Collections.singletonList(location));
        // Every registration gets each injected location at once, whatever interval or priority it
        // asked for, whereas the real service paces updates by the request.
        for (LocationRequestUpdate registration : new ArrayList<>(registrations)) {
            if (registration.listener != null) {
                send(registration.listener, LISTENER, 1, location);
            } else if (registration.callback != null) {
                send(registration.callback, CALLBACK, 1, result);
            } else {
                try {
                    registration.pendingIntent.send(context, 0, new Intent().putExtra("location_result", result));
                } catch (PendingIntent.CanceledException e) {
                    registrations.remove(registration);
                }
            }
        }
        List<IBinder> callbacks = new ArrayList<>(currentLocationRequests.values());
        currentLocationRequests.clear();
        for (IBinder callback : callbacks) {
            send(callback, LOCATION_STATUS_CALLBACK, 1, Status.SUCCESS, location);
        }
    }

    /**
     * Operation 1 registers (replacing the registration of the same binder or intent), 2
     * removes; the result callback, if any, gets the status.
     */
    private void updateRegistrations(LocationRequestUpdate request) throws RemoteException {
        registrations.removeIf(registration -> sameTarget(registration, request));
        if (request.operation == 1) {
            registrations.add(request);
            if (request.callback != null) {
                send(request.callback, CALLBACK, 2, new LocationAvailability(lastLocation != null));
            }
        }
        if (request.resultCallback != null) {
            send(request.resultCallback, RESULT_CALLBACK, 1, new StatusResult(Status.SUCCESS));
        }
    }

    private static boolean sameTarget(LocationRequestUpdate a, LocationRequestUpdate b) {
        return a.listener != null ? a.listener == b.listener
                : a.callback != null ? a.callback == b.callback
                : Objects.equals(a.pendingIntent, b.pendingIntent);
    }

    private void addGeofences(GeofencingRequest request, PendingIntent pendingIntent, IBinder callbacks) throws RemoteException {
        Set<String> ids = new HashSet<>(geofences.keySet());
        List<String> added = new ArrayList<>();
        for (ParcelableGeofence geofence : request.geofences) {
            ids.add(geofence.requestId);
            added.add(geofence.requestId);
        }
        int status = ids.size() > MAX_GEOFENCES ? GEOFENCE_TOO_MANY_GEOFENCES : 0;
        if (status == 0) {
            for (String id : added) {
                // Geofences are only recorded; this stub never sends enter or exit transitions to
                // their intents, as the real service does.
                geofences.put(id, pendingIntent);
            }
        }
        Parcel data = callbackParcel(GEOFENCER_CALLBACKS);
        data.writeInt(status);
        data.writeStringArray(added.toArray(new String[0]));
        transact(callbacks, 1, data);
    }

    private void removeGeofencesByIntent(PendingIntent pendingIntent, IBinder callbacks) throws RemoteException {
        geofences.values().removeIf(pendingIntent::equals);
        Parcel data = callbackParcel(GEOFENCER_CALLBACKS);
        data.writeInt(0);
        data.writeTypedObject(pendingIntent, 0);
        transact(callbacks, 3, data);
    }

    private void removeGeofencesByIds(String[] ids, IBinder callbacks) throws RemoteException {
        for (String id : ids) {
            geofences.remove(id);
        }
        Parcel data = callbackParcel(GEOFENCER_CALLBACKS);
        data.writeInt(0);
        data.writeStringArray(ids);
        transact(callbacks, 2, data);
    }

    /**
     * Calls a library binder with the given values, each written as a typed object.
     */
    private static void send(IBinder binder, String descriptor, int code, Parcelable... values) throws RemoteException {
        Parcel data = callbackParcel(descriptor);
        for (Parcelable value : values) {
            data.writeTypedObject(value, 0);
        }
        transact(binder, code, data);
    }

    private static Parcel callbackParcel(String descriptor) {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    private static void transact(IBinder binder, int code, Parcel data) throws RemoteException {
        try {
            binder.transact(code, data, null, FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }

    /**
     * Returned for each current-location request: code 1 drops the request.
     */
    private final class CancelToken extends Binder {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            if (code != 1) {
                return false;
            }
            data.enforceInterface(CANCEL_TOKEN);
            synchronized (LocationServiceHost.this) {
                currentLocationRequests.remove(this);
            }
            if (reply != null) {
                reply.writeNoException();
            }
            return true;
        }
    }
}
