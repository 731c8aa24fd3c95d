/*
 * Chooses the Looper for callbacks: an explicit one first, then the calling thread's, then the
 * main thread's.
 */
package location.internal;

import android.os.Looper;

/**
 * Picks the Looper that listener callbacks are delivered on.
 */
public final class LooperUtils {
    private LooperUtils() {
    }

    /**
     * The given looper, else {@link #defaultLooper()}.
     */
    public static Looper looperOrDefault(Looper looper) {
        return looper != null ? looper : defaultLooper();
    }

    /**
     * The calling thread's looper, else the main one.
     */
    public static Looper defaultLooper() {
        // myLooper() is null on a thread that has not prepared a Looper, which is when the main
        // looper is used.
        Looper looper = Looper.myLooper();
        return looper != null ? looper : Looper.getMainLooper();
    }
}
