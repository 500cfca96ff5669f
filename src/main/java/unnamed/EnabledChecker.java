/*
 * Declares a Kotlin suspend-style Boolean check in continuation form.
 */
package unnamed;
import kotlin.coroutines.Continuation;

public interface EnabledChecker extends UnitConverter {
    Object isEnabled(Continuation<? super Boolean> continuation);
}
