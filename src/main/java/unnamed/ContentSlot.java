/*
 * Declares a content-lambda slot whose getter always returns null.
 */
package unnamed;
import kotlin.Unit;

public final class ContentSlot<P> {

    public final TriFunction<P, Composer, Integer, Unit> getContent() {
        return null;
    }
}
