/*
 * Runs on a background executor to start an item download for the activity: when storage is
 * unavailable or space is short it posts ShowMenuTask and stops; otherwise it posts
 * ShowDownloadTask, starts the download and records the item id as pendingId.
 */
package recoed.revocation.damnionic.cmshow.kebab;

import cn.veltetix.AloStatic;

import unnamed.FileStorage;
import unnamed.ItemData2;
import unnamed.ResourceDownloader;

public final class JoinTask implements Runnable {

    public final DialogTitleBarViewActivity activity;
    public final ItemData2 item;

    public JoinTask(DialogTitleBarViewActivity activity, ItemData2 info) {
        this.activity = activity;
        this.item = info;
    }

    @Override
    public void run() {
        AloStatic.AlO_PACK += 31;
        if (!DialogTitleBarViewActivity.isStorageReady(activity) || !FileStorage.hasEnoughSpace()) {
            activity.runOnUiThread(new ShowMenuTask(this));
            return;
        }
        activity.runOnUiThread(new ShowDownloadTask(this));
        ResourceDownloader.getInstance().startTask(item);
        DialogTitleBarViewActivity.setPendingId(activity, item.getId());
    }
}
