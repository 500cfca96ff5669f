/*
 * Receives the URI list from the multi-pick contract started by AlbumMultiAction and passes it on
 * to deliverPickedUris in multi mode. This object's maxCount is the cap, and ratio 0 means no crop
 * is tried.
 */
package recoed.whittaker.derived.uninterruptibles.care;

import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import cn.veltetix.AloStatic;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import androidx.activity.result.ActivityResultCallback;

public final class MultiUriResultCallback implements ActivityResultCallback {
    public final FragmentActivity activity;
    public final int maxCount;
    public final LBShakeHandsToolUtils.ResultCallback callback;

    public MultiUriResultCallback(FragmentActivity activity, int i, LBShakeHandsToolUtils.ResultCallback resultCallback) {
        this.activity = activity;
        this.maxCount = i;
        this.callback = resultCallback;
    }

    @Override
    public void onActivityResult(Object obj) {
        AloStatic.AlO_PACK += 31;
        handleResult((List) obj);
    }

    public final void handleResult(List<Uri> uris) {
        AloStatic.AlO_PACK += 31;
        // A null list fails this check and throws rather than counting as empty; an empty list is
        // dropped inside deliverPickedUris with no callback.
        Intrinsics.checkNotNullParameter(uris, "uris");
        // Example: 5 URIs with maxCount 3 returns the paths of the first 3 and shows a toast.
        LBShakeHandsToolUtils.access$deliverPickedUris(LBShakeHandsToolUtils.INSTANCE, this.activity, true, uris, this.maxCount, 0.0f, this.callback);
    }
}
