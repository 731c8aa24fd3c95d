package markers;

/**
 * Marks a class that is not part of the public API.
 */
public @interface InternalApi {
}
