/*
 * Converts an AbstractHelper annotation into an Android TtsSpan. Only the VerbatimTtsAnnotation
 * subtype is handled: its verbatim text goes into a TtsSpan.VerbatimBuilder, and any other subtype
 * throws UnmatchedCaseException.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.text.style.TtsSpan;

public final class TtsSpanUtilsKt {
    public static final TtsSpan toTtsSpan(AbstractHelper abstractHelper) {
        Intrinsics.checkNotNullParameter(abstractHelper, "<this>");
        if (abstractHelper instanceof VerbatimTtsAnnotation) {
            return toVerbatimTtsSpan((VerbatimTtsAnnotation) abstractHelper);
        }
        throw new UnmatchedCaseException();
    }

    public static final TtsSpan toVerbatimTtsSpan(VerbatimTtsAnnotation verbatimTtsAnnotation) {
        Intrinsics.checkNotNullParameter(verbatimTtsAnnotation, "<this>");
        TtsSpan build = new TtsSpan.VerbatimBuilder(verbatimTtsAnnotation.getVerbatim()).build();
        // Fails with a NullPointerException naming builder.build() if the built span were null.
        Intrinsics.checkNotNullExpressionValue(build, "builder.build()");
        return build;
    }
}
