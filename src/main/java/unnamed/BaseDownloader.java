package unnamed;

import java.io.File;

/**
 * Runs downloads as DownloadTasks on the background executor. onStart is called before each one
 * starts. The four flags and the extra text of startDownload are taken as the callers give them;
 * nothing in the app tells what they change, so every download runs the same way.
 */
public abstract class BaseDownloader {
    private static final String TAG = "BaseDownloader";

    public static void handleMessage(String message) {
        AsyncBuglyLogger.logDebug(TAG, message);
    }

    public void onStart() {
    }

    public void startDownload(String url, long taskId, File file, DownloadTask.DownloadListener listener,
                              boolean firstFlag, boolean secondFlag, String extra, boolean thirdFlag, boolean fourthFlag) {
        onStart();
        BackgroundExecutor2.execute(new DownloadTask(url, taskId, file, listener));
    }
}
