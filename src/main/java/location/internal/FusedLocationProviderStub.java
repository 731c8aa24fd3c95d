/*
 * A concrete FusedLocationProviderClient subclass that declares no members of its own.
 */
package location.internal;

import location.FusedLocationProviderClient;

public final class FusedLocationProviderStub extends FusedLocationProviderClient {
}
