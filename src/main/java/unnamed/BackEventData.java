/*
 * Holds one snapshot of a system back gesture: touch position, progress and swipe edge, set
 * directly or read from an android.window.BackEvent through BackEventApi.
 */
package unnamed;
import kotlin.jvm.internal.DefaultConstructorMarker;

import android.window.BackEvent;

public final class BackEventData {
    public final float progress;
    public final int swipeEdge;
    public final float touchX;
    public final float touchY;

    static {
        // The static block builds a Companion and drops it; the class keeps no reference to it.
        new Companion(null);
    }

    public BackEventData(float touchX, float touchY, float progress, int swipeEdge) {
        this.touchX = touchX;
        this.touchY = touchY;
        this.progress = progress;
        this.swipeEdge = swipeEdge;
    }

    @Override
    public String toString() {
        // Builds text in the form BackEventCompat{touchX=…, touchY=…, progress=…, swipeEdge=…},
        // with the int edge and the closing brace handed to StringBuilders.appendAndBuild to
        // finish the string.
        return StringBuilders.appendAndBuild(new StringBuilder("BackEventCompat{touchX=").append(this.touchX).append(", touchY=").append(this.touchY).append(", progress=").append(this.progress).append(", swipeEdge="), this.swipeEdge, '}');
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public BackEventData(BackEvent backEventCompat) {
        // Reads all four values from the platform event through BackEventApi.INSTANCE and passes
        // them on in the primary constructor's order: touchX, touchY, progress, swipeEdge.
        this(BackEventApi.INSTANCE.getTouchX(backEventCompat), BackEventApi.INSTANCE.getTouchY(backEventCompat), BackEventApi.INSTANCE.getProgress(backEventCompat), BackEventApi.INSTANCE.getSwipeEdge(backEventCompat));
    }
}
