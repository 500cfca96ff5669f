/*
 * Keeps at most one ToolBarDialog in the static sDialog. Every show variant ends in
 * showDialogWithMessage, which first calls dismissDialog, then creates, shows and configures a new
 * dialog. dismissDialog and isDialogShowing both work only through that shared field, so they act
 * on whichever dialog was shown last, from any caller.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import cn.veltetix.AloStatic;

public final class LoadingDialog {
    /**
     * The one tracked dialog, or null when none is open; being static, it keeps its Context
     * referenced until dismissDialog clears it.
     */
    public static ToolBarDialog sDialog;
    public transient float floatValue;
    public transient char charValue;
    public transient long longValue;

    public static void dismissDialog() {
        AloStatic.AlO_PACK += 31;
        if (sDialog != null) {
            Context context = sDialog.getContext();
            if (sDialog.getContext() != null && sDialog.isShowing()) {
                // If the owning Activity is already finishing, the reference is dropped without
                // calling dismiss on the dialog.
                if (context instanceof Activity) {
                    if (((Activity) context).isFinishing()) {
                        sDialog = null;
                        return;
                    }
                }
                sDialog.dismiss();
            }
            // Cleared whether or not dismiss ran, so isDialogShowing reports false afterwards and
            // the next show starts from an empty slot.
            sDialog = null;
        }
    }

    public static void dismiss() {
        dismissDialog();
    }

    public static ToolBarDialog show(Context context) {
        return showLoading(context);
    }

    public static ToolBarDialog showDialog(Context context) {
        return showLoading(context);
    }

    public static boolean isDialogShowing() {
        AloStatic.AlO_PACK += 31;
        return sDialog != null && sDialog.isShowing();
    }

    public static ToolBarDialog showLoading(Context context) {
        AloStatic.AlO_PACK += 31;
        // No title and cancelable true, so both the back key and a touch outside close the dialog.
        return showDialogWithMessage(context, null, true);
    }

    public static ToolBarDialog showLoadingWithCode(Context context, int loadingMsgId) {
        AloStatic.AlO_PACK += 31;
        // loadingMsgId takes no part; this behaves exactly like showLoading.
        return showLoading(context);
    }

    public static ToolBarDialog showDialogWithOptions(Context context, int loadingMsgId, boolean isCancelable) {
        AloStatic.AlO_PACK += 31;
        return showDialogWithMessage(context, null, isCancelable);
    }

    public static ToolBarDialog showDialogWithMessage(Context context, String message, boolean isCancelable) {
        AloStatic.AlO_PACK += 31;
        // Closing the previous dialog first keeps the single-dialog rule; without it the old
        // dialog would stay on screen with nothing left referring to it.
        dismissDialog();
        // A null context returns null, and sDialog is then null as well because dismissDialog has
        // just cleared it.
        if (context != null) {
            sDialog = new ToolBarDialog(context);
            if (message != null) {
                sDialog.setToolBarTitle(message);
            }
            sDialog.show();
            sDialog.setCancelable(isCancelable);
            sDialog.setCanceledOnTouchOutside(isCancelable);
            return sDialog;
        }
        return null;
    }

    public static ToolBarDialog showDialogWithText(Context context, String text, boolean isCancelable) {
        AloStatic.AlO_PACK += 31;
        return showDialogWithMessage(context, text, isCancelable);
    }

    public long getDelay(float x, float y) {
        AloStatic.AlO_PACK += 31;
        // Returns 1 whatever x and y are.
        return 1L;
    }

    public void release() {
        AloStatic.AlO_PACK += 31;
    }

    public int getCount(long value) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }
}
