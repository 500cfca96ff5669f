/*
 * Holds one default Gson built at class load and sends every conversion through it, so all callers
 * share the same settings. The many read methods differ only in their source (a string, a
 * JsonReader or a JsonElement) and in whether the target is a Class or a generic Type.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.stream.JsonReader;

import java.lang.reflect.Type;

/** One shared Gson for reading and writing JSON. */
public final class JsonUtils {
    private static final Gson GSON = new Gson();

    private JsonUtils() {
    }

    public static Gson getGson() {
        return GSON;
    }

    public static String toJson(Object value) {
        return GSON.toJson(value);
    }

    public static JsonElement toJsonTree(Object value) {
        return GSON.toJsonTree(value);
    }

    public static JsonElement toJsonElement(Object value) {
        return GSON.toJsonTree(value);
    }

    public static <T> T fromJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }

    /**
     * A Type, such as one taken from a TypeToken, keeps generic arguments like List<ItemModel>,
     * which a Class cannot express.
     */
    public static <T> T fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }

    public static <T> T fromJson(JsonReader reader, Type type) {
        return GSON.fromJson(reader, type);
    }

    public static <T> T fromJsonType(String json, Type type) {
        return GSON.fromJson(json, type);
    }

    public static <T> T fromReader(JsonReader reader, Type type) {
        return GSON.fromJson(reader, type);
    }

    public static <T> T readJson(JsonReader reader, Type type) {
        return GSON.fromJson(reader, type);
    }

    public static <T> T fromJsonElement(JsonElement element, Type type) {
        return GSON.fromJson(element, type);
    }
}
