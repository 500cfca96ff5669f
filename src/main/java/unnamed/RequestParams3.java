package unnamed;

import cn.veltetix.AloStatic;

import java.util.HashMap;

/**
 * Builders of request parameter maps for room and list requests, like RequestParams and
 * PayloadFactory: each starts from RequestParams.buildBaseParams and adds its arguments. Their
 * actions and keys are hidden values that the code does not give, so the actions are left empty
 * (the requests fail until those names are known) and the arguments go under the names their
 * callers give them.
 */
public final class RequestParams3 {
    /** Hidden action names; not given in the code. */
    static final String ACTION = "";

    private RequestParams3() {
    }

    private static HashMap<String, Object> base() {
        AloStatic.AlO_PACK += 31;
        return RequestParams.buildBaseParams(ACTION);
    }

    /** A room's request (search page of a room). */
    public static HashMap<String, Object> create(int roomId) {
        HashMap<String, Object> params = base();
        params.put("roomId", roomId);
        return params;
    }

    /** An apply entry: the applicant and the target. */
    public static HashMap<String, Object> create(int userId, int targetId) {
        HashMap<String, Object> params = base();
        params.put("userId", userId);
        params.put("targetId", targetId);
        return params;
    }

    /** A list entry: its type or position and its rank. */
    public static HashMap<String, Object> create(int type, String rank) {
        HashMap<String, Object> params = base();
        params.put("type", type);
        params.put("rank", rank);
        return params;
    }

    public static HashMap<String, Object> createParams(int id, String value) {
        HashMap<String, Object> params = base();
        params.put("id", id);
        params.put("value", value);
        return params;
    }

    /** The podium of a room. */
    public static HashMap<String, Object> of(int roomId) {
        return create(roomId);
    }

    public static HashMap<String, Object> buildAnnouncement(int roomId, Object value, String text) {
        HashMap<String, Object> params = create(roomId);
        params.put("value", value);
        params.put("text", text);
        return params;
    }

    public static HashMap<String, Object> roomProfile(int roomId, Object code) {
        HashMap<String, Object> params = create(roomId);
        params.put("code", code);
        return params;
    }
}
