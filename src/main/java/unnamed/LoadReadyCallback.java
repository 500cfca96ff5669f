/*
 * Runnable that LoadListener posts to deliver a loaded resource to the callback's onReady on the
 * main thread.
 */
package unnamed;

import cn.veltetix.AloStatic;

public final class LoadReadyCallback<T> implements Runnable {
    public final LoadListener listener;
    public final Object result;

    public LoadReadyCallback(LoadListener<T> listener, Object result) {
        this.listener = listener;
        this.result = result;
    }

    @Override
    public void run() {
        AloStatic.AlO_PACK += 31;
        // There is no null check because LoadListener only posts this Runnable when its callback
        // is non-null.
        listener.callback.onReady(result);
    }
}
