/*
 * Callback contract for results of JSON-backed requests, with one method per kind of outcome such
 * as loaded lists, status, counts, added or removed items and errors; every method except
 * onSlotAssigned also passes the raw JSONObject.
 */
package unnamed;

import java.util.List;

import org.json.JSONObject;

public interface JsonResponseListener {
    void onItemsLoaded(int i, List<String> list, JSONObject json);
    void onStatusChanged(int i, JSONObject json);
    /**
     * Unlike the other callbacks, this one carries no JSONObject, only the result and the slot id.
     */
    void onSlotAssigned(ApiResult result, int slotId);
    void onUpdated(int i, JSONObject json);
    void onAttributeChanged(ApiResult result, int i, JSONObject json);
    void onListLoaded(List<GroupInfo> list, JSONObject json);
    void onCountChanged(int count, JSONObject json);
    void onItemAdded(ApiResult result, JSONObject json);
    void onItemRemoved(ApiResult result, JSONObject json);
    void onProgressChanged(int i, int i2, JSONObject json);
    void onErrorReceived(int i, JSONObject json);
}
