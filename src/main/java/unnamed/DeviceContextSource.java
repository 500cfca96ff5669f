package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.LocaleList;

import java.util.Locale;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

/** The app context and the locale that screens are shown in. */
public final class DeviceContextSource {
    private DeviceContextSource() {
    }

    public static Context getContext() {
        return Profile24XYPHProfileServiceRouter.getContext();
    }

    /** The device's own locale, whatever language the app's screens use. */
    public static Locale getLocale() {
        LocaleList locales = Resources.getSystem().getConfiguration().getLocales();
        return locales.isEmpty() ? Locale.getDefault() : locales.get(0);
    }

    /** The locale a context's resources currently use. */
    public static Locale getLocale(Context context) {
        LocaleList locales = context.getResources().getConfiguration().getLocales();
        return locales.isEmpty() ? Locale.getDefault() : locales.get(0);
    }

    /** Shows the context's resources in the given locale. */
    @SuppressWarnings("deprecation")
    public static void applyLocale(Context context, Locale locale) {
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    /** Shows the context in the language with this code, or in the fallback locale when the code is empty. */
    public static void applyLanguage(Context context, String languageCode, Locale fallback) {
        applyLocale(context, languageCode == null || languageCode.isEmpty() ? fallback : Locale.forLanguageTag(languageCode));
    }
}
