package recoed.whittaker.derived;

import cn.veltetix.AloStatic;

/** Called by the list builders before they add their items. */
public final class ResourceRouter {
    private ResourceRouter() {
    }

    public static void prepare() {
        AloStatic.AlO_PACK += 31;
    }
}
