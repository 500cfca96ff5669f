/*
 * Helpers for text measurement: comparing two x23 segments by the difference between their d() and
 * c() values, finding the widest of up to ten candidate segments between line-break opportunities,
 * and deciding whether letter spacing needs separate handling. measureWidestLine and
 * compareSpanWidth both size segments with the same d() minus c() difference.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.text.Layout;
import android.text.Spanned;
import android.text.TextPaint;

import java.text.BreakIterator;
import java.util.PriorityQueue;

/** Utility class for working with span widths. */
public final class SpanWidthUtils {

	/** Compares two segments by their length. */
	public static int compareSpanWidth(x23 span1, x23 span2) {
		return spanWidthDifference(span1, span2);
	}
	/** Returns true if the width is non-zero and the text uses letter spacing. */
	public static final boolean needsCustomSpacing(
			float baseSpacing,
			CharSequence text,
			TextPaint paint) {
		return checkCustomSpacing(baseSpacing, text, paint);
	}
	/** Returns the largest desired width among the longest segments between line breaks. */
	public static final float measureWidestLine(CharSequence text, TextPaint paint) {
		Intrinsics.checkNotNullParameter(text, "text");
		Intrinsics.checkNotNullParameter(paint, "paint");
		// A line-break iterator in the paint's locale, so break opportunities follow that locale's
		// rules.
		BreakIterator wordsIterator = BreakIterator.getLineInstance(paint.getTextLocale());
		wordsIterator.setText(new CharSequenceWrapper(text, 0, text.length()));
		// keeps the ten longest segments found so far
		PriorityQueue<x23> queue = new PriorityQueue<>(10, new SpanComparator(1));
		int start = 0;
		// Each segment runs from the previous break to the next one; for empty text the first
		// next() returns DONE, the loop is skipped and the result is 0f.
		int end = wordsIterator.next();
		while (end != BreakIterator.DONE) {
			// The first ten segments go in unconditionally; after that the queue head is replaced
			// only when the new segment is strictly longer, so ties keep the earlier one.
			if (queue.size() < 10) {
				queue.add(new x23<>(start, end));
			} else {
				x23 span = queue.peek();
				if (span != null) {
					int width = ((Number) span.d()).intValue() - ((Number) span.c()).intValue();
					if (width < end - start) {
						queue.poll();
						queue.add(new x23<>(start, end));
					}
				}
			}
			start = end;
			end = wordsIterator.next();
		}
		float maxWidth = 0f;
		for (x23 span : queue) {
			maxWidth =
					Math.max(
							maxWidth,
							Layout.getDesiredWidth(
									text, ((Number) span.a()).intValue(), ((Number) span.b()).intValue(), paint));
		}
		return maxWidth;
	}
	/**
	 * Example: extents 7 - 2 = 5 and 4 - 1 = 3 give 2, a positive result meaning the first is
	 * longer.
	 */
	private static final int spanWidthDifference(x23 span1, x23 span2) {
		return (((Number) span1.d()).intValue() - ((Number) span1.c()).intValue())
				- (((Number) span2.d()).intValue() - ((Number) span2.c()).intValue());
	}
	private static final boolean checkCustomSpacing(
			float baseSpacing,
			CharSequence text,
			TextPaint paint) {
		// A zero base spacing returns false before any span or paint check, even when spacing
		// spans are present.
		if (baseSpacing == 0f) {
			return false;
		}
		if (text instanceof Spanned) {
			Spanned spanned = (Spanned) text;
			if (SpannedHelper.hasSpan(spanned, LetterSpacingSpan.class)
					|| SpannedHelper.hasSpan(spanned, CharacterSpan.class)) {
				return true;
			}
		}
		// Reached for plain text or a Spanned without either span type; only the paint's own
		// letter spacing decides.
		return paint.getLetterSpacing() != 0f;
	}

}
