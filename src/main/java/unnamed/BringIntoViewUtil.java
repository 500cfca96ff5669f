/*
 * Supplies a bring-into-view parent tied to the current View during composition, and converts a
 * BoundingRect into an android.graphics.Rect. The responder is cached in the composer so it
 * survives recompositions. It is rebuilt only when the view changes. Each startReplaceableGroup is
 * paired with an endReplaceableGroup, and the trace start and end calls are paired in the same
 * way.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

public final class BringIntoViewUtil {

    public static final BringIntoViewParent rememberBringIntoViewResponder(
            Composer composer, int changedFlags
    ) {
        composer.startReplaceableGroup(-1031410916);
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventStart(-1031410916, changedFlags,
                    -1,
                    "androidx.compose.foundation.relocation.rememberDefaultBringIntoViewParent (BringIntoViewResponder.android.kt:28)");
        }
        // The View comes from the composition local, so a composable placed in another window or
        // view tree gets a parent bound to that view.
        View view = composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalView());

        composer.startReplaceableGroup(1157296644);
        boolean changed = composer.changed(view);
        Object rememberedValue = composer.rememberedValue();
        // A new DefaultBringIntoViewParent is created only when the view differs from the last
        // composition or when nothing has been remembered yet; otherwise the cached instance is
        // reused.
        if ((changed) || (rememberedValue == Composer.Companion.getEmpty())) {
            rememberedValue = new DefaultBringIntoViewParent(view);
            composer.updateRememberedValue(rememberedValue);
        }
        composer.endReplaceableGroup();
        DefaultBringIntoViewParent bringIntoParent = (DefaultBringIntoViewParent) rememberedValue;

        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return bringIntoParent;
    }

    /**
     * The corresponding Android rect for a bounding rect.
     */
    public static final Rect toRect(BoundingRect $this$toRect) {
        Rect rect = toAndroidRect($this$toRect);
        return rect;
    }

    /**
     * Each float edge is cast to int, which truncates toward zero. For example, left 10.7 becomes
     * 10 and right -0.5 becomes 0, so the result can differ from the source by up to one pixel per
     * edge.
     */
    private static final Rect toAndroidRect(BoundingRect $this$toAndroidRect) {
        return new Rect(
                (int) $this$toAndroidRect.getLeft(),
                (int) $this$toAndroidRect.getTop(),
                (int) $this$toAndroidRect.getRight(),
                (int) $this$toAndroidRect.getBottom());
    }

}
