package unnamed;

/**
 * The listener that a progress-tracked response body holds (ProgressInterceptor.pool). A body with
 * a listener has its reads reported; the report goes by URL through ProgressInterceptor to the
 * listener registered for that URL, so this one takes no action of its own.
 */
public final class MultiDispatcher implements ProgressResponseBody.ProgressListener {
    public final int kind;

    public MultiDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public void onProgress(long bytesRead, long totalLength) {
    }
}
