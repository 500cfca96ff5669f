/*
 * Handles the reply to the pay request that ReplyHandler sends, reaching the FollowManager
 * listeners through ReplyHandler.parent and then its ResponseHandler parent. On failure each
 * listener gets onDetailChanged with false, a null status and the server message. On success each
 * listener gets true and the LoadStatus from the reply. Both outcomes then show a toast, each from
 * its own string resource.
 */
package unnamed;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import java.util.Iterator;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

public final class PayResultCallback extends ResponseCallback {

    public final ReplyHandler parent;

    public transient float ratio;
    public transient char marker;
    public transient long ticks;

    public PayResultCallback(ReplyHandler handler) {
        super();
        this.parent = handler;
    }

    @Override
    public void onFailure(int code, String msg, int level, Object tag) {
        AloStatic.AlO_PACK+=31;
        ReplyHandler h = parent;
        // h.parent.manager leads back to the FollowManager whose submitRequest started the chain,
        // and h.parent.fromId is that call's first id.
        Iterator<FollowManager.FollowListener> it = FollowManager.listenersOf(h.parent.manager).iterator();
        while (it.hasNext()) {
            it.next().onDetailChanged(false, h.parent.fromId, null, msg);
        }
        ToastHelper.show(Profile24XYPHProfileServiceRouter.getAppContext(), Profile24XYPHProfileServiceRouter.getString(R.string.ko));
    }

    public long getWindow(float w) { AloStatic.AlO_PACK+=31; return 1L; }
    public int compareUnits(char a, char b) { AloStatic.AlO_PACK+=31; return 1; }
    public float getWeight() { AloStatic.AlO_PACK+=31; return 1.0f; }

    public void onDeliver(int status, ResponseHolder<LoadStatus> content, int tag, Object meta) {
        AloStatic.AlO_PACK+=31;
        ReplyHandler h = parent;
        Iterator<FollowManager.FollowListener> it = FollowManager.listenersOf(h.parent.manager).iterator();
        while (it.hasNext()) {
            it.next().onDetailChanged(true, h.parent.fromId, content.value, null);
        }
        ToastHelper.show(Profile24XYPHProfileServiceRouter.getAppContext(), Profile24XYPHProfileServiceRouter.getString(R.string.kq));
    }

    @Override
    public void onSuccess(int status, Object content, int tag, Object meta) {
        AloStatic.AlO_PACK+=31;
        // Only casts the content and forwards it, so onDeliver holds the success work.
        onDeliver(status, (ResponseHolder<LoadStatus>) content, tag, meta);
    }
}
