package unnamed;

import java.util.concurrent.CountDownLatch;

/**
 * Work that another thread waits for on a CountDownLatch: runAndRelease runs it and then counts
 * the latch down, also when the work throws.
 */
public interface LatchedTask {
    void run();

    static void runAndRelease(LatchedTask task, CountDownLatch latch) {
        try {
            task.run();
        } finally {
            latch.countDown();
        }
    }
}
