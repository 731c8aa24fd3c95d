/*
 * Pairs an OrientationRequest with a client list and a module id, and writes the three as
 * safe-parcel fields 1 to 3. DEFAULT_REQUEST and DEFAULT_CLIENTS are shared constants for callers
 * to pass in. The constructor applies no defaults of its own, so any null argument is stored as it
 * is.
 */
package com.google.android.gms.internal.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.location.OrientationRequest;

import java.util.List;

import location.internal.ImmutableList;
import location.internal.OrientationRequestInternalCreator;

/**
 * A device-orientation request with its clients and module id.
 */
public final class OrientationRequestInternal implements Parcelable {
    public static final Parcelable.Creator<OrientationRequestInternal> CREATOR = new OrientationRequestInternalCreator();

    /**
     * The default request.
     */
    public static final OrientationRequest DEFAULT_REQUEST = new OrientationRequest();

    /**
     * The empty default list of clients.
     */
    public static final List<ClientIdentity> DEFAULT_CLIENTS = ImmutableList.of();

    public final OrientationRequest orientationRequest;
    public final List<ClientIdentity> clients;
    public final String moduleId;

    public OrientationRequestInternal(OrientationRequest orientationRequest, List<ClientIdentity> clients, String moduleId) {
        this.orientationRequest = orientationRequest;
        this.clients = clients;
        this.moduleId = moduleId;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The start position from beginObject must be handed to finishObject after the last field,
        // or the object is left unclosed.
        int start = SafeParcelWriter.beginObject(parcel);
        SafeParcelWriter.writeParcelable(parcel, 1, orientationRequest, flags);
        SafeParcelWriter.writeTypedList(parcel, 2, clients);
        SafeParcelWriter.writeString(parcel, 3, moduleId);
        SafeParcelWriter.finishObject(parcel, start);
    }
}
