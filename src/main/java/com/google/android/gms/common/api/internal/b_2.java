package com.google.android.gms.common.api.internal;

/**
 * Holds the result-holder type that service callbacks report to.
 */
public final class b_2 {
    private b_2() {
    }

    /**
     * Receives the result of an operation.
     */
    public interface b_3 {
        void a(Object result);
    }
}
