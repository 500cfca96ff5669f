/*
 * Turns a Compose LocaleList into a platform android.os.LocaleList, then either applies it to an
 * AndroidTextPaint or returns its language tags. Both methods build the list the same way: each
 * Compose Locale goes through toJavaLocale in iteration order into an ArrayList, which is copied
 * into an array for the platform constructor. The private constructor leaves INSTANCE as the only
 * instance.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;

import androidx.compose.ui.text.intl.LocaleList;
import androidx.compose.ui.text.platform.AndroidTextPaint;
import androidx.compose.ui.text.platform.extensions.LocaleExtensions_androidKt;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class LocaleUtils {
    public static final LocaleUtils INSTANCE = new LocaleUtils();

    private LocaleUtils() {
    }

    /**
     * Converts each Locale to a java.util.Locale, keeps list order, and applies the result to
     * the paint.
     */
    public final void setLocales(AndroidTextPaint textPaint, LocaleList localeList) {
        Intrinsics.checkNotNullParameter(textPaint, "textPaint");
        Intrinsics.checkNotNullParameter(localeList, "localeList");
        // The capacity hint is the list's size when it is a Collection, otherwise 10.
        ArrayList<Locale> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(localeList, 10));
        Iterator<androidx.compose.ui.text.intl.Locale> iterator = localeList.iterator();
        while (iterator.hasNext()) {
            destination.add(LocaleExtensions_androidKt.toJavaLocale(iterator.next()));
        }
        Locale[] localeArr = destination.toArray(new Locale[0]);
        // Arrays.copyOf passes the varargs constructor a fresh array of the same length and order.
        textPaint.setTextLocales(new android.os.LocaleList(Arrays.copyOf(localeArr, localeArr.length)));
    }

    /**
     * The value is a String despite the Object return type.
     */
    public final Object toLanguageTags(LocaleList localeList) {
        Intrinsics.checkNotNullParameter(localeList, "localeList");
        ArrayList<Locale> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(localeList, 10));
        Iterator<androidx.compose.ui.text.intl.Locale> iterator = localeList.iterator();
        while (iterator.hasNext()) {
            destination.add(LocaleExtensions_androidKt.toJavaLocale(iterator.next()));
        }
        Locale[] localeArr = destination.toArray(new Locale[0]);
        // Tags are joined with commas in list order, so English (US) followed by French gives
        // "en-US,fr".
        return new android.os.LocaleList(Arrays.copyOf(localeArr, localeArr.length)).toLanguageTags();
    }
}
