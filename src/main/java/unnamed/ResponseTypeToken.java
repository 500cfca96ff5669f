package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

/**
 * TypeToken for a response holder wrapping a string-keyed map.
 */
public final class ResponseTypeToken extends TypeToken<ResponseHolder<HashMap<String, Object>>> {
}
