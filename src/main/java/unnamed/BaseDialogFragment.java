package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AppCompatDialogFragment;

/**
 * Dialog fragment with a transparent window that fills the screen, or only the screen's width when
 * isFullScreen() is false. isCancelable() decides whether back and outside taps close it, and a
 * DismissListener hears when it is gone.
 */
public class BaseDialogFragment extends AppCompatDialogFragment {

    public interface DismissListener {
        void onDismissed();
    }

    public DismissListener onDismissedListener;

    public void setDismissListener(DismissListener listener) {
        this.onDismissedListener = listener;
    }

    /** Whether the dialog is still attached to a live activity. */
    public boolean isActive() {
        return isAdded() && getActivity() != null && !getActivity().isFinishing();
    }

    public boolean isFullScreen() {
        return true;
    }

    /** Whether a touch outside closes the dialog; by default, when it is cancelable. */
    public boolean canDismissOnTouchOutside() {
        return isCancelable();
    }

    /** Whether the back key closes the dialog; when not, back is swallowed. */
    public boolean shouldDismissOnBack() {
        return true;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCancelable(isCancelable());
        dialog.setCanceledOnTouchOutside(canDismissOnTouchOutside());
        dialog.setOnKeyListener((d, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK && !shouldDismissOnBack());
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog == null ? null : dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    isFullScreen() ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (this.onDismissedListener != null) {
            this.onDismissedListener.onDismissed();
        }
    }
}
