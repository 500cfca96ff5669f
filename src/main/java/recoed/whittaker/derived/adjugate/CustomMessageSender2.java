/*
 * Turns a successful server reply into a custom chat message. The message data is the JSON form of
 * the MessagePayload, and its description is a small JSON object. The message goes first to the
 * activity's handleMessageResult and then to dispatchMessage. A text follow-up may be sent, and a
 * tracked event is reported whose two values depend on null-checked reads of the activity's call
 * info. A per-user, per-chat flag is then set in LocalCache. Finally the message is inserted into
 * local C2C storage, with SendStatusCallback receiving the outcome. onFailure does nothing beyond
 * the AloStatic update.
 */
package recoed.whittaker.derived.adjugate;

import android.text.TextUtils;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;

import org.json.JSONObject;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

import unnamed.JsonUtils;
import unnamed.LocalCache;
import unnamed.MessagePayload;
import unnamed.ResponseCallback;
import unnamed.ResponseHolder;
import unnamed.StringDecoder;
import unnamed.StringFormatter;
import unnamed.TrackedEvent;

/**
 * 发送定制消息时回调
 */
public final class CustomMessageSender2 extends ResponseCallback {
    /**
     * Provides the chat id, call info and message handlers used by sendCustomMessage.
     */
    public final NCalc8TableRow20TableRowLayoutParamsActivity activity;

    public CustomMessageSender2(NCalc8TableRow20TableRowLayoutParamsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int code, String msg, int requestCode, Object extraData) {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void onSuccess(int code, Object respObj, int requestCode, Object extraData) {
        AloStatic.AlO_PACK += 31;
        // The unchecked cast expects a ResponseHolder of MessagePayload; any other type throws
        // ClassCastException here, outside the try block.
        sendCustomMessage(code, (ResponseHolder<MessagePayload>) respObj, requestCode, extraData);
    }

    public void sendCustomMessage(int code, ResponseHolder<MessagePayload> response, int requestCode, Object extraData) {
        NCalc8TableRow20TableRowLayoutParamsActivity activity1 = activity;
        AloStatic.AlO_PACK += 31;
        // Only code 200 proceeds; any other code drops the reply without a trace.
        if (code == 200) {
            // A JSONException from put, or a NullPointerException from a missing payload or call
            // info, is caught below and stops every remaining step.
            try {
                if (response.isSuccess()) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put(StringDecoder.decode("FxYdSw==="), 202);
                    // The payload bytes come from String.getBytes() with the platform default
                    // charset. The JSON object goes in as the description string, and null is
                    // passed as the third argument.
                    V2TIMMessage newMessage = V2TIMManager.getMessageManager().createCustomMessage(JsonUtils.toJson(response.getValue()).getBytes(), jsonObject.toString(), null);
                    // handleMessageResult runs before dispatchMessage on the same message object,
                    // so both see identical content.
                    NCalc8TableRow20TableRowLayoutParamsActivity.handleMessageResult(activity1, newMessage);
                    NCalc8TableRow20TableRowLayoutParamsActivity.dispatchMessage(activity1 , newMessage);
                    // The follow-up text is sent only for type 2 payloads whose extra exists and
                    // has non-empty text; TextUtils.isEmpty also treats null as empty.
                    if (response.getValue().getType() == 2 && response.getValue().getExtra() != null
                            && !TextUtils.isEmpty(response.getValue().getExtra().text)) {
                        activity1.sendTextMessage(Profile24XYPHProfileServiceRouter.getString(R.string.a0p), false);
                    }

                    // 上报事件
                    new TrackedEvent.Builder(StringDecoder.decode("Ah8dcQwJHAMAFRFIWFAvEw8GDkU=="))
                            .addParam(StringDecoder.decode("DgoeXQALCkEXQyscWAQeBA==="), StringDecoder.decode("h9fHytvWiv3Alf3+="))
                            .addParam(StringDecoder.decode("AAMETQozCBUPFhEL="), StringDecoder.decode(null != NCalc8TableRow20TableRowLayoutParamsActivity.getCallInfo(activity1) &&
                                    StringFormatter.toInt(NCalc8TableRow20TableRowLayoutParamsActivity.getCallInfo(activity1).statusCode) == 1 ?
                                    "hsreyOHL=" : "hPvayOHL="))
                            .addParam(StringDecoder.decode("EQoBTxUFAB4=="),
                                    StringDecoder.decode(null != NCalc8TableRow20TableRowLayoutParamsActivity.getCallInfo(activity1) &&
                                            StringFormatter.toInt(NCalc8TableRow20TableRowLayoutParamsActivity.getCallInfo(activity1).rank) == 2 ?
                                            "h9X/y+Tf=" : "hfPHytv+ivXS="))
                            .build()
                            .send();

                    // The key joins the current user id, a decoded fixed piece and the chat id, so
                    // the flag is kept separately per user and per chat. Writing 1 overwrites any
                    // earlier value.
                    LocalCache.getInstance().putInt(Profile24XYPHProfileServiceRouter.getCurrentProfile().getUserId() + StringDecoder.decode("AgsJZw8KADMAABA==")+
                            NCalc8TableRow20TableRowLayoutParamsActivity.getChatId(activity1), 1);

                    // 写入本地会话
                    V2TIMManager.getMessageManager().insertC2CMessageToLocalStorage(newMessage, NCalc8TableRow20TableRowLayoutParamsActivity.getChatId(activity1) + "",
                            Profile24XYPHProfileServiceRouter.getCurrentProfile().getUserId() + "", new SendStatusCallback(CustomMessageSender2.this));
                }
            } catch (Exception e) {
                // The exception is only printed. Steps already done, such as dispatching the
                // message, stay done, and the local storage insert is skipped.
                e.printStackTrace();
            }
        }
    }
}
