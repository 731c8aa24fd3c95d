/*
 * Namespace for Holder, the interface through which service callbacks hand an operation its
 * result.
 */
package com.google.android.gms.common.api.internal;

/**
 * Holds the result-holder type that service callbacks report to.
 */
public final class Results {
    private Results() {
    }

    /**
     * Receives the result of an operation.
     */
    public interface Holder {
        void deliverResult(Object result);
    }
}
