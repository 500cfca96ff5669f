package unnamed;

/**
 * A screen's presenter as the screens hold it: attached to its view when the screen is created and
 * destroyed with the screen. BasePresenter is the implementation.
 */
public interface PresenterHost<V> {
    void attachView(V view);

    void detachView();

    void destroy();
}
