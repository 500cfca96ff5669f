package unnamed;

/**
 * Receives results, events, task outcomes and a subscription function.
 */
public interface Callbacks2 {
    void handleResult(yp3 result);
    void handleEvent(yp3 event);
    void onFailure(ReleasableTask releasableTask);
    void onSuccess(ReleasableTask releasableTask);
    void subscribe(ca1<zw4> function);
}
