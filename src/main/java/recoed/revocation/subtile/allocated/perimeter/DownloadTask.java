/*
 * Background job that runs after a voice file has downloaded. It prepares the host's gradientFill
 * from that path. On success it goes back to the UI thread to copy the duration into durationMs
 * and hide the loading dialog. On failure it posts DownloadErrorTask and closes the screen.
 */
package recoed.revocation.subtile.allocated.perimeter;

public final class DownloadTask implements Runnable {
    public final String url;
    public final IOSUI19ToastViewControllerActivity activity;

    public DownloadTask(IOSUI19ToastViewControllerActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    private void applyLoadedState() {
        IOSUI19ToastViewControllerActivity host = this.activity;
        host.durationMs = host.gradientFill.getDuration();
        host.recordProgressView.setProgress(0);
        host.hideLoading();
    }

    @Override
    public void run() {
        final IOSUI19ToastViewControllerActivity host = this.activity;
        if (host.gradientFill != null) {
            // A nonzero durationMs means preparation already succeeded, so a repeat run does
            // nothing. An inactive screen also does nothing.
            if (host.durationMs != 0 || !host.isActive()) {
                return;
            }

            try {
                host.gradientFill.prepare(this.url, true, host, false);
                host.gradientFill.startDecoding();
                host.runOnUiThread(this::applyLoadedState);
            } catch (Exception ex) {
                host.runOnUiThread(new DownloadErrorTask(this));
                host.finish();
            }
        }
    }
}
