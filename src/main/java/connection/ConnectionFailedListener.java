/*
 * Callback invoked with the failing Status when a client cannot connect to its service.
 */
package connection;

import com.google.android.gms.common.api.Status;

/**
 * Told when a client could not connect to its service.
 */
public interface ConnectionFailedListener {
    void onConnectionFailed(Status status);
}
