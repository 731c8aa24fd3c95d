package location.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.location.StatusResult;

/**
 * Creates StatusResult instances from a SafeParcel holding a Status in field 1.
 */
public final class StatusCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int end = SafeParcelReader.i0(parcel);
        Status status = null;
        // Only field 1 is kept and every other entry goes to h0. If field 1 appears twice the
        // later one wins; if it is missing, StatusResult gets a null status.
        while (parcel.dataPosition() < end) {
            final int header = SafeParcelReader.X(parcel);
            if (SafeParcelReader.O(header) != 1) {
                SafeParcelReader.h0(parcel, header);
            } else {
                status = SafeParcelReader.C(parcel, header, Status.CREATOR);
            }
        }
        SafeParcelReader.N(parcel, end);
        return new StatusResult(status);
    }

    @Override
    public final Object[] newArray(final int i) {
        // Elements start as null.
        return new StatusResult[i];
    }
}
