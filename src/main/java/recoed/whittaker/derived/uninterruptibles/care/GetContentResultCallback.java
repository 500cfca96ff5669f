/*
 * Turns the result of a content-picking activity into a list of URIs for
 * LBShakeHandsToolUtils.deliverPickedUris. In multiple mode it collects the URI of every ClipData
 * item, or falls back to the single URI in getData(). In single mode it sends one URI with a limit
 * of 1. Cancelled results and results without data produce no callback.
 */
package recoed.whittaker.derived.uninterruptibles.care;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import cn.veltetix.AloStatic;

import java.util.ArrayList;
import java.util.List;

import androidx.activity.result.ActivityResult;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.activity.result.ActivityResultCallback;

public final class GetContentResultCallback implements ActivityResultCallback {
    public final boolean allowMultiple;
    public final FragmentActivity activity;
    /**
     * Upper bound that deliverPickedUris applies in multiple mode; single mode passes 1 instead.
     */
    public final int maxCount;
    public final float ratio;
    public final LBShakeHandsToolUtils.ResultCallback callback;

    public GetContentResultCallback(boolean allowMultiple, FragmentActivity activity, int i, float f, LBShakeHandsToolUtils.ResultCallback resultCallback) {
        this.allowMultiple = allowMultiple;
        this.activity = activity;
        this.maxCount = i;
        this.ratio = f;
        this.callback = resultCallback;
    }

    /**
     * Unchecked cast: the registered contract must produce an ActivityResult, as
     * StartActivityForResult does.
     */
    @Override
    public void onActivityResult(Object obj) {
        AloStatic.AlO_PACK += 31;
        handleResult((ActivityResult) obj);
    }

    public final void handleResult(ActivityResult activityResult) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(activityResult, "result");
        // Both checks must pass. A cancel, or RESULT_OK with no Intent, returns without reaching
        // the callback.
        if (activityResult.getData() != null && activityResult.getResultCode() == Activity.RESULT_OK) {
            if (this.allowMultiple) {
                int count;
                Intent data = activityResult.getData();
                ClipData clipData;
                // In multiple mode ClipData items are read. A result carrying a single URI in
                // getData() and no ClipData gives a count of 0 and delivers that single URI.
                if (data != null && (clipData = data.getClipData()) != null) {
                    count = clipData.getItemCount();
                } else {
                    count = 0;
                }
                if (count > 0) {
                    List<Uri> arrayList = new ArrayList<>();
                    // Items whose URI is null are skipped, so the list can be shorter than count:
                    // three items with one missing URI yield two URIs.
                    for (int i = 0; i < count; i++) {
                        Intent intent = activityResult.getData();
                        if (intent != null) {
                            ClipData itemClipData = intent.getClipData();
                            if (itemClipData != null) {
                                ClipData.Item itemAt = itemClipData.getItemAt(i);
                                if (itemAt != null) {
                                    Uri uri = itemAt.getUri();
                                    if (uri != null) {
                                        arrayList.add(uri);
                                    }
                                }
                            }
                        }
                    }
                    // The list is passed untrimmed. deliverPickedUris keeps only the first
                    // maxCount entries and shows a toast when more were picked.
                    LBShakeHandsToolUtils.access$deliverPickedUris(LBShakeHandsToolUtils.INSTANCE, this.activity, true, arrayList, this.maxCount, this.ratio, this.callback);
                } else if (data != null && data.getData() != null) {
                    LBShakeHandsToolUtils.access$deliverPickedUris(LBShakeHandsToolUtils.INSTANCE, this.activity, true,
                            CollectionsKt.listOf(new Uri[]{data.getData()}), this.maxCount, this.ratio, this.callback);
                }
            } else {
                Intent intent = activityResult.getData();
                if (intent != null) {
                    Uri data = intent.getData();
                    if (data != null) {
                        // Passing false makes deliverPickedUris use only this URI and apply ratio.
                        // A positive ratio therefore goes on to Companion.launch rather than
                        // straight to the callback.
                        LBShakeHandsToolUtils.access$deliverPickedUris(LBShakeHandsToolUtils.INSTANCE, this.activity, false,
                                CollectionsKt.listOf(new Uri[]{data}), 1, this.ratio, this.callback);
                    }
                }
            }
        }
    }
}
