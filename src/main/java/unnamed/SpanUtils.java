package unnamed;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

/**
 * Builds text with one coloured part.
 */
public final class SpanUtils {
    private SpanUtils() {
    }

    /** The text with its first end characters in the given colour. */
    public static CharSequence highlight(int end, CharSequence text, int color) {
        return highlightRange(0, end, text, color);
    }

    /**
     * The text with the characters from start to end in the given colour; a range outside the
     * text leaves it uncoloured.
     */
    public static CharSequence highlightRange(int start, int end, CharSequence text, int color) {
        SpannableString span = new SpannableString(text);
        if (start >= 0 && start <= end && end <= span.length()) {
            span.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }
}
