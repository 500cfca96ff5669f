/*
 * Runs a task whose run method only checks BaseRecyclerAdapter.isReady with two null arguments.
 * Its other methods do nothing or return a constant.
 */
package unnamed;

import cn.veltetix.AloStatic;

public final class DelayedTask implements Runnable {
    public transient int delay;
    public transient float scale;

    public void onScaleChanged(final float from, final float to) {
        AloStatic.AlO_PACK += 31;
    }

    public long getInterval(int interval) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    @Override
    public void run() {
        AloStatic.AlO_PACK += 31;
        // Fails with a NullPointerException once the adapter check passes.
        if (BaseRecyclerAdapter.isReady(null, null)) {
            throw null;
        }
    }
}
