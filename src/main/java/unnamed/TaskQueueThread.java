/*
 * Worker thread for TaskScheduler that holds one scheduler semaphore permit while it drains a
 * blocking queue of PriorityTask objects. When the queue is empty, it tells the scheduler it is
 * idle and waits on its monitor for up to 30 seconds; wakeUp cuts that wait short. If the queue is
 * still empty under the scheduler lock, the thread finishes. Finishing returns its permit, wakes
 * waiters on the lock, and clears whichever worker or network slot of the scheduler it occupies.
 */
package unnamed;

import androidx.core.util.Preconditions;
import java.util.concurrent.BlockingQueue;

public final class TaskQueueThread extends Thread {
    /**
     * Guards finish so the permit is released only once, although both the idle exit and the
     * finally block call it.
     */
    public boolean finished;
    public final TaskScheduler scheduler2;
    public final BlockingQueue queue2;
    public final Object monitor;

    public TaskQueueThread(TaskScheduler taskScheduler, String string, BlockingQueue blockingQueue) {
        this.scheduler2 = taskScheduler;
        this.finished = false;
        Preconditions.checkNotNull(string);
        Preconditions.checkNotNull(blockingQueue);
        this.monitor = new Object();
        this.queue2 = blockingQueue;
        this.setName(string);
    }

    private final void finish() {
        TaskScheduler taskScheduler = this.scheduler2;
        // Done under the scheduler lock, so slot clearing and permit release are seen together by
        // other code holding that lock.
        synchronized (TaskScheduler.getLock(taskScheduler)) {
            if (!this.finished) {
                TaskScheduler.getSemaphore(this.scheduler2).release();
                TaskScheduler.getLock(this.scheduler2).notifyAll();
                TaskScheduler taskScheduler2 = this.scheduler2;
                if (this == TaskScheduler.getWorker(taskScheduler2)) {
                    TaskScheduler.setWorker(taskScheduler2, null);
                } else {
                    TaskScheduler taskScheduler3 = this.scheduler2;
                    if (this == TaskScheduler.getNetwork(taskScheduler3)) {
                        TaskScheduler.setNetwork(taskScheduler3, null);
                    } else {
                        // A thread in neither slot still releases its permit and is marked
                        // finished; only a warning is logged.
                        this.scheduler2.context.getLogger().getWarning().log("Current scheduler thread is neither worker nor network");
                    }
                }
                this.finished = true;
            }
        }
    }

    private final void logInterrupted(InterruptedException interruptedException) {
        String string = String.valueOf(this.getName());
        String string2 = string.concat(" was interrupted");
        this.scheduler2.context.getLogger().getError().log(string2, interruptedException);
    }

    public final void wakeUp() {
        Object object = this.monitor;
        synchronized (object) {
            this.monitor.notifyAll();
        }
    }

    @Override
    public final void run() {
        boolean acquired = false;
        // An interrupt while acquiring is logged and the acquire retried, so tasks never run
        // before a permit is held.
        while (!acquired) {
            try {
                TaskScheduler.getSemaphore(this.scheduler2).acquire();
                acquired = true;
            } catch (InterruptedException interruptedException) {
                this.logInterrupted(interruptedException);
            }
        }
        try {
            // Priority is captured once, so priority tasks restore the thread's starting priority
            // after a background task lowered it.
            int n = android.os.Process.getThreadPriority(android.os.Process.myTid());
            while (true) {
                PriorityTask priorityTask = (PriorityTask) this.queue2.poll();
                if (priorityTask != null) {
                    // non-priority tasks run at background priority (10)
                    android.os.Process.setThreadPriority(true != priorityTask.isPriority ? 10 : n);
                    priorityTask.run();
                    continue;
                }
                Object object = this.monitor;
                synchronized (object) {
                    // The queue is rechecked while holding the monitor, so a task queued before a
                    // wakeUp call is seen here instead of waiting out the full timeout.
                    if (this.queue2.peek() == null) {
                        TaskScheduler.notifyIdle(this.scheduler2);
                        try {
                            this.monitor.wait(30000L);
                        } catch (InterruptedException interruptedException) {
                            this.logInterrupted(interruptedException);
                        }
                    }
                }
                // Final emptiness check under the scheduler lock; a task found here loops back to
                // poll, otherwise the thread finishes and returns.
                Object object2 = TaskScheduler.getLock(this.scheduler2);
                synchronized (object2) {
                    if (this.queue2.peek() == null) {
                        this.finish();
                        return;
                    }
                }
            }
        } finally {
            // Also runs after the return above or when a task throws; the finished flag makes a
            // second call a no-op.
            this.finish();
        }
    }
}
