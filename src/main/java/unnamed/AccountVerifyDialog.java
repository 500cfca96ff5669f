package unnamed;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * Asks a restricted account (limit 7) to verify itself. The dialog is made once and shown again on
 * each call; the callback hears the confirm or cancel choice.
 */
public class AccountVerifyDialog {
    private final Activity activity;
    private AlertDialog dialog;
    private Callback callback;

    public AccountVerifyDialog(Activity activity) {
        this.activity = activity;
    }

    public void show(Callback callback) {
        this.callback = callback;
        if (activity.isFinishing()) {
            return;
        }
        if (dialog == null) {
            dialog = new AlertDialog.Builder(activity)
                    .setCancelable(false)
                    .setPositiveButton(android.R.string.ok, (d, which) -> {
                        if (this.callback != null) this.callback.onConfirm();
                    })
                    .setNegativeButton(android.R.string.cancel, (d, which) -> {
                        if (this.callback != null) this.callback.onCancel();
                    })
                    .create();
        }
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public interface Callback {
        void onConfirm();

        void onCancel();

        void onVerified(String action, String content, String status);
    }
}
