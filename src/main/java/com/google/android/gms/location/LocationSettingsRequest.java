/*
 * Carries a list of LocationRequest objects to be checked and moves it across a Parcel.
 * writeToParcel writes the list under id 1 inside beginObject and finishObject. CREATOR walks the
 * headers up to the end position, keeps the list from the branch where O(header) is 1 and hands
 * every other header to h0. The constructor passes the list through ImmutableList.copyOf.
 */
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

import location.internal.ImmutableList;

/**
 * The location requests whose settings are to be checked.
 */
public final class LocationSettingsRequest implements Parcelable {
    public static final Parcelable.Creator<LocationSettingsRequest> CREATOR = new Parcelable.Creator<LocationSettingsRequest>() {
        @Override
        public LocationSettingsRequest createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.i0(parcel);
            // Starts as an empty list, so a parcel without id 1 gives a request with no
            // LocationRequest entries rather than a null list.
            List<LocationRequest> locationRequests = ImmutableList.of();
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.X(parcel);
                if (SafeParcelReader.O(header) == 1) {
                    // A repeated id 1 overwrites the list read before it, so the last one in the
                    // parcel is kept.
                    locationRequests = SafeParcelReader.L(parcel, header, LocationRequest.CREATOR);
                } else {
                    SafeParcelReader.h0(parcel, header);
                }
            }
            SafeParcelReader.N(parcel, end);
            return new LocationSettingsRequest(locationRequests);
        }

        @Override
        public LocationSettingsRequest[] newArray(int size) {
            return new LocationSettingsRequest[size];
        }
    };

    public final List<LocationRequest> locationRequests;

    public LocationSettingsRequest(List<LocationRequest> locationRequests) {
        this.locationRequests = ImmutableList.copyOf(locationRequests);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObject(parcel);
        // The id written here and the one CREATOR checks must stay equal, or the requests are
        // dropped on read.
        SafeParcelWriter.writeTypedList(parcel, 1, locationRequests);
        SafeParcelWriter.finishObject(parcel, start);
    }
}
