/*
 * Rebuilds a LocationRequestUpdate from a parcel. It reads headers up to the end position and
 * fills one local per field id. Ids 1 to 6 and 8 map to an int, a LocationRequestInternal, three
 * IBinders, a PendingIntent and a String, and any other id goes to h0. After the loop, N is called
 * with end, and the locals are passed to the constructor in its own argument order, which is not
 * the id order.
 */
package location.internal;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.location.LocationRequestInternal;
import com.google.android.gms.internal.location.LocationRequestUpdate;

/**
 * Rebuilds a LocationRequestUpdate. Id 7 is not read and goes to the default branch along with other unknown ids.
 */
public final class LocationRequestUpdateCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // For a parcel with only ids 1 and 4, the update gets the int from id 1 and the
        // PendingIntent, and null for every other argument.
        int end = SafeParcelReader.i0(parcel);
        // Field 1 defaults to 0 and every other field to null when absent.
        int intField1 = 0;
        LocationRequestInternal requestInternal = null;
        IBinder binderField3 = null;
        IBinder binderField5 = null;
        PendingIntent pendingIntent = null;
        IBinder binderField6 = null;
        String stringField8 = null;
        // A repeated id overwrites the value read before it, so the last one in the parcel is
        // kept.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.X(parcel);
            switch (SafeParcelReader.O(header)) {
                case 1:
                    intField1 = SafeParcelReader.Z(parcel, header);
                    break;
                case 2:
                    requestInternal = SafeParcelReader.C(parcel, header, LocationRequestInternal.CREATOR);
                    break;
                case 3:
                    binderField3 = SafeParcelReader.Y(parcel, header);
                    break;
                case 4:
                    // Id 4 is the only field rebuilt through a CREATOR other than
                    // LocationRequestInternal's.
                    pendingIntent = SafeParcelReader.C(parcel, header, PendingIntent.CREATOR);
                    break;
                case 5:
                    binderField5 = SafeParcelReader.Y(parcel, header);
                    break;
                case 6:
                    binderField6 = SafeParcelReader.Y(parcel, header);
                    break;
                case 8:
                    stringField8 = SafeParcelReader.G(parcel, header);
                    break;
                default:
                    SafeParcelReader.h0(parcel, header);
                    break;
            }
        }
        SafeParcelReader.N(parcel, end);
        // The PendingIntent from field 4 sits between the binders of fields 3 and 5. The three
        // IBinder arguments share a type, so reordering them would compile but mix them up.
        return new LocationRequestUpdate(intField1, requestInternal, binderField3, binderField5, pendingIntent, binderField6, stringField8);
    }

    @Override
    public final Object[] newArray(int size) {
        // The array is typed LocationRequestUpdate even though the signature returns Object[], so
        // a caller can cast it; its elements start null.
        return new LocationRequestUpdate[size];
    }
}
