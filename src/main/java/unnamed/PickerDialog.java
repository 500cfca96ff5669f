package unnamed;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

/**
 * The picker sheet of the chat screen, the item list, the room screen and the interest tabs.
 * showPicker opens it for a user (a count, a number, their avatar and name, and a limit) and tells
 * the callback when the choice is confirmed; Companion.newInstance opens it for an interest type.
 * Its content is not named by the callers.
 */
public class PickerDialog extends ObfuscatedDialogFragment {
    public static final String KEY_TYPE = "type";
    public static final String KEY_COUNT = "count";
    public static final String KEY_NUMBER = "number";
    public static final String KEY_AVATAR = "avatar";
    public static final String KEY_NAME = "name";
    public static final String KEY_LIMIT = "limit";
    public static final Companion Companion = new Companion();

    public Callback callback;

    public interface Callback {
        void onConfirm();
    }

    public static final class Companion {
        private Companion() {
        }

        public PickerDialog newInstance(int type) {
            PickerDialog dialog = new PickerDialog();
            Bundle args = new Bundle();
            args.putInt(KEY_TYPE, type);
            dialog.setArguments(args);
            return dialog;
        }
    }

    public void showPicker(FragmentManager manager, int count, int number, String avatar, String name, int limit, Callback callback) {
        this.callback = callback;
        Bundle args = new Bundle();
        args.putInt(KEY_COUNT, count);
        args.putInt(KEY_NUMBER, number);
        args.putString(KEY_AVATAR, avatar);
        args.putString(KEY_NAME, name);
        args.putInt(KEY_LIMIT, limit);
        if (!isAdded()) {
            setArguments(args);
            show(manager, "");
        }
    }

    /** Tells the callback that the choice was confirmed, then closes. */
    public void confirm() {
        if (callback != null) {
            callback.onConfirm();
        }
        dismissAllowingStateLoss();
    }
}
