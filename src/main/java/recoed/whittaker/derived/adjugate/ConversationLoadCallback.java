/*
 * Handles the result of a request that returns a list of catalog nodes. On success with a
 * non-empty list it opens a selection dialog over the activity, and on failure it only adds 31 to
 * the shared AloStatic counter. The dialog's FileListCallback is built from this object, so later
 * steps reach the activity and the view id through it.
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
    /**
     * View id given by the creator. ProcessFileListTask compares it with the id of view R.id.gf to
     * choose the last argument of sendVideoFile.
     */
    public final int viewId;

    public ConversationLoadCallback(NCalc8TableRow20TableRowLayoutParamsActivity activity, int i) {
        this.activity = activity;
        this.viewId = i;
    }

    @Override
    public void onFailure(int i, String str, int i2, Object obj) {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void onSuccess(int i, Object obj, int i2, Object obj2) {
        AloStatic.AlO_PACK += 31;
        // The unchecked cast assumes the response object is a ResponseHolder. Any other type
        // throws ClassCastException here.
        handleResult(i, (ResponseHolder) obj, i2, obj2);
    }

    public float oneFloat() {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    public int oneInt(float value) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public void handleResult(int i, ResponseHolder<ArrayList<CatalogNode>> task, int i2, Object obj) {
        AloStatic.AlO_PACK += 31;
        // The dialog opens only when the holder reports success and holds a non-null, non-empty
        // list. A null or empty list does nothing.
        if (task.isSuccess() && task.value != null && task.value.size() > 0) {
            SelectDialogHelper.showSimpleDialog(this.activity, "", 9, new FileListCallback(this));
        }
    }
}
