/*
 * Binder interface listing the remote calls of the location service, each able to throw
 * RemoteException. Most calls return nothing and report their outcome through a callback object
 * passed in, such as IStatusCallback, GeofencerCallbacks, ILocationStatusCallback or
 * ILocationSettingsCallback. Only getLocationAvailability, getCurrentLocation and
 * getLastLocationLegacy return a value directly. Several older calls, marked deprecated, take no
 * callback and so report no result.
 */
package location.internal;

import android.app.PendingIntent;
import android.location.Location;
import android.os.IInterface;
import android.os.RemoteException;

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

public interface ILocationService extends IInterface {

    /**
     * The request and PendingIntent go together, and the outcome comes back through
     * GeofencerCallbacks rather than a return value.
     */
    void addGeofences(GeofencingRequest request, PendingIntent pendingIntent,
                      GeofencerCallbacks callbacks) throws RemoteException;

    /**
     * This overload identifies geofences by PendingIntent and reports through IStatusCallback.
     */
    void removeGeofences(PendingIntent pendingIntent,
                         com.google.android.gms.common.api.internal.IStatusCallback callbacks) throws RemoteException;

    /**
     * This overload identifies geofences by a GeofenceRemovalRequest and reports through
     * GeofencerCallbacks instead of IStatusCallback.
     */
    void removeGeofences(GeofenceRemovalRequest flushLocationsRequest,
                        GeofencerCallbacks geofencerCallbacks) throws RemoteException;

    /**
     * Answers synchronously with a LocationAvailability for the given package id string.
     */
    LocationAvailability getLocationAvailability(String packageId) throws RemoteException;

    void requestLocationUpdatesWithIntent(PendingIntent pendingIntent,
                                          com.google.android.gms.common.api.internal.IStatusCallback callbackHolder) throws RemoteException;

    void requestLocationUpdatesInternal(LocationUpdatesInternalRequest request, PendingIntent pendingIntent,
                                        com.google.android.gms.common.api.internal.IStatusCallback callbackHolder) throws RemoteException;

    /**
     * No callback is passed, so the caller learns nothing about whether removal succeeded.
     */
    void removeLocationUpdates(PendingIntent pendingIntent) throws RemoteException;

    /**
     * Deprecated form without a callback; injectLocation below takes an IStatusCallback for the
     * result.
     */
    @Deprecated
    void injectLocationLegacy(Location location) throws RemoteException;

    /**
     * The boolean turns mock mode on or off, and the outcome arrives through the status callback.
     */
    void setMockMode(boolean isMock,
                     com.google.android.gms.common.api.internal.IStatusCallback callbackHolder) throws RemoteException;

    /**
     * Deprecated form of setMockMode that gives no result back.
     */
    @Deprecated
    void setMockModeFlag(boolean isMock) throws RemoteException;

    void injectLocation(Location location,
                        com.google.android.gms.common.api.internal.IStatusCallback callbackHolder) throws RemoteException;

    void setInstantUpdate(long instantIntervalMs, boolean useInstantDeliveryHint,
                          PendingIntent pendingIntent) throws RemoteException;

    void requestActivityTransitionUpdates(
            ActivityTransitionRequest request, PendingIntent pendingIntent,
            com.google.android.gms.common.api.internal.IStatusCallback callbackHolder) throws RemoteException;

    void requestSleepSegmentUpdates(PendingIntent pendingIntent, SleepSegmentRequest request,
                                    com.google.android.gms.common.api.internal.IStatusCallback callbackHolder) throws RemoteException;

    void checkLocationSettings(LocationSettingsRequest locationSettingsRequest,
                               ILocationSettingsCallback callbacks, String packageId)
            throws RemoteException;

    void getLastLocation(LastLocationRequest request, ILocationStatusCallback callback)
            throws RemoteException;

    /**
     * Returns a common.LocationApiClient alongside the callback; CancelLocationTask holds such a
     * client and calls cancel() on it.
     */
    common.LocationApiClient getCurrentLocation(CurrentLocationRequest request, ILocationStatusCallback callback)
            throws RemoteException;

    /**
     * Deprecated synchronous read that returns a Location directly instead of through
     * ILocationStatusCallback.
     */
    @Deprecated
    Location getLastLocationLegacy() throws RemoteException;

    void setLocationFilter(LocationRequestUpdate request) throws RemoteException;

    /**
     * Both tagged calls carry a deviceTag string and report through GeofencerCallbacks.
     */
    void requestIntentUpdatesTagged(PendingIntent pendingIntent, GeofencerCallbacks callbacks,
                                    String deviceTag) throws RemoteException;

    void requestDeviceTagUpdates(String[] tags, GeofencerCallbacks callbacks, String deviceTag)
            throws RemoteException;

    void setStatusRequest(OrientationRequestUpdate request) throws RemoteException;

    /**
     * Takes a FusedLocationProviderCallback, the same stub family ResultHolderCallback extends.
     */
    void removeLocationListener(FusedLocationProviderCallback callback)
            throws RemoteException;
}
