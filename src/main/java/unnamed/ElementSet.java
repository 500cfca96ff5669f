/*
 * Combines a coroutine scope and an element channel into one type with no members of its own.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

public interface ElementSet<E> extends CoroutineScope, ElementChannel<E> {
}
