package location.internal;

import android.app.PendingIntent;
import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.location.LocationRequestInternal;
import com.google.android.gms.internal.location.LocationRequestUpdate;
import com.google.android.gms.internal.location.OrientationRequestUpdate;
import com.google.android.gms.location.CurrentLocationRequest;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LastLocationRequest;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import common.LocationApiClient;
import client.Checks;
import client.ClientSettings;
import client.ServiceClient;
import connection.ConnectionCallbacks;
import connection.ConnectionFailedListener;
import location.LocationCallback;
import location.LocationFeatures;
import tasks.CancelSignal;

/**
 * Client for the remote location manager service. Keeps the registered location listeners and
 * callbacks so they can be unregistered when the client disconnects.
 *
 * @see ILocationService
 */
public final class LocationClientImpl extends ServiceClient {
    public static final int NO_FLAGS = 0;

    /**
     * Tracks the last mode set through setMockMode; onDisconnect turns mock mode off only when
     * this is true.
     */
    public boolean updatesRequested;
    /**
     * The three maps are keyed by listener key, and each is guarded by locking the map itself.
     * Values are LocationListenerHolder here, LocationListenerStub in listenerCallbacks and
     * FusedLocationProviderStub in sessionCallbacks. onDisconnect unregisters whatever is still in
     * them.
     */
    public final Map locationCallbacks = new HashMap();
    public final Map listenerCallbacks = new HashMap();
    public final Map sessionCallbacks = new HashMap();
    /**
     * Sent to the service under "client_name" in the extra args.
     */
    public final String clientName;

    /**
     * @param context Context for the service.
     * @param looper Looper for the service thread.
     * @param clientSettings Client settings.
     * @param connectionCallbacks Connection callbacks.
     * @param connectionFailedListener Connection failure listener.
     * @param clientName Name of client, sent with the service request.
     */
    public LocationClientImpl(final Context context, final Looper looper, final ClientSettings clientSettings, final ConnectionCallbacks connectionCallbacks, final ConnectionFailedListener connectionFailedListener, final String clientName) {
        super(context, looper, 23, clientSettings, connectionCallbacks, connectionFailedListener);
        this.clientName = clientName;
    }

    /**
     * Wraps the service binder, using the local interface when it is in-process.
     * @param binder Binder of the service.
     */
    @Override
    public final IInterface createServiceInterface(final IBinder binder) {
        ILocationService service;
        // A null binder yields a null service rather than a proxy.
        if (binder == null) {
            service = null;
        } else {
            // In-process, queryLocalInterface returns the object registered for this descriptor,
            // so calls skip parceling; any other binder is wrapped in a proxy. The string must
            // match getServiceDescriptor.
            final IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.location.internal.IGoogleLocationManagerService");
            service = localInterface instanceof ILocationService ? (ILocationService) localInterface : new GoogleLocationManagerProxy(binder);
        }
        return service;
    }

    /**
     * Checks if the connected service offers a feature in at least the given version.
     * @param feature Feature to reference.
     * @return {@code true} if the feature is available, else {@code false}.
     */
    public final boolean hasFeature(final Feature feature) {
        final Feature[] availableFeatures = this.getAvailableFeatures();
        // With no feature list, no feature counts as available.
        if (availableFeatures == null) {
            return false;
        }
        Feature available = null;
        for (final Feature candidate : availableFeatures) {
            // The first candidate with an equal getName() decides; later duplicates are ignored.
            if (feature.getName().equals(candidate.getName())) {
                available = candidate;
                break;
            }
        }
        if (available == null) {
            return false;
        }
        // The service must offer at least the requested getVersion(). An offered 3 against a requested 2
        // passes, 2 against 3 fails, and equal values pass.
        return available.getVersion() >= feature.getVersion();
    }

    /**
     * Adds geofences. The result status goes to the holder.
     * @param geofencingRequest Geofencing request.
     * @param pendingIntent PendingIntent for the geofence events.
     * @param holder Receives the result status.
     * @throws RemoteException If the service call fails.
     */
    public final void addGeofences(final GeofencingRequest geofencingRequest, final PendingIntent pendingIntent, final com.google.android.gms.common.api.internal.Results.Holder holder) throws RemoteException {
        // Checked before the service call, so a missing argument fails here with its own message.
        Checks.checkNotNull(geofencingRequest, "geofencingRequest can't be null.");
        Checks.checkNotNull(pendingIntent, "PendingIntent must be specified.");
        Checks.checkNotNull(holder, "ResultHolder not provided.");
        ((ILocationService) this.getService()).addGeofences(geofencingRequest, pendingIntent, new StatusResultCallback(holder));
    }

    /**
     * Checks the location settings. The result goes to the holder.
     * @param locationSettingsRequest Location settings request.
     * @param holder Receives the result.
     * @param packageName Not used.
     * @throws RemoteException If the service call fails.
     */
    public final void checkLocationSettings(final LocationSettingsRequest locationSettingsRequest, final com.google.android.gms.common.api.internal.Results.Holder holder, final String packageName) throws RemoteException {
        Checks.checkArgument(locationSettingsRequest != null, "locationSettingsRequest can't be null nor empty.");
        Checks.checkArgument(holder != null, "listener can't be null.");
        ((ILocationService) this.getService()).checkLocationSettings(locationSettingsRequest, new LocationSettingsCallback(holder), null);
    }

    /**
     * Gets the current location. Without service support for this, a single location update
     * is requested through a listener on the main looper instead.
     * @param currentLocationRequest Current location request.
     * @param termination Cancellation signal; may be {@code null}.
     * @param callback Receives the result.
     * @throws RemoteException If the service call fails.
     */
    public final void getCurrentLocation(final CurrentLocationRequest currentLocationRequest, final CancelSignal termination, final ILocationStatusCallback callback) throws RemoteException {
        // With service support, the service returns a cancel token, and an optional termination
        // signal cancels through it.
        if (this.hasFeature(LocationFeatures.CURRENT_LOCATION)) {
            final LocationApiClient cancelToken = ((ILocationService) this.getService()).getCurrentLocation(currentLocationRequest, callback);
            if (termination != null) {
                termination.onCancelRequested(new CancelLocationTask(cancelToken));
            }
            return;
        }
        // The release task needs the holder, but the holder is built from a callback that needs
        // the release task. The reference is therefore filled only after both exist.
        final AtomicReference holderReference = new AtomicReference<>();
        final ReleaseClientTask releaseClientTask = new ReleaseClientTask(this, holderReference);
        // Fallback locations are delivered through the main looper.
        final com.google.android.gms.common.api.internal.ListenerHolder proxy = com.google.android.gms.common.api.internal.ListenerHolders.create(new LocationResultCallback(this, callback, releaseClientTask), LooperUtils.looperOrDefault(Looper.getMainLooper()), LocationCallback.class.getSimpleName());
        holderReference.set(proxy);
        // Cancelling releases the holder through the same task the result callback gets.
        if (termination != null) {
            termination.onCancelRequested(releaseClientTask);
        }
        final LocationRequest request = LocationRequest.create();
        request.setPriority(currentLocationRequest.getPriority());
        request.setIntervalMillis(0L);
        request.setFastestIntervalMillis(0L);
        request.setDurationMillis(currentLocationRequest.getDurationMillis());
        final LocationRequestInternal requestInternal = LocationRequestInternal.create(null, request);
        requestInternal.flag7 = true;
        requestInternal.setMaxUpdateAgeMillis(currentLocationRequest.getMaxUpdateAgeMillis());
        // The listener path registers the stub under the holder's key, so onDisconnect unregisters
        // it. If the holder has no key, that method logs and returns, and callback receives
        // nothing.
        this.requestLocationUpdatesWithListener(requestInternal, proxy, new LocationStatusResultCallback(this, callback));
    }

    /**
     * Gets the last location, using the legacy call when the service lacks the feature.
     * @param lastLocationRequest Last location request.
     * @param callback Receives the result.
     * @throws RemoteException If the service call fails.
     */
    public final void getLastLocation(final LastLocationRequest lastLocationRequest, final ILocationStatusCallback callback) throws RemoteException {
        // Without the feature, the legacy call ignores lastLocationRequest. Its location, which
        // may be null, is reported with Status.SUCCESS.
        if (this.hasFeature(LocationFeatures.LAST_LOCATION)) {
            ((ILocationService) this.getService()).getLastLocation(lastLocationRequest, callback);
            return;
        }
        callback.onLocationStatus(Status.SUCCESS, ((ILocationService) this.getService()).getLastLocationLegacy());
    }

    /**
     * Removes the updates registered for a PendingIntent.
     * @param pendingIntent PendingIntent of the request.
     * @throws RemoteException If the service call fails.
     */
    public final void removeLocationUpdatesByIntent(final PendingIntent pendingIntent) throws RemoteException {
        // A null intent fails here rather than at the service.
        Checks.requireNonNull(pendingIntent);
        ((ILocationService) this.getService()).removeLocationUpdates(pendingIntent);
    }

    /**
     * Extra arguments for the service request, holding the client name.
     */
    @Override
    public final Bundle createExtraArgs() {
        Bundle bundle = new Bundle();
        bundle.putString("client_name", this.clientName);
        return bundle;
    }

    /**
     * Removes geofences registered for a PendingIntent. The result status goes to the holder.
     * @param pendingIntent PendingIntent of the geofences.
     * @param holder Receives the result status.
     * @throws RemoteException If the service call fails.
     */
    public final void removeGeofencesByIntent(final PendingIntent pendingIntent, final com.google.android.gms.common.api.internal.Results.Holder holder) throws RemoteException {
        // The package name from the context is sent with the request.
        Checks.checkNotNull(pendingIntent, "PendingIntent must be specified.");
        Checks.checkNotNull(holder, "ResultHolder not provided.");
        ((ILocationService) this.getService()).requestIntentUpdatesTagged(pendingIntent, new StatusResultCallback(holder), this.getContext().getPackageName());
    }

    /**
     * Removes geofences by their request IDs. The result status goes to the holder.
     * @param list Geofence request IDs; must not be empty.
     * @param holder Receives the result status.
     * @throws RemoteException If the service call fails.
     */
    public final void removeGeofencesByIds(final List list, final com.google.android.gms.common.api.internal.Results.Holder holder) throws RemoteException {
        // A null or empty list is rejected; two ids become a String[2]. A non-String element makes
        // toArray throw ArrayStoreException.
        Checks.checkArgument(list != null && list.size() > 0, "geofenceRequestIds can't be null nor empty.");
        Checks.checkNotNull(holder, "ResultHolder not provided.");
        ((ILocationService) this.getService()).requestDeviceTagUpdates((String[]) list.toArray(new String[0]), new StatusResultCallback(holder), this.getContext().getPackageName());
    }

    /**
     * Removes a registered listener stub and unregisters it at the service.
     * @param listenerKey Key to identify the listener.
     * @param callback Remote callback for the request.
     * @throws RemoteException If the service call fails.
     */
    public final void removeLocationListener(final com.google.android.gms.common.api.internal.ListenerHolder.ListenerKey listenerKey, final FusedLocationProviderCallback callback) throws RemoteException {
        Checks.checkNotNull(listenerKey, "Invalid null listener key");
        synchronized (this.listenerCallbacks) {
            // Removing under the map lock means only one caller gets the entry. An unknown key
            // sends nothing to the service.
            final LocationListenerStub listenerStub = (LocationListenerStub) this.listenerCallbacks.remove(listenerKey);
            if (listenerStub != null) {
                // Cleared before the service call, so the listener is detached even if
                // unregistering throws; by then the map entry is already gone.
                listenerStub.clearListener();
                ((ILocationService) this.getService()).setLocationFilter(LocationRequestUpdate.removeCallback(listenerStub, callback));
            }
        }
    }

    /**
     * Removes a registered listener holder and unregisters it at the service.
     * @param locationKey Key to identify the listener.
     * @param callback Remote callback for the request.
     * @throws RemoteException If the service call fails.
     */
    public final void removeLocationCallback(final com.google.android.gms.common.api.internal.ListenerHolder.ListenerKey locationKey, final FusedLocationProviderCallback callback) throws RemoteException {
        Checks.checkNotNull(locationKey, "Invalid null listener key");
        synchronized (this.locationCallbacks) {
            final LocationListenerHolder listenerHolder = (LocationListenerHolder) this.locationCallbacks.remove(locationKey);
            if (listenerHolder != null) {
                // Released before the service call, so the holder is detached even if
                // unregistering throws; by then the map entry is already gone.
                listenerHolder.release();
                ((ILocationService) this.getService()).setLocationFilter(LocationRequestUpdate.removeListener(listenerHolder, callback));
            }
        }
    }

    /**
     * Unregisters all listeners and callbacks while still connected, turns mock mode off if it
     * was set, then disconnects.
     */
    @Override
    public final void onDisconnect() {
        // The request methods lock this object too, so no listener can be added while the maps are
        // unregistered and cleared. Locks are taken as this object first, then a map.
        synchronized (this) {
            // Unregistering needs the service, so it is tried only while connected. When not
            // connected, the maps are left untouched.
            if (this.isConnected()) {
                try {
                    synchronized (this.locationCallbacks) {
                        // Each entry is unregistered with a null callback, so no reply is awaited.
                        for (final Object next : this.locationCallbacks.values()) {
                            ((ILocationService) this.getService()).setLocationFilter(LocationRequestUpdate.removeListener((LocationListenerHolder) next, null));
                        }
                        // Cleared only after every entry was unregistered. A throw in the loop
                        // skips this and all later maps.
                        this.locationCallbacks.clear();
                    }
                    synchronized (this.listenerCallbacks) {
                        for (final Object next2 : this.listenerCallbacks.values()) {
                            ((ILocationService) this.getService()).setLocationFilter(LocationRequestUpdate.removeCallback((LocationListenerStub) next2, null));
                        }
                        this.listenerCallbacks.clear();
                    }
                    synchronized (this.sessionCallbacks) {
                        for (final Object next3 : this.sessionCallbacks.values()) {
                            ((ILocationService) this.getService()).setStatusRequest(new OrientationRequestUpdate(2, null, (FusedLocationProviderStub) next3, null));
                        }
                        this.sessionCallbacks.clear();
                    }
                    // Mock mode is reset only if the last setMockMode turned it on.
                    if (this.updatesRequested) {
                        this.setMockMode(false, new NoOpStatusCallback(this));
                    }
                } catch (Exception ex) {
                    // Failures are logged, not rethrown, so super.onDisconnect always runs.
                    Log.e("LocationClientImpl", "Client disconnected before listeners could be cleaned up", ex);
                }
            }
            super.onDisconnect();
        }
    }

    /**
     * Removes the location updates registered for a PendingIntent.
     * @param pendingIntent PendingIntent of the request.
     * @param callback Remote callback for the request.
     * @throws RemoteException If the service call fails.
     */
    public final void removeUpdatesByIntent(final PendingIntent pendingIntent, final FusedLocationProviderCallback callback) throws RemoteException {
        ((ILocationService) this.getService()).setLocationFilter(new LocationRequestUpdate(2, null, null, null, pendingIntent, (IBinder) callback, null));
    }

    /**
     * Requests location updates for a listener holder, reusing the stub already registered for
     * its key. Logs and returns if the holder no longer has a listener.
     * @param updateRequest Internal location request.
     * @param callbackListener Holder of the listener.
     * @param remoteCallback Remote callback for the request.
     * @throws RemoteException If the service call fails.
     */
    public final void requestLocationUpdatesWithListener(final LocationRequestInternal updateRequest, final com.google.android.gms.common.api.internal.ListenerHolder callbackListener, final FusedLocationProviderCallback remoteCallback) throws RemoteException {
        final com.google.android.gms.common.api.internal.ListenerHolder.ListenerKey listenerKey = callbackListener.getListenerKey();
        // A null key means the holder has no listener. The error is logged with a stack trace and
        // nothing reaches the service.
        if (listenerKey == null) {
            Log.e("LocationClientImpl", "requested location updates on dead listener", new RuntimeException());
            return;
        }
        this.getContext();
        // Same lock order as onDisconnect: this object, then the map.
        synchronized (this) {
            LocationListenerStub listenerStub;
            synchronized (this.listenerCallbacks) {
                listenerStub = (LocationListenerStub) this.listenerCallbacks.get(listenerKey);
                // An existing stub for the key is reused, so repeated requests share one binder.
                // In that case callbackListener is not stored, and the stub keeps the holder it
                // was created with.
                if (listenerStub == null) {
                    listenerStub = new LocationListenerStub(callbackListener);
                    this.listenerCallbacks.put(listenerKey, listenerStub);
                }
            }
            ((ILocationService) this.getService()).setLocationFilter(new LocationRequestUpdate(1, updateRequest, null, listenerStub, null, (IBinder) remoteCallback, listenerKey.getId()));
        }
    }

    /**
     * Requests location updates for a listener holder, reusing the holder binder already
     * registered for its key. Logs and returns if the holder no longer has a listener.
     * @param updateRequest Internal location request.
     * @param callbackListener Holder of the listener.
     * @param remoteCallback Remote callback for the request.
     * @throws RemoteException If the service call fails.
     */
    public final void requestLocationUpdatesWithCallback(final LocationRequestInternal updateRequest, final com.google.android.gms.common.api.internal.ListenerHolder callbackListener, final FusedLocationProviderCallback remoteCallback) throws RemoteException {
        final com.google.android.gms.common.api.internal.ListenerHolder.ListenerKey listenerKey = callbackListener.getListenerKey();
        if (listenerKey == null) {
            Log.e("LocationClientImpl", "requested location updates on dead listener", new RuntimeException());
            return;
        }
        this.getContext();
        synchronized (this) {
            LocationListenerHolder listenerHolder;
            synchronized (this.locationCallbacks) {
                listenerHolder = (LocationListenerHolder) this.locationCallbacks.get(listenerKey);
                // Same reuse rule as requestLocationUpdatesWithListener: the first holder
                // registered for a key stays in use.
                if (listenerHolder == null) {
                    listenerHolder = new LocationListenerHolder(callbackListener);
                    this.locationCallbacks.put(listenerKey, listenerHolder);
                }
            }
            ((ILocationService) this.getService()).setLocationFilter(new LocationRequestUpdate(1, updateRequest, listenerHolder, null, null, (IBinder) remoteCallback, listenerKey.getId()));
        }
    }

    /**
     * Requests location updates delivered to a PendingIntent, tagged with the intent's hash code.
     * @param updateRequest Internal location request.
     * @param callbackPendingIntent PendingIntent that receives the updates.
     * @param remoteCallback Remote callback for the request.
     * @throws RemoteException If the service call fails.
     */
    public final void requestLocationUpdatesWithIntent(final LocationRequestInternal updateRequest, final PendingIntent callbackPendingIntent, final FusedLocationProviderCallback remoteCallback) throws RemoteException {
        // The tag is "PendingIntent@" plus the hash code, e.g. "PendingIntent@-12345". The
        // capacity of 25 fits the 14-character prefix plus the longest int, "-2147483648", at 11
        // characters. Intent requests are kept in no map, so onDisconnect does not unregister
        // them.
        this.getContext();
        ((ILocationService) this.getService()).setLocationFilter(new LocationRequestUpdate(1, updateRequest, null, null, callbackPendingIntent, (IBinder) remoteCallback, new StringBuilder(25).append("PendingIntent@").append(callbackPendingIntent.hashCode()).toString()));
    }

    /**
     * Sets a mock location, using the legacy call and reporting success directly when the
     * service lacks the feature.
     * @param location Mock location.
     * @param listener Receives the result status.
     * @throws RemoteException If the service call fails.
     */
    public final void setMockLocation(final Location location, final com.google.android.gms.common.api.internal.IStatusCallback listener) throws RemoteException {
        // Without the feature, success is reported as soon as the legacy call returns, with no
        // result from the service.
        if (this.hasFeature(LocationFeatures.MOCK_LOCATION)) {
            ((ILocationService) this.getService()).injectLocation(location, listener);
            return;
        }
        ((ILocationService) this.getService()).injectLocationLegacy(location);
        listener.onResult(Status.SUCCESS);
    }

    /**
     * Turns mock mode on or off and remembers the setting.
     * @param enabled Whether mock mode is on.
     * @param listener Receives the result status.
     * @throws RemoteException If the service call fails.
     */
    public final void setMockMode(final boolean enabled, final com.google.android.gms.common.api.internal.IStatusCallback listener) throws RemoteException {
        if (this.hasFeature(LocationFeatures.MOCK_MODE)) {
            ((ILocationService) this.getService()).setMockMode(enabled, listener);
        } else {
            ((ILocationService) this.getService()).setMockModeFlag(enabled);
            listener.onResult(Status.SUCCESS);
        }
        // Recorded only after the call returned without throwing, so onDisconnect sees the last
        // setting that reached the service.
        this.updatesRequested = enabled;
    }

    /**
     * Gets the location availability for this package.
     * @throws RemoteException If the service call fails.
     */
    public final LocationAvailability getLocationAvailability() throws RemoteException {
        return ((ILocationService) this.getService()).getLocationAvailability(this.getContext().getPackageName());
    }

    @Override
    public final Feature[] getRequiredFeatures() {
        return LocationFeatures.ALL;
    }

    /**
     * @param fusedLocationProviderCallback Remote callback.
     * @throws RemoteException If the service call fails.
     */
    public final void flushLocations(final FusedLocationProviderCallback fusedLocationProviderCallback) throws RemoteException {
        ((ILocationService) this.getService()).removeLocationListener(fusedLocationProviderCallback);
    }

    @Override
    public final String getServiceDescriptor() {
        // Must match the descriptor passed to queryLocalInterface in createServiceInterface.
        return "com.google.android.gms.location.internal.IGoogleLocationManagerService";
    }

    @Override
    public final String getServiceAction() {
        return "com.google.android.location.internal.GoogleLocationManagerService.START";
    }

    @Override
    public final boolean requiresGooglePlayServices() {
        return true;
    }

    @Override
    public final int getMinApkVersion() {
        return 11717000;
    }
}
