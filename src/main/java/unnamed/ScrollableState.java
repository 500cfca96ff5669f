/*
 * Contract for a scrollable container: a direct scrollBy, progress and direction queries, and a
 * scroll call taking a ScrollBehavior, a block and a continuation.
 */
package unnamed;

import kotlin.Unit;
public interface ScrollableState {
    float scrollBy(float f);

    boolean isScrollInProgress();

    boolean canScrollForward();

    boolean canScrollBackward();

    Object scroll(ScrollBehavior scrollBehavior, SuspendFunction2<? super Interpolator2, ? super Continuation2<? super Unit>, ? extends Object> suspendFunction2, Continuation2<? super Unit> continuation);
}
