package api;

/**
 * Marker of a value that an API operation produces as its result.
 */
public interface ApiResult {
}
