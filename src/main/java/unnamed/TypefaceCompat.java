package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.Handler;

/**
 * Static entry point for creating typefaces. It picks one helper for the runtime when the class
 * loads and caches created typefaces by resource and style.
 */
public final class TypefaceCompat {

    // Static cache for the best helper implementation based on the current runtime.
    public static gu4 impl;
    /**
     * Holds at most 16 entries, the size set in the static block. Keys always come from
     * createCacheKey.
     */
    public static final SizeBoundedCache<String, Typeface> cache;

    static {
        final int sdk = Build.VERSION.SDK_INT;
        // Checks run from the newest API level down, so the first match wins and exactly one
        // helper is assigned.
        if (sdk >= 29) {
            impl = new fu4();
        } else if (sdk >= 28) {
            impl = new TypefaceLoader();
        } else if (sdk >= 26) {
            impl = new du4();
        } else if (sdk >= 24) {
            // Use this implementation only if its runtime check passes.
            if (bu4.j()) {
                impl = new bu4();
            } else {
                impl = new au4();
            }
        } else {
            impl = new au4();
        }
        cache = new SizeBoundedCache<>(16);
    }

    /**
     * Creates a variant of an existing typeface with the given style.
     *
     * @param context  The application context
     * @param typeface An existing {@link Typeface} object
     * @param style    The style for the new Typeface variant, e.g. {@link Typeface#NORMAL} or
     *                 {@link Typeface#BOLD}
     * @return An updated Typeface
     */
    public static Typeface createTypefaceWithStyle(Context context, Typeface typeface,
            int style) {
        // Only context is checked, and it is not used further. A null typeface goes straight to
        // Typeface.create, which treats it as the default family.
        if (context == null) {
            throw new IllegalArgumentException("Context cannot be null");
        }

        return Typeface.create(typeface, style);
    }

    /**
     * Delegates to the runtime helper. Unlike the other create methods, nothing is cached here.
     */
    public static Typeface createFromFontInfo(Context context,
            CancellationSignal cancellationSignal, q81.b[] fonts,
            int style) {
        return impl.b(context, cancellationSignal, fonts, style);
    }

    /**
     * Creates a typeface for a font family entry and caches it.
     *
     * @param context     Context
     * @param familyEntry A font entry in the family
     * @param resources   The resources to load from
     * @param id          The resource id of the font
     * @param name        The path name, used in the cache key
     * @param cookie      The cookie, used in the cache key
     * @param style       The typeface style
     * @param fontCallback A callback notified of the result
     * @param handler      A handler to be used with the callback
     * @param isRequestFromLayoutInflator Whether the entry's fetch strategy and timeout are used
     * @return The typeface or null if none could be created.
     */
    public static Typeface createFromFamilyEntry(
            Context context, j81.b familyEntry, Resources resources,
            int id, String name, int cookie, int style, xr3.e fontCallback,
            Handler handler, boolean isRequestFromLayoutInflator) {
        Typeface typeface;
        // Provider entries first try a system font of the same name. A hit is returned to the
        // callback and the caller without being cached.
        if (familyEntry instanceof j81.e) {
            final j81.e providerEntry =
                    (j81.e) familyEntry;
            // Check if a system font with this name exists.
            typeface = createFromSystemName(providerEntry.c());

            if (typeface != null) {
                if (fontCallback != null) {
                    fontCallback.d(typeface, handler);
                }
                return typeface;
            }

            // From layout inflation, the entry's own setting decides, and 0 means blocking.
            // Otherwise the fetch blocks only when no callback could receive an asynchronous
            // result.
            final boolean isBlockingFetch =
                    isRequestFromLayoutInflator
                            ? providerEntry.a() == 0
                            : fontCallback == null;

            // Without layout inflation, -1 is passed instead of the entry's timeout.
            final int timeout = isRequestFromLayoutInflator ? providerEntry.d() : -1;
            final Handler newHandler = xr3.e.e(handler);
            // The adapter accepts a null callback and then drops both results.
            final FontCallbackAdapter fontCallbackAdapter =
                    new FontCallbackAdapter(fontCallback);
            typeface = q81.c(
                    context,
                    providerEntry.b(),
                    style,
                    isBlockingFetch,
                    timeout,
                    newHandler,
                    fontCallbackAdapter);
        } else {
            // Every entry that is not a j81.e is cast to j81.c. Any other subtype throws
            // ClassCastException here.
            typeface = impl.a(
                    context, (j81.c) familyEntry, resources, style);
            if (fontCallback != null) {
                if (typeface != null) {
                    fontCallback.d(typeface, handler);
                } else {
                    // When the helper returns null, the callback is given the code -3.
                    fontCallback.c(-3, handler);
                }
            }
        }
        // Only non-null results are cached, so a failed load is attempted again on the next call.
        if (typeface != null) {
            cache.e(createCacheKey(resources, id, name, cookie, style), typeface);
        }
        return typeface;
    }

    /**
     * Creates a typeface from a resource file and caches it.
     *
     * @param context The application context
     * @param resources The application resources
     * @param id The resource identifier
     * @param path   The path, used in the cache key
     * @param cookie The cookie, used in the cache key
     * @param style The font style
     * @return A Typeface object
     */
    public static Typeface createFromResourceFile(Context context, Resources resources,
            int id, String path, int cookie, int style) {
        Typeface typeface = impl.d(context, resources, id, path, style);
        if (typeface != null) {
            String key = createCacheKey(resources, id, path, cookie, style);
            cache.e(key, typeface);
        }
        return typeface;
    }

    /**
     * The key joins package, path, cookie, id and style with dashes. For example, "app",
     * "res/font/a.ttf", 0, 7 and 1 give "app-res/font/a.ttf-0-7-1". getResourcePackageName throws
     * Resources.NotFoundException for an unknown id.
     */
    private static String createCacheKey(Resources resources, int id, String path, int cookie,
            int style) {
        return resources.getResourcePackageName(id)
                    + "-" + path + "-" + cookie + "-" + id + "-" + style;
    }

    /**
     * Returns null on a miss. All five arguments must match the ones used when the typeface was
     * created.
     */
    public static Typeface getCachedTypeface(
            Resources resources, int id, String path, int cookie, int style) {
        return cache.d(createCacheKey(resources, id, path, cookie, style));
    }

    /**
     * Check if the given name is a system font name.
     */
    private static Typeface createFromSystemName(String path) {
        // A null or empty name skips the system lookup.
        if ((path == null) || path.isEmpty()) {
            return null;
        }
        final Typeface typeface = Typeface.create(path, Typeface.NORMAL);
        // Typeface.create falls back to the default typeface for an unknown name. A result equal
        // to DEFAULT/NORMAL is therefore treated as not found.
        final Typeface normalTypeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL);
        if (typeface != null && !typeface.equals(normalTypeface)) {
            return typeface;
        }
        return null;
    }

    /**
     * Forwards the two q81.c callbacks to the xr3.e callback. Both methods do nothing when that
     * callback is null.
     */
    public static final class FontCallbackAdapter extends q81.c {
        public final xr3.e callback;

        public FontCallbackAdapter(xr3.e callback) {
            this.callback = callback;
        }

        @Override
        public void a(int reason) {
            if (callback != null) {
                this.callback.h(reason);
            }
        }

        @Override
        public void b(Typeface typeface) {
            if (callback != null) {
                this.callback.i(typeface);
            }
        }
    }
}
