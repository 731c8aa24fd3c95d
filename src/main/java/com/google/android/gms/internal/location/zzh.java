package com.google.android.gms.internal.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.location.zzw;

import java.util.List;

import location.internal.ImmutableList;
import location.internal.LocationRequestInternalCreator;

/**
 * A device-orientation request with its clients and module id.
 */
public final class zzh implements Parcelable {
    public static final Parcelable.Creator<zzh> CREATOR = new LocationRequestInternalCreator();

    /**
     * The default request.
     */
    public static final zzw u = new zzw();

    /**
     * The empty default list of clients.
     */
    public static final List<ClientIdentity> t = ImmutableList.of();

    public final zzw workSource;
    public final List<ClientIdentity> clients;
    public final String moduleId;

    public zzh(zzw workSource, List<ClientIdentity> clients, String moduleId) {
        this.workSource = workSource;
        this.clients = clients;
        this.moduleId = moduleId;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObject(parcel);
        SafeParcelWriter.writeParcelable(parcel, 1, workSource, flags);
        SafeParcelWriter.writeTypedList(parcel, 2, clients);
        SafeParcelWriter.writeString(parcel, 3, moduleId);
        SafeParcelWriter.finishObject(parcel, start);
    }
}
