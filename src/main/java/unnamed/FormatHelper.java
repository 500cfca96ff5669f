/*
 * Groups small static helpers that callers use in place of inline expressions: string building
 * through StringBuilder, int hash arithmetic, String.format over a copied prefix of an argument
 * array, HashMap puts of the current profile's user id or token, and event sends. Several helpers
 * pass one of their arguments through StringDecoder.decode before use, so callers pass encoded
 * text in those positions. Null checks go through Intrinsics with a caller-given message. The
 * class is also a ResultListener that hands each result to LoginButton.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.ViewGroup;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModel;
import androidx.fragment.app.Fragment;

import com.facebook.CallbackManager;
import com.facebook.login.widget.LoginButton;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.ServiceConfigurationError;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

public final class FormatHelper implements ResultListener {
    /**
     * Checks viewModel for null, opens a group under key, and returns whether tracing is active:
     * never, as Compose 1.0 traces nothing.
     */
    public static boolean confirmAndCheck(ViewModel viewModel, String tag, Composer composer, int key) {
        Intrinsics.checkNotNull(viewModel, tag);
        composer.startReplaceableGroup(key);
        return false;
    }

    /**
     * Integer.hashCode(base) is base itself, so this is a plain int sum that wraps on overflow;
     * e.g. 10, 1, 2, 3 gives 16.
     */
    public static int sumFields(int base, int f1, int f2, int f3) {
        return Integer.hashCode(base) + f1 + f2 + f3;
    }

    /**
     * Returns the builder's whole contents, not just the two new parts, and the appended text
     * stays in the caller's builder.
     */
    public static String appendText(StringBuilder builder, String normal, String encoded) {
        builder.append(normal);
        builder.append(StringDecoder.decode(encoded));
        return builder.toString();
    }

    /**
     * The raw map accepts the int user id as a value; the returned decoded string has no link to
     * what was stored.
     */
    public static String putUserId(HashMap params, String key, String normal) {
        params.put(key, Profile24XYPHProfileServiceRouter.get().getUserId());
        return StringDecoder.decode(normal);
    }

    /**
     * Adds base to the float's raw bit pattern and then multiplies, both with int wraparound; e.g.
     * 1.0f has bits 1065353216, so base 0 and multiplier 1 return that number.
     */
    public static int hashFloat(float value, int base, int multiplier) {
        return (Float.floatToIntBits(value) + base) * multiplier;
    }

    public static int hashInts(int base, int add, int i1, int i2) {
        return Integer.hashCode(base) + add + i1 + i2;
    }

    /**
     * A null text throws NullPointerException; e.g. "a" hashes to 97, so base 3 and multiplier 2
     * give 200.
     */
    public static int hashString(String text, int base, int multiplier) {
        return (text.hashCode() + base) * multiplier;
    }

    /**
     * Long.hashCode folds the value's high and low halves with XOR; the sum and product are
     * computed in int, and only the result widens to long.
     */
    public static long hashLong(long value, int base, int multiplier) {
        return (Long.hashCode(value) + base) * multiplier;
    }

    /**
     * Only container is null-checked, with name as the message; the holder itself is built from
     * parent and layoutRes.
     */
    public static ItemViewHolder2 createHolder(ViewGroup container, String name, ViewGroup parent, int layoutRes) {
        Intrinsics.checkNotNull(container, name);
        return new ItemViewHolder2(parent, layoutRes);
    }

    public static String concatWithInt(String text, int value) {
        return new StringBuilder(text).append(value).toString();
    }

    /**
     * e.g. "size ", 3, "x", 4 gives "size 3x4".
     */
    public static String joinValues(String text, int first, String sep, int second) {
        return new StringBuilder(text).append(first).append(sep).append(second).toString();
    }

    public static String concatLong(String text, long value) {
        return new StringBuilder(text).append(value).toString();
    }

    /**
     * The fragment is appended through its toString.
     */
    public static String concatFragment(String text, Fragment fragment, String suffix) {
        return new StringBuilder(text).append(fragment).append(suffix).toString();
    }

    public static String concatThree(String text, String another, String tail) {
        return new StringBuilder(text).append(another).append(tail).toString();
    }

    public static String appendTranslated(String text, StringBuilder builder) {
        builder.append(StringDecoder.decode(text));
        return builder.toString();
    }

    /**
     * Stores the decoded text under key and returns a separately decoded result string.
     */
    public static String putAndGet(String text, HashMap map, String key, String result) {
        map.put(key, StringDecoder.decode(text));
        return StringDecoder.decode(result);
    }

    public static String appendIntAndString(StringBuilder builder, int number, String text) {
        builder.append(number);
        builder.append(text);
        return builder.toString();
    }

    public static String appendLongAndString(StringBuilder builder, long number, String text) {
        builder.append(number);
        builder.append(text);
        return builder.toString();
    }

    public static String appendTwo(StringBuilder builder, String one, String two) {
        builder.append(one);
        builder.append(two);
        return builder.toString();
    }

    /**
     * Same shape as putUserId, but stores the profile's token.
     */
    public static String putTokenAndGet(HashMap params, String key, String normal) {
        params.put(key, Profile24XYPHProfileServiceRouter.get().getToken());
        return StringDecoder.decode(normal);
    }

    /**
     * Only the first count arguments reach the format: a count above the array length pads with
     * nulls that print as "null", and a negative count throws. e.g. "%s %s" with args [a] and
     * count 2 gives "a null".
     */
    public static String formatArgs(Object[] args, int count, String format, String name) {
        String result = String.format(format, Arrays.copyOf(args, count));
        Intrinsics.checkNotNull(result, name);
        return result;
    }

    /**
     * Same as formatArgs, but the locale decides formatting details such as the decimal separator.
     */
    public static String formatLocalized(Object[] args, int count, Locale locale, String format, String name) {
        String result = String.format(locale, format, Arrays.copyOf(args, count));
        Intrinsics.checkNotNull(result, name);
        return result;
    }

    public static StringBuilder buildString(String start, int value, String end) {
        return new StringBuilder(start).append(value).append(end);
    }

    public static StringBuilder buildPair(String key, String value) {
        return new StringBuilder().append(key).append(value);
    }

    /**
     * Returns an iterator over one new MainComponentCreator; any failure while building it is
     * rethrown as ServiceConfigurationError, the error type ServiceLoader iteration uses.
     */
    public static Iterator createServiceIterator() {
        try {
            MainComponentCreator instance = new MainComponentCreator();
            List unsortedlist = Arrays.asList((new ComponentCreator[]{instance}));
            return unsortedlist.iterator();
        } catch (Throwable th) {
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
    }

    /**
     * Checks run in argument order, so if one check throws, the later values are not checked.
     */
    public static void checkAll(int count1, int count2, int count3, int count4,int count5) {
        IdProvider.check(count1);
        IdProvider.check(count2);
        IdProvider.check(count3);
        IdProvider.check(count4);
        IdProvider.check(count5);
    }

    public static void registerHandler(ChatMessageItem chatMessage, int paceLevel) {
        DownloadDatabase dbInstance = DownloadDatabase.getInstance(Profile24XYPHProfileServiceRouter.get());
        dbInstance.addDownloadedSize(chatMessage, paceLevel);
    }

    /**
     * Only the key is decoded; the value is added as given, and the event is built and sent at
     * once.
     */
    public static void sendEvent(String key, TrackedEvent.Builder builder, String value) {
        String decodedKey = StringDecoder.decode(key);
        builder.addParam(decodedKey, value).build().send();
    }

    public static void sendEvent(String key, EventTracker.EvntBuilder builder, String value) {
        builder.addParam(StringDecoder.decode(key), value).build().send();
    }

    /**
     * Unlike appendTwo, only right is decoded and nothing is returned.
     */
    public static void appendPair(StringBuilder builder, String left, String right) {
        builder.append(left);
        builder.append(StringDecoder.decode(right));
    }

    @Override
    public  void onResult(Object result) {
        // The cast is unconditional, so a result of any other type throws ClassCastException.
        LoginButton.onActivityResult((CallbackManager.ActivityResultParameters) result);
    }
}
