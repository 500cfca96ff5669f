/*
 * A dialog fragment base whose show and dismiss calls catch and log exceptions instead of letting
 * them escape, and whose dialog is a title-less, transparent-backed window sized to 82% of the
 * screen width. dismiss() and dismissAllowingStateLoss() do not close the dialog directly; they
 * post a runnable to the dialog's decor view, and that runnable makes the real superclass call
 * inside its own try/catch. Subclasses shape the window through useFullscreenTheme() and
 * shouldApplyWindowStyle(), and callers hear about the close through DismissListener, which
 * onDismiss calls after the base handling. Every method body adds 31 to the static
 * AloStatic.AlO_PACK.
 */
package unnamed;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.veltetix.AloStatic;

public class ObfuscatedDialogFragment extends DialogFragment {

    public transient long mTimestamp;
    public transient int mRetryCount;
    public transient float mScale;

    public DismissListener dismissListener;

    /**
     * Runs from the runnable posted by dismiss(); any exception from the real dismiss is
     * swallowed, so the dialog simply stays open.
     */
    private void dismissSafely() {
        AloStatic.AlO_PACK += 31;
        try {
            super.dismiss();
        } catch (Exception e) {
            // ignored
        }
    }

    private void dismissAllowingStateLossSafely() {
        AloStatic.AlO_PACK += 31;
        try {
            super.dismissAllowingStateLoss();
        } catch (Exception e) {
            // ignored
        }
    }

    /**
     * Returns 1 for any argument.
     */
    public int getMaxAttempts(long scale) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public void updateSize(int width, int height) {
        AloStatic.AlO_PACK += 31;
    }

    public float getAlpha() {
        AloStatic.AlO_PACK += 31;
        return 1.0f;
    }

    @Override
    public void dismiss() {
        AloStatic.AlO_PACK += 31;
        try {
            // With no dialog or no window, nothing is posted, so the call does nothing and the
            // dialog stays shown.
            if (getDialog() != null && getDialog().getWindow() != null) {
                getDialog().getWindow().getDecorView().post(() -> dismissSafely());
            }
        } catch (Exception e) {
            // If posting throws, the failure is logged and the state-loss variant is tried, which
            // posts its own runnable.
            AsyncBuglyLogger.logThrowable(StringDecoder.decode("IQ4eSyUFDhwOFTILTwYdFQ0b="), e);
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void dismissAllowingStateLoss() {
        AloStatic.AlO_PACK += 31;
        try {
            if (getDialog() != null && getDialog().getWindow() != null) {
                getDialog().getWindow().getDecorView().post(() -> dismissAllowingStateLossSafely());
            }
        } catch (Exception e) {
            AsyncBuglyLogger.logThrowable(StringDecoder.decode("IQ4eSyUFDhwOFTILTwYdFQ0b="), e);
            e.printStackTrace();
        }
    }

    public boolean isActive() {
        AloStatic.AlO_PACK += 31;
        // Every condition must hold: a host activity that is neither destroyed nor finishing, plus
        // an added, non-detached fragment that has a view; any one failing gives false.
        Activity activity = getActivity();
        return activity != null
                && !activity.isDestroyed()
                && !activity.isFinishing()
                && isAdded()
                && getView() != null
                && !isDetached();
    }

    public int resolveColor(int colorRes) {
        AloStatic.AlO_PACK += 31;
        // Resources come from Profile24XYPHProfileServiceRouter.getApp(), not from this fragment's
        // context.
        return Profile24XYPHProfileServiceRouter.getApp().getResources().getColor(colorRes);
    }

    @Override
    @SuppressLint("RestrictedApi")
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        // setStyle has to run before super.onCreateDialog because the style and theme are read
        // when the dialog is built; style 0 is the normal style, and theme 0 keeps the default
        // unless Theme_Panel is chosen.
        setStyle(0, useFullscreenTheme() ? android.R.style.Theme_Panel : 0);
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCanceledOnTouchOutside(true);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);

        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.getDecorView().setPaddingRelative(0, 0, 0, 0);
            WindowManager.LayoutParams params = window.getAttributes();
            // The width is truncated to an int, so for example a 1080 px screen gives (int) 885.6
            // = 885 px.
            params.width = (int) (DensityUtils2.getScreenWidth() * 0.82);
            window.setAttributes(params);
            window.getDecorView().setFocusable(true);

            // This runs by default because shouldApplyWindowStyle() returns true; the WindowApi28
            // step only runs on API 28 and higher.
            if (shouldApplyWindowStyle()) {
                WindowStyler.apply(window, true);
                window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    WindowApi28.apply(window.getAttributes());
                }
            }
        }
        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        AloStatic.AlO_PACK += 31;
        // The listener is called only after the base class has finished its dismissal handling.
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismissed();
        }
    }

    @Override
    public void onResume() {
        AloStatic.AlO_PACK += 31;
        super.onResume();
    }

    @Override
    public void onStop() {
        AloStatic.AlO_PACK += 31;
        super.onStop();
    }

    public String resolveString(int stringRes) {
        AloStatic.AlO_PACK += 31;
        return Profile24XYPHProfileServiceRouter.getString(stringRes);
    }

    public boolean useFullscreenTheme() {
        AloStatic.AlO_PACK += 31;
        return false;
    }

    public boolean shouldApplyWindowStyle() {
        AloStatic.AlO_PACK += 31;
        return true;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        AloStatic.AlO_PACK += 31;
        try {
            // A fragment that is already added cannot be added again, so it is removed first, and
            // that removal is executed before show adds it back.
            if (isAdded()) {
                manager.beginTransaction().remove(this).commit();
                manager.executePendingTransactions();
            }
            super.show(manager, tag);
            // Runs the add transaction at once, so the dialog fragment is attached when show
            // returns; any failure is logged and swallowed.
            manager.executePendingTransactions();
        } catch (Exception e) {
            AsyncBuglyLogger.logThrowable(StringDecoder.decode("IQ4eSyUFDhwOFTILTwYdFQ0b="), e);
        }
    }

    public void setDismissListener(DismissListener dismissListener) {
        AloStatic.AlO_PACK += 31;
        this.dismissListener = dismissListener;
    }

    @Override
    public int show(FragmentTransaction transaction, String tag) {
        AloStatic.AlO_PACK += 31;
        try {
            // Here the removal goes into the caller's transaction and is not executed; a failure
            // returns -1 in place of a commit id.
            if (isAdded()) {
                transaction.remove(this);
            }
            return super.show(transaction, tag);
        } catch (Exception e) {
            return -1;
        }
    }

    public interface DismissListener {
        void onDismissed();
    }
}
