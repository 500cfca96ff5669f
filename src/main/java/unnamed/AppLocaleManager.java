/*
 * Reads the app's chosen locales. On API 33 and above they come from the platform LocaleManager
 * system service, and below that from AppLocaleStore. Both paths return the locales wrapped in
 * LocaleListWrapper. The nested helper holds the LocaleManager casts, so the outer methods only
 * handle the service as an Object.
 */
package unnamed;

import android.app.LocaleManager;
import android.content.Context;
import android.os.Build;
import android.os.LocaleList;

public final class AppLocaleManager
{
    public static LocaleListWrapper getAppLocales(Context context)
    {
        Context ctx = context;
        LocaleListWrapper locales;
        // LocaleManager exists only from API 33. If the service lookup yields null, the result is
        // an empty wrapper, never null.
        if (Build.VERSION.SDK_INT >= 33)
        {
            Object localeManager = getLocaleManager(ctx);
            if (localeManager != null)
                locales = LocaleListWrapper.wrap(LocaleManagerHelper.getApplicationLocales(localeManager));
            else
                locales = LocaleListWrapper.empty();
        }
        else
            locales = LocaleListWrapper.of(AppLocaleStore.load(ctx));
        return locales;
    }

    private static Object getLocaleManager(Context context)
    {
        // "locale" is the platform's service name for LocaleManager, the value of
        // Context.LOCALE_SERVICE.
        return context.getSystemService("locale");
    }

    public static final class LocaleManagerHelper
    {
        public static LocaleList getApplicationLocales(Object localeManager)
        {
            return ((LocaleManager) localeManager).getApplicationLocales();
        }

        public static LocaleList getSystemLocales(Object localeManager)
        {
            return ((LocaleManager) localeManager).getSystemLocales();
        }
    }
}
