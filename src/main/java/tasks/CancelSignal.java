/*
 * Collects Cancellable tasks and runs each one exactly once, whether it was registered before or
 * after cancel().
 */
package tasks;

import java.util.ArrayList;
import java.util.List;

/**
 * Cancels the operations it was handed: each kept task runs once, on cancel().
 */
public final class CancelSignal {
    private final List<Cancellable> tasks = new ArrayList<>();
    private boolean cancelled;

    /**
     * Keeps the task for cancel(), or runs it at once if already cancelled.
     */
    public void onCancelRequested(Cancellable task) {
        // The flag check and the add share one lock, so a task racing cancel() ends up either in
        // the list or in the direct run, never both.
        synchronized (this) {
            if (!cancelled) {
                tasks.add(task);
                return;
            }
        }
        task.run();
    }

    public void cancel() {
        List<Cancellable> toRun;
        // Tasks run from a copy outside the lock. Because the list is cleared, a second cancel()
        // runs nothing.
        synchronized (this) {
            cancelled = true;
            toRun = new ArrayList<>(tasks);
            tasks.clear();
        }
        for (Cancellable task : toRun) {
            task.run();
        }
    }
}
