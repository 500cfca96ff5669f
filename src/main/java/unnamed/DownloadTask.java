/*
 * Streams one HTTP GET into a side file and only then moves it to the target path, so a partly
 * written download never sits under the final name. Any exception, including a non-success status
 * or a null body, deletes the side file, logs through BaseDownloader.handleMessage and reports
 * status 1 with the bytes written so far.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads one URL into a file on a background thread, writing to a side file that is renamed
 * when complete. The listener gets the task id back with the progress and with the end status:
 * 0 when the file is complete, 1 when the download failed.
 */
public final class DownloadTask implements Runnable {
    /**
     * One client for all tasks, so connections and threads are pooled across downloads.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public interface DownloadListener {
        void onFinish(long taskId, int status, long totalSize, String path);

        void onProgress(long taskId, long downloaded, long total, String path);
    }

    public final String url;
    public final long taskId;
    public final File file;
    public final DownloadListener listener;

    public DownloadTask(String url, long taskId, File file, DownloadListener listener) {
        this.url = url;
        this.taskId = taskId;
        this.file = file;
        this.listener = listener;
    }

    @Override
    public void run() {
        // For song.mp3 the side file is song.mp3.part; FileOutputStream truncates it, so each run
        // starts from zero.
        File part = new File(file.getPath() + ".part");
        long total = 0;
        try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new java.io.IOException("HTTP " + response.code());
            }
            // This is -1 when the server sends no length, and that value is passed on as the total
            // in every progress call.
            long length = body.contentLength();
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    total += n;
                    if (listener != null) {
                        listener.onProgress(taskId, total, length, file.getPath());
                    }
                }
            }
            // The old file is removed before the rename; a failed rename throws and takes the
            // failure path.
            if (file.exists()) {
                file.delete();
            }
            if (!part.renameTo(file)) {
                throw new java.io.IOException("rename failed: " + file);
            }
        } catch (Exception e) {
            part.delete();
            BaseDownloader.handleMessage(url + ": " + e);
            if (listener != null) {
                listener.onFinish(taskId, 1, total, file.getPath());
            }
            return;
        }
        // Reached only when the rename succeeded, so total then equals the size of the finished
        // file.
        if (listener != null) {
            listener.onFinish(taskId, 0, total, file.getPath());
        }
    }
}
