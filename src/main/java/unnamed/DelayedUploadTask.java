/*
 * A delayed task that, when its timer fires, prepares the upload scheduler, logs the start, and
 * then tells the scheduler's client to begin uploading.
 */
package unnamed;

public final class DelayedUploadTask extends DelayedTask3 {
    public final UploadScheduler uploader;

    public DelayedUploadTask(UploadScheduler uploader, TaskRunner runner) {
        super(runner);
        this.uploader = uploader;
    }

    @Override
    public final void onTimeout() {
        UploadScheduler uploader = this.uploader;
        // prepare runs before startUpload, so the client starts on a scheduler that has just been
        // prepared.
        uploader.prepare();
        StringUtils.log(uploader.logger, "Starting upload from DelayedRunnable");
        uploader.client.startUpload();
    }
}
