/*
 * Equality check that accepts null on either side.
 */
package location.internal;

import javax.annotation.CheckForNull;

/**
 * Null-safe object helpers.
 */
public final class ObjectUtils {
    private ObjectUtils() {
    }

    public static boolean equal(@CheckForNull Object a, @CheckForNull Object b) {
        // a == b covers two nulls; otherwise a's equals decides, so a null a with a non-null b
        // gives false.
        return a == b || (a != null && a.equals(b));
    }
}
