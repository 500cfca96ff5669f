/*
 * Runnable that LoadListener posts so that the callback's onFailed runs on the main thread after a
 * failed ImageView load.
 */
package unnamed;

import cn.veltetix.AloStatic;

public final class LoadFailedCallback<T> implements Runnable {
    public final LoadListener listener;

    public LoadFailedCallback(LoadListener<T> listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        AloStatic.AlO_PACK += 31;
        // The callback may be null, because LoadListener posts this Runnable without checking for
        // one.
        if (listener.callback != null) { listener.callback.onFailed(); }
    }
}
