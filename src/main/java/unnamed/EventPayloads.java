/*
 * Builds request parameter maps for a set of events. Each static builder starts from
 * RequestParams.buildBaseParams with an action name that StringDecoder decodes, adds its arguments
 * under keys, and returns the map to the caller. Every method except buildListParams and priceInfo
 * first adds 31 to the shared static AloStatic.AlO_PACK, so calling any of them changes that
 * global value. Only priceInfo goes past the map: it turns it into a URL string through
 * HttpClient.urlOf.
 */
package unnamed;

import cn.veltetix.AloStatic;

import java.util.HashMap;

public final class EventPayloads {
    public transient char marker;
    public transient long stamp;

    /**
     * The count is boxed to Integer and stored under one decoded key. buildNameEvent,
     * buildLevelEvent, buildCoinEvent and buildGemEvent use the same key literal, as does the
     * first key in buildTimedEvent.
     */
    public static HashMap<String, Object> buildCountEvent(int count) {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> params = RequestParams.buildBaseParams(StringDecoder.decode("BAYLWk8PBxUCGTwYXTEREwgKGWkIChs=="));
        params.put(StringDecoder.decode("FxYdSw==="), Integer.valueOf(count));
        return params;
    }

    public static HashMap<String, Object> buildNameEvent(String name) {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> params = RequestParams.buildBaseParams(StringDecoder.decode("BAYLWk8LCgQiHh0cQBU3GQUbOU8DHw==="));
        params.put(StringDecoder.decode("FxYdSw==="), name);
        // The mode is read from the RoomManager singleton's mode presenter when the method is
        // called. The extra entry with Integer 1 is added only when the mode equals 10; for any
        // other mode the map holds just the base params and the name.
        int mode = RoomManager.getInstance().getModePresenter().getMode();
        if (mode == 10) {
            params.put(StringDecoder.decode("FAYZRiMFHQQJFhUA="), 1);
        }
        return params;
    }

    public static HashMap<String, Object> buildEmptyEvent() {
        AloStatic.AlO_PACK += 31;
        return RequestParams.buildBaseParams(StringDecoder.decode("BAYLWk8LCgQiHRkUQQ83GQUb="));
    }

    public static HashMap<String, Object> buildStartEvent() {
        AloStatic.AlO_PACK += 31;
        return RequestParams.buildBaseParams(StringDecoder.decode("BAYLWk8LCgQlABUOaQgWBDcKAF4NDRsV="));
    }

    public static HashMap<String, Object> buildTimedEvent(int timeRemaining, int levelId, int totalTime, String status) {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> params = RequestParams.buildBaseParams(StringDecoder.decode("BAYLWk8LCgQmGxINYggDBA==="));
        // The putAndTranslate calls are nested, so the innermost one runs first, with levelId and
        // the first decoded key. Each call's return value becomes the key argument of the next
        // call, and the outer put stores boxed totalTime under the key returned by the
        // timeRemaining call. The second string of each call is passed without going through
        // StringDecoder.
        params.put(CommonUtils.putAndTranslate(timeRemaining, params, CommonUtils.putAndTranslate(levelId, params, StringDecoder.decode("FxYdSw==="), "EQYJ="), "CAYDSg==="), Integer.valueOf(totalTime));
        // The status entry is added only when StringFormatter.isEmpty returns false; otherwise the
        // key is left out of the map.
        if (!StringFormatter.isEmpty(status)) {
            params.put(StringDecoder.decode("EBoPRQgCCw==="), status);
        }
        return params;
    }

    public static HashMap<String, Object> buildStopEvent() {
        AloStatic.AlO_PACK += 31;
        return RequestParams.buildBaseParams(StringDecoder.decode("DxoORRguAAhPFRENYhQTGxotAlYlCRsRCB4=="));
    }

    public static HashMap<String, Object> buildLevelEvent(int levelId) {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> params = RequestParams.buildBaseParams(StringDecoder.decode("BAYLWk8LCgQxExcSSxU3GQUb="));
        params.put(StringDecoder.decode("FxYdSw==="), Integer.valueOf(levelId));
        return params;
    }

    public static HashMap<String, Object> buildResumeEvent() {
        AloStatic.AlO_PACK += 31;
        return RequestParams.buildBaseParams(StringDecoder.decode("BAYLWk8LCgQxHRsVbQ4ZHhA=="));
    }

    public static HashMap<String, Object> buildScoreEvent(int roomId, int score) {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> params = RequestParams.buildBaseParams(StringDecoder.decode("BAYLWk8LCgQzFxccRwQGFSQGC1o=="));
        // Values go in opposite to the parameter order. Score goes in first through
        // putAndTranslate, and roomId is then stored under the key that call returns.
        params.put(CommonUtils.putAndTranslate(score, params, StringDecoder.decode("EAYXSw==="), "FwAYRwU=="), Integer.valueOf(roomId));
        return params;
    }

    public static HashMap<String, Object> buildSizeEvent(int width, int height) {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> params = RequestParams.buildBaseParams(StringDecoder.decode("BAYLWk8LCgQyHRkcexIVAiQGC1osDR8=="));
        // Width is stored through putAndTranslate first, then height is boxed and stored under the
        // returned key. buildRewardEvent chains the same way with the same literals.
        params.put(CommonUtils.putAndTranslate(width, params, StringDecoder.decode("FwAYRwU=="), "Ew4KSw==="), Integer.valueOf(height));
        return params;
    }

    public static HashMap<String, Object> buildPingEvent(int latencyMs) {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> params = RequestParams.buildBaseParams(StringDecoder.decode("BAYLWk8LCgQ1HQQsXQQCNwoJGWMAHA==="));
        params.put(StringDecoder.decode("FwAYRwU=="), Integer.valueOf(latencyMs));
        return params;
    }

    public static HashMap<String, Object> buildCoinEvent(int count) {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> params = RequestParams.buildBaseParams(StringDecoder.decode("BAYLWk8LCgQ0HBgWTQogGAwbAmkIChs=="));
        params.put(StringDecoder.decode("FxYdSw==="), Integer.valueOf(count));
        return params;
    }

    public static HashMap<String, Object> buildGemEvent(int count) {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> params = RequestParams.buildBaseParams(StringDecoder.decode("BAYLWk8LCgQ0HBgWTQogGAwbAmkIChs6BAURFW8MHwUNGw==="));
        params.put(StringDecoder.decode("FxYdSw==="), Integer.valueOf(count));
        return params;
    }

    public static HashMap<String, Object> buildRewardEvent(int rewardValue, int rewardCount) {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> params = RequestParams.buildBaseParams(StringDecoder.decode("BAYLWk8LCgQ0ARELaQgWBC4OHQ==="));
        params.put(CommonUtils.putAndTranslate(rewardValue, params, StringDecoder.decode("FwAYRwU=="), "Ew4KSw==="), Integer.valueOf(rewardCount));
        return params;
    }

    public static HashMap<String, Object> buildPurchaseEvent(int price, String productId, int tier) {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> params = RequestParams.buildBaseParams(StringDecoder.decode("BAYLWk8LCgQ0ARELfQ4eFyQGC1otBRwE="));
        // These are three independent puts with no chaining. Price and tier are boxed, and
        // productId is stored as given, null included, since HashMap accepts null values.
        params.put(StringDecoder.decode("FhwESg==="), Integer.valueOf(price));
        params.put(StringDecoder.decode("EQ4DRT4ZBhQ=="), productId);
        params.put(StringDecoder.decode("EBsMXBU=="), Integer.valueOf(tier));
        return params;
    }

    public static HashMap<String, Object> buildHeartEvent(int heartCount) {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> params = RequestParams.buildBaseParams(StringDecoder.decode("BAYLWk8fCh4FMQEJRwU3GQUb="));
        params.put(StringDecoder.decode("ABodRwUzGhkF="), Integer.valueOf(heartCount));
        return params;
    }

    public static HashMap<String, Object> buildTimeEvent(int timeType, long value) {
        AloStatic.AlO_PACK += 31;
        // Same encoded action and first key as buildHeartEvent, so the two maps can differ only in
        // the optional second entry.
        HashMap<String, Object> params = RequestParams.buildBaseParams(StringDecoder.decode("BAYLWk8fCh4FMQEJRwU3GQUb="));
        params.put(StringDecoder.decode("ABodRwUzGhkF="), Integer.valueOf(timeType));
        // The value is stored as a Long only when it is strictly positive. For example, a value of
        // 0 or -5 gives a map with just timeType, while 1500 also adds Long 1500.
        if (value > 0L) {
            params.put(StringDecoder.decode("ABodRwUzGxkMFw==="), Long.valueOf(value));
        }
        return params;
    }

    public static HashMap<String, Object> buildGridEvent(int width, int height, int cellCount, int levelId) {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> params = RequestParams.buildBaseParams(StringDecoder.decode("BAYLWk8fCh4FIgYQWAAEFSQGC1o=="));
        // Three chained calls store width, then height, then cellCount, each under the key
        // returned by the call before. levelId is stored last, under the key returned by the
        // outermost call.
        params.put(CommonUtils.putAndTranslate(cellCount, params, CommonUtils.putAndTranslate(height, params, CommonUtils.putAndTranslate(width, params, StringDecoder.decode("FwAYRwU=="), "AQYJ="), "BAYJ="), "DRoA="), Integer.valueOf(levelId));
        return params;
    }

    public static HashMap<String, Object> buildBoardEvent(int width, int height, int cellCount, int levelId) {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> params = RequestParams.buildBaseParams(StringDecoder.decode("BAYLWk8fCh4FIRsXSSYZFhc=="));
        // Same chaining as buildGridEvent, but it starts from a different first key and action.
        params.put(CommonUtils.putAndTranslate(cellCount, params, CommonUtils.putAndTranslate(height, params, CommonUtils.putAndTranslate(width, params, StringDecoder.decode("FhwESg==="), "AQYJ="), "BAYJ="), "DRoA="), Integer.valueOf(levelId));
        return params;
    }

    public static HashMap<String, Object> buildQuitEvent() {
        AloStatic.AlO_PACK += 31;
        return RequestParams.buildBaseParams(StringDecoder.decode("BAYLWk8fBxETFzMQSBU9ERMiAkMEAhs=="));
    }

    public static HashMap<String, Object> buildMatchEvent(int columns, int rows, int moves) {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> params = RequestParams.buildBaseParams(StringDecoder.decode("BAYLWk8fAB4GNR0fWjMRHgg=="));
        // Columns go in first, then rows. Moves is stored last, under the key returned by the rows
        // call.
        params.put(CommonUtils.putAndTranslate(rows, params, CommonUtils.putAndTranslate(columns, params, StringDecoder.decode("FhwESg==="), "EBsMXBU=="), "BAoZcQIDGh4V="), Integer.valueOf(moves));
        return params;
    }

    /**
     * Returns the constant 1.0f whatever the object's state.
     */
    public float getRate() {
        AloStatic.AlO_PACK += 31;
        return 1.0f;
    }

    /**
     * The argument is ignored; the method's only effect is the counter increment.
     */
    public void onTick(long signedRemainingMs) {
        AloStatic.AlO_PACK += 31;
    }

    /** Hidden action of a user's list page request; not given in the code, so left empty. */
    static final String LIST_ACTION = "";

    public static HashMap<String, Object> buildListParams(int userId, int page) {
        // Unlike the builders above, this uses plain string keys and does not touch the counter.
        // Both ints are autoboxed on put.
        HashMap<String, Object> params = RequestParams.buildBaseParams(LIST_ACTION);
        params.put("userId", userId);
        params.put("page", page);
        return params;
    }

    /** Hidden action of the price list request; not given in the code, so left empty. */
    static final String PRICE_ACTION = "";

    /** The URL of the price list for a mode. */
    public static String priceInfo(int mode) {
        // The mode is boxed into the map, and the map is then combined with AppConfig.pushUrl by
        // HttpClient.urlOf.
        HashMap<String, Object> params = RequestParams.buildBaseParams(PRICE_ACTION);
        params.put("mode", mode);
        return HttpClient.urlOf(AppConfig.pushUrl, params);
    }
}
