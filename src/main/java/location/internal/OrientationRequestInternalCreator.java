/*
 * A Parcelable.Creator for OrientationRequestInternal that reads three ids. Id 1 holds an
 * OrientationRequest, id 2 a list of ClientIdentity and id 3 a String. createFromParcel starts
 * each local at its default and overwrites it as matching headers arrive up to the end position.
 * It then calls N with that end and builds the object. newArray gives a typed array.
 */
package location.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.location.OrientationRequestInternal;
import com.google.android.gms.location.OrientationRequest;

import java.util.List;

/**
 * Creates OrientationRequestInternal instances from a SafeParcel; absent fields keep OrientationRequestInternal's defaults.
 * @see Parcelable.Creator
 */
public final class OrientationRequestInternalCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        // This position bounds the loop below and is passed to N after it.
        final int parcelInit = SafeParcelReader.i0(parcel);
        // Absent fields keep OrientationRequestInternal's static defaults for the orientation request and clients; the module id
        // defaults to null.
        OrientationRequest orientationRequest = OrientationRequestInternal.DEFAULT_REQUEST;
        List clients = OrientationRequestInternal.DEFAULT_CLIENTS;
        String moduleId = null;
        while (parcel.dataPosition() < parcelInit) {
            final int parcelHeader = SafeParcelReader.X(parcel);
            final int field = SafeParcelReader.O(parcelHeader);
            // Fields 1 to 3 are read, and a repeated field keeps its last value. Any other field
            // number goes to h0 so parsing continues.
            switch (field) {
                case 1: {
                    orientationRequest = SafeParcelReader.C(parcel, parcelHeader, OrientationRequest.CREATOR);
                    break;
                }
                case 2: {
                    // The list read here replaces DEFAULT_CLIENTS; the two are not merged.
                    clients = SafeParcelReader.L(parcel, parcelHeader, ClientIdentity.CREATOR);
                    break;
                }
                case 3: {
                    moduleId = SafeParcelReader.G(parcel, parcelHeader);
                    break;
                }
                default: {
                    SafeParcelReader.h0(parcel, parcelHeader);
                    break;
                }
            }
        }
        SafeParcelReader.N(parcel, parcelInit);
        // For a parcel holding only id 3, the result has DEFAULT_REQUEST, DEFAULT_CLIENTS and that
        // module id.
        return new OrientationRequestInternal(orientationRequest, clients, moduleId);
    }

    @Override
    public final Object[] newArray(final int size) {
        // Elements start as null.
        return new OrientationRequestInternal[size];
    }
}
