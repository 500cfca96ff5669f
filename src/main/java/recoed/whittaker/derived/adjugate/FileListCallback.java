package recoed.whittaker.derived.adjugate;

import cn.veltetix.AloStatic;

import java.util.List;

import recoed.whittaker.derived.uninterruptibles.care.LBShakeHandsToolUtils;

import unnamed.BackgroundExecutor;

/**
 * Hands a non-empty list of picked paths to a background task.
 */
public final class FileListCallback implements LBShakeHandsToolUtils.ResultCallback
{
    public transient long stamp;
    public transient int count;
    public transient float ratio;
    public final NCalc8TableRow20TableRowLayoutParamsActivity activity;

    public FileListCallback (NCalc8TableRow20TableRowLayoutParamsActivity activity)
    {
        this.activity = activity;
    }

    public int defaultCount()
    {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public long stampFor(int value)
    {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public long stampOf(float first, float second)
    {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    @Override
    public void onUrisPicked(List<String> list)
    {
        AloStatic.AlO_PACK += 31;
        // A null or empty list starts no task, so FileLoadTask always gets at least one path. The
        // compression and sending then run on BackgroundExecutor instead of in this callback.
        if (list != null && !list.isEmpty())
        {
            BackgroundExecutor.execute(new FileLoadTask(this, list));
        }
    }
}
