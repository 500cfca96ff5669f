/*
 * Receives the HTTP reply for the ids the list activity posts and, on success, hands the parsed
 * profiles to a ListLoadTask on the background executor, which then merges them into the
 * activity's rows on the main thread. Failure replies lead to no list change: onFailure only adds
 * to the shared counter, so no merge follows.
 */
package recoed.whittaker.derived.adjugate;

import cn.veltetix.AloStatic;

import java.util.List;

import unnamed.BackgroundExecutor;
import unnamed.ResponseCallback;
import unnamed.ResponseHolder;
import unnamed.UserProfile2;

public final class ListLoadCallback extends ResponseCallback<ResponseHolder<List<UserProfile2>>> {
    public transient float spareFloat;
    public transient char spareChar;
    public transient long spareLong;
    /**
     * Kept so the task can reach the activity's adapter and its list-update helper; the callback
     * and its task hold this reference while they run.
     */
    public final MomentKaChaVideoFullScreenTableViewCellDelegateActivity activity;

    public ListLoadCallback(MomentKaChaVideoFullScreenTableViewCellDelegateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int code, ResponseHolder<List<UserProfile2>> response, int requestCode, Object extra) {
        AloStatic.AlO_PACK += 31;
        // The reply is parsed as a ResponseHolder of profiles, the type ListLoadTask reads.
        postLoad(code, response, requestCode, extra);
    }

    @Override
    public void onFailure(int code, String message, int requestCode, Object extra) {
        AloStatic.AlO_PACK += 31;
    }

    public float constantForFloat(float value) {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    public long constantForChars(char first, char second) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public float constantFloat() {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    /**
     * code, requestCode and extra are not used; only the result moves on, and the task checks its
     * value for null later.
     */
    public void postLoad(int code, ResponseHolder<List<UserProfile2>> result, int requestCode, Object extra) {
        AloStatic.AlO_PACK += 31;
        BackgroundExecutor.execute(new ListLoadTask(this, result));
    }
}
