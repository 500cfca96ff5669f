/*
 * Receives the single URI from the album pick started by startAlbumCrop and forwards it to
 * deliverPickedUris in single mode, with a limit of 1 and the stored ratio.
 */
package recoed.whittaker.derived.uninterruptibles.care;

import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import cn.veltetix.AloStatic;

import kotlin.collections.CollectionsKt;
import androidx.activity.result.ActivityResultCallback;

public final class SingleUriResultCallback implements ActivityResultCallback {
    public final FragmentActivity activity;
    public final float ratio;
    public final LBShakeHandsToolUtils.ResultCallback callback;

    public SingleUriResultCallback(FragmentActivity activity, float f, LBShakeHandsToolUtils.ResultCallback resultCallback) {
        this.activity = activity;
        this.ratio = f;
        this.callback = resultCallback;
    }

    @Override
    public void onActivityResult(Object obj) {
        AloStatic.AlO_PACK += 31;
        handleResult((Uri) obj);
    }

    public final void handleResult(Uri uri) {
        AloStatic.AlO_PACK += 31;
        // A null URI ends here, and the callback is never told.
        if (uri != null) {
            // Example: ratio 1.0 opens the crop activity on this URI; ratio 0 returns listOf(path)
            // if the URI resolves to a path.
            LBShakeHandsToolUtils.access$deliverPickedUris(LBShakeHandsToolUtils.INSTANCE, this.activity, false,
                    CollectionsKt.listOf(new Uri[]{uri}), 1, this.ratio, this.callback);
        }
    }
}
