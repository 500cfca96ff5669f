package unnamed;

/**
 * Counts consecutive clicks that land close together in time and position.
 */
public final class DoubleTapDetector {

    public final o45 viewConfiguration;
    public int clickCount;
    public ya3 lastClick;

    public DoubleTapDetector(o45 viewConfiguration) {
        this.viewConfiguration = viewConfiguration;
    }

    /**
     * Current number of consecutive clicks.
     */
    public final int getTouchSlop() {
        return clickCount;
    }

    public final boolean isSameSpot(ya3 clickPoint, ya3 newClick) {
        // Points count as the same spot only when the computed value is strictly below 100.0.
        return ix2.m(ix2.s(newClick.f(), clickPoint.f())) < 100.0;
    }

    public final boolean isWithinTimeout(ya3 clickPoint, ya3 newClick) {
        return newClick.m() - clickPoint.m() < viewConfiguration.a();
    }

    /**
     * Updates the click count from the first pointer of [event].
     */
    public final void onPointerEvent(ma3 event) {
        ya3 last = lastClick;
        // Only the first pointer counts. An empty pointer list makes get(0) throw.
        ya3 newClick = (ya3) event.c().get(0);
        // The first click, a timeout or a moved position restarts the count at 1. Otherwise it
        // grows by one.
        if (last == null || !isWithinTimeout(last, newClick) || !isSameSpot(last, newClick)) {
            clickCount = 1;
        } else {
            clickCount++;
        }

        lastClick = newClick;
    }
}
