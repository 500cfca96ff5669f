package unnamed;

import android.os.Bundle;

/**
 * The room's gift panel for one tab: it reports the gift or the entry that the user picks to its
 * callback. Its content is not named by the callers.
 */
public class PanelDialog extends ObfuscatedDialogFragment {
    public static final String KEY_TAB = "tab";

    public Callback callback;

    public interface Callback {
        void onGiftSelected(GiftItem gift);

        void onEntrySelected(GiftEntry entry);
    }

    public static PanelDialog newInstance(int tab, Callback callback) {
        PanelDialog dialog = new PanelDialog();
        Bundle args = new Bundle();
        args.putInt(KEY_TAB, tab);
        dialog.setArguments(args);
        dialog.callback = callback;
        return dialog;
    }
}
