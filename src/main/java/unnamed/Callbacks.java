/*
 * Shows one confirm/cancel AlertDialog inside a DialogFragment. show() drops any notice still
 * attached, then passes the message resource and the amount through fragment arguments so the
 * dialog can rebuild its text. The callback goes to the new dialog as a plain field.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.aloparty.app.R;

/**
 * The main screen's notices: the sign-in notice and the recharge notice with the recharge amount.
 * Confirming a notice hands on to its Callback; one notice is shown at a time.
 */
public final class Callbacks {

    public interface Callback {
        void onConfirm();
    }

    /** The common type of the result listeners. */
    public interface Listener {
    }

    private NoticeDialog shown;

    public void showLoginNotice(FragmentManager manager, Callback callback) {
        show(manager, R.string.cb_login_notice, 0, callback);
    }

    public void showRechargeNotice(FragmentManager manager, BannerList info, Callback callback) {
        // A null info shows the recharge notice with an amount of 0.
        show(manager, R.string.cb_recharge_notice, info == null ? 0 : info.getRechargeAmount(), callback);
    }

    private void show(FragmentManager manager, int textRes, int amount, Callback callback) {
        // Showing a fragment after its manager has saved state would throw, so the notice is
        // skipped instead.
        if (manager == null || manager.isStateSaved()) {
            return;
        }
        if (shown != null && shown.isAdded()) {
            shown.dismissAllowingStateLoss();
        }
        shown = new NoticeDialog();
        Bundle args = new Bundle();
        args.putInt("text", textRes);
        args.putInt("amount", amount);
        shown.setArguments(args);
        // The callback is not in the arguments, so a dialog that the system recreates has none,
        // and its OK button then only closes it.
        shown.callback = callback;
        shown.show(manager, "notice");
    }

    public static final class NoticeDialog extends DialogFragment {
        public Callback callback;

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            Bundle args = requireArguments();
            // The amount is a format argument of the text resource; for the login notice it is 0,
            // and a string without a placeholder ignores it.
            return new AlertDialog.Builder(requireContext())
                    .setMessage(getString(args.getInt("text"), args.getInt("amount")))
                    .setPositiveButton(android.R.string.ok, (d, w) -> {
                        if (callback != null) {
                            callback.onConfirm();
                        }
                    })
                    .setNegativeButton(android.R.string.cancel, null)
                    .create();
        }
    }
}
