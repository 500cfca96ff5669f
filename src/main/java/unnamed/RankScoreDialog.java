package unnamed;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

/**
 * The prompt that the main screen queues at most once every seven days. open shows it for the
 * given scene code; it closes like any dialog, and the screen's queue then goes on. Its content
 * is not named by the callers.
 */
public class RankScoreDialog extends ObfuscatedDialogFragment {
    public static final String TAG = "RankScoreDialog";
    public static final String KEY_SCENE = "scene";

    public void open(int scene, FragmentManager manager) {
        Bundle args = new Bundle();
        args.putInt(KEY_SCENE, scene);
        setArguments(args);
        show(manager, TAG);
    }

    public int getScene() {
        Bundle args = getArguments();
        return args == null ? 0 : args.getInt(KEY_SCENE);
    }
}
