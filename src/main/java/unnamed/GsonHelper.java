package unnamed;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/** Another name for {@link GsonProvider}'s shared Gson. */
public final class GsonHelper {
    private GsonHelper() {
    }

    public static Gson getGson(GsonBuilder builder) {
        return GsonProvider.getGson(builder);
    }
}
