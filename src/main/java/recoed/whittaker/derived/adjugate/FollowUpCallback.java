package recoed.whittaker.derived.adjugate;

import cn.veltetix.AloStatic;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;

import org.json.JSONException;
import org.json.JSONObject;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

import unnamed.ConfigRecord2;
import unnamed.DownloadDatabase;
import unnamed.JsonUtils;
import unnamed.LoadingDialogHelper;
import unnamed.ProfileInfo4;
import unnamed.ResponseCallback;
import unnamed.ResponseHolder;
import unnamed.StringDecoder;
import unnamed.StringFormatter;

/**
 * This handles a ProfileInfo4 response. It always closes the loading dialog; on success it may
 * reset the chat's stored status and insert a custom message built from the profile.
 */
public final class FollowUpCallback extends ResponseCallback
{
    public transient int count;

    public transient float ratio;

    public final NCalc8TableRow20TableRowLayoutParamsActivity activity;

    /**
     * Only the value 1 enables the status reset in sendFollowUp, and only together with a non-null
     * pendingMessage.
     */
    public final int messageType;

    public final V2TIMMessage pendingMessage;

    public FollowUpCallback(NCalc8TableRow20TableRowLayoutParamsActivity activity, int type, V2TIMMessage message)
    {
        super();
        this.activity = activity;
        messageType = type;
        pendingMessage = message;
    }

    @Override
    public void onSuccess(int code, Object response, int requestCode, Object extra)
    {
        AloStatic.AlO_PACK += 31;
        sendFollowUp(code, (ResponseHolder<ProfileInfo4>) response, requestCode, extra);
    }

    @Override
    public void onFailure(int code, String message, int requestCode, Object extra)
    {
        // On failure, only the loading dialog is closed; no message is inserted.
        AloStatic.AlO_PACK += 31;
        LoadingDialogHelper.dismissDialog();
    }

    public long stampOf(int first, int second)
    {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public void tick()
    {
        AloStatic.AlO_PACK += 31;
    }

    public void sendFollowUp(int code, ResponseHolder<ProfileInfo4> response, int requestCode, Object extra)
    {
        AloStatic.AlO_PACK += 31;
        // The dialog is dismissed before the success check so it closes for failed responses too.
        LoadingDialogHelper.dismissDialog();
        if (!response.isSuccess())
        {
            return;
        }

        // This sets the chat status to 0 and the retry count to 3, then marks the pending message
        // handled.
        if (messageType == 1 && pendingMessage != null)
        {
            DownloadDatabase.getInstance(Profile24XYPHProfileServiceRouter.getInstance()).setStateById(NCalc8TableRow20TableRowLayoutParamsActivity.getChatId(activity), 0);
            DownloadDatabase.getInstance(Profile24XYPHProfileServiceRouter.getInstance()).setRetryCountById(NCalc8TableRow20TableRowLayoutParamsActivity.getChatId(activity), 3);
            pendingMessage.setLocalCustomInt(1);
        }

        // Relies on response.value being non-null whenever isSuccess() is true.
        if (response.value.getLevel() == 0)
        {
            ConfigRecord2 tq = new ConfigRecord2();
            tq.setTitle(((ProfileInfo4)response.value).getSubtitle());
            tq.setLabel(((ProfileInfo4)response.value).getAvatarUrl());
            // The title text is converted with StringFormatter.toInteger to become the index.
            tq.setIndex(StringFormatter.toInteger(((ProfileInfo4)response.value).getTitle()));
            try
            {
                JSONObject jsonobject1 = new JSONObject();
                // Type code 804 goes into the description JSON, and the serialized ConfigRecord2
                // becomes the payload bytes.
                jsonobject1.put(StringDecoder.decode("FxYdSw==="), 804);
                JSONObject jsonobject = new JSONObject(JsonUtils.toJson(tq));
                NCalc8TableRow20TableRowLayoutParamsActivity.setCurrentMessage(activity, V2TIMManager.getMessageManager().createCustomMessage(jsonobject.toString().getBytes(), jsonobject1.toString(), null));
                // The chat id is passed as both receiver and sender, so the stored message appears
                // to come from the other party.
                V2TIMManager.getMessageManager().insertC2CMessageToLocalStorage(NCalc8TableRow20TableRowLayoutParamsActivity.getCurrentMessage(activity), (new StringBuilder()).append("").append(NCalc8TableRow20TableRowLayoutParamsActivity.getChatId(activity)).toString(), (new StringBuilder()).append("").append(NCalc8TableRow20TableRowLayoutParamsActivity.getChatId(activity)).toString(), new SendMessageCallback(this));
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
        }
    }
}
