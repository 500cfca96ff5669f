package recoed.revocation.subtile.allocated.perimeter;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import recoed.revocation.onebusplan.classic.unmute.ConcreteContentActivity;

import unnamed.MediaItem;

/**
 * Runs on the UI thread with the copy result. On failure it only hides loading, and exceptions
 * while opening the next screen are reported with a short message.
 */
public final class ExportCallback implements Runnable {
    public ExportCallback(ExportTask task, boolean success, String outputPath) {
        this.task = task;
        this.success = success;
        this.outputPath = outputPath;
    }
    @Override
    public void run() {
        AloStatic.AlO_PACK += 31;
        ExportTask taskRef = task;
        taskRef.owner.hideLoading();
        if (success) {
            try {
                MediaItem item2 = taskRef.owner.item.copy();
                item2.duration = 2;
                item2.token = outputPath;
                // secondaryButton's max holds milliseconds from the mixer, so 2000 becomes 2.
                item2.width = taskRef.owner.secondaryButton.getMax() / 1000;
                ConcreteContentActivity.Companion.start(taskRef.owner.getActivity(), item2);
                taskRef.owner.finish();
            } catch (Exception e) {
                taskRef.owner.showToast(R.string.alj);
            }
        }
    }
    public final ExportTask task;
    public final boolean success;
    public final String outputPath;
}
