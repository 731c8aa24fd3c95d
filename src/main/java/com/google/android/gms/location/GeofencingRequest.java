/*
 * Collects the geofences to register and an initial-trigger value, assembles them through Builder,
 * and passes them across a Parcel as fields 1 and 2. Builder gathers geofences into a mutable list
 * by casting each one to ParcelableGeofence, the element type the typed list is written with.
 * build hands that list to the constructor, which stores ImmutableList.copyOf of it. CREATOR
 * mirrors writeToParcel by reading the list with ParcelableGeofence.CREATOR and then the integer.
 */
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.internal.location.ParcelableGeofence;

import java.util.ArrayList;
import java.util.List;

import location.Geofence;
import location.internal.ImmutableList;

/**
 * Geofences to add, with the transitions that trigger at once.
 */
public final class GeofencingRequest implements Parcelable {
    public static final Parcelable.Creator<GeofencingRequest> CREATOR = new Parcelable.Creator<GeofencingRequest>() {
        @Override
        public GeofencingRequest createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.i0(parcel);
            // The defaults of an empty list and 0 apply when the parcel lacks field 1 or field 2.
            List<ParcelableGeofence> geofences = ImmutableList.of();
            int initialTrigger = 0;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.X(parcel);
                switch (SafeParcelReader.O(header)) {
                    case 1:
                        geofences = SafeParcelReader.L(parcel, header, ParcelableGeofence.CREATOR);
                        break;
                    case 2:
                        initialTrigger = SafeParcelReader.Z(parcel, header);
                        break;
                    default:
                        SafeParcelReader.h0(parcel, header);
                        break;
                }
            }
            SafeParcelReader.N(parcel, end);
            return new GeofencingRequest(geofences, initialTrigger);
        }

        @Override
        public GeofencingRequest[] newArray(int size) {
            return new GeofencingRequest[size];
        }
    };

    public final List<ParcelableGeofence> geofences;
    public final int initialTrigger;

    public GeofencingRequest(List<ParcelableGeofence> geofences, int initialTrigger) {
        this.geofences = ImmutableList.copyOf(geofences);
        this.initialTrigger = initialTrigger;
    }

    /**
     * Builds a GeofencingRequest.
     */
    public static final class Builder {
        /**
         * This list grows with each addGeofences call and is what build passes on.
         */
        private final List<ParcelableGeofence> geofences = new ArrayList<>();
        private int initialTrigger;

        /**
         * Adds geofences; each must be a ParcelableGeofence.
         */
        public final Builder addGeofences(List<Geofence> geofences) {
            for (Geofence geofence : geofences) {
                // A Geofence that is not a ParcelableGeofence throws ClassCastException here. Any
                // earlier elements of the same list have already been added by then, so the
                // builder can end up holding a partial batch.
                this.geofences.add((ParcelableGeofence) geofence);
            }
            return this;
        }

        /**
         * Sets the initial trigger.
         */
        public final Builder setInitialTrigger(int initialTrigger) {
            this.initialTrigger = initialTrigger;
            return this;
        }

        /**
         * Builds the request.
         */
        public final GeofencingRequest build() {
            // build can be called more than once; each call passes the current list and
            // initialTrigger, which is 0 if setInitialTrigger was never called.
            return new GeofencingRequest(geofences, initialTrigger);
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObject(parcel);
        // writeTypedList has each ParcelableGeofence write itself, so their fields 1 to 9 nest
        // inside this object's field 1.
        SafeParcelWriter.writeTypedList(parcel, 1, geofences);
        SafeParcelWriter.writeInt(parcel, 2, initialTrigger);
        SafeParcelWriter.finishObject(parcel, start);
    }
}
