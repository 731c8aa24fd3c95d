package com.google.android.gms.common.api.internal;

import android.os.Looper;

/**
 * Makes listener holders and their keys.
 */
public final class g_2 {
    private g_2() {
    }

    public static f_2 a(Object listener, Looper looper, String tag) {
        return new f_2(looper, listener, tag);
    }

    /**
     * The key equal to that of the holder made by a(listener, looper, tag).
     */
    public static f_2.a_2 c(Object listener, String tag) {
        return new f_2.a_2(listener, tag);
    }
}
