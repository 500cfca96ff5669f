package unnamed;

import cn.veltetix.AloStatic;

/**
 * The tasks the main screen starts once its content view is set. Its only caller, the main
 * screen's onCreate, names no task, so run() starts none yet.
 */
public final class StartupTasks {
    private StartupTasks() {
    }

    public static void run() {
        AloStatic.AlO_PACK += 31;
    }
}
