/*
 * Names the geofences to remove, either by a list of request ids or by the PendingIntent they were
 * registered with, and carries that choice through a Parcel as fields 1 and 2. Each factory fills
 * one side and leaves the other empty or null. The constructor passes the list through
 * ImmutableList.copyOf, and CREATOR reads both fields back into a new instance.
 */
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

import location.internal.ImmutableList;

/**
 * The geofences to remove: by request ids, or by the PendingIntent they were added with.
 */
public final class GeofenceRemovalRequest implements Parcelable {
    public static final Parcelable.Creator<GeofenceRemovalRequest> CREATOR = new Parcelable.Creator<GeofenceRemovalRequest>() {
        @Override
        public GeofenceRemovalRequest createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.i0(parcel);
            // The list starts out empty, so a parcel without field 1 still hands the constructor a
            // list rather than null.
            List<String> requestIds = ImmutableList.of();
            PendingIntent pendingIntent = null;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.X(parcel);
                switch (SafeParcelReader.O(header)) {
                    case 1:
                        requestIds = SafeParcelReader.readStringList(parcel, header);
                        break;
                    case 2:
                        // If field 2 is absent, pendingIntent stays null, which is the same state
                        // byRequestIds produces.
                        pendingIntent = SafeParcelReader.C(parcel, header, PendingIntent.CREATOR);
                        break;
                    default:
                        SafeParcelReader.h0(parcel, header);
                        break;
                }
            }
            SafeParcelReader.N(parcel, end);
            return new GeofenceRemovalRequest(requestIds, pendingIntent);
        }

        @Override
        public GeofenceRemovalRequest[] newArray(int size) {
            return new GeofenceRemovalRequest[size];
        }
    };

    public final List<String> requestIds;
    public final PendingIntent pendingIntent;

    public GeofenceRemovalRequest(List<String> requestIds, PendingIntent pendingIntent) {
        this.requestIds = ImmutableList.copyOf(requestIds);
        this.pendingIntent = pendingIntent;
    }

    /**
     * The removal of the geofences added with a PendingIntent.
     */
    public static GeofenceRemovalRequest byPendingIntent(PendingIntent pendingIntent) {
        // Passes an empty id list rather than null, so copyOf always receives a list on this path.
        return new GeofenceRemovalRequest(ImmutableList.of(), pendingIntent);
    }

    /**
     * The removal of geofences by request id.
     */
    public static GeofenceRemovalRequest byRequestIds(List<String> requestIds) {
        // pendingIntent is null here, so this request is identified by its ids alone.
        return new GeofenceRemovalRequest(requestIds, null);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObject(parcel);
        SafeParcelWriter.writeStringList(parcel, 1, requestIds);
        SafeParcelWriter.writeParcelable(parcel, 2, pendingIntent, flags);
        SafeParcelWriter.finishObject(parcel, start);
    }
}
