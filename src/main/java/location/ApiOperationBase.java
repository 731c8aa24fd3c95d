/*
 * Gives each API operation a one-shot result slot that other threads can block on. A subclass's
 * execute runs the call against the Api.Client, and the outcome reaches setResult directly or
 * through deliverResult. createFailedResult builds a result from a failing Status. The first
 * result set opens the latch, and await() then returns that same value to every caller.
 */
package location;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.ApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.Results;

import java.util.concurrent.CountDownLatch;

import api.ApiResult;
import api.PendingResponse;

/**
 * Base of every API operation: it runs against the client, and its result is set once.
 */
public abstract class ApiOperationBase implements PendingResponse, Results.Holder {
    /**
     * A count of 1 means no result yet; once it drops to 0 the result field is fixed.
     */
    private final CountDownLatch resultSet = new CountDownLatch(1);
    private ApiResult result;

    /**
     * The client argument is not stored.
     */
    public ApiOperationBase(ApiClient client) {
    }

    public abstract void execute(Api.Client client) throws RemoteException;

    /**
     * The result of this operation when it fails with the given status.
     */
    public abstract ApiResult createFailedResult(Status status);

    /**
     * Sets the result, unless one was set already, and releases await().
     */
    public final void setResult(ApiResult apiResult) {
        synchronized (resultSet) {
            // A count of 0 means a result is already set, so a second setResult or deliverResult
            // is ignored and the first value stays.
            if (resultSet.getCount() == 0) {
                return;
            }
            result = apiResult;
            resultSet.countDown();
        }
    }

    @Override
    public final void deliverResult(Object apiResult) {
        setResult((ApiResult) apiResult);
    }

    @Override
    public final ApiResult await() {
        // Interrupts do not end the wait: each InterruptedException is recorded and the wait
        // resumes, and the interrupt flag is set again after the result arrives.
        boolean interrupted = false;
        while (true) {
            try {
                resultSet.await();
                break;
            } catch (InterruptedException e) {
                interrupted = true;
            }
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
        // Reads under the lock that setResult holds while writing, so the value set before
        // countDown is the one returned.
        synchronized (resultSet) {
            return result;
        }
    }
}
