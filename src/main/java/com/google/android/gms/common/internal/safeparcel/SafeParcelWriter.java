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
        if (value != null) {
            int start = beginField(parcel, id);
            parcel.writeString(value);
            patchSize(parcel, start);
        }
    }

    public static void writeStringList(Parcel parcel, int id, List<String> value) {
        if (value != null) {
            int start = beginField(parcel, id);
            parcel.writeStringList(value);
            patchSize(parcel, start);
        }
    }

    public static void writeBinder(Parcel parcel, int id, IBinder value) {
        if (value != null) {
            int start = beginField(parcel, id);
            parcel.writeStrongBinder(value);
            patchSize(parcel, start);
        }
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
        if (value != null) {
            int start = beginField(parcel, id);
            value.writeToParcel(parcel, flags);
            patchSize(parcel, start);
        }
    }

    public static <T extends Parcelable> void writeTypedList(Parcel parcel, int id, List<T> value) {
        if (value != null) {
            int start = beginField(parcel, id);
            parcel.writeTypedList(value);
            patchSize(parcel, start);
        }
    }

    private static void writeHeader(Parcel parcel, int id, int size) {
        parcel.writeInt(id);
        parcel.writeInt(size);
    }

    private static int beginField(Parcel parcel, int id) {
        writeHeader(parcel, id, 0);
        return parcel.dataPosition();
    }

    /**
     * Writes the size of what follows start into the int just before start.
     */
    private static void patchSize(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }
}
