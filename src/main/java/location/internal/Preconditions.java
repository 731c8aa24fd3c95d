/*
 * Static index checks that either return quietly or throw IndexOutOfBoundsException with a message
 * naming the bad value. The int-returning forms hand the index back, so a caller can check and use
 * it in one expression.
 */
package location.internal;

/**
 * Index checks for the immutable lists; messages are built by {@link LenientFormatter}.
 */
public final class Preconditions {
    private Preconditions() {
    }

    public static int checkElementIndex(int index, int size, String desc) {
        // Element indexes run from 0 to size - 1. Index 3 with size 3 gets the
        // must-be-less-than-size message, and size 0 rejects every index.
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(index < 0
                    ? LenientFormatter.lenientFormat("%s (%s) must not be negative", desc, index)
                    : LenientFormatter.lenientFormat("%s (%s) must be less than size (%s)", desc, index, size));
        }
        return index;
    }

    public static int checkPositionIndex(int index, int size, String desc) {
        // Position indexes also allow size itself, so index 3 with size 3 passes.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(positionMessage(index, size, desc));
        }
        return index;
    }

    public static void checkPositionIndexes(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            // The message reports start first, then end, then their order. For example, start 2,
            // end 1, size 5 reports end below start.
            throw new IndexOutOfBoundsException(start < 0 || start > size
                    ? positionMessage(start, size, "start index")
                    : end < 0 || end > size
                    ? positionMessage(end, size, "end index")
                    : LenientFormatter.lenientFormat("end index (%s) must not be less than start index (%s)", end, start));
        }
    }

    private static String positionMessage(int index, int size, String desc) {
        return index < 0
                ? LenientFormatter.lenientFormat("%s (%s) must not be negative", desc, index)
                : LenientFormatter.lenientFormat("%s (%s) must not be greater than size (%s)", desc, index, size);
    }
}
