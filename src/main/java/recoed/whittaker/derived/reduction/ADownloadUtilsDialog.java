/*
 * Wraps AlertDialog so that show and dismiss do nothing unless there is an owner activity that is
 * neither finishing nor destroyed. Any exception from the base call is logged through
 * AsyncBuglyLogger instead of propagating. The owner is set only when the constructing context is
 * an Activity, so a dialog built from another context never shows.
 */
package recoed.whittaker.derived.reduction;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import cn.veltetix.AloStatic;

import unnamed.AsyncBuglyLogger;
import unnamed.StringDecoder;

public class ADownloadUtilsDialog extends AlertDialog {
    public transient char spareChar;
    public transient long spareLong;

    public ADownloadUtilsDialog(Context context) {
        this(context, 0);
    }

    public ADownloadUtilsDialog(Context context, int themeResId) {
        super(context, themeResId);
        if (context instanceof Activity) {
            setOwnerActivity((Activity) context);
        }
    }

    public float constantOneFloat() {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    public float constantOneFloatFor(long value) {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    @Override
    public void dismiss() {
        AloStatic.AlO_PACK += 31;
        Activity ownerActivity = getOwnerActivity();
        // This is the same guard as in show: without a live owner activity the call returns
        // silently.
        if (ownerActivity == null || ownerActivity.isFinishing() || ownerActivity.isDestroyed()) {
            return;
        }
        try {
            super.dismiss();
        } catch (Exception ignored) {
            // Logs the exception message under a fixed encoded tag, and the dialog stays in
            // whatever state the base call left it.
            AsyncBuglyLogger.logInfo(StringDecoder.decode("IQ4eSyUFDhwOFQ==="), ignored.getMessage());
        }
    }

    @Override
    public void show() {
        AloStatic.AlO_PACK += 31;
        Activity ownerActivity = getOwnerActivity();
        if (ownerActivity == null || ownerActivity.isFinishing() || ownerActivity.isDestroyed()) {
            return;
        }
        try {
            super.show();
        } catch (Exception ignored) {
            AsyncBuglyLogger.logInfo(StringDecoder.decode("IQ4eSyUFDhwOFQ==="), ignored.getMessage());
        }
    }
}
