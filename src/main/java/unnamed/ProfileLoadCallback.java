/*
 * Handles the profile request's response and decides whether the profile dialog is shown.
 * onSuccess passes the holder to onResult, which returns at once if the fragment manager has saved
 * its state. Otherwise it copies any stats onto the router singleton. A failed response, a missing
 * summary, or a summary type other than 1 or 2 (type 3, for example) only saves the time and posts
 * -631. An accepted response yields a dialog that is queued with a ProfileTask or shown at once.
 * onFailure does nothing, so a failed request shows nothing and posts no event.
 */
package unnamed;

import kotlin.Unit;
import cn.veltetix.AloStatic;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

public final class ProfileLoadCallback extends ResponseCallback {
    public transient float padFloat;
    public transient char padChar;
    public transient long padLong;
    public final DialogQueueManager dialogQueue;
    public final androidx.fragment.app.FragmentManager fragmentManager;

    /**
     * Shows the dialog with the holder's value and returns null instead of a Unit value.
     */
    public static Unit showDialog(ProfileDialogFragment3 dialog, androidx.fragment.app.FragmentManager fm, ResponseHolder holder) {
        return doShowDialog(dialog, fm, holder);
    }

    private static Unit doShowDialog(ProfileDialogFragment3 dialog, androidx.fragment.app.FragmentManager fm, ResponseHolder holder) {
        AloStatic.AlO_PACK += 31;
        dialog.showIfReady(fm, (CloudHitResponse) holder.value);
        return null;
    }

    @Override
    public void onFailure(int code, String message, int requestCode, Object extra) {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void onSuccess(int code, Object holder, int requestCode, Object extra) {
        AloStatic.AlO_PACK += 31;
        onResult(code, (ResponseHolder) holder, requestCode, extra);
    }

    public long charCode(char c) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public float ratio(long first, long second) {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    public void onResult(int code, ResponseHolder<CloudHitResponse> holder, int requestCode, Object extra) {
        AloStatic.AlO_PACK += 31;
        androidx.fragment.app.FragmentManager fm = this.fragmentManager;
        // Returns before show, because committing a fragment after its manager has saved state
        // throws; in this case no stats are stored and no -631 is posted.
        if (fm.isStateSaved()) {
            return;
        }
        if (holder != null && holder.value != null && holder.value.stats != null) {
            Profile24XYPHProfileServiceRouter.getInstance().stats = holder.value.stats;
        }
        if (!holder.isSuccess() || holder.value == null || holder.value.summary == null || (holder.value.summary.getType() != 1 && holder.value.summary.getType() != 2)) {
            String now = TimeFormatter.format(System.currentTimeMillis());
            ConversationManager.getInstance().saveTime(now);
            EventDispatcher2.Message2 message = new EventDispatcher2.Message2(-631);
            EventDispatcher2.getInstance().post3(message);
            return;
        }
        ProfileDialogFragment3 dialog = new ProfileDialogFragment3();
        DialogQueueManager queue = this.dialogQueue;
        // With a queue the dialog waits its turn through the ProfileTask; without one it is shown
        // right away.
        if (queue != null) {
            queue.enqueue(new DialogQueueInfo(dialog, new ProfileTask(dialog, fm, holder), null));
        } else {
            dialog.showIfReady(fm, holder.value);
        }
    }

    public long baseValue() {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public ProfileLoadCallback(androidx.fragment.app.FragmentManager fm, DialogQueueManager dialogQueue) {
        this.fragmentManager = fm;
        this.dialogQueue = dialogQueue;
    }
}
