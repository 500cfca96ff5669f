/*
 * Presents a LookaheadDelegate as LookaheadCoordinates by forwarding every interface method to the
 * delegate's NodeCoordinator. The coordinator is fetched from the delegate on each call and never
 * cached, so the wrapper reflects whatever coordinator the delegate currently returns. Null
 * arguments to the constructor, distanceTo and findSpan are rejected by Kotlin's parameter checks
 * before any forwarding happens.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
public final class LookaheadWrapper implements LookaheadCoordinates {
    public final LookaheadDelegate delegate;

    public LookaheadWrapper(LookaheadDelegate lookaheadDelegate) {
        Intrinsics.checkNotNullParameter(lookaheadDelegate, "lookaheadDelegate");
        this.delegate = lookaheadDelegate;
    }

    @Override
    public long shiftTime(long offset) {
        return getCoordinator().shiftTime(offset);
    }

    public final NodeCoordinator getCoordinator() {
        return this.delegate.getCoordinator();
    }

    @Override
    public long scaleTime(long offset) {
        return getCoordinator().scaleTime(offset);
    }

    @Override
    public Timeline3 getParent() {
        return getCoordinator().getParent();
    }

    @Override
    public long distanceTo(Timeline3 sourceCoordinates, long offset) {
        // The check throws with the parameter name when sourceCoordinates is null, so the
        // coordinator never receives null.
        Intrinsics.checkNotNullParameter(sourceCoordinates, "sourceCoordinates");
        return getCoordinator().distanceTo(sourceCoordinates, offset);
    }

    @Override
    public BoundingRect findSpan(Timeline3 sourceCoordinates, boolean relative) {
        Intrinsics.checkNotNullParameter(sourceCoordinates, "sourceCoordinates");
        return getCoordinator().findSpan(sourceCoordinates, relative);
    }

    @Override
    public long getStart() {
        return getCoordinator().getStart();
    }

    @Override
    public long clampTime(long offset) {
        return getCoordinator().clampTime(offset);
    }

    @Override
    public boolean isEmpty() {
        return getCoordinator().isEmpty();
    }
}
