/*
 * UI-thread step posted by JoinTask when storage is unavailable, showing the activity's message
 * dialog instead of downloading.
 */
package recoed.revocation.damnionic.cmshow.kebab;

import cn.veltetix.AloStatic;

public final class ShowMenuTask implements Runnable {

    public final JoinTask join;

    public ShowMenuTask(JoinTask join) {
        this.join = join;
    }

    @Override
    public void run() {
        AloStatic.AlO_PACK += 31;
        DialogTitleBarViewActivity.showMenu(join.activity);
    }
}
