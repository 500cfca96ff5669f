package recoed.whittaker.derived.adjugate;

import cn.veltetix.AloStatic;

import unnamed.ImMessageManager;
import unnamed.TwoArgCallback;
import unnamed.VoidResult;

/**
 * Second step of a text send. It gets the code back from ChatApi.submit and sends it into the
 * current chat.
 */
public final class SendMessageCallback implements TwoArgCallback {
    public transient float spareFloat;
    public transient char spareChar;
    public transient long spareLong;
    public final SendConfirmCallback parent;

    public SendMessageCallback(SendConfirmCallback sendConfirmCallback) {
        this.parent = sendConfirmCallback;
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

    public VoidResult sendToChat(String code, Boolean showNotice) {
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
