package unnamed;

/**
 * An image callback whose subclasses take the loaded picture as a plain object in onResult, and
 * the start of loading in onStart. As with ImageCallback, the type argument that a subclass gives
 * picks what is loaded.
 */
public abstract class ImageTarget<T> extends ImageCallback<T> {

    public void onStart() {
    }

    public void onResult(Object result) {
    }

    @Override
    public void onLoading() {
        onStart();
    }

    @Override
    public void onReady(T resource) {
        onResult(resource);
    }
}
