package unnamed;

import cn.veltetix.AloStatic;

import java.util.HashMap;

/**
 * Builds the request that a deep link sends to find a room to enter (answered with a RankInfo).
 * Its action and keys are hidden values that the code does not give, so the action is left empty
 * (the request fails until it is known) and the two values go under plain names.
 */
public final class RequestFactory {
    /** Hidden action of the request; not given in the code. */
    static final String ACTION = "";

    private RequestFactory() {
    }

    public static HashMap<String, Object> buildRequest(int first, int second) {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> params = RequestParams.buildBaseParams(ACTION);
        params.put("first", first);
        params.put("second", second);
        return params;
    }

    /** Hidden action of the profile page's list request; not given in the code. */
    static final String USER_PAGE_ACTION = "";

    /** The profile page's list, one page of it (answered with a SearchResult). */
    public static HashMap<String, Object> buildUserPage(int userId, int page) {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> params = RequestParams.buildBaseParams(USER_PAGE_ACTION);
        params.put("userId", userId);
        params.put("page", page);
        return params;
    }
}
