/*
 * Carries a priority, a duration and a maximum cached-location age for a one-off location request,
 * and moves them through a Parcel. writeToParcel writes them as fields 1, 2 and 3. CREATOR loops
 * over the incoming fields, assigns each known number to a local, and then calls the constructor.
 * The object is immutable once built.
 */
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * A request for one fresh location.
 */
public final class CurrentLocationRequest implements Parcelable {
    public static final Parcelable.Creator<CurrentLocationRequest> CREATOR = new Parcelable.Creator<CurrentLocationRequest>() {
        @Override
        public CurrentLocationRequest createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.i0(parcel);
            // The locals start at zero, so a field missing from the parcel gives 0 in the built
            // object rather than an error.
            int priority = 0;
            long durationMillis = 0;
            long maxUpdateAgeMillis = 0;
            // The loop runs until the data position reaches end, so fields can arrive in any order
            // and each is taken as it comes.
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.X(parcel);
                switch (SafeParcelReader.O(header)) {
                    case 1:
                        priority = SafeParcelReader.Z(parcel, header);
                        break;
                    case 2:
                        durationMillis = SafeParcelReader.c0(parcel, header);
                        break;
                    case 3:
                        maxUpdateAgeMillis = SafeParcelReader.c0(parcel, header);
                        break;
                    // Fields numbered other than 1 to 3 land here and leave the locals unchanged.
                    default:
                        SafeParcelReader.h0(parcel, header);
                        break;
                }
            }
            SafeParcelReader.N(parcel, end);
            // For example, a parcel holding only field 2 with the value 5000 yields priority 0,
            // durationMillis 5000 and maxUpdateAgeMillis 0.
            return new CurrentLocationRequest(priority, durationMillis, maxUpdateAgeMillis);
        }

        @Override
        public CurrentLocationRequest[] newArray(int size) {
            return new CurrentLocationRequest[size];
        }
    };

    public final int priority;
    public final long durationMillis;
    public final long maxUpdateAgeMillis;

    public CurrentLocationRequest(int priority, long durationMillis, long maxUpdateAgeMillis) {
        this.priority = priority;
        this.durationMillis = durationMillis;
        this.maxUpdateAgeMillis = maxUpdateAgeMillis;
    }

    /**
     * The priority.
     */
    public final int getPriority() {
        return priority;
    }

    /**
     * The duration in milliseconds.
     */
    public final long getDurationMillis() {
        return durationMillis;
    }

    /**
     * The maximum age of a cached location, in milliseconds.
     */
    public final long getMaxUpdateAgeMillis() {
        return maxUpdateAgeMillis;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObject(parcel);
        // These numbers 1 to 3 must match the cases in CREATOR, or values would land in the wrong
        // members on the way back.
        SafeParcelWriter.writeInt(parcel, 1, priority);
        SafeParcelWriter.writeLong(parcel, 2, durationMillis);
        SafeParcelWriter.writeLong(parcel, 3, maxUpdateAgeMillis);
        SafeParcelWriter.finishObject(parcel, start);
    }
}
