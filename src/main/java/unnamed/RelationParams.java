package unnamed;

import java.util.HashMap;

/**
 * Builds the request map that asks for the relation (blacklist state) between the user and
 * peerId. Its action and the key of the peer's id are hidden values that the code does not give,
 * so ACTION and KEY_PEER are left empty and the request fails until those names are known.
 */
public final class RelationParams {
    /** Hidden action name; not given in the code. */
    static final String ACTION = "";
    /** Hidden key of the peer's id; not given in the code. */
    static final String KEY_PEER = "";

    private RelationParams() {
    }

    public static HashMap<String, Object> create(int peerId) {
        HashMap<String, Object> params = RequestParams.buildBaseParams(ACTION);
        params.put(KEY_PEER, peerId);
        return params;
    }
}
