package location;

/**
 * A geofence, as the geofencing API takes it.
 */
public interface Geofence {
}
