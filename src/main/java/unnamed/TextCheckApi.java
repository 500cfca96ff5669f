package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Checks text that the user is about to publish. The callback gets the text and a flag that is
 * true when the text is rejected. The checking service is named by no request in the code, so
 * nothing is rejected: the text is handed on unchanged with false.
 */
public final class TextCheckApi {
    private TextCheckApi() {
    }

    /** First step: asks whether the text may be published at all. */
    public static void checkText(String text, Function2<? super String, ? super Boolean, ?> callback) {
        callback.invoke(text, false);
    }

    /** Second step: gives the text to publish and whether it was flagged. */
    public static void processText(String text, Function2<? super String, ? super Boolean, ?> callback) {
        callback.invoke(text, false);
    }
}
