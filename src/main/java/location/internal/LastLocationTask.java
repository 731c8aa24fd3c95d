package location.internal;

import android.location.Location;

import com.google.android.gms.common.api.Status;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

public final class LastLocationTask extends LocationStatusCallbackStub {
    public final CountDownLatch latch;
    public final AtomicReference locationRef;

    public LastLocationTask(FusedLocationApiImpl fusedLocationApiImpl, AtomicReference atomicReference, CountDownLatch countDownLatch) {
        this.locationRef = atomicReference;
        this.latch = countDownLatch;
    }

    /**
     * The latch counts down on failure too, so a waiting thread is released either way. The
     * reference is set only when status.isSuccess() holds.
     */
    @Override
    public final void onLocationStatus(Status status, Location location) {
        if (status.isSuccess()) {
            this.locationRef.set(location);
        }
        this.latch.countDown();
    }
}
