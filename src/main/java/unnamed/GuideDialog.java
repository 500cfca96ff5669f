package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import kotlin.Unit;

/**
 * The guide shown over the main screen and in a room (layout R.layout.li); a tap anywhere on it
 * closes it. enqueue shows it through the screen's dialog queue, after the dialogs before it.
 */
public class GuideDialog extends ObfuscatedDialogFragment {
    public static final String TAG = "GuideDialog";

    public static void enqueue(FragmentManager manager, DialogQueueManager queue) {
        GuideDialog dialog = new GuideDialog();
        if (queue == null) {
            dialog.show(manager, TAG);
            return;
        }
        queue.enqueue(new DialogQueueInfo(dialog, () -> {
            dialog.show(manager, TAG);
            return Unit.INSTANCE;
        }, null));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = GuideViewBinding.inflate(inflater, container, false).getRoot();
        root.setOnClickListener(v -> dismissAllowingStateLoss());
        return root;
    }
}
