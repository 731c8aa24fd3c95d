/*
 * Wraps a LocationRequest together with a client list, a tag, several flags and strings, and a
 * maximum update age, and writes them to a Parcel as numbered safe-parcel fields. create fills
 * every setting except the tag and the request with fixed defaults. setMaxUpdateAgeMillis can
 * change the age afterwards. Both flag7 and maxUpdateAgeMillis stay mutable, so whatever they hold
 * when writeToParcel runs is what gets sent. Reading back goes through CREATOR.
 */
package com.google.android.gms.internal.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.location.LocationRequest;

import java.util.List;

import location.internal.ImmutableList;
import location.internal.LocationRequestInternalCreator;

/**
 * A LocationRequest with the client's settings for it, as sent to the service.
 */
public final class LocationRequestInternal implements Parcelable {
    public static final Parcelable.Creator<LocationRequestInternal> CREATOR = new LocationRequestInternalCreator();

    /**
     * The empty default list of clients.
     */
    public static final List<ClientIdentity> DEFAULT_CLIENTS = ImmutableList.of();

    public final LocationRequest request;
    public final List<ClientIdentity> clients;
    public final String tag;
    /**
     * The field-7 flag.
     */
    public boolean flag7;
    public final boolean flag8;
    public final boolean flag9;
    public final String string10;
    public final boolean flag11;
    public final boolean flag12;
    public final String string13;
    /**
     * Unlike most members this one is not final, so setMaxUpdateAgeMillis can change it after
     * construction.
     */
    public long maxUpdateAgeMillis;

    public LocationRequestInternal(LocationRequest request, List<ClientIdentity> clients, String tag, boolean flag7, boolean flag8, boolean flag9, String string10, boolean flag11, boolean flag12, String string13, long maxUpdateAgeMillis) {
        this.request = request;
        this.clients = clients;
        this.tag = tag;
        this.flag7 = flag7;
        this.flag8 = flag8;
        this.flag9 = flag9;
        this.string10 = string10;
        this.flag11 = flag11;
        this.flag12 = flag12;
        this.string13 = string13;
        this.maxUpdateAgeMillis = maxUpdateAgeMillis;
    }

    /**
     * Builds one with the creator's defaults for every other field.
     */
    public static LocationRequestInternal create(String tag, LocationRequest request) {
        // The defaults are an empty client list, all flags false, both extra strings null and
        // Long.MAX_VALUE as the age, so only the tag and the request differ between calls.
        return new LocationRequestInternal(request, DEFAULT_CLIENTS, tag, false, false, false, null, false, false, null, Long.MAX_VALUE);
    }

    /**
     * Sets the maximum update age.
     */
    public final void setMaxUpdateAgeMillis(long maxUpdateAgeMillis) {
        this.maxUpdateAgeMillis = maxUpdateAgeMillis;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginObject returns the start position that finishObject needs to close the object, so
        // every field write must sit between those two calls.
        int start = SafeParcelWriter.beginObject(parcel);
        // The field numbers fix the layout, not the order of members in the class: request is
        // field 1 and the client list is field 5, and the reading side must use the same numbers.
        SafeParcelWriter.writeParcelable(parcel, 1, request, flags);
        SafeParcelWriter.writeTypedList(parcel, 5, clients);
        SafeParcelWriter.writeString(parcel, 6, tag);
        SafeParcelWriter.writeBoolean(parcel, 7, flag7);
        SafeParcelWriter.writeBoolean(parcel, 8, flag8);
        SafeParcelWriter.writeBoolean(parcel, 9, flag9);
        SafeParcelWriter.writeString(parcel, 10, string10);
        SafeParcelWriter.writeBoolean(parcel, 11, flag11);
        SafeParcelWriter.writeBoolean(parcel, 12, flag12);
        SafeParcelWriter.writeString(parcel, 13, string13);
        // The age goes last, as field 14, and holds whatever setMaxUpdateAgeMillis stored most
        // recently.
        SafeParcelWriter.writeLong(parcel, 14, maxUpdateAgeMillis);
        SafeParcelWriter.finishObject(parcel, start);
    }
}
