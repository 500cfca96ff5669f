package unnamed;

import androidx.fragment.app.FragmentManager;

import kotlin.Unit;

/**
 * The reward notice that the main screen shows when rewards are on; enqueue shows it through the
 * screen's dialog queue, after the dialogs before it. Its content is not named by the callers.
 */
public class RewardDialog extends ObfuscatedDialogFragment {
    public static final String TAG = "RewardDialog";

    public static void enqueue(FragmentManager manager, DialogQueueManager queue) {
        RewardDialog dialog = new RewardDialog();
        if (queue == null) {
            dialog.show(manager, TAG);
            return;
        }
        queue.enqueue(new DialogQueueInfo(dialog, () -> {
            dialog.show(manager, TAG);
            return Unit.INSTANCE;
        }, null));
    }
}
