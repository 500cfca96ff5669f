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

    /** Hidden action of the call-in-room friends list request; not given in the code. */
    static final String FRIENDS_ACTION = "";

    /** The call-in-room friends list from an offset (answered with a CallInRoomFriend). */
    public static HashMap<String, Object> getParamsOffet(int offset) {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> params = RequestParams.buildBaseParams(FRIENDS_ACTION);
        params.put("offset", offset);
        return params;
    }

    /** Hidden action of the room info request that the room menu sends; not given in the code. */
    static final String ROOM_INFO_ACTION = "";

    /** One room's info with its member info (answered with a RoomInfo). */
    public static HashMap<String, Object> buildRoomInfo(int roomId) {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> params = RequestParams.buildBaseParams(ROOM_INFO_ACTION);
        params.put("roomId", roomId);
        return params;
    }

    /** Hidden action of the invite status request; not given in the code. */
    static final String INVITE_STATUS_ACTION = "";

    /** The invite entry's status (answered with a CoinTransfer). */
    public static HashMap<String, Object> activityShowStatus() {
        AloStatic.AlO_PACK += 31;
        return RequestParams.buildBaseParams(INVITE_STATUS_ACTION);
    }
}
