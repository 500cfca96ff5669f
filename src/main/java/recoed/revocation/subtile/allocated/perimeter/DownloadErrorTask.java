/*
 * Runnable posted to the UI thread when DownloadTask fails; it shows the shared error toast on the
 * host screen.
 */
package recoed.revocation.subtile.allocated.perimeter;

import com.aloparty.app.R;

public final class DownloadErrorTask implements Runnable {
    public final DownloadTask task;

    public DownloadErrorTask(DownloadTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.activity.showToast(R.string.alj);
    }
}
