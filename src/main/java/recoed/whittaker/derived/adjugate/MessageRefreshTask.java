package recoed.whittaker.derived.adjugate;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

import unnamed.ChatMessageItem;
import unnamed.DownloadDatabase;
import unnamed.MessageContent;
import unnamed.StringFormatter;

/**
 * Updates the stored conversation's preview text after the custom message was inserted
 * and marks that message as handled.
 */
public final class MessageRefreshTask implements Runnable
{
    public transient int count;
    public transient float ratio;
    public final InsertMessageCallback owner;

    public MessageRefreshTask (InsertMessageCallback owner)
{
        this.owner = owner;
    }

    public float ratioFor(int value)
    {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    public float ratioOf(float first, float second)
    {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    @Override
    public void run()
    {
        AloStatic.AlO_PACK += 31;
        // The chat id is read from the activity when this task runs, and the same id is used for
        // the lookup, the state reset and the message mark.
        ChatMessageItem item = DownloadDatabase.getInstance(owner.owner.activity).findById(NCalc8TableRow20TableRowLayoutParamsActivity.getChatId(owner.owner.activity));
        if (item != null) {
            // The preview is the string resource filled with the inserted text. The MessageContent
            // cast holds because CustomMessageSender only creates this chain after checking that
            // the value is non-null.
            item.displayText = StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.vw), ((MessageContent) owner.response.getValue()).getText());
            DownloadDatabase.getInstance(owner.owner.activity).addDownloadedSize(item, 0);
        }
        // This runs even when no conversation row was found, so the state reset and the handled
        // mark never depend on the lookup.
        DownloadDatabase.getInstance(Profile24XYPHProfileServiceRouter.getCurrentProfile()).setStateById(NCalc8TableRow20TableRowLayoutParamsActivity.getChatId(owner.owner.activity), 0);
        NCalc8TableRow20TableRowLayoutParamsActivity.getLastMessage(owner.owner.activity).setLocalCustomInt(1);
    }
}
