package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.text.TextUtilsCompat;
import androidx.core.view.ViewCompat;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

import kotlin.Pair;

import org.json.JSONObject;

import java.io.File;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

/**
 * Small text, number and format helpers shared by the app's views and managers.
 */
public final class StringFormatter {

    private StringFormatter() {
    }

    // ---- formatting ----

    public static String format(String format, Object... args) {
        if (format == null) {
            return "";
        }
        if (args == null || args.length == 0) {
            return format;
        }
        return String.format(format, args);
    }

    /** The value as text; null gives an empty string. */
    public static String format(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

    public static String join(String format, Object... args) {
        return format(format, args);
    }

    /** Adds the prefix in front of the value, as the pattern's first and second argument. */
    public static String e(String pattern, Object value) {
        return format(pattern, value);
    }

    public static String safe(CharSequence s) {
        return s == null ? "" : s.toString();
    }

    public static String nullToEmpty(CharSequence s) {
        return safe(s);
    }

    public static String orEmpty(Object s) {
        return s == null ? "" : String.valueOf(s);
    }

    public static String toSafeString(Object o) {
        return o == null ? "" : String.valueOf(o);
    }

    public static String toDisplayText(Object o) {
        return toSafeString(o);
    }

    public static String toShortText(Object o) {
        return o instanceof Number ? formatCount(((Number) o).longValue()) : toSafeString(o);
    }

    public static String toViewerData(Object o) {
        return toSafeString(o);
    }

    public static String normalize(CharSequence s) {
        return s == null ? "" : s.toString().trim();
    }

    public static String emptyToNull(String s) {
        return TextUtils.isEmpty(s) ? null : s;
    }

    /** The span laid over the whole text. */
    public static CharSequence withSpan(Object span, CharSequence text) {
        SpannableString s = new SpannableString(text == null ? "" : text);
        if (span != null && s.length() > 0) {
            s.setSpan(span, 0, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return s;
    }

    /** The first max characters of s, with the suffix added when anything was cut. */
    public static String truncate(String s, int max, String suffix) {
        if (s == null) {
            return "";
        }
        if (s.codePointCount(0, s.length()) <= max) {
            return s;
        }
        return s.substring(0, s.offsetByCodePoints(0, max)) + (suffix == null ? "" : suffix);
    }

    /** Like truncate; a surrogate pair (an emoji) is never split. */
    public static String subChineseEmoji(String s, int max, String suffix) {
        return truncate(s, max, suffix);
    }

    /** The value, or "max+" once it is above max. */
    public static String capCount(long value, long max) {
        return value > max ? max + "+" : String.valueOf(value);
    }

    public static String capCount(String value, long max) {
        return capCount(toLong(value), max);
    }

    public static String capCount(int value, int max) {
        return capCount((long) value, (long) max);
    }

    public static String formatCapped(int value, int max) {
        return capCount(value, max);
    }

    public static String formatMax(int value, int max) {
        return capCount(value, max);
    }

    public static String formatWithLimit(int value, int max) {
        return capCount(value, max);
    }

    public static String formatCount(int count) {
        return formatCount((long) count);
    }

    public static String formatCapped(long value, long max) {
        return capCount(value, max);
    }

    public static String formatMax(long value, long max) {
        return capCount(value, max);
    }

    public static String formatWithLimit(long value, long max) {
        return capCount(value, max);
    }

    /** As a badge (asResource true) the value itself is given back, to load the badge of that number. */
    public static Object format(int value, boolean asResource) {
        return formatCount(value, asResource);
    }

    /** A count in short form: 999, 1.2K, 3.4M. */
    public static String formatCount(long count) {
        return formatCompact(count, 1000);
    }

    public static String formatCount(String count) {
        return formatCount(toLong(count));
    }

    /** As a badge (asResource true) the count itself is given back, to load the badge of that number. */
    public static Object formatCount(int count, boolean asResource) {
        return asResource ? (Object) Integer.valueOf(count) : formatCount((long) count);
    }

    /** The count with the given number of decimals once it reaches threshold. */
    public static CharSequence formatCount(long count, int decimals, long threshold, int maxWidth, int width) {
        if (count < threshold) {
            return String.valueOf(count);
        }
        String unit = count >= 1000000L ? "M" : "K";
        double v = count >= 1000000L ? count / 1000000.0 : count / 1000.0;
        return trimZeros(String.format(Locale.US, "%." + decimals + "f", v)) + unit;
    }

    /** value as is below threshold, else in thousands (K) or millions (M) with one decimal. */
    public static String formatCompact(long value, long threshold) {
        if (value < threshold || value < 1000L) {
            return String.valueOf(value);
        }
        if (value < 1000000L) {
            return trimZeros(String.format(Locale.US, "%.1f", value / 1000.0)) + "K";
        }
        return trimZeros(String.format(Locale.US, "%.1f", value / 1000000.0)) + "M";
    }

    private static String trimZeros(String s) {
        if (s.indexOf('.') < 0) {
            return s;
        }
        s = s.replaceAll("0+$", "");
        return s.endsWith(".") ? s.substring(0, s.length() - 1) : s;
    }

    public static String formatHot(Object value) {
        return value instanceof Number ? formatCount(((Number) value).longValue()) : formatCount(toSafeString(value));
    }

    public static String formatNumber(Object value) {
        return formatHot(value);
    }

    public static String formatPrice(Object value) {
        return toSafeString(value);
    }

    public static String formatRank(Object rank) {
        return toSafeString(rank);
    }

    public static String formatLevel(Object level) {
        return "Lv." + toSafeString(level);
    }

    public static String formatKind(Object value) {
        return toSafeString(value);
    }

    public static String formatCategory(Object value) {
        return toSafeString(value);
    }

    public static String formatTime(long time) {
        return new java.text.SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new java.util.Date(time));
    }

    public static String toTimeText(long time) {
        return formatTime(time);
    }

    /** The string's integer value used as a pattern or case number; 0 when it holds none. */
    public static int formatPattern(Object value) {
        return toInt(value);
    }

    public static int typeOf(Object value) {
        return toInt(value);
    }

    // ---- parsing ----

    public static int toInt(Object o) {
        return toIntOrDefault(o, 0);
    }

    public static int toIntOrDefault(Object o, int defaultValue) {
        if (o instanceof Number) {
            return ((Number) o).intValue();
        }
        if (o == null) {
            return defaultValue;
        }
        try {
            return Integer.parseInt(o.toString().trim());
        } catch (NumberFormatException e) {
            try {
                return (int) Double.parseDouble(o.toString().trim());
            } catch (NumberFormatException e2) {
                return defaultValue;
            }
        }
    }

    public static int parseInt(Object o) {
        return toInt(o);
    }

    public static int parseIntSafe(Object o) {
        return toInt(o);
    }

    public static int toInteger(Object o) {
        return toInt(o);
    }

    public static int parseIntOrDefault(Object o, int defaultValue) {
        return toIntOrDefault(o, defaultValue);
    }

    public static int toDisplayInt(Object o) {
        return toInt(o);
    }

    public static long toLong(Object o) {
        if (o instanceof Number) {
            return ((Number) o).longValue();
        }
        if (o == null) {
            return 0L;
        }
        try {
            return Long.parseLong(o.toString().trim());
        } catch (NumberFormatException e) {
            try {
                return (long) Double.parseDouble(o.toString().trim());
            } catch (NumberFormatException e2) {
                return 0L;
            }
        }
    }

    public static long parseLong(Object o) {
        return toLong(o);
    }

    public static double parseDouble(Object o) {
        if (o instanceof Number) {
            return ((Number) o).doubleValue();
        }
        if (o == null) {
            return 0.0;
        }
        try {
            return Double.parseDouble(o.toString().trim());
        } catch (NumberFormatException e) {
            return 0.0;
        }
    }

    public static float parseFloat(Object o) {
        return (float) parseDouble(o);
    }

    public static int parseNumber(Object o) {
        return toInt(o);
    }

    public static int toNumber(Object o) {
        return toInt(o);
    }

    // ---- checks ----

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    public static boolean isEmpty(Collection<?> c) {
        return c == null || c.isEmpty();
    }

    public static boolean isEmpty(Map<?, ?> m) {
        return m == null || m.isEmpty();
    }

    public static boolean hasContent(Object s) {
        return s != null && s.toString().length() > 0;
    }

    public static boolean check(CharSequence s) {
        return !isBlank(s);
    }

    public static boolean isBlank(CharSequence s) {
        if (s == null) {
            return true;
        }
        for (int i = 0; i < s.length(); i++) {
            if (!Character.isWhitespace(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static boolean isEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static boolean isUrl(String s) {
        return s != null && (s.startsWith("http://") || s.startsWith("https://"));
    }

    /** A url of an animated image (gif, webp, svga or apng) rather than a plain one. */
    public static boolean isDynamicUrl(String s) {
        if (s == null) {
            return false;
        }
        String p = Uri.parse(s).getPath();
        p = (p == null ? s : p).toLowerCase(Locale.US);
        return p.endsWith(".gif") || p.endsWith(".webp") || p.endsWith(".svga") || p.endsWith(".apng");
    }

    public static boolean r(String languageCode) {
        return TextUtils.isEmpty(languageCode);
    }

    /** A character that is the first half of a surrogate pair (emoji and the like). */
    public static boolean isWideChar(char c) {
        return Character.isHighSurrogate(c);
    }

    public static boolean isDigitChar(char c) {
        return Character.isDigit(c);
    }

    public static boolean isDigitOrSpecial(char c) {
        return Character.isDigit(c) || !Character.isLetter(c);
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static boolean isRtl() {
        return TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == ViewCompat.LAYOUT_DIRECTION_RTL;
    }

    public static boolean isReverseLayout() {
        return isRtl();
    }

    /** Default for an icon text view's mirroring: mirrored in a right-to-left locale. */
    public static boolean y() {
        return isRtl();
    }

    /**
     * Whether layouts are mirrored. AppConfig.isNetworkReady, its one caller, reverses pages and
     * titles and mirrors popups, gaps and rotations with it, so it follows the locale's direction.
     */
    public static boolean isConnected() {
        return isRtl();
    }

    /** The active network's type name (WIFI, MOBILE), or an empty string when there is none. */
    public static String getNetLabel(boolean lowerCase) {
        Context context = Profile24XYPHProfileServiceRouter.getApp();
        ConnectivityManager cm = context == null ? null
                : (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        String label = info == null ? "" : info.getTypeName();
        return lowerCase ? label.toLowerCase(Locale.US) : label;
    }

    /** The country code of the SIM, or of the locale when there is no SIM. */
    public static String getCyIso(boolean upperCase) {
        String iso = "";
        Context context = Profile24XYPHProfileServiceRouter.getApp();
        if (context != null) {
            android.telephony.TelephonyManager tm =
                    (android.telephony.TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null && tm.getSimCountryIso() != null) {
                iso = tm.getSimCountryIso();
            }
        }
        if (iso.isEmpty()) {
            iso = Locale.getDefault().getCountry();
        }
        return upperCase ? iso.toUpperCase(Locale.US) : iso.toLowerCase(Locale.US);
    }

    public static String getAppId() {
        Context context = Profile24XYPHProfileServiceRouter.getApp();
        return context == null ? "" : context.getPackageName();
    }

    // ---- text length ----

    /** Length of s where a non-ASCII character counts two. */
    private static int weightedLength(CharSequence s) {
        int n = 0;
        for (int i = 0; i < s.length(); i++) {
            n += s.charAt(i) < 0x80 ? 1 : 2;
        }
        return n;
    }

    /** Cuts an editable from its end until its (weighted) length is at most max; gives that length. */
    public static int applyLimit(CharSequence s, boolean weighted, int max) {
        if (s == null) {
            return 0;
        }
        int len = weighted ? weightedLength(s) : s.length();
        if (max > 0 && len > max && s instanceof Editable) {
            Editable e = (Editable) s;
            while (e.length() > 0 && (weighted ? weightedLength(e) : e.length()) > max) {
                int end = e.length();
                int start = end - 1;
                if (start > 0 && Character.isLowSurrogate(e.charAt(start)) && Character.isHighSurrogate(e.charAt(start - 1))) {
                    start--;
                }
                e.delete(start, end);
            }
            len = weighted ? weightedLength(e) : e.length();
        }
        return len;
    }

    public static int measureLength(CharSequence s, int max) {
        return applyLimit(s, true, max);
    }

    public static int countChars(CharSequence s, int max) {
        return applyLimit(s, false, max);
    }

    public static int limitedLength(CharSequence s, int max) {
        return applyLimit(s, false, max);
    }

    public static int getLength(CharSequence s) {
        return s == null ? 0 : s.length();
    }

    // ---- views ----

    /** Shows the text in the view, or hides the view when there is none. */
    public static void setTextOrHide(CharSequence text, View view) {
        if (!(view instanceof TextView)) {
            return;
        }
        if (isEmpty(text)) {
            view.setVisibility(View.GONE);
        } else {
            ((TextView) view).setText(text);
            view.setVisibility(View.VISIBLE);
        }
    }

    /** Sets the text colour from a colour string such as #FF8800; an invalid string changes nothing. */
    public static void setTextColorFromString(String color, TextView view) {
        if (view == null || isBlank(color)) {
            return;
        }
        try {
            view.setTextColor(android.graphics.Color.parseColor(color.startsWith("#") ? color : "#" + color));
        } catch (IllegalArgumentException ignored) {
        }
    }

    /** Opens this app's page in the system settings. */
    public static void openAppSettings(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Pads the view: start and end by the first two values, top and bottom by the third. */
    public static void adjustLayout(TextView view, CharSequence text, int start, int end, int vertical) {
        if (view != null) {
            view.setPaddingRelative(start, vertical, end, vertical);
        }
    }

    public static void applyRoundedBackground(TextView view, CharSequence text, int start, int end, int vertical) {
        adjustLayout(view, text, start, end, vertical);
    }

    /** The key is the label's background image, laid behind the text with rounded corners (as PostItemContent does). */
    public static void applyStyle(String key, TextView view) {
        ImageLoadHelper.loadRounded(key, view, DensityUtils2.radiusTopLeft, DensityUtils2.radiusTopRight, DensityUtils2.radiusBottomRight, DensityUtils2.radiusBottomLeft);
    }

    /** Marks the item as seen, so its new-flag is not shown again. */
    public static void markRead(Object key) {
        Context context = Profile24XYPHProfileServiceRouter.getApp();
        if (context != null && key != null) {
            context.getSharedPreferences("read_marks", Context.MODE_PRIVATE).edit().putBoolean(String.valueOf(key), true).apply();
        }
    }

    // ---- images and resources ----

    /** The local file path that a downloaded resource of this url is kept under. */
    public static String toLocalPath(String url) {
        if (url == null) {
            return null;
        }
        return new File(FileStorage.sourceDir, FileStorage.hashUrl(url)).getPath();
    }

    /** The local path of a gift's effect: the gift id and name, then the url's cache key. */
    public static String buildEffectPath(String giftId, String name, String url) {
        return new File(FileStorage.sourceDir, giftId + "_" + name + "_" + FileStorage.hashUrl(url)).getPath();
    }

    /** The banner frame's url: prefix, frame position, suffix. */
    public static String resultUrl(String prefix, String suffix, int position) {
        return safe(prefix) + position + safe(suffix);
    }

    /** Effect config JSON split into text values (first) and image urls (second). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Pair parseEffectConfig(String json) {
        HashMap texts = new HashMap();
        HashMap images = new HashMap();
        putConfig(json, texts, images);
        return new Pair(texts, images);
    }

    /** Like parseEffectConfig, with the gift's extra config laid over it. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Pair parseLayeredEffectConfig(String giftId, String extra, String json) {
        HashMap texts = new HashMap();
        HashMap images = new HashMap();
        putConfig(json, texts, images);
        putConfig(extra, texts, images);
        return new Pair(texts, images);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private static void putConfig(String json, HashMap texts, HashMap images) {
        if (isBlank(json)) {
            return;
        }
        try {
            JSONObject o = new JSONObject(json);
            Iterator<String> keys = o.keys();
            while (keys.hasNext()) {
                String k = keys.next();
                String v = o.optString(k);
                (isUrl(v) ? images : texts).put(k, v);
            }
        } catch (org.json.JSONException ignored) {
        }
    }

    /** The image source as given; the loaders take urls and resource ids alike. */
    public static Object resolveBadgeIcon(Object source) {
        return source;
    }

    public static Object resolveRankUrl(Object source) {
        return source;
    }

    public static Object resolveRankIcon(Object source) {
        return source;
    }

    public static Object formatLimit(Object source) {
        return source;
    }

    public static Object formatIconUrl(Object source, boolean large) {
        return source;
    }

    /**
     * The image options' usual corner rounding: all four corners at 6.67dp, the radius that the
     * app's image lists use.
     */
    public static ViewConfig defaultTransformation() {
        ViewConfig config = new ViewConfig(Math.round(6.67f * android.content.res.Resources.getSystem().getDisplayMetrics().density));
        config.setFlags(true, true, true, true);
        return config;
    }

    public static ViewConfig defaultTransform() {
        return defaultTransformation();
    }

    public static ViewConfig defaultStyle() {
        return defaultTransformation();
    }

    public static ViewConfig getDefault() {
        return defaultTransformation();
    }

    /** The thumbnail resource for image options: 0, none. */
    public static int priority() {
        return 0;
    }

    /** Icon ids are kept as resource ids; 0 means none. */
    public static int getIconRes(int resId) {
        return resId;
    }

    public static int drawableFor(int resId) {
        return resId;
    }

    public static int toResId(int value) {
        return value;
    }

    public static int levelOf(int value) {
        return value;
    }

    public static Object levelIcon(int level) {
        return level;
    }

    public static Object iconForPriority(int priority) {
        return priority;
    }

    /** A string that names a gif, which loads as it is, with no crop. */
    public static boolean matchesFormat(Object source) {
        if (!(source instanceof String)) {
            return false;
        }
        String s = ((String) source).toLowerCase(Locale.US);
        int q = s.indexOf('?');
        return (q >= 0 ? s.substring(0, q) : s).endsWith(".gif");
    }
}
