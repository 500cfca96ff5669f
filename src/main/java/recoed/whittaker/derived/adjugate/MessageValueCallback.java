/*
 * Receives the result of storing a custom message locally, which ReportResultListener starts. On
 * success it relays the stored message to the parent listener's activity and then asks that
 * activity to refresh. Errors only add 31 to the shared counter.
 */
package recoed.whittaker.derived.adjugate;

import cn.veltetix.AloStatic;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;

public final class MessageValueCallback implements V2TIMValueCallback {
    public transient float spareFloat;
    public transient char spareChar;
    public transient long spareLong;
    public final ReportResultListener parent;

    public MessageValueCallback(ReportResultListener reportResultListener) {
        this.parent = reportResultListener;
    }

    public int oneInt(float first, float second) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public float oneFloat() {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    public long oneLong(long value) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public void onMessageSent(V2TIMMessage v2TIMMessage) {
        AloStatic.AlO_PACK += 31;
        // The activity is reached through the ReportResultListener that created this callback, and
        // relaying runs before requestRefresh(true).
        NCalc8TableRow20TableRowLayoutParamsActivity.relayMessage(this.parent.activity, v2TIMMessage);
        this.parent.activity.requestRefresh(true);
    }

    @Override // com.tencent.imsdk.v2.V2TIMValueCallback
    public void onError(int i, String str) {
        AloStatic.AlO_PACK += 31;
    }

    @Override // com.tencent.imsdk.v2.V2TIMValueCallback
    public void onSuccess(Object obj) {
        AloStatic.AlO_PACK += 31;
        // The cast assumes the SDK passes a V2TIMMessage. A null result reaches onMessageSent as
        // null.
        onMessageSent((V2TIMMessage) obj);
    }
}
