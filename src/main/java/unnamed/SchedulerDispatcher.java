/*
 * Dispatcher that owns a single TaskScheduler built from the pool sizes, idle time and name given
 * to the constructor, and sends every dispatch to it. Plain and yield dispatch differ only in the
 * boolean and the mask they pass to the scheduler's defaults entry. dispatchTask skips that entry
 * and forwards a caller-supplied task context.
 */
package unnamed;

public class SchedulerDispatcher extends ExecutorDispatcher {
    public final TaskScheduler scheduler;

    public final int corePoolSize;
    public final int maxPoolSize;
    public final long idleTimeNanos;
    public final String schedulerName;

    public SchedulerDispatcher(int c,int m,long idle,String name){
        this.corePoolSize=c;
        this.maxPoolSize=m;
        this.idleTimeNanos=idle;
        this.schedulerName=name;
        // All four fields must be assigned before this call, because createScheduler reads them.
        this.scheduler=createScheduler();

    }

    private final TaskScheduler createScheduler(){
        return new TaskScheduler(corePoolSize,maxPoolSize,idleTimeNanos,schedulerName);
    }

    // 6 and 2 are the default-argument masks of the scheduler's dispatch
    @Override
    public void dispatch(final Action context, Runnable block)
    { TaskScheduler.dispatchWithDefaults(scheduler,block,null,false,6,null);

    }

    /**
     * Takes the same path as dispatch, but with the boolean set to true and mask 2.
     */
    @Override
    public void dispatchYield(final Action context, Runnable block)
    { TaskScheduler.dispatchWithDefaults(scheduler,block,null,true,2,null);

    }

    /**
     * Passes the caller's context and flag straight to the scheduler, with no defaults applied.
     */
    public final void dispatchTask(final Runnable runnable,final TaskContext context,final boolean feasible){
        scheduler.dispatch(runnable, context, feasible);
    }
}
