/*
 * Singleton giving fixed text layout defaults: ALIGN_NORMAL alignment and FIRSTSTRONG_LTR
 * direction, which takes direction from the first strong character and falls back to
 * left-to-right.
 */
package unnamed;

import android.text.Layout;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;

public final class TextLayoutDefaults {

    public static final TextLayoutDefaults INSTANCE = new TextLayoutDefaults();
    public static final Layout.Alignment DEFAULT_ALIGNMENT = Layout.Alignment.ALIGN_NORMAL;
    public static final TextDirectionHeuristic DEFAULT_TEXT_DIRECTION = TextDirectionHeuristics.FIRSTSTRONG_LTR;

    public final Layout.Alignment getAlignment() {
        return DEFAULT_ALIGNMENT;
    }

    public final TextDirectionHeuristic getTextDirection() {
        return DEFAULT_TEXT_DIRECTION;
    }

    private TextLayoutDefaults() {
    }
}
