/*
 * A single callback that CancelSignal runs when cancellation is requested.
 */
package tasks;

/**
 * Work to run when an operation is cancelled.
 */
public interface Cancellable {
    void run();
}
