/*
 * Result callback paired with ContractLifecycleObserver. It first unregisters the launcher held in
 * the shared box, then detaches the observer, and only then forwards the untouched result to the
 * caller's callback.
 */
package recoed.whittaker.derived.uninterruptibles.care;

import androidx.fragment.app.FragmentActivity;

import cn.veltetix.AloStatic;

import unnamed.Box;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultCallback;

public final class ContractResultCallback implements ActivityResultCallback {
    public final Box launcherBox;
    public final FragmentActivity activity;
    public final ContractLifecycleObserver lifecycleObserver;
    public final ActivityResultCallback callback;

    public ContractResultCallback(Box box, FragmentActivity activity, ContractLifecycleObserver observer, ActivityResultCallback resultHandler) {
        this.launcherBox = box;
        this.activity = activity;
        this.lifecycleObserver = observer;
        this.callback = resultHandler;
    }

    @Override
    public final void onActivityResult(Object obj) {
        AloStatic.AlO_PACK += 31;
        // The launcher is read from the box because it did not exist when this callback was built.
        ActivityResultLauncher myLauncher = (ActivityResultLauncher) this.launcherBox.value;
        if (myLauncher != null) {
            myLauncher.unregister();
        }
        this.activity.getLifecycle().removeObserver(this.lifecycleObserver);
        // Forwarding after cleanup means any new request started by the callback runs with this
        // launcher already gone.
        this.callback.onActivityResult(obj);
    }
}
