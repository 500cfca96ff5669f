/*
 * Converts a LocaleSet into java.util.Locale values, keeping iteration order. The result is either
 * applied to a text paint or returned as language tags. Both methods build the same Locale array
 * and pass it to LocaleHelper.fromLocales.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class LocaleUtils {
    public static final LocaleUtils INSTANCE = new LocaleUtils();

    private LocaleUtils() {
    }

    public final void setLocales(AppTextPaint textPaint, LocaleSet localeList) {
        Intrinsics.checkNotNullParameter(textPaint, "textPaint");
        Intrinsics.checkNotNullParameter(localeList, "localeList");
        // The size helper only sets the starting capacity, with 10 as the fallback, and the list
        // still grows to hold every item.
        ArrayList<Locale> destination = new ArrayList<>(CollectionHelpers.collectionSizeOrDefault(localeList, 10));
        Iterator<LocaleItem> iterator = localeList.iterator();
        while (iterator.hasNext()) {
            destination.add(LocaleConverter.toJavaLocale(iterator.next()));
        }
        // An empty set yields an empty array, which is still passed on.
        Locale[] localeArr = destination.toArray(new Locale[0]);
        textPaint.setTextLocales(LocaleHelper.fromLocales(Arrays.copyOf(localeArr, localeArr.length)));
    }

    public final Object toLanguageTags(LocaleSet localeList) {
        Intrinsics.checkNotNullParameter(localeList, "localeList");
        ArrayList<Locale> destination = new ArrayList<>(CollectionHelpers.collectionSizeOrDefault(localeList, 10));
        Iterator<LocaleItem> iterator = localeList.iterator();
        while (iterator.hasNext()) {
            destination.add(LocaleConverter.toJavaLocale(iterator.next()));
        }
        Locale[] localeArr = destination.toArray(new Locale[0]);
        return LocaleHelper.toLanguageTags(LocaleHelper.fromLocales(Arrays.copyOf(localeArr, localeArr.length)));
    }
}
