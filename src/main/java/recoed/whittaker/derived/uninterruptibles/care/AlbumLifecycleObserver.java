/*
 * Lifecycle observer that ties a one-off launcher to its activity: it shares a box with
 * AlbumResultCallback and acts only on ON_DESTROY. The box is filled only after registration, so
 * an early destroy finds it empty and merely detaches.
 */
package recoed.whittaker.derived.uninterruptibles.care;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import cn.veltetix.AloStatic;

import unnamed.Box;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwner;
import androidx.activity.result.ActivityResultLauncher;

/**
 * 页面销毁时注销 launcher 并移除自身。
 */
public final class AlbumLifecycleObserver implements LifecycleEventObserver {
    public final Box launcherBox;
    public final FragmentActivity activity;

    public AlbumLifecycleObserver(Box box, FragmentActivity activity) {
        this.launcherBox = box;
        this.activity = activity;
    }

    @Override
    public void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(lifecycleOwner, "source");
        Intrinsics.checkNotNullParameter(event, "event");
        // Every other event is ignored, so the observer stays attached until destroy or until
        // AlbumResultCallback removes it.
        if (Lifecycle.Event.ON_DESTROY == event) {
            ActivityResultLauncher myLauncher = (ActivityResultLauncher) this.launcherBox.value;
            // Covers the window between adding this observer and AlbumCoroutine storing the
            // launcher.
            if (myLauncher != null) {
                myLauncher.unregister();
            }
            // Detaching drops the activity lifecycle's reference to this observer and, through it,
            // to the box.
            this.activity.getLifecycle().removeObserver(this);
        }
    }
}
