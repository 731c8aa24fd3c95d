/*
 * Static write helpers and one reader for Parcel values. readParcelable expects the presence int
 * that writeParcelable puts in front of the object.
 */
package location.internal;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads and writes the values of binder transactions.
 */
public final class ParcelUtils {
    private ParcelUtils() {
    }

    /**
     * Writes a presence int, then the object if it is not null.
     */
    public static void writeParcelable(Parcel parcel, Parcelable value) {
        parcel.writeTypedObject(value, 0);
    }

    /**
     * Reads what {@link #writeParcelable} wrote; null when the object was absent.
     */
    public static <T> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        return parcel.readTypedObject(creator);
    }

    /**
     * Writes the binder of the interface, or null.
     */
    public static void writeStrongInterface(Parcel parcel, IInterface value) {
        // A null interface becomes a null binder, so asBinder is never called on null.
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }

    public static void writeBoolean(Parcel parcel, boolean value) {
        // The receiver must read an int, where 1 means true.
        parcel.writeInt(value ? 1 : 0);
    }
}
