package recoed.whittaker.derived.adjugate;

import cn.veltetix.AloStatic;

/**
 * Posted with a delay after the popup is shown; lets the activity finish the pending task.
 */
public final class DelayedLayoutTask implements Runnable
{
    public transient float ratio;
    public transient char marker;
    public transient long stamp;
    public final LayoutActionHandler owner;

    public DelayedLayoutTask (LayoutActionHandler owner)
    {
        this.owner = owner;
    }

    public long stampFor(float value)
    {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public float ratioFor(char first, char second)
    {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    public float defaultRatio()
    {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    @Override
    public void run()
    {
        AloStatic.AlO_PACK += 31;
        owner.activity.cancelPendingTask();
    }
}
