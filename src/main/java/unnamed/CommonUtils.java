/*
 * Gathers stateless static helpers that screens call in place of short inline steps. They set text
 * and colors on Android views, compute small float and int formulas, run a Compose step and then
 * open a replaceable group, and join strings with StringBuilder. Several of them change the
 * arguments they are given, such as a caller's StringBuilder, map, LiveData or Composer. Encoded
 * strings pass through StringDecoder.decode before use.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.CompositionLocalsKt;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Color;

import android.util.Pair;
import androidx.lifecycle.MutableLiveData;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import io.agora.base.internal.Logging;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import recoed.whittaker.derived.adjugate.BlankAlertViewActivity;

public final class CommonUtils {

    public static void setTextColorFromString(String encodedColor, TextView textView) {

        // encodedColor is decoded before parsing. Color.parseColor throws IllegalArgumentException for text
        // it cannot parse.
        textView.setTextColor(Color.parseColor(StringDecoder.decode(encodedColor)));
    }

    /**
     * Solves a*b + factor*x = result for x. For a=2, b=3, result=10 and factor=2 it returns
     * (10-6)/2 = 2. A factor of 0 gives Infinity or NaN under float rules instead of throwing.
     */
    public static float solveLinear(float a, float b, float result, float factor) {

        return (result - a * b) / factor;
    }

    /**
     * Maps a position linearly from an origin at startX. For position 5, startX 2, scale 3 and
     * base 1 the result is 3*3+1 = 10.
     */
    public static float lerpScaled(float position, float startX, float scale, float base) {

        return (position - startX) * scale + base;
    }

    /**
     * Multiplies before the integer division. With scale 3, value 5, divisor 2 and offset 1, 15/2
     * = 7, plus 1 gives 8. A divisor of 0 throws ArithmeticException.
     */
    public static int scaleOffset(int scale, int value, int divisor, int offset) {

        return value * scale / divisor + offset;
    }

    public static void invokeAndSkip(int i, final Function3 function, SkippableUpdater updater, Composer composer, int key) {

        function.invoke(updater, composer, i);
        // key reaches startReplaceableGroup only after function.invoke returns.
        composer.startReplaceableGroup(key);
    }

    /**
     * Posts code and fmt as one Pair, leaving fmt as it is. LiveData requires setValue to run on
     * the main thread.
     */
    public static void sendFormatted(int code, String fmt, MutableLiveData<Pair<Integer, String>> liveData) {

        liveData.setValue(new Pair<>(code, fmt));
    }

    /**
     * Appends to the caller's builder, so its contents stay changed after the call. A null
     * exception message is appended as the text null.
     */
    public static void logError(Exception exc, StringBuilder msgBuilder, String tag) {

        msgBuilder.append(exc.getMessage());
        Logging.e(tag, msgBuilder.toString());
    }

    /**
     * Remembers a Box measure policy anchored at the top-start corner, with z as its second
     * argument. It then opens the group keyed by key and leaves it open for the caller to end.
     */
    public static MeasurePolicy createSession(Alignment.Companion companion, boolean z, Composer composer, int i, int key) {

        MeasurePolicy result = BoxKt.rememberBoxMeasurePolicy(companion.getTopStart(), z, composer, i);
        composer.startReplaceableGroup(key);
        return result;
    }

    /**
     * Sets the text from the string resource, then looks up id under view. findViewById returns
     * null when no descendant has that id.
     */
    public static View bindTextAndFind(int textRes, TextView textView, View view, int id) {

        textView.setText(Profile24XYPHProfileServiceRouter.getString(textRes));
        return view.findViewById(id);
    }

    public static View bindTextAndFindInActivity(int textRes, TextView textView, BlankAlertViewActivity blankAlertViewActivity, int id) {

        textView.setText(Profile24XYPHProfileServiceRouter.getString(textRes));
        return blankAlertViewActivity.findViewById(id);
    }

    /**
     * Opens the group before reading LocalDensity, so the read is recorded inside it. The group is
     * left open, and Compose needs the caller to end it.
     */
    public static Object resolveValue(Composer composer, int key) {

        composer.startReplaceableGroup(key);
        Object value = composer.consume(CompositionLocalsKt.getLocalDensity());

        return value;
    }

    public static String putAndTranslate(int value, HashMap map, String key, String encoded) {

        // Boxes value into map under key, then returns encoded decoded. The two steps are independent.
        map.put(key, Integer.valueOf(value));
        return StringDecoder.decode(encoded);
    }

    /**
     * throw null raises NullPointerException, so no call to this method returns normally.
     */
    public static void fail() {

        throw null;
    }

    /**
     * trim drops leading and trailing characters at or below space, so all-blank input yields an
     * empty string.
     */
    public static String readTrimmedText(EditText editText) {

        String trimmed = editText.getText().toString().trim();
        return trimmed;
    }

    /**
     * new StringBuilder(a) throws NullPointerException when a is null. A null b is appended as the
     * text null.
     */
    public static String concatPair(String a, String b) {

        return new StringBuilder(a).append(b).toString();
    }

    public static String concatTriple(String a, String b, String c) {

        return a + b + c;
    }

    /**
     * Mutates sb and returns its whole contents. If sb holds w=, then value 1.5 with 'f' gives
     * w=1.5f. The int and boolean variants below work the same way.
     */
    public static String appendFloatChar(StringBuilder sb, float value, char c) {

        sb.append(value);
        sb.append(c);

        return sb.toString();
    }

    public static String appendIntChar(StringBuilder sb, int value, char c) {

        sb.append(value);
        sb.append(c);
        return sb.toString();
    }

    public static String appendBoolChar(StringBuilder sb, boolean value, char c) {

        sb.append(value);
        sb.append(c);
        return sb.toString();
    }

    public static StringBuilder newBuilder(String text) {

        return new StringBuilder().append(text);
    }

    /**
     * Returns the builder itself so the caller can keep appending. A null first throws
     * NullPointerException.
     */
    public static StringBuilder joinBuilder(String first, String second, String third) {

        return new StringBuilder(first).append(second).append(third);
    }
}
