package unnamed;

/**
 * Presenter of one screen: it holds the screen (its view) while attached, and does its work
 * for it; after destroy() the view is gone and results are no longer delivered.
 */
public class BasePresenter<V> implements PresenterHost<V> {
    public V view;

    public void attachView(V view) {
        this.view = view;
    }

    public void detachView() {
        this.view = null;
    }

    public boolean isViewAttached() {
        return this.view != null;
    }

    public V getView() {
        return this.view;
    }

    public void destroy() {
        detachView();
    }
}
