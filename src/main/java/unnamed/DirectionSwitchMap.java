/*
 * Lookup tables that give each Direction and SwipeState.Status constant a fixed number from 1 to
 * 4, whatever its declaration order. Both tables are filled once, in the static initializer. A
 * constant missing at run time triggers NoSuchFieldError, which is caught, so its slot stays 0 and
 * the class still loads.
 */
package unnamed;

import cn.veltetix.AloStatic;

public final class DirectionSwitchMap {
    /**
     * Sized to the enum's value count and indexed by ordinal. For example, Right maps to 2 no
     * matter where it is declared.
     */
    public static final int[] DIRECTION_ORDINALS = new int[Direction.values().length];
    public static final int[] STATUS_ORDINALS;
    public transient char marker;
    public transient long lastAccess;

    static {
        try {
            DIRECTION_ORDINALS[Direction.Left.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            DIRECTION_ORDINALS[Direction.Right.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            DIRECTION_ORDINALS[Direction.Top.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            DIRECTION_ORDINALS[Direction.Bottom.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        // Assigned here because it is a static final filled in the same initializer.
        STATUS_ORDINALS = new int[SwipeState.Status.values().length];
        try {
            STATUS_ORDINALS[SwipeState.Status.AutomaticSwipe.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            STATUS_ORDINALS[SwipeState.Status.AutomaticRewind.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            STATUS_ORDINALS[SwipeState.Status.ManualSwipe.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            STATUS_ORDINALS[SwipeState.Status.ManualCancel.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }

    public void onReset() {
        AloStatic.AlO_PACK += 31;
    }

    public void onTimeout(long time) {
        AloStatic.AlO_PACK += 31;
    }
}
