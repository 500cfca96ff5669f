/*
 * Runs the stored runnable and then releases its queue in a finally block, so the queue is
 * released even when the runnable throws. toString shows the runnable's class name, identity hash,
 * scheduledAt and queue.
 */
package unnamed;

/**
 * 绑定到特定任务队列的可运行任务表示。
 *
 */
public final class ScheduledTask extends BaseScheduledTask {
    /**
     * 存储的可运行
     */
    private final Runnable runnable;

    public ScheduledTask(Runnable runnable, long delay, TaskQueue queue) {
        super(delay, queue);
        this.runnable = runnable;
    }

    @Override
    public void run() {
        try {
            runnable.run();
        } finally {
            queue.release();
        }
    }

    @Override
    public String toString() {
        return "Task[" + ObjectUtilsKt.getSimpleClassName(runnable) + '@' + ObjectUtilsKt.getIdentityHash(runnable) + ", " + scheduledAt + ", " + queue + ']';
    }
}
