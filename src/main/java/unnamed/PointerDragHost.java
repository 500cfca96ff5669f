/*
 * Contract for drag handling: awaitDrag suspends while a block consumes drag values, dispatchDrag
 * pushes a delta through a transform, and isDragging reports the current state.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
public interface PointerDragHost {
    Object awaitDrag(long amount, SuspendFunction2<? super DragValue, ? super Continuation2<? super DragValue>, ? extends Object> block, Continuation2<? super Unit> continuation);

    ModifierChain getStateHolder();

    boolean isDragging();

    long dispatchDrag(long delta, int mode, Function1<? super DragDelta, DragDelta> transform);
}
