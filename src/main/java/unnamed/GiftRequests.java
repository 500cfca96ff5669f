package unnamed;

import java.util.HashMap;

/**
 * Request parameters of a user's gift summary (ProfileListFragment). The action is a hidden value
 * that the code does not give, so it is left empty (the request fails until it is known), as in
 * PageLoader2.
 */
public final class GiftRequests {
    static final String SUMMARY_ACTION = "";

    private GiftRequests() {
    }

    public static HashMap<String, Object> buildSummaryParams(int userId) {
        HashMap<String, Object> params = RequestParams.buildBaseParams(SUMMARY_ACTION);
        params.put("userId", userId);
        return params;
    }
}
