/*
 * Callback invoked with a connection hint Bundle once a client has connected to its service.
 */
package connection;

import android.os.Bundle;

/**
 * Told when a client has connected to its service.
 */
public interface ConnectionCallbacks {
    void onConnected(Bundle connectionHint);
}
