/*
 * Holds the locations of one delivery as a list and moves them across a Parcel. writeToParcel
 * writes the list under id 1 between beginObject and finishObject. CREATOR reads the same layout
 * back, keeping the list only from the branch where O(header) is 1 and passing every other header
 * to h0. The constructor passes its argument through ImmutableList.copyOf, and getLastLocation
 * reads the list's tail.
 */
package com.google.android.gms.location;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

import location.internal.ImmutableList;

/**
 * Locations delivered together, oldest first.
 */
public final class LocationResult implements Parcelable {
    public static final Parcelable.Creator<LocationResult> CREATOR = new Parcelable.Creator<LocationResult>() {
        @Override
        public LocationResult createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.i0(parcel);
            // Starts empty, so a parcel with no id 1 still yields a result, and its
            // getLastLocation() returns null.
            List<Location> locations = ImmutableList.of();
            // Headers are read until the parcel position reaches end; a second id 1 replaces the
            // list read first.
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.X(parcel);
                if (SafeParcelReader.O(header) == 1) {
                    locations = SafeParcelReader.L(parcel, header, Location.CREATOR);
                } else {
                    SafeParcelReader.h0(parcel, header);
                }
            }
            SafeParcelReader.N(parcel, end);
            return new LocationResult(locations);
        }

        @Override
        public LocationResult[] newArray(int size) {
            return new LocationResult[size];
        }
    };

    public final List<Location> locations;

    public LocationResult(List<Location> locations) {
        this.locations = ImmutableList.copyOf(locations);
    }

    /**
     * The last location, or null when there is none.
     */
    public final Location getLastLocation() {
        // For three locations, size() - 1 is 2, the last element; the isEmpty check keeps an empty
        // list from indexing -1.
        return locations.isEmpty() ? null : locations.get(locations.size() - 1);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObject(parcel);
        // Id 1 must match the id CREATOR checks; changing only one side loses the list on read.
        SafeParcelWriter.writeTypedList(parcel, 1, locations);
        SafeParcelWriter.finishObject(parcel, start);
    }
}
