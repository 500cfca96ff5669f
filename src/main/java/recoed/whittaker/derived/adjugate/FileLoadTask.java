package recoed.whittaker.derived.adjugate;

import cn.veltetix.AloStatic;

import java.io.File;
import java.util.List;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.uninterruptibles.care.LBShakeHandsToolUtils;

import unnamed.EventTracker;

/**
 * Turns each picked path into a file and sends it; stops early when the activity
 * has to show its prompt instead.
 */
public final class FileLoadTask implements Runnable
{
    public transient char marker;
    public transient long stamp;
    public final FileListCallback owner;
    public final List paths;

    public FileLoadTask (FileListCallback owner, List paths)
    {
        this.owner = owner;
        this.paths = paths;
    }

    public int countFor(char value)
    {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public int compareStamps(long first, long second)
    {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    @Override
    public void run()
    {
        // Paths are handled in order, and each is compressed and sent before the next one starts.
        AloStatic.AlO_PACK += 31;
        for (int index = 0; index < paths.size(); index++)
        {
            // The prompt requires all of these: call info with a negative rating score and one review,
            // page type 0, and an unread count below the router's maximum attempts. When they hold, this
            // path and all later ones are dropped.
            if (NCalc8TableRow20TableRowLayoutParamsActivity.getCallInfo(owner.activity) != null && NCalc8TableRow20TableRowLayoutParamsActivity.getCallInfo(owner.activity).rating != null && NCalc8TableRow20TableRowLayoutParamsActivity.getCallInfo(owner.activity).rating.score < 0 && NCalc8TableRow20TableRowLayoutParamsActivity.getCallInfo(owner.activity).rating.reviews == 1 && NCalc8TableRow20TableRowLayoutParamsActivity.getPageType(owner.activity) == 0 && NCalc8TableRow20TableRowLayoutParamsActivity.getUnreadCount(owner.activity) < Profile24XYPHProfileServiceRouter.getInstance().getMaxAttempts())
            {
                NCalc8TableRow20TableRowLayoutParamsActivity.triggerPaymentPrompt(owner.activity);
                return;
            }
            // The busy flag is cleared before sending, event 578 is tracked and the messages are
            // reloaded.
            if (NCalc8TableRow20TableRowLayoutParamsActivity.isBusy(owner.activity))
            {
                NCalc8TableRow20TableRowLayoutParamsActivity.setBusy(owner.activity, false);
                EventTracker.track(578);
                NCalc8TableRow20TableRowLayoutParamsActivity.reloadMessages(owner.activity);
            }
            File file = LBShakeHandsToolUtils.saveCompressedImage((String)paths.get(index));
            // A null result skips this path without stopping the loop.
            if (file != null)
            {
                NCalc8TableRow20TableRowLayoutParamsActivity.sendVideoFile(owner.activity, file, 0);
            }
        }
    }
}
