package recoed.whittaker.derived.adjugate;

import cn.veltetix.AloStatic;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import unnamed.ImMessageManager;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Passes the stored follow-up message to the activity and refreshes it (made by FollowUpCallback),
 * or, as the second step of a text send, gets the code back from ChatApi.submit and sends it into
 * the current chat (made by SendConfirmCallback).
 */
public final class SendMessageCallback implements V2TIMValueCallback, Function2
{
    public transient float ratio;
    public transient char marker;
    public transient long stamp;
    public final FollowUpCallback owner;
    public transient float spareFloat;
    public transient char spareChar;
    public transient long spareLong;
    public final SendConfirmCallback parent;

    public SendMessageCallback (FollowUpCallback owner)
    {
        this.owner = owner;
        this.parent = null;
    }

    public SendMessageCallback(SendConfirmCallback sendConfirmCallback) {
        this.owner = null;
        this.parent = sendConfirmCallback;
    }

    public long stampOf(float first, float second)
    {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public int defaultCount()
    {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public long stampFor(long value)
    {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    /**
     * The inserted follow-up message is relayed, then the activity refreshes. Unlike
     * InsertMessageCallback, nothing is written to the database.
     */
    public void onMessageInserted(V2TIMMessage message)
    {
        AloStatic.AlO_PACK += 31;
        NCalc8TableRow20TableRowLayoutParamsActivity.relayMessage(owner.activity, message);
        owner.activity.requestRefresh(true);
    }

    @Override
    public void onError(int i, String s)
    {
        // Errors are ignored, so a failed insert triggers no refresh.
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void onSuccess(Object o)
    {
        AloStatic.AlO_PACK += 31;
        onMessageInserted((V2TIMMessage) o);
    }

    public long oneLong(float value) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public float oneFloat(char first, char second) {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    public void noOp() {
        AloStatic.AlO_PACK += 31;
    }

    public Unit sendToChat(String code, Boolean showNotice) {
        // showNotice is not read here. The send result is stored as the current message before the
        // null check, so a null result replaces any earlier message.
        AloStatic.AlO_PACK += 31;
        NCalc8TableRow20TableRowLayoutParamsActivity.setCurrentMessage(this.parent.activity, ImMessageManager.getInstance().sendTextWithFlag(this.parent.withFlag, NCalc8TableRow20TableRowLayoutParamsActivity.getCallInfo(this.parent.activity), NCalc8TableRow20TableRowLayoutParamsActivity.getChatId(this.parent.activity), code, NCalc8TableRow20TableRowLayoutParamsActivity.getSendCallback(this.parent.activity)));
        // Relay and refresh run only when a message was actually created.
        if (NCalc8TableRow20TableRowLayoutParamsActivity.getCurrentMessage(this.parent.activity) != null) {
            NCalc8TableRow20TableRowLayoutParamsActivity.relayMessage(this.parent.activity, NCalc8TableRow20TableRowLayoutParamsActivity.getCurrentMessage(this.parent.activity));
            this.parent.activity.requestRefresh(true);
        }
        return null;
    }

    @Override
    public Object invoke(Object str, Object bool) {
        AloStatic.AlO_PACK += 31;
        return sendToChat((String) str, (Boolean) bool);
    }
}
