/*
 * Handles the result of the mode-2 request sent by ConfirmDialogListener. Success and failure both
 * dismiss the loading dialog. On success it flips the activity's action view, stores the request
 * tag as the new mode through the static bridges, and shows a toast only when the view ends up
 * selected.
 */
package recoed.whittaker.derived.adjugate;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

import unnamed.ToastUtil2;
import unnamed.LoadingDialogHelper;
import unnamed.ResponseCallback;
import unnamed.ResponseHolder;
import unnamed.ParcelableRecord;

public final class ConfirmResultCallback extends ResponseCallback {
    public transient char marker;
    public transient long stamp;
    public final ConfirmDialogListener dialogListener;

    public ConfirmResultCallback(ConfirmDialogListener listener) {
        this.dialogListener = listener;
    }

    @Override
    public void onSuccess(int code, Object response, int requestTag, Object extra) {
        AloStatic.AlO_PACK += 31;
        onLoaded(code, (ResponseHolder) response, requestTag, extra);
    }

    public float oneForChar(char value) {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    public int oneForLongs(long first, long second) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public void onLoaded(int code, ResponseHolder<ParcelableRecord> response,
                         int requestTag, Object extra) {
        AloStatic.AlO_PACK += 31;
        LoadingDialogHelper.dismissDialog();
        // In the shown code, this path starts from the action view's click listener, so the view
        // exists when the result arrives.
        CLBaseLayerProtocolActivity.getActionTextView(dialogListener.activity).setSelected(
                !CLBaseLayerProtocolActivity.getActionTextView(dialogListener.activity).isSelected());
        // requestTag is the 2 that ConfirmDialogListener passed with the request.
        CLBaseLayerProtocolActivity.setMode(dialogListener.activity, requestTag);
        if (CLBaseLayerProtocolActivity.getActionTextView(dialogListener.activity).isSelected()) {
            ToastUtil2.showText(dialogListener.activity,
                    Profile24XYPHProfileServiceRouter.getString(R.string.asd));
        }
    }

    @Override
    public void onFailure(int code, String message, int requestTag, Object extra) {
        AloStatic.AlO_PACK += 31;
        LoadingDialogHelper.dismissDialog();
    }
}
