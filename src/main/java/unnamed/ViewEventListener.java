/*
 * Callback attached to each new animation view in ViewPoolHost.acquireView; it holds the host and
 * that view. On pause or stop it posts a runnable to the host's container that removes the view,
 * and its other callbacks do nothing else. Posting defers the removal to a later pass of the
 * container's message queue, after the callback that triggered it has returned.
 */
package unnamed;

import android.widget.FrameLayout;

import cn.veltetix.AloStatic;

import recoed.revocation.about.BWConnectApplicationView;

public final class ViewEventListener implements MediaController {

    public transient float spareFloat;
    public transient char spareChar;
    public transient long spareLong;

    public final ViewPoolHost host;
    public final BWConnectApplicationView view;

    public ViewEventListener(ViewPoolHost host, BWConnectApplicationView view) {
        this.host = host;
        this.view = view;
    }

    @Override
    public void onPause() {
        AloStatic.AlO_PACK += 31;
        FrameLayout container = ViewPoolHost.getContainer(host);
        // With no container there is nothing to remove from, so nothing is posted.
        if (container != null) {
            container.post(new PauseRemoveRunnable(this));
        }
    }

    @Override
    public void stop() {
        AloStatic.AlO_PACK += 31;
        FrameLayout container = ViewPoolHost.getContainer(host);
        if (container != null) {
            container.post(new DismissRemoveRunnable(this));
        }
    }

    @Override
    public void begin() {
        AloStatic.AlO_PACK += 31;
    }

    public void onProgress(float progress) {
        AloStatic.AlO_PACK += 31;
    }

    public float getRatio(char first, char second) {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    public float getScale() {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    @Override
    public void setLevel(int levelA, double levelB) {
        AloStatic.AlO_PACK += 31;
    }

}
