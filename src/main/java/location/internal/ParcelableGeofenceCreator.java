/*
 * Turns a parcel into a ParcelableGeofence. createFromParcel reads fields by id into nine locals
 * until the parcel position reaches the end value from i0, then calls the constructor in that
 * constructor's own argument order; newArray gives a typed ParcelableGeofence array. The locals
 * are named by field id, which keeps the reordered constructor call checkable.
 */
package location.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.location.ParcelableGeofence;

/**
 * Rebuilds a ParcelableGeofence. Absent numeric fields stay 0, except field 9, which defaults to -1; field 1
 * stays null.
 */
public final class ParcelableGeofenceCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.i0(parcel);
        long longField2 = 0;
        String stringField1 = null;
        float floatField6 = 0.0f;
        int intField7 = 0;
        short shortField3 = 0;
        int intField8 = 0;
        double doubleField4 = 0.0d;
        double doubleField5 = 0.0d;
        int intField9 = -1;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.X(parcel);
            // Fields may arrive in any order, and a later copy of an id replaces the earlier
            // value.
            switch (SafeParcelReader.O(header)) {
                case 1:
                    stringField1 = SafeParcelReader.G(parcel, header);
                    break;
                case 2:
                    // Field 2 is the only long, and it goes into the seventh constructor slot.
                    longField2 = SafeParcelReader.c0(parcel, header);
                    break;
                case 3:
                    shortField3 = SafeParcelReader.f0(parcel, header);
                    break;
                case 4:
                    doubleField4 = SafeParcelReader.T(parcel, header);
                    break;
                case 5:
                    doubleField5 = SafeParcelReader.T(parcel, header);
                    break;
                case 6:
                    // Field 6 is the only float and is sixth in both id order and argument order.
                    floatField6 = SafeParcelReader.V(parcel, header);
                    break;
                case 7:
                    intField7 = SafeParcelReader.Z(parcel, header);
                    break;
                case 8:
                    intField8 = SafeParcelReader.Z(parcel, header);
                    break;
                case 9:
                    intField9 = SafeParcelReader.Z(parcel, header);
                    break;
                // Unknown ids go to h0 and leave every local as it was.
                default:
                    SafeParcelReader.h0(parcel, header);
                    break;
            }
        }
        SafeParcelReader.N(parcel, end);
        // The arguments are not in field-id order: they run 1, 7, 3, 4, 5, 6, 2, 8, 9. The two
        // doubles and the three ints share types, so a swap would compile silently.
        return new ParcelableGeofence(stringField1, intField7, shortField3, doubleField4, doubleField5, floatField6, longField2, intField8, intField9);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelableGeofence[size];
    }
}
