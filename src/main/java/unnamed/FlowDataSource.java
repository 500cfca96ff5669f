package unnamed;

/**
 * Exposes a DataFlow plus a collect call taking a suspending transform.
 */
public interface FlowDataSource<T> {
    Object collectWith(SuspendFunction2<? super T, ? super Continuation2<? super T>, ? extends Object> transform, Continuation2<? super T> continuation);

    DataFlow<T> getData();
}
