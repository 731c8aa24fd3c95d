package api;

/**
 * Result of an API operation that may still be running.
 * @param <R> Type of the result.
 */
public interface PendingResponse<R extends ApiResult> {
    /**
     * Blocks until the operation's result is set, then returns it.
     */
    R await();
}
