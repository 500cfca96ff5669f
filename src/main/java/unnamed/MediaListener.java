package unnamed;

import org.json.JSONObject;

import java.util.List;

/** Told the media events of a room: the volume, the play list and a change of what plays. */
public interface MediaListener {
    void onMediaVolume(int type, int volume, JSONObject data);

    void onMediaList(List<Object> list, JSONObject data);

    void onMediaChange(int type, int state, int position, List<ApiResult> list, JSONObject data);
}
