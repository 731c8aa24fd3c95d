/*
 * Client side of the location service binder interface. Each method packs its arguments into a
 * parcel from obtainRequestParcel and sends it under a fixed transaction code. Most calls go
 * through transactOneWay and return nothing; any result comes back later through the callback
 * written with writeStrongInterface. getLocationAvailability, getLastLocationLegacy and
 * getCurrentLocation use transactForResult instead, read the reply, and then recycle it. The write
 * order in each method must match the order the service reads, so reordering or adding a field
 * changes the wire format.
 */
package location.internal;

import android.app.PendingIntent;
import android.location.Location;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.internal.IStatusCallback;
import com.google.android.gms.internal.location.LocationRequestUpdate;
import com.google.android.gms.internal.location.OrientationRequestUpdate;
import com.google.android.gms.location.ActivityTransitionRequest;
import com.google.android.gms.location.CurrentLocationRequest;
import com.google.android.gms.location.GeofenceRemovalRequest;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LastLocationRequest;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationUpdatesInternalRequest;
import com.google.android.gms.location.SleepSegmentRequest;

import common.LocationApiClient;

public final class GoogleLocationManagerProxy extends LocationServiceProxy implements ILocationService {
    /**
     * The descriptor string passed here must match the one the service side checks.
     */
    public GoogleLocationManagerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.location.internal.IGoogleLocationManagerService");
    }

    /**
     * Writes the request, then the intent, then the callbacks, under code 57. When the callbacks
     * object is a GeofencerCallbackStub, the outcome is decoded there.
     */
    @Override
    public final void addGeofences(GeofencingRequest geofencingRequest, PendingIntent pendingIntent, GeofencerCallbacks geofencerCallbacks) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelUtils.writeParcelable(obtainRequestParcel, geofencingRequest);
        ParcelUtils.writeParcelable(obtainRequestParcel, pendingIntent);
        ParcelUtils.writeStrongInterface(obtainRequestParcel, geofencerCallbacks);
        transactOneWay(57, obtainRequestParcel);
    }

    /**
     * Sends the settings request and its callback under code 63. The third slot is written as a
     * null string, so the str argument is not sent.
     */
    @Override
    public final void checkLocationSettings(LocationSettingsRequest locationSettingsRequest, ILocationSettingsCallback iLocationSettingsCallback, String str) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelUtils.writeParcelable(obtainRequestParcel, locationSettingsRequest);
        ParcelUtils.writeStrongInterface(obtainRequestParcel, iLocationSettingsCallback);
        obtainRequestParcel.writeString((String) null);
        transactOneWay(63, obtainRequestParcel);
    }

    /**
     * Sends a GeofenceRemovalRequest and the geofencer callbacks under code 74.
     */
    @Override
    public final void removeGeofences(GeofenceRemovalRequest removeRequest, GeofencerCallbacks geofencerCallbacks) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelUtils.writeParcelable(obtainRequestParcel, removeRequest);
        ParcelUtils.writeStrongInterface(obtainRequestParcel, geofencerCallbacks);
        transactOneWay(74, obtainRequestParcel);
    }

    /**
     * Waits for a reply under code 34 and reads a LocationAvailability from it. The value is read
     * before recycle, because a recycled parcel may be handed out again.
     */
    @Override
    public final LocationAvailability getLocationAvailability(String str) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        obtainRequestParcel.writeString(str);
        Parcel transactForResult = transactForResult(34, obtainRequestParcel);
        LocationAvailability locationAvailability = ParcelUtils.readParcelable(transactForResult, LocationAvailability.CREATOR);
        transactForResult.recycle();
        return locationAvailability;
    }

    /**
     * Code 7 carries no arguments of its own; a Location is read from the reply before it is
     * recycled.
     */
    @Override
    public final Location getLastLocationLegacy() throws RemoteException {
        Parcel transactForResult = transactForResult(7, obtainRequestParcel());
        Location location = ParcelUtils.readParcelable(transactForResult, Location.CREATOR);
        transactForResult.recycle();
        return location;
    }

    /**
     * Code 85 sends the location together with a status callback. injectLocationLegacy below uses
     * code 13 and takes no callback.
     */
    @Override
    public final void injectLocation(Location location, IStatusCallback callback) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelUtils.writeParcelable(obtainRequestParcel, location);
        ParcelUtils.writeStrongInterface(obtainRequestParcel, callback);
        transactOneWay(85, obtainRequestParcel);
    }

    @Override
    public final void injectLocationLegacy(Location location) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelUtils.writeParcelable(obtainRequestParcel, location);
        transactOneWay(13, obtainRequestParcel);
    }

    /**
     * Removal by PendingIntent with a plain status callback uses code 73. This is separate from
     * code 74, which the other removeGeofences uses for a GeofenceRemovalRequest.
     */
    @Override
    public final void removeGeofences(PendingIntent pendingIntent, IStatusCallback callback) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelUtils.writeParcelable(obtainRequestParcel, pendingIntent);
        ParcelUtils.writeStrongInterface(obtainRequestParcel, callback);
        transactOneWay(73, obtainRequestParcel);
    }

    /**
     * The callback binder is the only argument written under code 67.
     */
    @Override
    public final void removeLocationListener(FusedLocationProviderCallback fusedLocationProviderCallback) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelUtils.writeStrongInterface(obtainRequestParcel, fusedLocationProviderCallback);
        transactOneWay(67, obtainRequestParcel);
    }

    /**
     * Code 6 writes only the PendingIntent and takes no callback, so no result reaches the caller.
     */
    @Override
    public final void removeLocationUpdates(PendingIntent pendingIntent) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelUtils.writeParcelable(obtainRequestParcel, pendingIntent);
        transactOneWay(6, obtainRequestParcel);
    }

    /**
     * Writes the request, the intent and the callback, in that order, under code 72.
     */
    @Override
    public final void requestActivityTransitionUpdates(ActivityTransitionRequest activityTransitionRequest, PendingIntent pendingIntent, IStatusCallback callback) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelUtils.writeParcelable(obtainRequestParcel, activityTransitionRequest);
        ParcelUtils.writeParcelable(obtainRequestParcel, pendingIntent);
        ParcelUtils.writeStrongInterface(obtainRequestParcel, callback);
        transactOneWay(72, obtainRequestParcel);
    }

    /**
     * Writes a string array, the callbacks and a string, in that order, under code 3.
     */
    @Override
    public final void requestDeviceTagUpdates(String[] strArr, GeofencerCallbacks geofencerCallbacks, String str) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        obtainRequestParcel.writeStringArray(strArr);
        ParcelUtils.writeStrongInterface(obtainRequestParcel, geofencerCallbacks);
        obtainRequestParcel.writeString(str);
        transactOneWay(3, obtainRequestParcel);
    }

    /**
     * Same layout as requestDeviceTagUpdates except that the first slot is a PendingIntent, sent
     * under code 2.
     */
    @Override
    public final void requestIntentUpdatesTagged(PendingIntent pendingIntent, GeofencerCallbacks geofencerCallbacks, String str) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelUtils.writeParcelable(obtainRequestParcel, pendingIntent);
        ParcelUtils.writeStrongInterface(obtainRequestParcel, geofencerCallbacks);
        obtainRequestParcel.writeString(str);
        transactOneWay(2, obtainRequestParcel);
    }

    /**
     * Writes the request, the intent and the callback under code 70.
     * requestLocationUpdatesWithIntent below drops the request and uses code 69.
     */
    @Override
    public final void requestLocationUpdatesInternal(LocationUpdatesInternalRequest request, PendingIntent pendingIntent, IStatusCallback callback) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelUtils.writeParcelable(obtainRequestParcel, request);
        ParcelUtils.writeParcelable(obtainRequestParcel, pendingIntent);
        ParcelUtils.writeStrongInterface(obtainRequestParcel, callback);
        transactOneWay(70, obtainRequestParcel);
    }

    @Override
    public final void requestLocationUpdatesWithIntent(PendingIntent pendingIntent, IStatusCallback callback) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelUtils.writeParcelable(obtainRequestParcel, pendingIntent);
        ParcelUtils.writeStrongInterface(obtainRequestParcel, callback);
        transactOneWay(69, obtainRequestParcel);
    }

    /**
     * Here the PendingIntent is written before the request, the reverse of
     * requestActivityTransitionUpdates. Keep this order under code 79.
     */
    @Override
    public final void requestSleepSegmentUpdates(PendingIntent pendingIntent, SleepSegmentRequest sleepSegmentRequest, IStatusCallback callback) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelUtils.writeParcelable(obtainRequestParcel, pendingIntent);
        ParcelUtils.writeParcelable(obtainRequestParcel, sleepSegmentRequest);
        ParcelUtils.writeStrongInterface(obtainRequestParcel, callback);
        transactOneWay(79, obtainRequestParcel);
    }

    /**
     * Writes the interval, the flag and the intent, in that order, under code 5.
     */
    @Override
    public final void setInstantUpdate(long interval, boolean enabled, PendingIntent pendingIntent) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        obtainRequestParcel.writeLong(interval);
        // The flag is always sent as true, whatever the caller passes.
        ParcelUtils.writeBoolean(obtainRequestParcel, true);
        ParcelUtils.writeParcelable(obtainRequestParcel, pendingIntent);
        transactOneWay(5, obtainRequestParcel);
    }

    /**
     * Writes only the request, with no callback, under code 59.
     */
    @Override
    public final void setLocationFilter(LocationRequestUpdate request) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelUtils.writeParcelable(obtainRequestParcel, request);
        transactOneWay(59, obtainRequestParcel);
    }

    /**
     * Code 12 sends the flag without a callback. setMockMode below adds a status callback under
     * code 84.
     */
    @Override
    public final void setMockModeFlag(boolean enabled) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelUtils.writeBoolean(obtainRequestParcel, enabled);
        transactOneWay(12, obtainRequestParcel);
    }

    /**
     * Writes only the request, with no callback, under code 75.
     */
    @Override
    public final void setStatusRequest(OrientationRequestUpdate request) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelUtils.writeParcelable(obtainRequestParcel, request);
        transactOneWay(75, obtainRequestParcel);
    }

    @Override
    public final void setMockMode(boolean enabled, IStatusCallback callback) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelUtils.writeBoolean(obtainRequestParcel, enabled);
        ParcelUtils.writeStrongInterface(obtainRequestParcel, callback);
        transactOneWay(84, obtainRequestParcel);
    }

    /**
     * The result comes back through the callback binder, not through a reply parcel.
     */
    @Override
    public final void getLastLocation(LastLocationRequest lastLocationRequest, ILocationStatusCallback taskCompletionSource) throws RemoteException {
        // Writes the request and then the callback under code 82.
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelUtils.writeParcelable(obtainRequestParcel, lastLocationRequest);
        ParcelUtils.writeStrongInterface(obtainRequestParcel, taskCompletionSource);
        transactOneWay(82, obtainRequestParcel);
    }

    /**
     * Sends the request and the status callback under code 87, then waits for a reply holding a
     * binder, which LocationApiClient.Stub.asInterface wraps. The binder must be read before the
     * reply is recycled.
     */
    @Override
    public final LocationApiClient getCurrentLocation(CurrentLocationRequest currentLocationRequest, ILocationStatusCallback taskCompletionSource) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelUtils.writeParcelable(obtainRequestParcel, currentLocationRequest);
        ParcelUtils.writeStrongInterface(obtainRequestParcel, taskCompletionSource);
        Parcel transactForResult = transactForResult(87, obtainRequestParcel);
        LocationApiClient asInterface = LocationApiClient.Stub.asInterface(transactForResult.readStrongBinder());
        transactForResult.recycle();
        return asInterface;
    }
}
