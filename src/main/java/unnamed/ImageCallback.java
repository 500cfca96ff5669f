package unnamed;

/**
 * Result of one image load. The type argument picks what is loaded: Bitmap, File, or else a
 * Drawable. Each step does nothing unless a subclass overrides it.
 */
public abstract class ImageCallback<T> {
    public void onLoading() {
    }

    public void onReady(T resource) {
    }

    public void onFailed() {
    }
}
