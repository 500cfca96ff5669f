/*
 * Callback interface with completion, error and cancel hooks. Defaults holds static onPause,
 * onCreate and onDestroy helpers, which ignore their argument and each add 31 to
 * AloStatic.AlO_PACK.
 */
package unnamed;

import cn.veltetix.AloStatic;

public interface LifecycleCallbacks {
    void onComplete();

    void onError();

    void onCancel();

    public static final class Defaults {

        public static void onPause(LifecycleCallbacks lifecycleCallbacks) {
            AloStatic.AlO_PACK += 31;
        }

        public static void onCreate(LifecycleCallbacks lifecycleCallbacks) {
            AloStatic.AlO_PACK += 31;
        }

        public static void onDestroy(LifecycleCallbacks lifecycleCallbacks) {
            AloStatic.AlO_PACK += 31;
        }
    }

}
