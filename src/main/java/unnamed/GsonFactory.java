package unnamed;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/** Another name for {@link GsonProvider}'s shared Gson. */
public final class GsonFactory {
    private GsonFactory() {
    }

    public static Gson get(GsonBuilder builder) {
        return GsonProvider.getGson(builder);
    }
}
