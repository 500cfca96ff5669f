package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * TypeToken for list of RoomModelInfo.
 */
public final class ModelListTypeToken extends TypeToken<List<? extends RoomModelInfo>> {
}
