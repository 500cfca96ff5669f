/*
 * UI-thread step posted by JoinTask that shows the activity's download progress dialog, using the
 * item title as its text.
 */
package recoed.revocation.damnionic.cmshow.kebab;

import cn.veltetix.AloStatic;

public final class ShowDownloadTask implements Runnable {

    public final JoinTask join;

    public ShowDownloadTask(JoinTask join) {
        this.join = join;
    }

    @Override
    public void run() {
        AloStatic.AlO_PACK += 31;
        DialogTitleBarViewActivity.showDownloadDialog(join.activity, join.item.getTitle());
    }
}
