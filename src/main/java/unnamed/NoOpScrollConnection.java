/*
 * Stateless PointerDragHost singleton with no handling of its own. dispatchDrag passes the full
 * available value to performScroll and returns what it reports, and awaitDrag runs the supplied
 * block directly. getStateHolder returns the shared ModifierChain.i0, and isDragging is always
 * false.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
public final class NoOpScrollConnection implements PointerDragHost {
    public static final NoOpScrollConnection INSTANCE = new NoOpScrollConnection();

    private NoOpScrollConnection() {
    }

    @Override
    public ModifierChain getStateHolder() {
        return ModifierChain.i0;
    }

    @Override
    public long dispatchDrag(long available, int source, Function1<? super ix2, ix2> performScroll) {
        // Kotlin's check throws at once if performScroll is null and names the parameter in the
        // error.
        Intrinsics.checkNotNullParameter(performScroll, "performScroll");

        // Hands the whole delta to performScroll.
        return performScroll.invoke(ix2.d(available)).x();
    }

    @Override
    public Object awaitDrag(long gestureId, SuspendFunction2<? super e35, ? super Continuation2<? super e35>, ? extends Object> block, Continuation2<? super Unit> continuation) {
        // gestureId is wrapped by e35.b before the block receives it, and the continuation is
        // passed through unchanged.
        Object invoke = block.invoke(e35.b(gestureId), continuation);
        // A result equal to CoroutineIntrinsics.c() is passed through unchanged; any other result
        // is replaced by Unit.INSTANCE.
        return invoke == CoroutineIntrinsics.c() ? invoke : Unit.INSTANCE;
    }

    @Override
    public boolean isDragging() {
        return false;
    }
}
