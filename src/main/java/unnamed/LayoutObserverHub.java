/*
 * Sends layout observation through one v94 snapshot observer built from the executor passed in.
 * Each observe method calls d0 on the node first when invalidate is true, then passes the node, a
 * Function1 singleton and the block to v94.o. observeMeasure uses MeasureInvalidator.
 * observeRemeasure and observeReplace use RelayoutInvalidator and RemeasureInvalidator, and both
 * of those call v02.k1. The $default statics fill in invalidate before they delegate, and the
 * remaining methods forward straight to v94.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
public final class LayoutObserverHub {
    public final v94 snapshotObserver;
    public final MeasureInvalidator measureInvalidator;
    /**
     * Holds RemeasureInvalidator, not ReplaceInvalidator, and only observeReplace reads it here.
     */
    public final RemeasureInvalidator replaceInvalidator;
    public final RelayoutInvalidator relayoutInvalidator;

    public LayoutObserverHub(Function1<? super Function0<Unit>, Unit> onChangedExecutor) {
        Intrinsics.checkNotNullParameter(onChangedExecutor, "onChangedExecutor");
        snapshotObserver = new v94(onChangedExecutor);
        measureInvalidator = MeasureInvalidator.INSTANCE;
        replaceInvalidator = RemeasureInvalidator.INSTANCE;
        relayoutInvalidator = RelayoutInvalidator.INSTANCE;
    }

    public static void observeRemeasure$default(LayoutObserverHub layoutObserverHub, v02 node, boolean invalidate, Function0 block, int mask, Object unused) {
        // When bit 2 of mask is set, invalidate is replaced by true. Example: mask 2 with false
        // still invalidates, while mask 0 keeps the caller's value. The trailing Object is
        // ignored.
        if ((mask & 2) != 0) {
            invalidate = true;
        }
        layoutObserverHub.observeRemeasure(node, invalidate, block);
    }

    public static void observeReplace$default(LayoutObserverHub layoutObserverHub, v02 node, boolean invalidate, Function0 block, int mask, Object unused) {
        if ((mask & 2) != 0) {
            invalidate = true;
        }
        layoutObserverHub.observeReplace(node, invalidate, block);
    }

    public static void observeMeasure$default(LayoutObserverHub layoutObserverHub, v02 node, boolean invalidate, Function0 block, int mask, Object unused) {
        if ((mask & 2) != 0) {
            invalidate = true;
        }
        layoutObserverHub.observeMeasure(node, invalidate, block);
    }

    public final void clearObservations() {
        // The filter passed to l answers true for targets whose D() is false and false for the
        // rest.
        snapshotObserver.l(UnattachedFilter.INSTANCE);
    }

    public final void observeRemeasure(v02 node, boolean invalidate, Function0<Unit> block) {
        Intrinsics.checkNotNullParameter(node, "node");
        Intrinsics.checkNotNullParameter(block, "block");
        // d0 runs on the node before the block is handed to the observer. Passing false skips it.
        if (invalidate) {
            node.d0();
        }
        observeTarget(node, relayoutInvalidator, block);
    }

    public final void observeReplace(v02 node, boolean invalidate, Function0<Unit> block) {
        Intrinsics.checkNotNullParameter(node, "node");
        Intrinsics.checkNotNullParameter(block, "block");
        if (invalidate) {
            node.d0();
        }
        observeTarget(node, replaceInvalidator, block);
    }

    public final void observeMeasure(v02 node, boolean invalidate, Function0<Unit> block) {
        Intrinsics.checkNotNullParameter(node, "node");
        Intrinsics.checkNotNullParameter(block, "block");
        if (invalidate) {
            node.d0();
        }
        observeTarget(node, measureInvalidator, block);
    }

    public final <T extends t03> void observeTarget(T target, Function1<? super T, Unit> onChanged, Function0<Unit> block) {
        Intrinsics.checkNotNullParameter(target, "target");
        Intrinsics.checkNotNullParameter(onChanged, "onChanged");
        Intrinsics.checkNotNullParameter(block, "block");
        // All three observe methods end here. They can pass a v02 as the target because v02 is a
        // t03.
        snapshotObserver.o(target, onChanged, block);
    }

    public final void notifyChanges() {
        snapshotObserver.s();
    }

    public final void drainObservations() {
        v94 observer = snapshotObserver;
        // t runs before k, and the two calls must stay in this order.
        observer.t();
        observer.k();
    }
}
