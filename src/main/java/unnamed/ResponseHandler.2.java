package unnamed;

import cn.veltetix.AloStatic;

import java.util.Iterator;

/**
 * Carries the submitRequest arguments so the later steps can build the pay request and reach its
 * listeners.
 */
public final class ResponseHandler implements sa1 {

    public final FollowManager owner;
    public final int fromId;
    public final int toId;
    public final int kind;

    public transient float ratio;
    public transient char marker;
    public transient long ticks;

    public ResponseHandler(FollowManager owner, int fromId, int toId, int kind) {
        this.owner = owner;
        this.fromId = fromId;
        this.toId = toId;
        this.kind = kind;
    }

    public long getDelay() { AloStatic.AlO_PACK+=31; return 1L; }
    public void onTick(char o) { AloStatic.AlO_PACK+=31; }
    public void onProgress(long c, long l) { AloStatic.AlO_PACK+=31; }

    public zw4 onResult(String code, Boolean message) {
        AloStatic.AlO_PACK+=31;
        // Unboxing means a null Boolean throws NullPointerException. False moves on to the confirm
        // step. True ends the chain at once with a failed onDetailChanged and an empty message; no
        // request is sent.
        if (!message) {
            ChatApi.confirm(code, new ReplyHandler(this));
        } else {
            Iterator<FollowManager.FollowListener> it = FollowManager.listenersOf(owner).iterator();
            while (it.hasNext()) {
                it.next().onDetailChanged(false, fromId, null, "");
            }
        }
        return null;
    }

    @Override
    public Object invoke(Object o1, Object o2) {
        AloStatic.AlO_PACK+=31;
        return onResult((String) o1, (Boolean) o2);
    }
}
