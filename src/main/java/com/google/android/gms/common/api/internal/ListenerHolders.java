/*
 * Builds ListenerHolder objects and their keys, so a listener can be matched later by the same
 * object and tag.
 */
package com.google.android.gms.common.api.internal;

import android.os.Looper;

/**
 * Makes listener holders and their keys.
 */
public final class ListenerHolders {
    private ListenerHolders() {
    }

    public static ListenerHolder create(Object listener, Looper looper, String tag) {
        return new ListenerHolder(looper, listener, tag);
    }

    /**
     * The key equal to that of the holder made by create(listener, looper, tag).
     */
    public static ListenerHolder.ListenerKey createKey(Object listener, String tag) {
        // The looper plays no part, since key equality uses only the listener's identity and the
        // tag.
        return new ListenerHolder.ListenerKey(listener, tag);
    }
}
