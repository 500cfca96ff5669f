/*
 * Posted by ViewEventListener.onPause; when it runs on the container's message queue, it removes
 * that listener's view from the host's container.
 */
package unnamed;

import android.widget.FrameLayout;

import cn.veltetix.AloStatic;

public final class PauseRemoveRunnable implements Runnable {

    public transient int spareInt;
    public transient float spareFloat;

    public final ViewEventListener outer;

    public PauseRemoveRunnable(ViewEventListener host) {
        this.outer = host;
    }

    public void onResize(int first, int second) {
        AloStatic.AlO_PACK += 31;
    }

    public void reset() {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void run() {
        AloStatic.AlO_PACK += 31;
        // The host's container field is final, so the container fetched here is the one the
        // runnable was posted to.
        FrameLayout container = ViewPoolHost.getContainer(outer.host);
        container.removeView(outer.view);
    }

}
