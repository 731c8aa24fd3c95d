/*
 * Carries one boolean, whether location is usable, across a Parcel. writeToParcel writes it under
 * id 1 inside beginObject and finishObject. CREATOR reads it back in the branch where O(header) is
 * 1, passes any other header to h0, and builds a new instance.
 */
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * The state of the location settings: whether location is usable.
 */
public final class LocationSettingsStates implements Parcelable {
    public static final Parcelable.Creator<LocationSettingsStates> CREATOR = new Parcelable.Creator<LocationSettingsStates>() {
        @Override
        public LocationSettingsStates createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.i0(parcel);
            // Starts false, so a parcel with no id 1 gives a state where location is not usable.
            boolean locationUsable = false;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.X(parcel);
                if (SafeParcelReader.O(header) == 1) {
                    // A repeated id 1 overwrites the earlier value, so the last boolean in the
                    // parcel wins.
                    locationUsable = SafeParcelReader.P(parcel, header);
                } else {
                    SafeParcelReader.h0(parcel, header);
                }
            }
            SafeParcelReader.N(parcel, end);
            return new LocationSettingsStates(locationUsable);
        }

        @Override
        public LocationSettingsStates[] newArray(int size) {
            return new LocationSettingsStates[size];
        }
    };

    public final boolean locationUsable;

    public LocationSettingsStates(boolean locationUsable) {
        this.locationUsable = locationUsable;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObject(parcel);
        // The id 1 written here is the only one CREATOR reads into the field.
        SafeParcelWriter.writeBoolean(parcel, 1, locationUsable);
        SafeParcelWriter.finishObject(parcel, start);
    }
}
