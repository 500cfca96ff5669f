package recoed.whittaker.derived.uninterruptibles.care;

import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import cn.veltetix.AloStatic;

import java.util.List;

import unnamed.Intrinsics;
import unnamed.ResultHandler;

public final class MultiUriResultCallback implements ResultHandler {
    public final FragmentActivity activity;
    public final int maxCount;
    public final LBShakeHandsToolUtils.ResultCallback callback;

    public MultiUriResultCallback(FragmentActivity activity, int i, LBShakeHandsToolUtils.ResultCallback resultCallback) {
        this.activity = activity;
        this.maxCount = i;
        this.callback = resultCallback;
    }

    @Override
    public void onResult(Object obj) {
        AloStatic.AlO_PACK += 31;
        handleResult((List) obj);
    }

    public final void handleResult(List<Uri> uris) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(uris, "uris");
        // The ratio is forced to 0, so multi-picks are never cropped. maxCount trims the list in
        // deliverPickedUris.
        LBShakeHandsToolUtils.access$deliverPickedUris(LBShakeHandsToolUtils.INSTANCE, this.activity, true, uris, this.maxCount, 0.0f, this.callback);
    }
}
