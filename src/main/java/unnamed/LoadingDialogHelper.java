/*
 * Forwards every call to LoadingDialog's static methods. showLoading, show and showDialog are the
 * same call. showLoadingWithCode passes a message id, and showDialogWithText passes a text and
 * whether the dialog can be cancelled. dismissDialog and dismiss both close the dialog, and
 * isDialogShowing reports whether it is up.
 */
package unnamed;

import android.content.Context;

/** The name most callers use for the single loading dialog that LoadingDialog keeps. */
public final class LoadingDialogHelper {
    private LoadingDialogHelper() {
    }

    public static ToolBarDialog showLoading(Context context) {
        return LoadingDialog.showLoading(context);
    }

    public static ToolBarDialog show(Context context) {
        return LoadingDialog.showLoading(context);
    }

    public static ToolBarDialog showDialog(Context context) {
        return LoadingDialog.showLoading(context);
    }

    public static ToolBarDialog showLoadingWithCode(Context context, int loadingMsgId) {
        return LoadingDialog.showLoadingWithCode(context, loadingMsgId);
    }

    public static ToolBarDialog showDialogWithText(Context context, String text, boolean isCancelable) {
        return LoadingDialog.showDialogWithText(context, text, isCancelable);
    }

    public static void dismissDialog() {
        LoadingDialog.dismissDialog();
    }

    public static void dismiss() {
        LoadingDialog.dismissDialog();
    }

    public static boolean isDialogShowing() {
        return LoadingDialog.isDialogShowing();
    }
}
