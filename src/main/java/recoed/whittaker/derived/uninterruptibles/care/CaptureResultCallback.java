/*
 * Finishes the system camera flow. When the capture activity returns RESULT_OK, it ignores the
 * returned Intent and reads the target path and URI that LBShakeHandsToolUtils stored before
 * launch. It then either hands the URI to Companion.launch or returns the path to the caller.
 */
package recoed.whittaker.derived.uninterruptibles.care;

import android.app.Activity;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import cn.veltetix.AloStatic;

import recoed.whittaker.derived.uninterruptibles.SwiftyDropbox4Team24MembersSetPermissionsArgActivity;

import androidx.activity.result.ActivityResult;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.activity.result.ActivityResultCallback;
import unnamed.StringUtils2;

public final class CaptureResultCallback implements ActivityResultCallback {
    /**
     * Any value above 0 sends the capture to Companion.launch; 0 or less returns the plain path.
     */
    public final float ratio;
    public final FragmentActivity activity;
    public final LBShakeHandsToolUtils.ResultCallback callback;

    public CaptureResultCallback(float f, FragmentActivity activity, LBShakeHandsToolUtils.ResultCallback resultCallback) {
        this.ratio = f;
        this.activity = activity;
        this.callback = resultCallback;
    }

    /**
     * The raw cast assumes this callback is registered with StartActivityForResult, whose output
     * is an ActivityResult.
     */
    @Override
    public void onActivityResult(Object obj) {
        AloStatic.AlO_PACK += 31;
        handleResult((ActivityResult) obj);
    }

    public final void handleResult(ActivityResult activityResult) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(activityResult, "result");
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            Uri pendingCaptureUri = LBShakeHandsToolUtils.access$getPendingCaptureUri$cp() != null ? LBShakeHandsToolUtils.access$getPendingCaptureUri$cp() : null;
            String pendingCapturePath = LBShakeHandsToolUtils.access$getPendingCapturePath$cp();
            // A null or empty path means no capture target was prepared. The result is then
            // dropped and the callback never fires, even on RESULT_OK.
            if (pendingCapturePath != null && !StringUtils2.isEmpty(pendingCapturePath)) {
                LBShakeHandsToolUtils.ResultCallback resultCallback = this.callback;
                // Example: ratio 1.5 passes the stored URI, which may be null, to
                // Companion.launch; ratio 0 gives the callback a one-element list holding the
                // path.
                if (this.ratio > 0.0f) {
                    SwiftyDropbox4Team24MembersSetPermissionsArgActivity.Companion.launch(this.activity, pendingCaptureUri, this.ratio, resultCallback);
                } else if (resultCallback != null) {
                    resultCallback.onUrisPicked(CollectionsKt.listOf(new String[]{pendingCapturePath}));
                }
            }
        }
    }
}
