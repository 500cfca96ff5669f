/*
 * Runs on the UI thread after LoadRecordTask's copy. It hides the loader. If the copy worked, it
 * opens ConcreteContentActivity with a copy of the media item that carries the copied path and the
 * take length, then closes the recording screen.
 */
package recoed.revocation.subtile.allocated.perimeter;

import recoed.revocation.onebusplan.classic.unmute.ConcreteContentActivity;

import unnamed.MediaItem;

public final class LoadRecordResultTask implements Runnable {
    public final LoadRecordTask task;
    public final boolean loaded;
    public final String path;

    public LoadRecordResultTask(LoadRecordTask task, boolean loaded, String path) {
        this.task = task;
        this.loaded = loaded;
        this.path = path;
    }

    @Override
    public void run() {
        task.activity.hideLoading();
        if (loaded) {
            try {
                MediaItem item = task.activity.mediaItem.copy();
                item.duration = 3;
                item.token = path;
                // The cast applies before the division, and the division drops the remainder; for
                // example, 7300 ms gives 7.
                item.width = (int) task.activity.elapsedMs / 1000;

                ConcreteContentActivity.Companion.start(task.activity.getActivity(), item);

                // Any exception while opening the next screen is swallowed, leaving this screen
                // open.
                task.activity.finish();
            } catch (Exception ignore) {
            }
        }
    }
}
