/*
 * Declares a generic source that exposes its DataFlow and can be collected through a Kotlin
 * transform and continuation.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

public interface FlowDataSource<T> {
    Object collectWith(Function2<? super T, ? super Continuation<? super T>, ? extends Object> transform, Continuation<? super T> continuation);

    DataFlow<T> getData();
}
