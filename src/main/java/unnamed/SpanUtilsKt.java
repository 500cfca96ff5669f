/*
 * Maps text-layout settings to small int codes and adjusts spans and lines; each public method
 * only forwards to a private helper. The mapping helpers compare a value against its companion's
 * constants in a fixed order and return 0 for null or unmatched input. In most of them one real
 * case also yields 0, so a 0 result does not show which case applied. appendSpanInternal anchors
 * an IndentFixSpan at the last character, findInsertIndex scans line bottoms, and shouldShowGuide
 * combines spacing and alignment checks.
 */
package unnamed;

import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;

public final class SpanUtilsKt {
    public static final CharSequence addTrailingSpan(CharSequence text) {
        return appendSpanInternal(text);
    }

    public static final int findFirstIndexAbove(LineLayout layout, int value) {
        return findInsertIndex(layout, value);
    }

    public static final boolean shouldDrawDivider(TextSpec spec, boolean hasDatedPrecedingItem) {
        return shouldShowGuide(spec, hasDatedPrecedingItem);
    }

    public static final int getTimeCategory(AlignMode align) {
        return resolveDayKind(align);
    }

    public static final int getBitModeBucket(BreakStyle.Strategy strategy) {
        return resolveBitMode(strategy);
    }

    public static final int getFlagBucket(HyphenMode hyphens) {
        return resolveFlag(hyphens);
    }

    public static final int getLevelBucket(BreakStyle.Strictness strictness) {
        return resolveLevel(strictness);
    }

    public static final int getModeBucket(BreakStyle.WordBreak wordBreak) {
        return resolveMode(wordBreak);
    }

    /**
     * Empty text is returned untouched because it has no last character to anchor a span at. A
     * Spannable input gets the span itself, while other text is copied into a new SpannableString,
     * so callers must use the returned value.
     */
    private static final CharSequence appendSpanInternal(CharSequence text) {
        if (text.length() == 0) {
            return text;
        }
        Spannable spannable;
        if (text instanceof Spannable) {
            spannable = (Spannable) text;
        } else {
            spannable = new SpannableString(text);
        }
        IndentFixSpan noInlineSpan = new IndentFixSpan();
        // Start and end are both length - 1, so the span sits at the last character's position;
        // for "abc" that is 2 to 2.
        SpanHelper.setSpan(spannable, noInlineSpan, spannable.length() - 1, spannable.length() - 1);
        return spannable;
    }

    /**
     * Returns the first line whose bottom is strictly greater than value; a bottom equal to value
     * does not count. With bottoms 20, 40, 60 and value 40 the result is 2. If no line qualifies,
     * or there are no lines, the line count is returned, one past the last index.
     */
    private static final int findInsertIndex(LineLayout layout, int value) {
        int size = layout.getLineCount();
        for (int i = 0; i < size; i++) {
            if (layout.getLineBottom(i) > value) {
                return i;
            }
        }
        return layout.getLineCount();
    }

    /**
     * Returns true only when a dated item precedes, spacing is neither zero nor unspecified, and
     * an alignment is set that is neither start nor justify. For example, center alignment with
     * nonzero spacing gives true, while start alignment gives false.
     */
    private static final boolean shouldShowGuide(TextSpec spec, boolean hasDatedPrecedingItem) {
        boolean show = false;
        if (hasDatedPrecedingItem
                && !SizeUnit.same(spec.getSpacing(), SizeUnits.of(0))
                && !SizeUnit.same(spec.getSpacing(), SizeUnit.Companion.getUnspecified())
                && spec.getAlign() != null) {
            AlignMode align = spec.getAlign();
            AlignMode.Companion companion = AlignMode.Companion;
            int start = companion.getStart();
            if (align == null || !AlignMode.same(align.getValue(), start)) {
                AlignMode nextAlign = spec.getAlign();
                int justify = companion.getJustify();
                if (nextAlign == null || !AlignMode.same(nextAlign.getValue(), justify)) {
                    show = true;
                }
            }
        }
        return show;
    }

    /**
     * Left gives 3, right 4, center 2, start 0 and end 1; null or any other value also gives 0,
     * the same as start.
     */
    private static final int resolveDayKind(AlignMode align) {
        AlignMode.Companion companion = AlignMode.Companion;
        int left = companion.getLeft();
        if (align != null && AlignMode.same(align.getValue(), left)) {
            return 3;
        }
        int right = companion.getRight();
        if (align != null && AlignMode.same(align.getValue(), right)) {
            return 4;
        }
        int center = companion.getCenter();
        if (align != null && AlignMode.same(align.getValue(), center)) {
            return 2;
        }
        int start = companion.getStart();
        if (align != null && AlignMode.same(align.getValue(), start)) {
            return 0;
        }
        int end = companion.getEnd();
        return (align != null && AlignMode.same(align.getValue(), end)) ? 1 : 0;
    }

    /**
     * Simple gives 0, high quality 1 and balanced 2; null or unmatched input falls back to 0, the
     * same as simple.
     */
    private static final int resolveBitMode(BreakStyle.Strategy strategy) {
        BreakStyle.Strategy.Companion companion = BreakStyle.Strategy.Companion;
        int simple = companion.getSimple();
        if (strategy != null && BreakStyle.Strategy.same(strategy.getValue(), simple)) {
            return 0;
        }
        int highQuality = companion.getHighQuality();
        if (strategy != null && BreakStyle.Strategy.same(strategy.getValue(), highQuality)) {
            return 1;
        }
        int balanced = companion.getBalanced();
        return (strategy != null && BreakStyle.Strategy.same(strategy.getValue(), balanced)) ? 2 : 0;
    }

    /**
     * Auto is the only value with a nonzero result: 1 on API level 32 or lower and 3 above. None,
     * null and every other value give 0.
     */
    private static final int resolveFlag(HyphenMode hyphens) {
        HyphenMode.Companion companion = HyphenMode.Companion;
        int auto = companion.getAuto();
        if (hyphens != null && HyphenMode.same(hyphens.getValue(), auto)) {
            // Devices on API 32 and lower use a different code for the same mode.
            if (Build.VERSION.SDK_INT <= 32) {
                return 1;
            }
            return 3;
        }
        int none = companion.getNone();
        if (hyphens != null) {
            HyphenMode.same(hyphens.getValue(), none);
        }
        return 0;
    }

    /**
     * Default gives 0, loose 1, normal 2 and strict 3; null or unmatched input gives 0, like
     * default.
     */
    private static final int resolveLevel(BreakStyle.Strictness strictness) {
        BreakStyle.Strictness.Companion companion = BreakStyle.Strictness.Companion;
        int defaultLevel = companion.getDefault();
        if (strictness != null && BreakStyle.Strictness.same(strictness.getValue(), defaultLevel)) {
            return 0;
        }
        int loose = companion.getLoose();
        if (strictness != null && BreakStyle.Strictness.same(strictness.getValue(), loose)) {
            return 1;
        }
        int normal = companion.getNormal();
        if (strictness != null && BreakStyle.Strictness.same(strictness.getValue(), normal)) {
            return 2;
        }
        int strict = companion.getStrict();
        return (strictness != null && BreakStyle.Strictness.same(strictness.getValue(), strict)) ? 3 : 0;
    }

    /**
     * Default gives 0 and phrase gives 1; everything else, null included, gives 0.
     */
    private static final int resolveMode(BreakStyle.WordBreak wordBreak) {
        BreakStyle.WordBreak.Companion companion = BreakStyle.WordBreak.Companion;
        int defaultMode = companion.getDefault();
        if (wordBreak != null && BreakStyle.WordBreak.same(wordBreak.getValue(), defaultMode)) {
            return 0;
        }
        int phrase = companion.getPhrase();
        return (wordBreak != null && BreakStyle.WordBreak.same(wordBreak.getValue(), phrase)) ? 1 : 0;
    }
}
