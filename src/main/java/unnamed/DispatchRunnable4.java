/*
 * A single Runnable class that stands in for many small deferred calls. kind picks the target
 * static method, and the two stored objects are cast to that target's parameter types when run
 * executes. Most cases pass first and second in that order, and the target alone decides what
 * happens. Nothing is returned; any result or failure stays inside the called method or goes out
 * as an exception. Each instance is fixed at construction, so running it again repeats the same
 * call with the same objects.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

import kotlin.jvm.functions.Function2;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.SpannableStringBuilder;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

import org.json.JSONObject;

import recoed.revocation.about.ItemListView;
import recoed.revocation.about.accept.UploadCloudHitSuccessView;
import recoed.revocation.damnionic.cmshow.inbound.pickers.GiftCoinAnimator;
import recoed.revocation.damnionic.cmshow.inbound.pickers.LiveCloseGuideProviderItem;
import recoed.revocation.damnionic.cmshow.inbound.pickers.GuideTicker;
import recoed.revocation.damnionic.cmshow.inbound.pickers.TagListLayout;
import recoed.whittaker.derived.adjugate.BlankAlertViewActivity;
import recoed.whittaker.derived.adjugate.MessageRelayActivity;

public final class DispatchRunnable4 implements Runnable {
    public final Object first;
    public final Object second;
    public final int kind;

    /**
     * Callers must pair kind with objects of the types the matching case expects. A mismatch is
     * not caught here and only surfaces as a ClassCastException when run executes.
     */
    public DispatchRunnable4(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        Object second = this.second;
        Object first = this.first;
        // Cases 0 to 28 each name one target. The values are fixed contracts, because changing a
        // number re-routes every existing caller that uses it.
        switch (i) {
            case 0:
                EventBus2.dispatchEntry((Map.Entry) first, (Event) second);
                return;
            case 1:
                PriorityThreadFactory.runWithPolicy((PriorityThreadFactory) first, (Runnable) second);
                return;
            case 2:
                // Cases 2, 6 and 16 route a task and its callback, completion source or result
                // list, so the target decides how success or failure is reported.
                TaskRunner.runTask((Callable) first, (TaskFuture.Callback) second);
                return;
            case 3:
                LatchedTask.runAndRelease((LatchedTask) first, (CountDownLatch) second);
                return;
            case 4:
                IntentTaskHandler.handleIntent((IntentTaskHandler) first, (Intent) second);
                return;
            case 5:
                // Cases 5, 8, 10 and 11 hand their pair straight to library methods; the casts
                // listed here are the only contract that applies on this side.
                FirebaseMessaging.f((FirebaseMessaging) first, (TaskCompletionSource) second);
                return;
            case 6:
                CompletionTask.runAndComplete((CompletionTask) first, (TaskCompletionSource) second);
                return;
            case 7:
                ContextTask.runWithContext((ContextTask) first, (Context) second);
                return;
            case 8:
                AppStartTrace.d((AppStartTrace) first, (Track.Builder) second);
                return;
            case 9:
                PendingResultHandler.deliver((PendingResultHandler) first, (PendingResult) second);
                return;
            case 10:
                SVGAImageView.b((com.opensource.svgaplayer.e) first, (SVGAImageView) second);
                return;
            case 11:
                com.opensource.svgaplayer.c.b((String) first, (byte[]) second);
                return;
            case 12:
                ItemListView.applyItems((ItemListView) first, (List) second);
                return;
            case 13:
                // In cases 13, 14, 15, 18 and 22 the payload comes first and the receiving object
                // second, the reverse of most other cases. Callers must build these instances in
                // that order.
                WebViewBridge.sendJson((JSONObject) first, (WebViewBridge) second);
                return;
            case 14:
                WebViewBridge.sendText((String) first, (WebViewBridge) second);
                return;
            case 15:
                UploadCloudHitSuccessView.ImageLoadCallback.loadCachedFile((String) first, (UploadCloudHitSuccessView.ImageLoadCallback) second);
                return;
            case 16:
                AccountConfigManager.notifySuccess((AccountConfigManager.ResultCallback) first, (List) second);
                return;
            case 17:
                RoomManager.postItem((RoomManager) first, (MenuItemState) second);
                return;
            case 18:
                ListResultHandler.deliverList((List) first, (ListResultHandler) second);
                return;
            case 19:
                TagListLayout.removeUniqueStatic((TagListLayout) first, (String) second);
                return;
            case 20:
                GiftCoinAnimator.loadGiftImageExternal((CallInfo) first, (GuideViewBinding) second);
                return;
            case 21:
                GuideTicker.callOnTick((GuideTicker) first, (LiveCloseGuideProviderItem) second);
                return;
            case 22:
                ResultTextDialog.handleResult((ApiResult) first, (ResultTextDialog) second);
                return;
            case 23:
                ResultTextDialog.applyText((ResultTextDialog) first, (SpannableStringBuilder) second);
                return;
            case 24:
                // Both objects are cast to Bitmap, so swapping them only changes which one lands
                // in each parameter slot and raises no error here.
                SharePosterDialog.saveBitmap((Bitmap) first, (Bitmap) second);
                return;
            case 25:
                SlotSelectFragment.submitSlotDataStatic((RecyclerView.Adapter) first, (List) second);
                return;
            case 26:
                SlotSelectFragment.SlotsWatcher.SlotsCollector.handleEmitStatic((SlotSelectFragment) first, (RoomSlotViewModel.UiState) second);
                return;
            case 27:
                SuspendCallRunner.run((Function2) first, (Pair) second);
                return;
            case 28:
                BlankAlertViewActivity.accessOnPhotoPickFailed((BlankAlertViewActivity) first, (List) second);
                return;
            // Kind 29 and every other value not matched above, including negatives, reach
            // relayMessage, so an unknown kind still casts its objects as an activity and a
            // message.
            default:
                MessageRelayActivity.relayMessage((MessageRelayActivity) first, (V2TIMMessage) second);
                return;
        }
    }
}
