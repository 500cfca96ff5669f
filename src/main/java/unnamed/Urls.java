package unnamed;

import java.util.HashMap;

/**
 * Request parameters that screens fetch by name. The feature switch request's action is a hidden
 * value that the code does not give, so it goes out with ParamBuilder's empty action; values go
 * under plain names.
 */
public final class Urls {
    private Urls() {
    }

    /** One page of the friend list from offset start. */
    public static HashMap<String, Object> getFriendList(int start, int type) {
        HashMap<String, Object> params = RequestParams.FriendRequests.buildFriendList();
        params.put("start", start);
        params.put("type", type);
        return params;
    }

    public static HashMap<String, Object> featureSwitch() {
        return RequestParams.buildBaseParams(ParamBuilder.ACTION);
    }

    /** The special users list; its action is hidden too, so it goes out with the empty action. */
    public static HashMap<String, Object> specialUsers() {
        return RequestParams.buildBaseParams(ParamBuilder.ACTION);
    }
}
