/*
 * Encodes objects in the layout SafeParcelReader expects. beginObject writes the marker and a zero
 * size, fields are appended each with an id and a size, and finishObject back-fills the object's
 * size. Fixed-size values write their known width directly; variable-size values write a zero size
 * first and patch it once the value is written. Each object's fields must be written between
 * beginObject and finishObject, using the start value that beginObject returned.
 */
package com.google.android.gms.common.internal.safeparcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Writes objects in the SafeParcel format that {@link SafeParcelReader} reads. A null value is
 * not written at all, so the reader keeps its default.
 */
public final class SafeParcelWriter {
    private SafeParcelWriter() {
    }

    /**
     * Writes an object header and returns the start that {@link #finishObject} takes.
     */
    public static int beginObject(Parcel parcel) {
        parcel.writeInt(SafeParcelReader.OBJECT_MARKER);
        parcel.writeInt(0);
        // Returns the position right after the size slot; an object begun at position 0 returns 8.
        return parcel.dataPosition();
    }

    /**
     * Fills in the size of the object begun at start.
     */
    public static void finishObject(Parcel parcel, int start) {
        patchSize(parcel, start);
    }

    public static void writeInt(Parcel parcel, int id, int value) {
        writeHeader(parcel, id, 4);
        parcel.writeInt(value);
    }

    public static void writeLong(Parcel parcel, int id, long value) {
        writeHeader(parcel, id, 8);
        parcel.writeLong(value);
    }

    public static void writeShort(Parcel parcel, int id, short value) {
        writeHeader(parcel, id, 4);
        // Written as a full 4-byte int, so f0 on the reading side finds the width it checks for.
        parcel.writeInt(value);
    }

    public static void writeDouble(Parcel parcel, int id, double value) {
        writeHeader(parcel, id, 8);
        parcel.writeDouble(value);
    }

    public static void writeFloat(Parcel parcel, int id, float value) {
        writeHeader(parcel, id, 4);
        parcel.writeFloat(value);
    }

    public static void writeBoolean(Parcel parcel, int id, boolean value) {
        writeHeader(parcel, id, 4);
        parcel.writeInt(value ? 1 : 0);
    }

    public static void writeString(Parcel parcel, int id, String value) {
        writeField(parcel, id, value, () -> parcel.writeString(value));
    }

    public static void writeStringList(Parcel parcel, int id, List<String> value) {
        writeField(parcel, id, value, () -> parcel.writeStringList(value));
    }

    public static void writeBinder(Parcel parcel, int id, IBinder value) {
        writeField(parcel, id, value, () -> parcel.writeStrongBinder(value));
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
        // A nested SafeParcel value writes a complete object of its own inside this field, which
        // SafeParcelReader.C reads back through its creator.
        writeField(parcel, id, value, () -> value.writeToParcel(parcel, flags));
    }

    public static <T extends Parcelable> void writeTypedList(Parcel parcel, int id, List<T> value) {
        writeField(parcel, id, value, () -> parcel.writeTypedList(value));
    }

    private static void writeHeader(Parcel parcel, int id, int size) {
        parcel.writeInt(id);
        parcel.writeInt(size);
    }

    /**
     * Writes a variable-size field with write, unless value is null.
     */
    private static void writeField(Parcel parcel, int id, Object value, Runnable write) {
        if (value != null) {
            writeHeader(parcel, id, 0);
            int start = parcel.dataPosition();
            write.run();
            patchSize(parcel, start);
        }
    }

    /**
     * Writes the size of what follows start into the int just before start.
     */
    private static void patchSize(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        // Example: a start of 8 and an end of 20 write 12 into bytes 4 to 7, the slot that
        // beginObject or writeField left as 0; the position then returns to 20 so writing
        // continues after the data.
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }
}
