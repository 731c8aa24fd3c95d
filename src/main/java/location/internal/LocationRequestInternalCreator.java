package location.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.location.LocationRequestInternal;
import com.google.android.gms.location.LocationRequest;

import java.util.List;

/**
 * Rebuilds a LocationRequestInternal field by field. Ids 2 to 4 are not read here and go to the default branch like
 * any unknown id.
 */
public final class LocationRequestInternalCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.i0(parcel);
        // When field 5 is absent, the list stays LocationRequestInternal.DEFAULT_CLIENTS rather than null.
        List list = LocationRequestInternal.DEFAULT_CLIENTS;
        LocationRequest locationRequest = null;
        boolean booleanField7 = false;
        boolean booleanField8 = false;
        boolean booleanField9 = false;
        boolean booleanField11 = false;
        boolean booleanField12 = false;
        String stringField6 = null;
        String stringField10 = null;
        String stringField13 = null;
        // Field 14 defaults to Long.MAX_VALUE, not 0, when it is absent.
        long longField14 = Long.MAX_VALUE;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.X(parcel);
            switch (SafeParcelReader.O(header)) {
                case 1:
                    locationRequest = SafeParcelReader.C(parcel, header, LocationRequest.CREATOR);
                    break;
                case 5:
                    list = SafeParcelReader.L(parcel, header, ClientIdentity.CREATOR);
                    break;
                case 6:
                    stringField6 = SafeParcelReader.G(parcel, header);
                    break;
                case 7:
                    booleanField7 = SafeParcelReader.P(parcel, header);
                    break;
                case 8:
                    booleanField8 = SafeParcelReader.P(parcel, header);
                    break;
                case 9:
                    booleanField9 = SafeParcelReader.P(parcel, header);
                    break;
                case 10:
                    stringField10 = SafeParcelReader.G(parcel, header);
                    break;
                case 11:
                    booleanField11 = SafeParcelReader.P(parcel, header);
                    break;
                case 12:
                    booleanField12 = SafeParcelReader.P(parcel, header);
                    break;
                case 13:
                    stringField13 = SafeParcelReader.G(parcel, header);
                    break;
                case 14:
                    longField14 = SafeParcelReader.c0(parcel, header);
                    break;
                default:
                    SafeParcelReader.h0(parcel, header);
                    break;
            }
        }
        SafeParcelReader.N(parcel, end);
        // The constructor takes field ids in the order 1, 5, 6 and then 7 to 14. Several adjacent
        // arguments share a type, so a swap would still compile; keep this order in step with the
        // LocationRequestInternal constructor.
        return new LocationRequestInternal(locationRequest, list, stringField6, booleanField7, booleanField8, booleanField9, stringField10, booleanField11, booleanField12, stringField13, longField14);
    }

    @Override
    public final Object[] newArray(int size) {
        return new LocationRequestInternal[size];
    }
}
