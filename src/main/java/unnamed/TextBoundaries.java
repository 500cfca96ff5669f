/*
 * Finds word or punctuation boundaries around an offset, using one BoundaryIterator built over the
 * whole text; a result of -1 falls back to the given offset.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Locale;

public final class TextBoundaries {

    public final BoundaryIterator iterator;

    public TextBoundaries(Locale locale, CharSequence text) {
        Intrinsics.checkNotNullParameter(locale, "locale");
        Intrinsics.checkNotNullParameter(text, "text");
        iterator = new BoundaryIterator(text, 0, text.length(), locale);
    }

    public final int preceding(int offset) {
        BoundaryIterator iter = this.iterator;
        // Checks the boundary just before offset; if it is punctuation, the punctuation start is
        // used, otherwise the previous word's beginning.
        int result = iter.isOnPunctuation(iter.prevBoundary(offset)) ? iter.getPunctuationBeginning(offset) : iter.getPrevWordBeginning(offset);
        return result != -1 ? result : offset;
    }

    public final int following(int offset) {
        BoundaryIterator iter = this.iterator;
        // Mirrors preceding: checks the next boundary for punctuation to choose between
        // punctuation end and the next word end.
        int result = iter.isAfterPunctuation(iter.nextBoundary(offset)) ? iter.getPunctuationEnd(offset) : iter.getNextWordEnd(offset);
        return result != -1 ? result : offset;
    }
}
