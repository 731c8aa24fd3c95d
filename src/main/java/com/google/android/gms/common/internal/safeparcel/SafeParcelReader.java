/*
 * Decodes SafeParcel objects. Each object is a marker int and a size int followed by fields, and
 * each field is an id int, a size int and the value. Creators call i0 for the end position, loop
 * over X and O to dispatch on the field id, read known fields with the typed readers or skip them
 * with h0, and finish with N. Every size is checked against what the parcel still holds, and
 * fixed-size readers insist on the exact width, so a malformed parcel throws
 * BadParcelableException instead of running into the next field.
 */
package com.google.android.gms.common.internal.safeparcel;

import android.os.BadParcelableException;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.function.Function;

/**
 * Reads objects in the SafeParcel format that {@link SafeParcelWriter} writes.
 */
public final class SafeParcelReader {
    /**
     * First int of every object; the object's size follows it.
     */
    static final int OBJECT_MARKER = 0x53504F42;

    private SafeParcelReader() {
    }

    /**
     * Reads an object header and returns the position where the object ends.
     */
    public static int i0(Parcel parcel) {
        int marker = parcel.readInt();
        if (marker != OBJECT_MARKER) {
            throw new BadParcelableException("Expected a SafeParcel object at position " + (parcel.dataPosition() - 4) + ", found 0x" + Integer.toHexString(marker));
        }
        int size = parcel.readInt();
        // Example: after the size is read the position is 8, so a size of 20 gives an end of 28; a
        // size larger than dataAvail() throws first.
        if (size < 0 || size > parcel.dataAvail()) {
            throw new BadParcelableException("SafeParcel object size " + size + " does not fit the parcel");
        }
        return parcel.dataPosition() + size;
    }

    /**
     * Reads a field header.
     */
    public static int X(Parcel parcel) {
        return parcel.readInt();
    }

    /**
     * Returns the field id of a header.
     */
    public static int O(int header) {
        // Returns the header unchanged, because the writer puts the id alone in its own int and
        // the size in the next int.
        return header;
    }

    public static int Z(Parcel parcel, int header) {
        // Ints, shorts, floats and booleans take 4 bytes and longs and doubles take 8, matching
        // what SafeParcelWriter writes for each type.
        readFixedSize(parcel, header, 4);
        return parcel.readInt();
    }

    public static long c0(Parcel parcel, int header) {
        readFixedSize(parcel, header, 8);
        return parcel.readLong();
    }

    public static short f0(Parcel parcel, int header) {
        readFixedSize(parcel, header, 4);
        // The writer stores a short as a full int, so the value is narrowed back to a short here.
        return (short) parcel.readInt();
    }

    public static double T(Parcel parcel, int header) {
        readFixedSize(parcel, header, 8);
        return parcel.readDouble();
    }

    public static float V(Parcel parcel, int header) {
        readFixedSize(parcel, header, 4);
        return parcel.readFloat();
    }

    public static boolean P(Parcel parcel, int header) {
        readFixedSize(parcel, header, 4);
        // Any nonzero int reads as true.
        return parcel.readInt() != 0;
    }

    public static String G(Parcel parcel, int header) {
        return readField(parcel, header, Parcel::readString);
    }

    public static IBinder Y(Parcel parcel, int header) {
        return readField(parcel, header, Parcel::readStrongBinder);
    }

    /**
     * Reads a nested Parcelable with its creator.
     */
    public static <T> T C(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return readField(parcel, header, creator::createFromParcel);
    }

    /**
     * Reads a typed list.
     */
    public static <T> ArrayList<T> L(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return readField(parcel, header, p -> p.createTypedArrayList(creator));
    }

    public static ArrayList<String> readStringList(Parcel parcel, int header) {
        return readField(parcel, header, Parcel::createStringArrayList);
    }

    /**
     * Skips a field, whatever its type.
     */
    public static void h0(Parcel parcel, int header) {
        // Skipping works for every type, because each field carries its size right after the
        // header.
        parcel.setDataPosition(readFieldEnd(parcel, header));
    }

    /**
     * Throws unless reading stopped exactly at the object's end.
     */
    public static void N(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            throw new BadParcelableException("SafeParcel object should end at position " + end + ", but reading stopped at " + parcel.dataPosition());
        }
    }

    /**
     * Reads an object whose fields are all unknown to the caller, skipping each of them.
     */
    public static void skipObject(Parcel parcel) {
        int end = i0(parcel);
        while (parcel.dataPosition() < end) {
            h0(parcel, X(parcel));
        }
        N(parcel, end);
    }

    private static void readFixedSize(Parcel parcel, int header, int expected) {
        int size = parcel.readInt();
        if (size != expected) {
            throw new BadParcelableException("Field " + O(header) + " has size " + size + ", expected " + expected);
        }
    }

    /**
     * Reads a variable-size field with read, which must stay within the field's size.
     */
    private static <T> T readField(Parcel parcel, int header, Function<Parcel, T> read) {
        int end = readFieldEnd(parcel, header);
        T value = read.apply(parcel);
        // A read that runs past the declared size means the field does not hold the type the
        // caller asked for.
        if (parcel.dataPosition() > end) {
            throw new BadParcelableException("Field " + O(header) + " was read past its end at position " + end);
        }
        // Jumping to the end also skips any bytes inside the field that the read left unconsumed.
        parcel.setDataPosition(end);
        return value;
    }

    private static int readFieldEnd(Parcel parcel, int header) {
        int size = parcel.readInt();
        if (size < 0 || size > parcel.dataAvail()) {
            throw new BadParcelableException("Field " + O(header) + " size " + size + " does not fit the parcel");
        }
        return parcel.dataPosition() + size;
    }
}
