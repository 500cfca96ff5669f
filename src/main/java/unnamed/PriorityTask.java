/*
 * Wraps a runnable or a callable as a FutureTask that sorts priority tasks before others and,
 * within the same group, in creation order. Each task takes the next value of a counter shared
 * through TaskScheduler.indexCounter, and reports to the host when that value reaches
 * Long.MAX_VALUE. A failure is logged with the task name before the future records it.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public final class PriorityTask extends FutureTask implements Comparable {
    public final TaskScheduler executor;
    public final long index;
    public final boolean isPriority;
    public final String name;

    public PriorityTask(TaskScheduler executor, Runnable runnable, boolean isPriority, String name) {
        super(runnable, null);
        this.executor = executor;
        ArgChecks.checkNotNull(name);

        // 获取并递增全局任务计数器，用于任务调度
        long index = TaskScheduler.indexCounter().getAndIncrement();
        this.index = index;
        this.name = name;
        this.isPriority = isPriority;

        // 检查索引是否溢出
        if (index == Long.MAX_VALUE) {
            CommonUtils.sendToRouter(executor.host, "Tasks index overflow");
        }
    }

    @Override // java.util.concurrent.FutureTask
    public final void setException(Throwable exception) {
        this.executor.host.getLogger().error().log(this.name, exception);
        super.setException(exception);
    }

    // 任务优先级比较逻辑
    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        PriorityTask task = (PriorityTask) obj;
        // Priority outranks order. If this task is priority and the other is not, -1 puts this one
        // first regardless of indexes; for example, a priority task at index 9 sorts before a
        // non-priority task at index 2.
        if (task.isPriority != this.isPriority) {
            return this.isPriority ? -1 : 1;
        }
        long currentIndex = task.index;
        long currentIndex2 = this.index;
        if (currentIndex2 < currentIndex) {
            return -1;
        }
        // Reached only when both indexes are equal, for example when a task is compared with
        // itself.
        if (currentIndex2 <= currentIndex) {
            this.executor.host.getLogger().verbose().log("Two tasks share the same index. index", this.index);
            return 0;
        }
        return 1;
    }

    // 名称参数未被使用，此类任务使用固定名称
    public PriorityTask(TaskScheduler executor, Callable callable, boolean isPriority, String label) {
        super(callable);
        this.executor = executor;
        ArgChecks.checkNotNull("Task exception on worker thread");
        long index = TaskScheduler.indexCounter().getAndIncrement();
        this.index = index;
        this.name = "Task exception on worker thread";
        this.isPriority = isPriority;

        // 检查索引是否溢出
        if (index == Long.MAX_VALUE) {
            CommonUtils.sendToRouter(executor.host, "Tasks index overflow");
        }
    }
}
