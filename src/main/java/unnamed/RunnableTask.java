/*
 * Delivers a current/total pair, fixed at construction, to a target when run, choosing the
 * receiver by kind.
 */
package unnamed;

import com.facebook.GraphRequest;

public final class RunnableTask implements Runnable {
    public final int kind;
    public final Object target;

    public RunnableTask(Object target, long current, long total, int kind) {
        this.kind = kind;
        this.target = target;
        this.current = current;
        this.total = total;
    }

    public final long current;
    public final long total;

    @Override
    public final void run() {
        int kind = this.kind;
        long total = this.total;
        long current = this.current;
        Object target = this.target;
        // kind 0 needs target to be a GraphRequest.OnProgressCallback, and any other value needs a
        // FeedListFragment. A mismatch throws ClassCastException at run time.
        switch (kind) {
            case 0:
                ((GraphRequest.OnProgressCallback) target).onProgress(current, total);
                break;
            default:
                FeedListFragment.forwardUpdateProgress((FeedListFragment) target, current, total);
                break;
        }
    }
}
