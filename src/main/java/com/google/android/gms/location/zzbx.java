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
public final class zzbx implements Parcelable {
    public static final Parcelable.Creator<zzbx> CREATOR = new Parcelable.Creator<zzbx>() {
        @Override
        public zzbx createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.i0(parcel);
            List<String> requestIds = ImmutableList.of();
            PendingIntent pendingIntent = null;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.X(parcel);
                switch (SafeParcelReader.O(header)) {
                    case 1:
                        requestIds = SafeParcelReader.readStringList(parcel, header);
                        break;
                    case 2:
                        pendingIntent = SafeParcelReader.C(parcel, header, PendingIntent.CREATOR);
                        break;
                    default:
                        SafeParcelReader.h0(parcel, header);
                        break;
                }
            }
            SafeParcelReader.N(parcel, end);
            return new zzbx(requestIds, pendingIntent);
        }

        @Override
        public zzbx[] newArray(int size) {
            return new zzbx[size];
        }
    };

    public final List<String> requestIds;
    public final PendingIntent pendingIntent;

    public zzbx(List<String> requestIds, PendingIntent pendingIntent) {
        this.requestIds = ImmutableList.copyOf(requestIds);
        this.pendingIntent = pendingIntent;
    }

    /**
     * The removal of the geofences added with a PendingIntent.
     */
    public static zzbx J(PendingIntent pendingIntent) {
        return new zzbx(ImmutableList.of(), pendingIntent);
    }

    /**
     * The removal of geofences by request id.
     */
    public static zzbx D(List<String> requestIds) {
        return new zzbx(requestIds, null);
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
