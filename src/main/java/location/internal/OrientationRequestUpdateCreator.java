/*
 * Turns a parcel into an OrientationRequestUpdate. createFromParcel loops while the parcel's
 * position is below the end value from i0, dispatching on the field id of each header. It then
 * passes the collected int, the OrientationRequestInternal and the two binders to the constructor,
 * and newArray gives the typed array for the same type.
 */
package location.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.location.OrientationRequestInternal;
import com.google.android.gms.internal.location.OrientationRequestUpdate;

/**
 * Rebuilds an OrientationRequestUpdate from a parcel field by field. A field that never appears keeps its initial value,
 * and a repeated field id overwrites the earlier read.
 */
public final class OrientationRequestUpdateCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.i0(parcel);
        // Field 1 defaults to 1, not 0, when the parcel omits it.
        int intField1 = 1;
        OrientationRequestInternal parcelableField2 = null;
        IBinder binderField3 = null;
        IBinder binderField4 = null;
        // Every branch, h0 included, gets the header, so each pass handles one field. The loop
        // stops once the position reaches end.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.X(parcel);
            int fieldId = SafeParcelReader.O(header);
            if (fieldId == 1) {
                intField1 = SafeParcelReader.Z(parcel, header);
            } else if (fieldId == 2) {
                // Field 2 is rebuilt by OrientationRequestInternal's own CREATOR, so that class
                // defines its layout.
                parcelableField2 = SafeParcelReader.C(parcel, header, OrientationRequestInternal.CREATOR);
            } else if (fieldId == 3) {
                binderField3 = SafeParcelReader.Y(parcel, header);
            } else if (fieldId != 4) {
                SafeParcelReader.h0(parcel, header);
            } else {
                binderField4 = SafeParcelReader.Y(parcel, header);
            }
        }
        SafeParcelReader.N(parcel, end);
        // The arguments follow field ids 1 to 4 in order.
        return new OrientationRequestUpdate(intField1, parcelableField2, binderField3, binderField4);
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns an OrientationRequestUpdate array so callers get the concrete element type.
        return new OrientationRequestUpdate[size];
    }
}
