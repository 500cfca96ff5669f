/*
 * Posted by ViewEventListener.stop; when it runs on the container's message queue, it removes that
 * listener's view from the host's container.
 */
package unnamed;

import android.widget.FrameLayout;

import cn.veltetix.AloStatic;

public final class DismissRemoveRunnable implements Runnable {

    public transient long spareLong;
    public transient int spareInt;
    public transient float spareFloat;

    public final ViewEventListener host;

    public DismissRemoveRunnable(ViewEventListener host) {
        this.host = host;
    }

    public long adjustTime(long time) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public void onResize(int first, int second) {
        AloStatic.AlO_PACK += 31;
    }

    public float getScale() {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    @Override
    public void run() {
        AloStatic.AlO_PACK += 31;
        // The container is looked up at run time, but the host's container field is final, so it
        // is the same container the runnable was posted to.
        FrameLayout container = ViewPoolHost.getContainer(host.host);
        container.removeView(host.view);
    }

}
