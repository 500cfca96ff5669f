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

    /** The URL of the unlock request: the target, the price entry, the count, the item, the mode and the message. */
    public static String unlock(int targetId, int priceId, int count, int itemId, int mode, String messageId) {
        HashMap<String, Object> params = RequestParams.buildBaseParams(ParamBuilder.ACTION);
        params.put("targetId", targetId);
        params.put("priceId", priceId);
        params.put("count", count);
        params.put("itemId", itemId);
        params.put("mode", mode);
        params.put("messageId", messageId);
        return HttpClient.urlOf(AppConfig.pushUrl, params);
    }

    /** The URL of the configuration request; its action is hidden too. */
    public static String getConfigUrl() {
        return HttpClient.urlOf(AppConfig.pushUrl, RequestParams.buildBaseParams(ParamBuilder.ACTION));
    }

    /** The members the daily invite dialog offers (MemberSelectDialog); its action is hidden too. */
    public static HashMap<String, Object> inviteMembers() {
        return RequestParams.buildBaseParams(ParamBuilder.ACTION);
    }
}
