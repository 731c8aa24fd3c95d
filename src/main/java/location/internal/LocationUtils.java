/*
 * Declares no fields or methods and holds no state.
 */
package location.internal;

public class LocationUtils {
}
