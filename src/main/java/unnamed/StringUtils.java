package unnamed;

import android.animation.Animator;
import android.content.Context;
import android.view.View;
import android.view.animation.LinearInterpolator;

import recoed.whittaker.derived.MainApplication;
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * String building, parsing, event and image-option helpers shared across the app.
 */
public final class StringUtils {

    private StringUtils() {
    }

    // ---- hidden strings (given back unchanged, see StringDecoder) ----

    public static String decode(String s) {
        return StringDecoder.decode(s);
    }

    // ---- building text ----

    public static String format(String format, Object... args) {
        return StringFormatter.format(format, args);
    }

    public static String concat(Object a, Object b) {
        return String.valueOf(a) + b;
    }

    public static String combine(Object a, Object b) {
        return concat(a, b);
    }

    public static String append(Object a, String b) {
        return concat(a, b);
    }

    public static String formatAmount(Object value, String suffix) {
        return concat(value, suffix);
    }

    public static String formatInt(Object value, String suffix) {
        return concat(value, suffix);
    }

    public static String toIdString(Object value, String suffix) {
        return concat(value, suffix);
    }

    public static String formatCount(Object value, String suffix) {
        return concat(value, suffix);
    }

    /** The count, or "max+" once it is above max. */
    public static String formatCount(long count, long max) {
        return StringFormatter.capCount(count, max);
    }

    public static String formatCount(Object value) {
        return StringFormatter.formatHot(value);
    }

    public static String formatText(Object value) {
        return StringFormatter.toSafeString(value);
    }

    public static String formatTitle(Object value) {
        return StringFormatter.toSafeString(value);
    }

    public static String formatTime(long time) {
        return StringFormatter.formatTime(time);
    }

    public static String toUrl(Object value) {
        return StringFormatter.toSafeString(value);
    }

    /** Appends the value and the closing character, and gives the whole text. */
    public static String appendWithSuffix(StringBuilder sb, Object value, char close) {
        sb.append(value);
        sb.append(close);
        return sb.toString();
    }

    public static String appendAll(StringBuilder sb, Object value, char close) {
        return appendWithSuffix(sb, value, close);
    }

    public static String appendAndBuild(StringBuilder sb, Object value, char close) {
        return appendWithSuffix(sb, value, close);
    }

    public static String appendAndClose(StringBuilder sb, Object value, char close) {
        return appendWithSuffix(sb, value, close);
    }

    public static String appendTail(StringBuilder sb, Object value, char close) {
        return appendWithSuffix(sb, value, close);
    }

    public static String finishWith(StringBuilder sb, Object value, char close) {
        return appendWithSuffix(sb, value, close);
    }

    /** Appends first, the decoded middle and last. */
    public static void appendSegments(StringBuilder sb, String first, String encoded, String second, String encodedTail) {
        sb.append(first).append(decode(encoded)).append(second).append(decode(encodedTail));
    }

    public static String finishString(StringBuilder sb, String first, String encoded, String last) {
        return sb.append(first).append(decode(encoded)).append(last).toString();
    }

    /** Appends the decoded head, first, the decoded middle and second. */
    public static void appendPair(String encodedHead, StringBuilder sb, String first, String encodedMiddle, String second) {
        sb.append(decode(encodedHead)).append(first).append(decode(encodedMiddle)).append(second);
    }

    public static void appendDecodedSegments(String encodedHead, StringBuilder sb, String first, String encodedMiddle, String second) {
        appendPair(encodedHead, sb, first, encodedMiddle, second);
    }

    // ---- request parameters ----

    /** Puts the signed-in user's token under the key. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void putToken(HashMap params, String key) {
        params.put(key, MainApplication.getInstance().getToken());
    }

    public static void putKey(HashMap params, String key) {
        putToken(params, key);
    }

    public static void putParam(HashMap params, String key) {
        putToken(params, key);
    }

    public static void putEntry(HashMap params, String key) {
        putToken(params, key);
    }

    public static void appendParam(HashMap params, String key) {
        putToken(params, key);
    }

    public static void logEvent(HashMap params, String key) {
        putToken(params, key);
    }

    // ---- parsing and checks ----

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    public static boolean isBlank(CharSequence s) {
        return StringFormatter.isBlank(s);
    }

    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static int toInt(Object value) {
        return StringFormatter.toInt(value);
    }

    public static int parseInt(Object value) {
        return StringFormatter.toInt(value);
    }

    public static long parseNumber(Object value) {
        return StringFormatter.toLong(value);
    }

    public static int measureLength(CharSequence s, int max) {
        return StringFormatter.measureLength(s, max);
    }

    public static boolean isRtl() {
        return StringFormatter.isRtl();
    }

    public static boolean isMainThread() {
        return StringFormatter.isMainThread();
    }

    public static int hashOf(Object... values) {
        return Arrays.hashCode(values);
    }

    /** Hex of the string's MD5 digest. */
    public static String hash(String s) {
        try {
            java.security.MessageDigest md = java.security.MessageDigest.getInstance("MD5");
            return toHex(md.digest((s == null ? "" : s).getBytes(java.nio.charset.StandardCharsets.UTF_8)));
        } catch (java.security.NoSuchAlgorithmException e) {
            return "";
        }
    }

    public static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(String.format(Locale.US, "%02x", b & 0xff));
        }
        return sb.toString();
    }

    /** The argument at index, after checking that the operator got the count it needs. */
    public static Object requireArg(Object operator, int count, List<?> args, int index) {
        if (args == null || args.size() < count) {
            throw new IllegalArgumentException(operator + " needs " + count + " arguments");
        }
        return args.get(index);
    }

    // ---- events ----

    /** Sends the event with the decoded value under the key. */
    public static void track(String encodedValue, TrackedEvent.Builder builder, String key) {
        builder.addParam(key, decode(encodedValue)).build().send();
    }

    public static void trackEvent(String encodedValue, TrackedEvent.Builder builder, String key) {
        track(encodedValue, builder, key);
    }

    public static void trackTab(String encodedValue, TrackedEvent.Builder builder, String key) {
        track(encodedValue, builder, key);
    }

    public static void trackEncoded(String encodedValue, TrackedEvent.Builder builder, String key) {
        track(encodedValue, builder, key);
    }

    public static void logEvent(String encodedValue, TrackedEvent.Builder builder, String key) {
        track(encodedValue, builder, key);
    }

    public static void logAction(String encodedValue, TrackedEvent.Builder builder, String key) {
        track(encodedValue, builder, key);
    }

    public static void log(String encodedValue, TrackedEvent.Builder builder, String key) {
        track(encodedValue, builder, key);
    }

    public static void sendEvent(String encodedValue, TrackedEvent.Builder builder, String key) {
        track(encodedValue, builder, key);
    }

    public static void reportEvent(String encodedValue, TrackedEvent.Builder builder, String key) {
        track(encodedValue, builder, key);
    }

    public static void report(String encodedValue, TrackedEvent.Builder builder, String key) {
        track(encodedValue, builder, key);
    }

    /** Sends the event with the value under the key. */
    public static void report(TrackedEvent.Builder builder, String key, String value) {
        builder.addParam(key, value).build().send();
    }

    public static void logClick(TrackedEvent.Builder builder, String key, String value) {
        report(builder, key, value);
    }

    // ---- animators ----

    public static void setupAnimator(Animator animator) {
        animator.setInterpolator(new LinearInterpolator());
    }

    public static void applyInterpolator(Animator animator) {
        setupAnimator(animator);
    }

    public static void prepareAnimator(Animator animator) {
        setupAnimator(animator);
    }

    public static void configureAnimator(Animator animator) {
        setupAnimator(animator);
    }

    // ---- room ----

    /** The current room's mode (10 is the compact display mode). */
    public static int getDisplayMode() {
        return RoomManager.getInstance().getModePresenter().getMode();
    }

    public static int getDeviceType() {
        return getDisplayMode();
    }

    public static int getRoomMode() {
        return getDisplayMode();
    }

    public static int getUserType() {
        return getDisplayMode();
    }

    public static int getStatus() {
        return getDisplayMode();
    }

    /** Badge ids are kept as resource ids. */
    public static int getLevelBadgeRes(int level) {
        return StringFormatter.levelOf(level);
    }

    // ---- images ----

    public static Context getContext() {
        return Profile24XYPHProfileServiceRouter.getApp();
    }

    /** A fresh image options builder; crossFade turns the fade-in on. */
    public static ImageOptions.Builder createOptions(boolean crossFade) {
        return new ImageOptions.Builder().setHasCrossFade(crossFade);
    }

    public static ImageOptions.Builder create(boolean crossFade) {
        return createOptions(crossFade);
    }

    public static ImageOptions.Builder createOptionsBuilder(boolean crossFade) {
        return createOptions(crossFade);
    }

    public static ImageOptions.Builder newImageOptions(boolean crossFade) {
        return createOptions(crossFade);
    }

    public static ImageOptions.Builder options(boolean crossFade) {
        return createOptions(crossFade);
    }

    public static ImageOptions.Builder builder(boolean crossFade) {
        return createOptions(crossFade);
    }

    /** Loads the image as the view's background. */
    public static void loadImage(Object source, View view) {
        ImageLoader2.getInstance().preloadView(source, view, ImageOptions.DEFAULT);
    }

    /** A source with no network or file address (a bare name) shows the placeholder. */
    public static boolean needsPlaceholder(Object source) {
        if (!(source instanceof String)) {
            return false;
        }
        String s = (String) source;
        return !s.contains("://") && !s.startsWith("/");
    }

    /** An image that may hold transparency (png, webp, gif) and so loads as ARGB_8888. */
    public static boolean isArgbImage(Object source) {
        if (!(source instanceof String)) {
            return false;
        }
        String s = ((String) source).toLowerCase(Locale.US);
        int q = s.indexOf('?');
        if (q >= 0) {
            s = s.substring(0, q);
        }
        return s.endsWith(".png") || s.endsWith(".webp") || s.endsWith(".gif");
    }
}
