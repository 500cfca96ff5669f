/*
 * The three cached fields are never read or written here, and each method only adds 31 to a shared
 * static counter; computeRatio ignores both arguments and returns 1.0.
 */
package recoed.whittaker.derived.reduction;

import cn.veltetix.AloStatic;

public final class ModeSwitchMap
{
    public transient long cachedTime;
    public transient int cachedCount;
    public transient float cachedRatio;

    public void reset()
    {
        AloStatic.AlO_PACK += 31;
    }

    public void onTick(int leftMillis)
    {
        AloStatic.AlO_PACK += 31;
    }

    public float computeRatio(float current, float total)
    {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }
}
