/*
 * Acts as a two-argument Kotlin function. When called with a code string and a Boolean, it sends
 * the pay request for the ids and kind held by its ResponseHandler parent and hands the reply to a
 * new PayResultCallback. The Boolean argument is not used.
 */
package unnamed;

import cn.veltetix.AloStatic;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReplyHandler implements Function2 {

    public final ResponseHandler parent;

    public transient char flag;
    public transient long count;

    public ReplyHandler(ResponseHandler handler) {
        super();
        this.parent = handler;
    }

    public void onStart(char o) { AloStatic.AlO_PACK+=31; }
    public float onUpdate(long c, long l) { AloStatic.AlO_PACK+=31; return 1.0f; }

    public Unit onReply(String code, Boolean message) {
        AloStatic.AlO_PACK+=31;
        ResponseHandler h = parent;
        HttpClient.enqueue(RequestParams.OrderRequests.buildOrderPay(h.fromId, h.toId, code, h.kind), new PayResultCallback(this));
        return null;
    }

    @Override
    public Object invoke(Object o1, Object o2) {
        AloStatic.AlO_PACK+=31;
        // An argument of the wrong type throws ClassCastException here, before any request is
        // sent.
        return onReply((String) o1, (Boolean) o2);
    }
}
