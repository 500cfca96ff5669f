/*
 * Callback contract for loaded data. Each method delivers ids, a single id or Item objects,
 * together with a JSONObject.
 */
package unnamed;

import java.util.List;

import org.json.JSONObject;

public interface JsonEventListener {
    void onIdsLoaded(List<Integer> list, JSONObject jSONObject);

    void onIdLoaded(int i, JSONObject jSONObject);

    void onItemsLoaded(List<Item> list, JSONObject jSONObject);

    void onIdsChanged(List<Integer> list, JSONObject jSONObject);
}
