/*
 * Shows a platform AlertDialog with two buttons. show() stores the texts and the listener in
 * fields before it adds the fragment, and onCreateDialog reads those fields when it builds the
 * dialog.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;

/**
 * A message with a cancel and a confirm button. Confirm hands over to the listener; cancel only
 * closes the dialog.
 */
public class AlertDialogFragment extends DialogFragment {

    /** Told when the confirm button is tapped. */
    public interface OnActivityRefreshListener {
        void onActivityRefresh();
    }

    public String message;
    public String negativeText;
    public String positiveText;
    public OnActivityRefreshListener listener;

    /**
     * Call this instead of the inherited show, so that the fields are set before onCreateDialog
     * reads them. The fragment tag is the class's simple name, and the return value is the commit
     * id of the transaction.
     */
    public int show(FragmentTransaction transaction, String message, String negativeText, boolean cancelable,
                    String positiveText, OnActivityRefreshListener listener) {
        this.message = message;
        this.negativeText = negativeText;
        this.positiveText = positiveText;
        this.listener = listener;
        setCancelable(cancelable);
        return show(transaction, AlertDialogFragment.class.getSimpleName());
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setMessage(message)
                .setNegativeButton(negativeText, (dialog, which) -> dismissAllowingStateLoss())
                .setPositiveButton(positiveText, (dialog, which) -> {
                    // Dismisses before it calls the listener. Allowing state loss means a tap that
                    // comes after the host has saved its state does not throw.
                    dismissAllowingStateLoss();
                    if (listener != null) {
                        listener.onActivityRefresh();
                    }
                })
                .create();
    }
}
