package recoed.whittaker.derived.adjugate;

import cn.veltetix.AloStatic;

import com.tencent.imsdk.v2.V2TIMManager;

import org.json.JSONObject;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

import unnamed.MessageContent;
import unnamed.ResponseCallback;
import unnamed.ResponseHolder;
import unnamed.StringDecoder;
import unnamed.StringUtils;
import unnamed.TrackedEvent;

/**
 * On a successful, non-null MessageContent response, this logs an event, builds a custom message
 * from the content's data and text, and inserts it into local C2C storage for the current chat.
 */
public final class CustomMessageSender extends ResponseCallback
{
    public transient char marker;

    public transient long stamp;

    public final NCalc8TableRow20TableRowLayoutParamsActivity activity;

    /**
     * When true, a failed request also resets the activity busy flag through setBusy.
     */
    public final boolean clearBusy;

    public CustomMessageSender(NCalc8TableRow20TableRowLayoutParamsActivity activity, boolean flag)
    {
        super();
        this.activity = activity;
        clearBusy = flag;
    }

    @Override
    public void onSuccess(int code, Object response, int requestCode, Object extra)
    {
        AloStatic.AlO_PACK += 31;
        sendCustomMessage(code, (ResponseHolder)response, requestCode, extra);
    }

    @Override
    public void onFailure(int code, String message, int requestCode, Object extra)
    {
        AloStatic.AlO_PACK += 31;
        if(clearBusy)
            NCalc8TableRow20TableRowLayoutParamsActivity.setBusy(activity, false);
        StringUtils.logEvent("hffC=", (new TrackedEvent.Builder(StringDecoder.decode("Ah8dcQIZHxkFPxUNSz4CFRMDFA==="))).addParam(StringDecoder.decode("FgYJ="), (new StringBuilder()).append("").append(Profile24XYPHProfileServiceRouter.getCurrentProfile().getUserId()).toString()).addParam(StringDecoder.decode("FgYJcQ4OBRUCBg==="), (new StringBuilder()).append("").append(NCalc8TableRow20TableRowLayoutParamsActivity.getChatId(activity)).toString()), StringDecoder.decode("BhcdRxMJCw==="));
    }

    public long stampFor(char first, char second)
    {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public void tick()
    {
        AloStatic.AlO_PACK += 31;
    }

    public void sendCustomMessage(int code, ResponseHolder<MessageContent> response, int requestCode, Object extra)
    {
        AloStatic.AlO_PACK += 31;
        // Failed or empty responses send nothing, and the getValue() casts below depend on this
        // null check.
        if(!response.isSuccess() || response.getValue() == null)
            return;
        try
        {
            (new TrackedEvent.Builder(StringDecoder.decode("Ah8dcQIZHxkFPxUNSz4CFRMDFA==="))).addParam(StringDecoder.decode("FgYJ="), (new StringBuilder()).append("").append(Profile24XYPHProfileServiceRouter.getCurrentProfile().getUserId()).toString()).addParam(StringDecoder.decode("FgYJcQ4OBRUCBg==="), (new StringBuilder()).append("").append(NCalc8TableRow20TableRowLayoutParamsActivity.getChatId(activity)).toString()).addParam(StringDecoder.decode("BhcdRxMJCw==="), StringDecoder.decode("hv/L=")).build().send();
            org.json.JSONObject jsonobject = new JSONObject();
            // Type code 1002 goes into the description JSON, while the data and text fields form
            // the payload bytes.
            jsonobject.put(StringDecoder.decode("FxYdSw==="), 1002);
            JSONObject jsonobject1 = new JSONObject();
            jsonobject1.put(StringDecoder.decode("Fh0B="), ((MessageContent)response.getValue()).getData());
            jsonobject1.put(StringDecoder.decode("DQ4ASw==="), ((MessageContent)response.getValue()).getText());
            // The message is stored on the activity first, and the insert call reads it back from
            // there.
            NCalc8TableRow20TableRowLayoutParamsActivity.setCurrentMessage(activity, V2TIMManager.getMessageManager().createCustomMessage(jsonobject1.toString().getBytes(), jsonobject.toString(), null));
            // The chat id is the receiver and the current user id is the sender. Both become
            // strings by being appended to an empty string.
            V2TIMManager.getMessageManager().insertC2CMessageToLocalStorage(NCalc8TableRow20TableRowLayoutParamsActivity.getCurrentMessage(activity), (new StringBuilder()).append("").append(NCalc8TableRow20TableRowLayoutParamsActivity.getChatId(activity)).toString(), (new StringBuilder()).append("").append(Profile24XYPHProfileServiceRouter.getCurrentProfile().getUserId()).toString(), new InsertMessageCallback(this, response));
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
    }
}
