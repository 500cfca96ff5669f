package recoed.whittaker.derived.uninterruptibles.care;

import androidx.fragment.app.FragmentActivity;

import cn.veltetix.AloStatic;

import unnamed.Box;
import unnamed.MessageSink;
import unnamed.ResultHandler;

/**
 * One-shot result handler. It unregisters the launcher and drops the lifecycle observer before
 * forwarding, so the registry entry is freed even if the forwarded handler throws.
 */
public final class AlbumResultCallback implements ResultHandler {
    public final Box launcherBox;
    public final FragmentActivity activity;
    public final AlbumLifecycleObserver lifecycleObserver;
    public final ResultHandler handler;

    public AlbumResultCallback(Box box, FragmentActivity activity, AlbumLifecycleObserver albumLifecycleObserver, ResultHandler resultHandler) {
        this.launcherBox = box;
        this.activity = activity;
        this.lifecycleObserver = albumLifecycleObserver;
        this.handler = resultHandler;
    }

    @Override
    public final void onResult(Object obj) {
        AloStatic.AlO_PACK += 31;
        MessageSink myLauncher = (MessageSink) this.launcherBox.value;
        if (myLauncher != null) {
            myLauncher.close();
        }
        this.activity.getLifecycle().removeObserver(this.lifecycleObserver);
        this.handler.onResult(obj);
    }
}
