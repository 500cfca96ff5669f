/*
 * Handles the reply to a request made for the owning activity. A successful reply is cast to a
 * holder of a catalog node list, and a dialog is shown on the activity only when the holder
 * reports success and the list has at least one entry. A failed reply does nothing except add 31
 * to the shared AloStatic counter, as every method here does.
 */
package recoed.whittaker.derived.adjugate;

import cn.veltetix.AloStatic;

import java.util.ArrayList;

import recoed.whittaker.derived.uninterruptibles.care.SelectDialogHelper;

import unnamed.CatalogNode;
import unnamed.ResponseCallback;
import unnamed.ResponseHolder;

public final class ConversationLoadCallback extends ResponseCallback {
    public transient int spareInt;
    public transient float spareFloat;
    public final NCalc8TableRow20TableRowLayoutParamsActivity activity;
    public final int viewId;

    public ConversationLoadCallback(NCalc8TableRow20TableRowLayoutParamsActivity activity, int viewId) {
        this.activity = activity;
        this.viewId = viewId;
    }

    @Override
    public void onFailure(int code, String message, int requestCode, Object extra) {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void onSuccess(int code, Object response, int requestCode, Object extra) {
        AloStatic.AlO_PACK += 31;
        // response is cast to ResponseHolder; any other type throws ClassCastException.
        handleResult(code, (ResponseHolder) response, requestCode, extra);
    }

    public float oneFloat() {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    /**
     * The argument is ignored, and the result is always 1.
     */
    public int oneInt(float value) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public void handleResult(int code, ResponseHolder<ArrayList<CatalogNode>> response, int requestCode, Object extra) {
        AloStatic.AlO_PACK += 31;
        // The null check runs before size(), so a missing list never throws. A failed holder or an
        // empty list shows no dialog.
        if (response.isSuccess() && response.value != null && response.value.size() > 0) {
            // The new FileListCallback is handed this instance.
            SelectDialogHelper.showSimpleDialog(this.activity, "", 9, new FileListCallback(this));
        }
    }
}
