package unnamed;

import java.util.HashMap;

/**
 * Builds the friend search request (FriendSearchCoroutine): the keyword the user typed. Its action
 * and key are hidden values that the code does not give, so the action is left empty (the request
 * fails until it is known) and the keyword goes under a plain name.
 */
public final class HistoryRequest {
    /** Hidden action of the request; not given in the code. */
    static final String ACTION = "";

    private HistoryRequest() {
    }

    public static HashMap<String, Object> buildParams(String keyword) {
        HashMap<String, Object> params = RequestParams.buildBaseParams(ACTION);
        params.put("keyword", keyword);
        return params;
    }
}
