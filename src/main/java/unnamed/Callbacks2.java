/*
 * Callback contract: two methods take a yp3, two take a ReleasableTask, and one takes a Kotlin
 * no-argument function.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public interface Callbacks2 {
    void handleResult(yp3 result);
    void handleEvent(yp3 event);
    void onFailure(ReleasableTask releasableTask);
    void onSuccess(ReleasableTask releasableTask);
    void subscribe(Function0<Unit> function);
}
