package unnamed;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * Hands out the app's shared Gson (the one JsonUtils holds). A builder, where one is given,
 * makes a Gson of its own; the callers pass null for the shared one.
 */
public final class GsonProvider {
    public static final GsonProvider INSTANCE = new GsonProvider();
    public static final GsonProvider instance = INSTANCE;
    public static final GsonProvider companion = INSTANCE;
    public static final GsonProvider Companion = INSTANCE;

    private GsonProvider() {
    }

    public static Gson getGson(GsonBuilder builder) {
        return builder == null ? JsonUtils.getGson() : builder.create();
    }

    public static Gson get(GsonBuilder builder) {
        return getGson(builder);
    }

    public static Gson gson(GsonBuilder builder) {
        return getGson(builder);
    }

    public static Gson gson() {
        return getGson(null);
    }

    public static Gson create(GsonBuilder builder) {
        return getGson(builder);
    }

    /** The holder form some callers name. */
    public static final class GsonProviderHolder {
        private GsonProviderHolder() {
        }

        public static Gson get(GsonBuilder builder) {
            return GsonProvider.getGson(builder);
        }

        public static Gson getGson(GsonBuilder builder) {
            return GsonProvider.getGson(builder);
        }
    }
}
