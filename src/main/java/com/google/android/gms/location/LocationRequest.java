/*
 * Holds the priority, update interval, fastest interval and duration of a location request, each
 * with a default, and passes them through a Parcel as fields 1 to 4. create supplies the defaults,
 * and the chained setters overwrite single values. CREATOR starts from create() and overwrites
 * only the fields that are present, so an absent field keeps its default rather than becoming
 * zero.
 */
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * How often and how precisely locations are wanted.
 */
public final class LocationRequest implements Parcelable {
    public static final Parcelable.Creator<LocationRequest> CREATOR = new Parcelable.Creator<LocationRequest>() {
        @Override
        public LocationRequest createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.i0(parcel);
            // Starting from create() is what gives missing fields their defaults. For example, a
            // parcel with only field 2 set to 5000 yields intervalMillis 5000, priority 102,
            // fastestIntervalMillis 600000 and durationMillis Long.MAX_VALUE.
            LocationRequest request = create();
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.X(parcel);
                switch (SafeParcelReader.O(header)) {
                    case 1:
                        request.priority = SafeParcelReader.Z(parcel, header);
                        break;
                    case 2:
                        request.intervalMillis = SafeParcelReader.c0(parcel, header);
                        break;
                    case 3:
                        request.fastestIntervalMillis = SafeParcelReader.c0(parcel, header);
                        break;
                    case 4:
                        request.durationMillis = SafeParcelReader.c0(parcel, header);
                        break;
                    default:
                        SafeParcelReader.h0(parcel, header);
                        break;
                }
            }
            SafeParcelReader.N(parcel, end);
            return request;
        }

        @Override
        public LocationRequest[] newArray(int size) {
            return new LocationRequest[size];
        }
    };

    public int priority = 102;
    /**
     * 3600000 ms is one hour, and the fastest interval's 600000 ms is ten minutes.
     */
    public long intervalMillis = 3600000L;
    public long fastestIntervalMillis = 600000L;
    public long durationMillis = Long.MAX_VALUE;

    private LocationRequest() {
    }

    /**
     * Creates one with the default priority, intervals and duration.
     */
    public static LocationRequest create() {
        return new LocationRequest();
    }

    /**
     * The setters store values without range checks and return this so calls can chain, as in
     * create().setPriority(p).setIntervalMillis(1000).
     */
    public final LocationRequest setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public final LocationRequest setIntervalMillis(long intervalMillis) {
        this.intervalMillis = intervalMillis;
        return this;
    }

    public final LocationRequest setFastestIntervalMillis(long fastestIntervalMillis) {
        this.fastestIntervalMillis = fastestIntervalMillis;
        return this;
    }

    public final LocationRequest setDurationMillis(long durationMillis) {
        this.durationMillis = durationMillis;
        return this;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObject(parcel);
        // These numbers 1 to 4 must match the cases in CREATOR; a mismatch would load values into
        // the wrong members.
        SafeParcelWriter.writeInt(parcel, 1, priority);
        SafeParcelWriter.writeLong(parcel, 2, intervalMillis);
        SafeParcelWriter.writeLong(parcel, 3, fastestIntervalMillis);
        SafeParcelWriter.writeLong(parcel, 4, durationMillis);
        SafeParcelWriter.finishObject(parcel, start);
    }
}
