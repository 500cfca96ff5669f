/*
 * Lets a thread block until one result callback arrives. Success, failure and completion each
 * count the latch down, which releases await, or lets awaitTimeout return true before its limit.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class LatchCallback<T> implements ResultListener<T> {

    public final CountDownLatch latch;

    public LatchCallback(ResultSource source) {
        // With a count of one, the first callback releases all waiters, and later callbacks leave
        // the count at zero.
        this.latch = new CountDownLatch(1);
    }

    public final void await() throws InterruptedException {
        this.latch.await();
    }

    @Override
    public final void onComplete() {
        this.latch.countDown();
    }

    @Override
    public final void onFailure(Exception exc) {
        this.latch.countDown();
    }

    public final boolean awaitTimeout(long j, TimeUnit timeUnit) throws InterruptedException {
        return this.latch.await(j, timeUnit);
    }

    @Override
    public final void onSuccess(T t) {
        this.latch.countDown();
    }
}
