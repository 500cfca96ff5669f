/*
 * Completes the in-app capture screen started by startPublishCapture. On RESULT_OK it never reads
 * the result Intent. Instead it takes the path and URI that buildPublishCaptureIntent saved in the
 * static fields of LBShakeHandsToolUtils. It forwards the URI to Companion.launch when ratio is
 * positive, or delivers the path as a single-item list.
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

public final class PublishCaptureResultCallback implements ActivityResultCallback {
    public final float ratio;
    public final FragmentActivity activity;
    public final LBShakeHandsToolUtils.ResultCallback callback;

    public PublishCaptureResultCallback(float f, FragmentActivity activity, LBShakeHandsToolUtils.ResultCallback resultCallback) {
        this.ratio = f;
        this.activity = activity;
        this.callback = resultCallback;
    }

    @Override
    public void onActivityResult(Object obj) {
        AloStatic.AlO_PACK += 31;
        handleResult((ActivityResult) obj);
    }

    public final void handleResult(ActivityResult activityResult) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(activityResult, "result");
        // Any other result code, such as a cancel, ends here without calling back.
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            Uri pendingCaptureUri = LBShakeHandsToolUtils.access$getPendingCaptureUri$cp() != null ? LBShakeHandsToolUtils.access$getPendingCaptureUri$cp() : null;
            String pendingCapturePath = LBShakeHandsToolUtils.access$getPendingCapturePath$cp();
            // The static path is overwritten by any later capture, so a second capture started
            // before this result arrives changes what is delivered here.
            if (pendingCapturePath != null && !StringUtils2.isEmpty(pendingCapturePath)) {
                LBShakeHandsToolUtils.ResultCallback resultCallback = this.callback;
                // A ratio of 0.75 hands the URI and callback on to Companion.launch. A ratio of 0
                // or below calls the callback directly, which is skipped when the callback is
                // null.
                if (this.ratio > 0.0f) {
                    SwiftyDropbox4Team24MembersSetPermissionsArgActivity.Companion.launch(this.activity, pendingCaptureUri, this.ratio, resultCallback);
                } else if (resultCallback != null) {
                    resultCallback.onUrisPicked(CollectionsKt.listOf(new String[]{pendingCapturePath}));
                }
            }
        }
    }
}
