package unnamed;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;

/**
 * A notice with a message and one button, its text given by the caller, that hands the choice to the caller's
 * Callback; the caller decides when to dismiss. It cannot be cancelled by a tap outside.
 */
public class NoticeDialog extends DialogFragment {
    private static final String ARG_BUTTON = "button";
    private static final String ARG_MESSAGE = "message";

    public Callback callback;

    public interface Callback {
        void onConfirm();
    }

    public void showNotice(FragmentTransaction transaction, String message, String button, Callback callback) {
        Bundle args = new Bundle();
        args.putString(ARG_MESSAGE, message);
        args.putString(ARG_BUTTON, button);
        setArguments(args);
        this.callback = callback;
        setCancelable(false);
        show(transaction, "notice");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = requireArguments();
        return new AlertDialog.Builder(requireContext())
                .setMessage(args.getString(ARG_MESSAGE))
                .setPositiveButton(args.getString(ARG_BUTTON), (d, w) -> {
                    if (callback != null) {
                        callback.onConfirm();
                    }
                })
                .create();
    }
}
