/*
 * Receives a LocationSettingsResult from the service and hands it to a result holder.
 */
package location.internal;

import com.google.android.gms.location.LocationSettingsResult;

import client.Checks;

/**
 * Passes a LocationSettingsResult on to a result holder.
 * @see LocationSettingsCallbackStub
 */
public final class LocationSettingsCallback extends LocationSettingsCallbackStub {
    public final com.google.android.gms.common.api.internal.Results.Holder holder;

    public LocationSettingsCallback(final com.google.android.gms.common.api.internal.Results.Holder holder) {
        // A null holder fails here, so onSettingsResult never needs a null check.
        Checks.checkArgument(holder != null, "listener can't be null.");
        this.holder = holder;
    }

    @Override
    public final void onSettingsResult(final LocationSettingsResult locationSettingsResult) {
        // The result is passed on unchanged, with no status mapping, unlike StatusResultCallback.
        this.holder.deliverResult(locationSettingsResult);
    }
}
