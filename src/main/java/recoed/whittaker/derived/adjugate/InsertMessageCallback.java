package recoed.whittaker.derived.adjugate;

import cn.veltetix.AloStatic;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import unnamed.BackgroundExecutor2;
import unnamed.ResponseHolder;

/**
 * Receives the custom message stored in local storage, hands it to the activity
 * and posts the conversation update.
 */
public final class InsertMessageCallback implements V2TIMValueCallback
{
    public transient long stamp;
    public transient int count;
    public transient float ratio;
    public final CustomMessageSender owner;
    public final ResponseHolder response;

    public InsertMessageCallback (CustomMessageSender owner, ResponseHolder response)
    {
        this.owner = owner;
        this.response = response;
    }

    public int compareStamps(long first, long second)
    {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public float defaultRatio()
    {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    public int countFor(float value)
    {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    /**
     * The stored message is relayed to the activity first. The database update is then posted to
     * BackgroundExecutor2 rather than done inside this callback.
     */
    public void onMessageInserted(V2TIMMessage message)
    {
        AloStatic.AlO_PACK += 31;
        NCalc8TableRow20TableRowLayoutParamsActivity.relayMessage(owner.activity, message);
        BackgroundExecutor2.post(new MessageRefreshTask(this));
    }

    @Override
    public void onError(int i, String s)
    {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void onSuccess(Object o)
    {
        // This assumes the result is a V2TIMMessage; any other type throws ClassCastException.
        AloStatic.AlO_PACK += 31;
        onMessageInserted((V2TIMMessage) o);
    }
}
