/*
 * Keeps one listener with a Handler for its looper, so events reach the listener on that looper,
 * and lets it be cleared while deliveries are in flight. d posts a Notifier that looks the
 * listener up only when it runs, so clearing with a() before then routes the event to b() instead.
 * ListenerKey compares listeners by identity plus tag, so a key from ListenerHolders.createKey can
 * match a holder's key.
 */
package com.google.android.gms.common.api.internal;

import android.os.Handler;
import android.os.Looper;

/**
 * A listener held for delivery on a Looper, until it is cleared.
 */
public final class ListenerHolder {
    private final Handler handler;
    /**
     * Volatile because a() may run on a different thread from the looper that reads this field in
     * d.
     */
    private volatile Object listener;
    private volatile ListenerKey key;

    ListenerHolder(Looper looper, Object listener, String tag) {
        this.handler = new Handler(looper);
        this.listener = listener;
        this.key = new ListenerKey(listener, tag);
    }

    /**
     * Posts the notifier to the looper; it gets the listener, or b() if the listener was cleared
     * by then.
     */
    public void d(final Notifier notifier) {
        handler.post(() -> {
            Object current = listener;
            if (current == null) {
                notifier.b();
            } else {
                notifier.a(current);
            }
        });
    }

    /**
     * Clears the listener and its key.
     */
    public void a() {
        listener = null;
        key = null;
    }

    /**
     * The key of the listener; null once cleared.
     */
    public ListenerKey getListenerKey() {
        return key;
    }

    /**
     * Identifies a listener by its identity and tag.
     */
    public static final class ListenerKey {
        private final Object listener;
        private final String tag;

        ListenerKey(Object listener, String tag) {
            this.listener = listener;
            this.tag = tag;
        }

        /**
         * The id string of the listener.
         */
        public String getId() {
            // Example: tag "loc" and an identity hash of 42 give "loc@42".
            return tag + "@" + System.identityHashCode(listener);
        }

        @Override
        public boolean equals(Object o) {
            // The tag must be non-null, because equals and hashCode call methods on it; the
            // listener is compared by reference, not with equals.
            return o instanceof ListenerKey && ((ListenerKey) o).listener == listener && ((ListenerKey) o).tag.equals(tag);
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(listener) * 31 + tag.hashCode();
        }
    }

    /**
     * Delivers one event to a listener.
     */
    public interface Notifier {
        void a(Object listener);

        /**
         * Called instead of a(Object) when the listener was cleared before delivery.
         */
        void b();
    }
}
