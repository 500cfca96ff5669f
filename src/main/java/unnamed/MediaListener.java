package unnamed;

import org.json.JSONObject;

import java.util.List;

/** Told the media events of a room: the volume, the play list, a change of what plays, its source, other
 * media events and a stop. */
public interface MediaListener {
    void onMediaVolume(int type, int volume, JSONObject data);

    void onMediaList(List<Object> list, JSONObject data);

    void onMediaChange(int type, int state, int position, List<ApiResult> list, JSONObject data);

    void onMediaSource(String source, int type, int state);

    void onMediaEvent(int type, int state, JSONObject data);

    void onMediaStop(int type, int state, JSONObject data);
}
