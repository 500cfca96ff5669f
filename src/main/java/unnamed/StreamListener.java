/*
 * A callback contract for the room's stream events. Implementers must supply all thirteen methods,
 * as none has a default body. Most take an int type first, and several also pass a JSONObject
 * last.
 */
package unnamed;

import org.json.JSONObject;

import java.util.List;

/**
 * Receives the room's stream events that EventDispatcher hands out to its stream listeners.
 */
public interface StreamListener {
    void onStreamLabel(int type, String label);

    void onStreamList(List<Object> list, JSONObject data);

    void onStreamStatus(int type, int status, JSONObject data);

    void onStreamData(String text, JSONObject data);

    void onStreamQuality(int type, int quality, JSONObject data);

    void onStreamMessage(int type, int code, String message, JSONObject data);

    void onStreamTransfer(int type, int code, ApiResult from, ApiResult to, int count, JSONObject data);

    void onStreamRefresh(int type);

    void onStreamTags(int type, List<String> tags);

    /**
     * Unlike the other typed callbacks, the type comes last here, after the user and the text.
     */
    void onStreamUser(ApiResult user, String text, int type);

    void onStreamBatch(List<Object> list);

    void onStreamName(String name);

    void onStreamSwitch(String name, int state);
}
