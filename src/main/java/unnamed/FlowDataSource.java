package unnamed;
import kotlin.coroutines.Continuation;

/**
 * Exposes a DataFlow plus a collect call taking a suspending transform.
 */
public interface FlowDataSource<T> {
    Object collectWith(SuspendFunction2<? super T, ? super Continuation<? super T>, ? extends Object> transform, Continuation<? super T> continuation);

    DataFlow<T> getData();
}
