package recoed.whittaker.derived.adjugate;

import cn.veltetix.AloStatic;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;

/**
 * Passes the stored follow-up message to the activity and refreshes it.
 */
public final class SendMessageCallback implements V2TIMValueCallback
{
    public transient float ratio;
    public transient char marker;
    public transient long stamp;
    public final FollowUpCallback owner;

    public SendMessageCallback (FollowUpCallback owner)
    {
        this.owner = owner;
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
}
