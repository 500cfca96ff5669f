/*
 * Splits a Layout's text into newline-ended paragraphs once, then returns caret x-positions. In
 * most cases that position is simply the Layout's own primary or secondary horizontal. The
 * exception is an upstream offset on a line boundary inside the text. For that case it builds a
 * java.text.Bidi per paragraph on demand and caches it, with a flag array so a cached null is not
 * recomputed. It then derives a line Bidi over the line without its trailing breaking spaces, puts
 * the runs in visual order, and picks a line edge or a neighbouring run's start or end. The
 * paragraph list and cache come from the text at construction and are never rebuilt.
 */
package unnamed;

import android.text.Layout;
import android.text.TextUtils;

import java.text.Bidi;
import java.util.ArrayList;

public final class BidiLineHelper {
    /**
     * Scratch array reused between getParagraphBidi calls; null until first use, or after its
     * array was handed to a kept Bidi.
     */
    public char[] charBuffer;
    /**
     * Per paragraph, true once getParagraphBidi has stored a result, so a stored null means no
     * reordering is needed rather than not yet computed.
     */
    public final boolean[] bidiComputed;
    /**
     * Per-paragraph Bidi, or null when the paragraph needs no bidi handling or has a single run;
     * same size as paragraphEnds.
     */
    public final ArrayList bidiCache;
    // Exclusive end offset of each paragraph of the layout text
    public final ArrayList paragraphEnds;
    public final Layout layout;

    public BidiLineHelper(Layout layout) {
        NullCheckUtil.checkParameter(layout, "layout");
        this.layout = layout;
        ArrayList ends = new ArrayList();
        int searchFrom = 0;
        int end;
        // Each pass ends a paragraph just after the next '\n', or at the text end when none is
        // left. Example: "ab\ncd" gives [3, 5], "ab\n" gives [3] with no empty trailing paragraph,
        // and empty text gives [0], so the list is never empty.
        do {
            CharSequence text = this.layout.getText();
            NullCheckUtil.checkExpression(text, "layout.text");
            end = StringSearchUtil.indexOf$default(text, '\n', searchFrom, false, 4, null);
            if(end < 0) {
                end = this.layout.getText().length();
            }
            else {
                // The newline belongs to the paragraph it ends.
                ++end;
            }
            ends.add(end);
            searchFrom = end;
        }
        while(end < this.layout.getText().length());
        this.paragraphEnds = ends;
        int count = this.paragraphEnds.size();
        // Pre-filled with nulls so set(paragraph, ...) in getParagraphBidi works for any paragraph
        // index.
        ArrayList cache = new ArrayList(count);
        for(int index = 0; index < count; ++index) {
            cache.add(null);
        }
        this.bidiCache = cache;
        this.bidiComputed = new boolean[this.paragraphEnds.size()];
        this.paragraphEnds.size();
    }

    private final float horizontalPosition(int offset, boolean primary) {
        Layout layout = this.layout;
        return primary ? layout.getPrimaryHorizontal(offset) : layout.getSecondaryHorizontal(offset);
    }

    public final Bidi getParagraphBidi(int paragraph) {
        char[] chars;
        boolean computed = this.bidiComputed[paragraph];
        ArrayList cache = this.bidiCache;
        if(computed) {
            return (Bidi)cache.get(paragraph);
        }
        ArrayList ends = this.paragraphEnds;
        // A paragraph spans from the previous paragraph's end to its own end, newline included.
        int start = paragraph == 0 ? 0 : ((Number)ends.get(paragraph - 1)).intValue();
        int end = ((Number)ends.get(paragraph)).intValue();
        int length = end - start;
        char[] buffer = this.charBuffer;
        // The scratch array is reused only if it can hold the whole paragraph; otherwise a fresh
        // one is allocated.
        if(buffer == null || buffer.length < length) {
            chars = new char[length];
        }
        else {
            chars = buffer;
        }
        TextUtils.getChars(this.layout.getText(), start, end, chars, 0);
        Bidi bidi = null;
        // Text needing no reordering stays null. Flag 1 or 0 selects java.text.Bidi's
        // right-to-left or left-to-right base, following the Layout's paragraph direction.
        if(Bidi.requiresBidi(chars, 0, length)) {
            boolean rtl = this.isParagraphRtl(paragraph);
            bidi = new Bidi(chars, 0, null, 0, length, (rtl ? 1 : 0));
            // One run means one direction throughout, which callers treat the same as having no
            // Bidi.
            if(bidi.getRunCount() == 1) {
                bidi = null;
            }
        }
        cache.set(paragraph, bidi);
        this.bidiComputed[paragraph] = true;
        // The array handed to a kept Bidi is not used again as the buffer
        if(bidi != null) {
            // If the kept Bidi got the old scratch array, the scratch slot is cleared; if it got a
            // new array, the old scratch array stays. With no Bidi kept, the array just used,
            // possibly a larger new one, becomes the scratch array.
            chars = chars == this.charBuffer ? null : this.charBuffer;
        }
        this.charBuffer = chars;
        return bidi;
    }

    /**
     * Only applies bidi logic when upstream is set, offset is its line's start or end, and offset
     * is neither 0 nor the text length. At a line start it finds the visual run beginning at
     * offset; at a line end, the run ending there. It then returns a line edge or the start or end
     * of the visually adjacent run. All other cases use the Layout's primary or secondary
     * horizontal.
     */
    public final float getCaretHorizontal(int offset, boolean primary, boolean upstream) {
        if(upstream) {
            Layout layout = this.layout;
            int line = LayoutLineFinder.findLine(layout, offset, upstream);
            int lineStart = layout.getLineStart(line);
            int lineEnd = layout.getLineEnd(line);
            if(offset == lineStart || offset == lineEnd) {
                if(offset != 0 && offset != layout.getText().length()) {
                    int paragraph = this.findLineIndex(offset, upstream);
                    boolean rtl = this.isParagraphRtl(paragraph);
                    // Trailing breaking spaces are left out of the line Bidi, so runs stop at the
                    // last non-space character.
                    int trimmedEnd = this.skipSpacesBefore(lineEnd, lineStart);
                    int paragraphStart = this.getParagraphStart(paragraph);
                    // createLineBidi takes offsets relative to the paragraph start, matching the
                    // chars the paragraph Bidi was built from.
                    int relativeStart = lineStart - paragraphStart;
                    int relativeEnd = trimmedEnd - paragraphStart;
                    Bidi paragraphBidi = this.getParagraphBidi(paragraph);
                    Bidi lineBidi = paragraphBidi == null ? null : paragraphBidi.createLineBidi(relativeStart, relativeEnd);
                    if(lineBidi != null && lineBidi.getRunCount() != 1) {
                        int runCount = lineBidi.getRunCount();
                        BidiRun[] runs = new BidiRun[runCount];
                        for(int index = 0; index < runCount; ++index) {
                            // Run bounds from the line Bidi are relative to the line start, so
                            // adding lineStart makes them absolute text offsets; odd levels are
                            // right-to-left.
                            runs[index] = new BidiRun(lineBidi.getRunStart(index) + lineStart, lineBidi.getRunLimit(index) + lineStart, lineBidi.getRunLevel(index) % 2 == 1);
                        }
                        int levelCount = lineBidi.getRunCount();
                        byte[] levels = new byte[levelCount];
                        for(int index = 0; index < levelCount; ++index) {
                            levels[index] = (byte)lineBidi.getRunLevel(index);
                        }
                        // Reorders the runs array in place into left-to-right display order, so
                        // adjacent indices are visually adjacent runs.
                        Bidi.reorderVisually(levels, 0, runs, 0, runCount);
                        int runIndex = -1;
                        if(offset == lineStart) {
                            for(int index = 0; index < runCount; ++index) {
                                if(runs[index].getStart() == offset) {
                                    runIndex = index;
                                    break;
                                }
                            }
                            BidiRun run = runs[runIndex];
                            // At a line start the flag flips for the primary caret, or when the
                            // run has the paragraph's direction; the result picks which visual
                            // neighbour to use.
                            if(primary || rtl == run.isRtl()) {
                                rtl = !rtl;
                            }
                            // The first visual run going right-to-left, or the last going
                            // left-to-right, has no neighbour on that side, so the caret goes to
                            // the matching line edge.
                            if(runIndex == 0 && rtl) {
                                return layout.getLineLeft(line);
                            }
                            if(runIndex == ArrayHelper.lastIndex(runs) && !rtl) {
                                return layout.getLineRight(line);
                            }
                            return rtl ? layout.getPrimaryHorizontal(runs[runIndex - 1].getStart()) : layout.getPrimaryHorizontal(runs[runIndex + 1].getStart());
                        }
                        // A line end after trailing spaces is moved back over them so it can equal
                        // a run end, since the runs stop before those spaces.
                        if(offset > trimmedEnd) {
                            offset = this.skipSpacesBefore(offset, lineStart);
                        }
                        for(int index = 0; index < runCount; ++index) {
                            if(runs[index].getEnd() == offset) {
                                runIndex = index;
                                break;
                            }
                        }
                        BidiRun run = runs[runIndex];
                        // At a line end the flag flips only for the secondary caret when the run's
                        // direction differs from the paragraph's.
                        if(!primary && rtl != run.isRtl()) {
                            rtl = !rtl;
                        }
                        if(runIndex == 0 && rtl) {
                            return layout.getLineLeft(line);
                        }
                        if(runIndex == ArrayHelper.lastIndex(runs) && !rtl) {
                            return layout.getLineRight(line);
                        }
                        return rtl ? layout.getPrimaryHorizontal(runs[runIndex - 1].getEnd()) : layout.getPrimaryHorizontal(runs[runIndex + 1].getEnd());
                    }
                    // With one run or no Bidi, only the direction of the line's first character
                    // counts. Example: a left-to-right paragraph and line with primary set gives
                    // false == false, so rtl becomes true; at lineStart that returns getLineLeft,
                    // and at lineEnd getLineRight.
                    boolean lineRtl = layout.isRtlCharAt(lineStart);
                    if(primary || rtl == lineRtl) {
                        rtl = !rtl;
                    }
                    if(offset == lineStart ? rtl : !rtl) {
                        return layout.getLineLeft(line);
                    }
                    return layout.getLineRight(line);
                }
                return this.horizontalPosition(offset, primary);
            }
            return this.horizontalPosition(offset, primary);
        }
        return this.horizontalPosition(offset, primary);
    }

    public final int getParagraphStart(int paragraph) {
        return paragraph == 0 ? 0 : ((Number)this.paragraphEnds.get(paragraph - 1)).intValue();
    }

    /**
     * Returns the paragraph index holding offset, by binary search over paragraphEnds. An exact
     * hit is a paragraph end, which is the next paragraph's start, hence index + 1; a miss decodes
     * the insertion point. Upstream keeps a boundary offset in the earlier paragraph. Example with
     * ends [3, 5]: offset 3 gives 1, or 0 when upstream; offset 4 gives 1.
     */
    public final int findLineIndex(int offset, boolean upstream) {
        ArrayList ends = this.paragraphEnds;
        int index = ListSearchUtil.binarySearch$default(ends, offset, 0, 0, 6, null);
        if(index < 0) {
            index = -(index + 1);
        }
        else {
            ++index;
        }
        if(upstream && index > 0 && offset == ((Number)ends.get(index - 1)).intValue()) {
            return index - 1;
        }
        return index;
    }

    /**
     * Uses the Layout's direction for the line holding the paragraph's first offset; -1 is
     * Layout.DIR_RIGHT_TO_LEFT.
     */
    public final boolean isParagraphRtl(int paragraph) {
        int start = this.getParagraphStart(paragraph);
        Layout layout = this.layout;
        return layout.getParagraphDirection(layout.getLineForOffset(start)) == -1;
    }

    /**
     * True for space, newline, U+1680, U+2000 to U+200A except the no-break figure space U+2007,
     * U+205F and U+3000.
     */
    public final boolean isBreakingSpace(char c) {
        return c == ' ' || c == '\n' || c == 0x1680 || 0x2000 <= c && c < 0x200B && c != 0x2007 || c == 0x205F || c == 0x3000;
    }

    /**
     * Steps back over breaking spaces but never before lineStart; returns offset unchanged when
     * the preceding character is not one.
     */
    private final int skipSpacesBefore(int offset, int lineStart) {
        while(offset > lineStart && this.isBreakingSpace(this.layout.getText().charAt(offset - 1))) {
            --offset;
        }
        return offset;
    }

    /**
     * Value holder for one direction run in absolute text offsets with an exclusive end; equals
     * and hashCode cover all three fields.
     */
    public static final class BidiRun {
        public final int start;
        public final int end;
        public final boolean isRtl;

        public BidiRun(int start, int end, boolean isRtl) {
            this.start = start;
            this.end = end;
            this.isRtl = isRtl;
        }

        @Override
        public boolean equals(Object other) {
            if(this == other) {
                return true;
            }
            if(!(other instanceof BidiRun)) {
                return false;
            }
            if(this.start != ((BidiRun)other).start) {
                return false;
            }
            if(this.end != ((BidiRun)other).end) {
                return false;
            }
            return this.isRtl == ((BidiRun)other).isRtl;
        }

        public final int getEnd() {
            return this.end;
        }

        public final int getStart() {
            return this.start;
        }

        @Override
        public int hashCode() {
            return (this.start * 0x1F + this.end) * 0x1F + (this.isRtl ? 1 : 0);
        }

        public final boolean isRtl() {
            return this.isRtl;
        }

        @Override
        public String toString() {
            return CommonUtils.appendBoolChar(new StringBuilder("BidiRun(start=").append(this.start).append(", end=").append(this.end).append(", isRtl="), this.isRtl, ')');
        }
    }

}
