package unnamed;

import cn.veltetix.AloStatic;

import java.util.HashMap;

/**
 * Builders of request parameter maps for pages, users and lists, like RequestParams3: each starts
 * from RequestParams.buildBaseParams and adds its arguments. Their actions and keys are hidden
 * values that the code does not give, so the actions are left empty (the requests fail until those
 * names are known) and the arguments go under the names their callers give them.
 */
public final class RequestParamsFactory {
    /** Hidden action names; not given in the code. */
    static final String ACTION = "";

    private RequestParamsFactory() {
    }

    private static HashMap<String, Object> with(String key, Object value) {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> params = RequestParams.buildBaseParams(ACTION);
        params.put(key, value);
        return params;
    }

    public static HashMap<String, Object> create(int type) {
        return with("type", type);
    }

    /** A list entry: its id and its rank, as RequestParams3.create gives it. */
    public static HashMap<String, Object> create(int id, String rank) {
        return RequestParams3.create(id, rank);
    }

    public static HashMap<String, Object> pageParams(int page) {
        return with("page", page);
    }

    public static HashMap<String, Object> getAllActList(int page) {
        return with("page", page);
    }

    public static HashMap<String, Object> forUser(int userId) {
        return with("userId", userId);
    }
}
