/*
 * Describes a circular region by its centre latitude and longitude plus a radius, along with its
 * request id, transition types, type, expiration time, responsiveness and loitering delay. It
 * serves both as a Geofence and as the Parcelable form that GeofencingRequest lists. All members
 * are final and set once by the constructor, and writeToParcel emits them as fields 1 to 9.
 */
package com.google.android.gms.internal.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import location.Geofence;
import location.internal.ParcelableGeofenceCreator;

/**
 * A circular geofence, as sent to the service.
 */
public final class ParcelableGeofence implements Geofence, Parcelable {
    public static final Parcelable.Creator<ParcelableGeofence> CREATOR = new ParcelableGeofenceCreator();

    public final String requestId;
    public final int transitionTypes;
    public final short type;
    public final double latitude;
    public final double longitude;
    public final float radius;
    public final long expirationTime;
    public final int notificationResponsiveness;
    public final int loiteringDelay;

    public ParcelableGeofence(String requestId, int transitionTypes, short type, double latitude, double longitude, float radius, long expirationTime, int notificationResponsiveness, int loiteringDelay) {
        this.requestId = requestId;
        this.transitionTypes = transitionTypes;
        this.type = type;
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
        this.expirationTime = expirationTime;
        this.notificationResponsiveness = notificationResponsiveness;
        this.loiteringDelay = loiteringDelay;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObject(parcel);
        // The field numbers do not follow the constructor's parameter order: expirationTime is
        // field 2 and transitionTypes is field 7. Reordering these calls is therefore harmless,
        // but renumbering changes the wire layout.
        SafeParcelWriter.writeString(parcel, 1, requestId);
        SafeParcelWriter.writeLong(parcel, 2, expirationTime);
        // type is a short and is written with writeShort, so the width on the wire matches the
        // member.
        SafeParcelWriter.writeShort(parcel, 3, type);
        SafeParcelWriter.writeDouble(parcel, 4, latitude);
        SafeParcelWriter.writeDouble(parcel, 5, longitude);
        SafeParcelWriter.writeFloat(parcel, 6, radius);
        SafeParcelWriter.writeInt(parcel, 7, transitionTypes);
        SafeParcelWriter.writeInt(parcel, 8, notificationResponsiveness);
        SafeParcelWriter.writeInt(parcel, 9, loiteringDelay);
        SafeParcelWriter.finishObject(parcel, start);
    }
}
