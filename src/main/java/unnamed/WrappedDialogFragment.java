/*
 * Shows an existing Dialog through the platform DialogFragment: wrap stores the dialog and an
 * optional cancel listener, onCreateDialog returns the stored dialog, and onCancel forwards
 * cancellation to the listener. When no dialog is stored, as in an instance the system re-creates
 * from saved state, the fragment stops showing a dialog and returns an empty AlertDialog built for
 * its activity.
 */
package unnamed;

import androidx.core.util.Preconditions;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.os.Bundle;

public final class WrappedDialogFragment extends DialogFragment {
  public DialogInterface.OnCancelListener cancelListener;
  public Dialog dialog = null;
  public AlertDialog alertDialog = null;

  public static WrappedDialogFragment wrap(
      Dialog dialog, DialogInterface.OnCancelListener onCancelListener) {
    WrappedDialogFragment dialogFragment = new WrappedDialogFragment();
    Dialog nonNullDialog = Preconditions.checkNotNull(dialog, "Cannot display null dialog");
    // DialogFragment sets itself as the dialog's cancel and dismiss listener, so earlier listeners
    // are cleared here and the cancel listener is kept on the fragment and called from onCancel.
    nonNullDialog.setOnCancelListener(null);
    nonNullDialog.setOnDismissListener(null);
    dialogFragment.dialog = nonNullDialog;

    if (onCancelListener != null) {
      dialogFragment.cancelListener = onCancelListener;
    }
    return dialogFragment;
  }

  @Override
  public void onCancel(DialogInterface dialogInterface) {
    if (this.cancelListener != null) {
      this.cancelListener.onCancel(dialogInterface);
    }
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    Dialog nonNullDialog = this.dialog;
    if (nonNullDialog == null) {
      // setShowsDialog(false) keeps the placeholder from being shown; it is built once and reused
      // on later calls.
      setShowsDialog(false);
      if (this.alertDialog == null) {
        Activity activity = Preconditions.checkNotNull(getActivity());
        this.alertDialog = new AlertDialog.Builder(activity).create();
      }
      return this.alertDialog;
    }
    return nonNullDialog;
  }

  @Override
  public void show(FragmentManager fragmentManager, String tag) {
    super.show(fragmentManager, tag);
  }
}
