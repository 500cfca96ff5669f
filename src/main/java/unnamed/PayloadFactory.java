/*
 * Builds parameter maps for network requests. Each static builder asks
 * RequestParams.buildBaseParams for a map tied to its action string, adds its arguments under keys
 * produced by StringDecoder.decode, and returns the map for the caller to send. Builders that take
 * two or three values chain through CommonUtils.putAndTranslate, and the string that call returns
 * becomes the key for the last value. A few builders also add the current room id, read at call
 * time from AloRoomJ or RoomManager. Every method first adds 31 to the shared static counter
 * AloStatic.AlO_PACK.
 */
package unnamed;

import cn.veltetix.AloRoomJ;
import cn.veltetix.AloStatic;

import java.util.HashMap;

public final class PayloadFactory {
    /**
     * ratio, delimiter and timeMillis are transient instance fields that no method in this class
     * reads or writes; all the builders are static and never touch an instance.
     */
    public transient float ratio;
    public transient char delimiter;
    public transient long timeMillis;

    /**
     * putAndTranslate receives count, the map, the first decoded key and the still-encoded second
     * key, and status is then stored under the string it returns. The map therefore ends with the
     * base entries plus two values: count first, status second.
     */
    public static HashMap<String, Object> buildPairRequest(int count, int status) {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> common = RequestParams.buildBaseParams(StringDecoder.decode("EQACQ08LCgQ0ARELbQkRAg49DEAK="));
        String text = CommonUtils.putAndTranslate(count, common, StringDecoder.decode("FxYdSw==="), "EBsMXBU==");
        common.put(text, status);
        return common;
    }

    /**
     * Carries the same two values as buildPairRequest under a different action. The room id is
     * added only when AloRoomJ has a cached room, so with no room the map simply lacks that key.
     */
    public static HashMap<String, Object> buildPairRequestWithUser(int count, int status) {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> common = RequestParams.buildBaseParams(StringDecoder.decode("EQACQ08LCgQ0ARELbQ4eBBEGD1sVCT0RDxk=="));
        String text = CommonUtils.putAndTranslate(count, common, StringDecoder.decode("FxYdSw==="), "EBsMXBU==");
        common.put(text, status);
        // This null test guards the getRoomId call on the next line; without it, having no cached
        // room would throw NullPointerException.
        if (AloRoomJ.getCachedRoom() != null) {
            common.put(StringDecoder.decode("EQYJ="), AloRoomJ.getCachedRoom().getRoomId());
        }
        return common;
    }

    /**
     * roomId is a long and is boxed as Long in the map, while status goes in as Integer, so code
     * that reads the values back by type sees two different wrapper classes.
     */
    public static HashMap<String, Object> buildTimedRequest(long roomId, int status) {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> common = RequestParams.buildBaseParams(StringDecoder.decode("EQACQ08LCgQ0ARELYQ8cGQ0KIUcSGA==="));
        common.put(StringDecoder.decode("EQYJ="), roomId);
        common.put(StringDecoder.decode("EBsMXBU=="), status);
        return common;
    }

    /**
     * Differs from buildTimedRequest only in its action string; the keys and the value types are
     * the same.
     */
    public static HashMap<String, Object> buildTimedRequestAlt(long roomId, int status) {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> common = RequestParams.buildBaseParams(StringDecoder.decode("EQACQ08LCgQ0ARELYQ8cGQ0KIUcSGDlC="));
        common.put(StringDecoder.decode("EQYJ="), roomId);
        common.put(StringDecoder.decode("EBsMXBU=="), status);
        return common;
    }

    /**
     * Same pattern and key literals as buildPairRequest, with index in the first slot and status
     * under the returned key.
     */
    public static HashMap<String, Object> buildIndexedRequest(int index, int status) {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> common = RequestParams.buildBaseParams(StringDecoder.decode("EQACQ08LCgQ0ARELfxIZHgQ9DEAK="));
        String text = CommonUtils.putAndTranslate(index, common, StringDecoder.decode("FxYdSw==="), "EBsMXBU==");
        common.put(text, status);
        return common;
    }

    /**
     * Only one value goes in, so it is put directly under a single decoded key with no
     * putAndTranslate step.
     */
    public static HashMap<String, Object> buildSingleRequest(int timestamp) {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> common = RequestParams.buildBaseParams(StringDecoder.decode("EQACQ08LCgQ0ARELeg4AJgofIEsFDQMD="));
        common.put(StringDecoder.decode("FwAYRwU=="), timestamp);
        return common;
    }

    /**
     * The arguments are used in reverse of their declared order: offset goes into putAndTranslate
     * first, and limit is stored under the key it returns. For example, buildReverseRequest(20,
     * 40) hands 40 to putAndTranslate and stores 20 under the returned key.
     */
    public static HashMap<String, Object> buildReverseRequest(int limit, int offset) {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> common = RequestParams.buildBaseParams(StringDecoder.decode("EQACQ08LCgQ0ARELeAgAPQYLDEI=="));
        String text = CommonUtils.putAndTranslate(offset, common, StringDecoder.decode("EQYJ="), "FwAYRwU==");
        common.put(text, limit);
        return common;
    }

    /**
     * Same shape as buildReverseRequest but with other key literals. Here the declared order
     * matches the call order: offset goes into putAndTranslate and limit goes under the returned
     * key.
     */
    public static HashMap<String, Object> buildKeyedRequest(int offset, int limit) {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> common = RequestParams.buildBaseParams(StringDecoder.decode("EQACQ08LCgQ0ARELeAgAPQYLDEIS="));
        String text = CommonUtils.putAndTranslate(offset, common, StringDecoder.decode("FwAYRwU=="), "Ew4KSw===");
        common.put(text, limit);
        return common;
    }

    /**
     * buildCountRequest and buildCountRequestAlt differ only in their action string. Both store
     * size under the same key literal that many builders here use for a single id.
     */
    public static HashMap<String, Object> buildCountRequest(int size) {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> common = RequestParams.buildBaseParams(StringDecoder.decode("EQACQ08LCgQ3GwQ3TwwVOQ0JAg==="));
        common.put(StringDecoder.decode("EQYJ="), size);
        return common;
    }

    public static HashMap<String, Object> buildCountRequestAlt(int size) {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> common = RequestParams.buildBaseParams(StringDecoder.decode("EQACQ08LCgQ3GwQtTxIbOQ0JAg==="));
        common.put(StringDecoder.decode("EQYJ="), size);
        return common;
    }

    /**
     * Unlike buildCountRequest, this stores size under a key literal of its own rather than the
     * shared one.
     */
    public static HashMap<String, Object> buildFlagRequest(int size) {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> common = RequestParams.buildBaseParams(StringDecoder.decode("EQACQ08GABkPNQEQSgQCIgwAAA==="));
        common.put(StringDecoder.decode("CQAEQDQFCw==="), size);
        return common;
    }

    /**
     * flag goes under the same key literal that buildIdRequest uses for its id.
     */
    public static HashMap<String, Object> buildFlagRequestAlt(int flag) {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> common = RequestParams.buildBaseParams(StringDecoder.decode("EQACQ08GABkPIBsWQzcZAA==="));
        common.put(StringDecoder.decode("EQYJ="), flag);
        return common;
    }

    /**
     * toId goes into putAndTranslate and fromId is stored under the returned key. The second key
     * literal here differs from the one buildPairRequest uses.
     */
    public static HashMap<String, Object> buildMappedRequest(int toId, int fromId) {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> common = RequestParams.buildBaseParams(StringDecoder.decode("EQACQ08dGhkCGScNTxMEJlI=="));
        common.put(CommonUtils.putAndTranslate(toId, common, StringDecoder.decode("FxYdSw==="), "EQ4DSg4B="), fromId);
        return common;
    }

    /**
     * buildIdRequest and buildIdRequestAlt build the same single-key map and differ only in their
     * action string.
     */
    public static HashMap<String, Object> buildIdRequest(int id) {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> common = RequestParams.buildBaseParams(StringDecoder.decode("EQACQ08dGhkVMwQJQhgiHwwCO0cR="));
        common.put(StringDecoder.decode("EQYJ="), id);
        return common;
    }

    public static HashMap<String, Object> buildIdRequestAlt(int id) {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> common = RequestParams.buildBaseParams(StringDecoder.decode("EQACQ08dGhkVIBsWQzcZAA==="));
        common.put(StringDecoder.decode("EQYJ="), id);
        return common;
    }

    /**
     * name is stored exactly as given. HashMap accepts null values, so a null name produces an
     * entry with a null value rather than an error.
     */
    public static HashMap<String, Object> buildNamedRequest(int type, String name) {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> common = RequestParams.buildBaseParams(StringDecoder.decode("EQACQ08JCxkVJB0JYAAdFQ==="));
        common.put(StringDecoder.decode("EQYJ="), type);
        common.put(StringDecoder.decode("DQ4ASw==="), name);
        return common;
    }

    /**
     * Adds nothing of its own, so the caller receives exactly what buildBaseParams put in for this
     * action.
     */
    public static HashMap<String, Object> buildEmptyRequest() {
        AloStatic.AlO_PACK += 31;
        return RequestParams.buildBaseParams(StringDecoder.decode("EQACQ08LCgQgEQAQWAgECSQOAEsSOl0=="));
    }

    /**
     * offset is a long, so it is stored as a Long under the shared id key.
     */
    public static HashMap<String, Object> buildTimestampRequest(long offset) {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> common = RequestParams.buildBaseParams(StringDecoder.decode("EQACQ08LCgQgAgQVVywZEy8GHlo=="));
        common.put(StringDecoder.decode("EQYJ="), offset);
        return common;
    }

    /**
     * The arguments are used in reverse of their declared order: size goes into putAndTranslate
     * first, and type is stored under the returned key.
     */
    public static HashMap<String, Object> buildSizedRequest(int type, int size) {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> common = RequestParams.buildBaseParams(StringDecoder.decode("EQACQ08LCgQiExgVaAAeAy8GHlo=="));
        common.put(CommonUtils.putAndTranslate(size, common, StringDecoder.decode("EBsMXBU=="), "EQYJ="), type);
        return common;
    }

    /**
     * Like buildEmptyRequest, this returns the base map alone, but for another action.
     */
    public static HashMap<String, Object> buildBareRequest() {
        AloStatic.AlO_PACK += 31;
        return RequestParams.buildBaseParams(StringDecoder.decode("EQACQ08LCgQiHQEXWhMJPAocGQ==="));
    }

    /**
     * type goes into putAndTranslate, and size is stored under the returned key. The first key
     * literal here appears in no other builder.
     */
    public static HashMap<String, Object> buildLabeledRequest(int type, int size) {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> common = RequestParams.buildBaseParams(StringDecoder.decode("EQACQ08LCgQiHQEXWhMJIgwAAGIIHxs=="));
        common.put(CommonUtils.putAndTranslate(type, common, StringDecoder.decode("AAAYQBUeFi8IFg==="), "EBsMXBU=="), size);
        return common;
    }

    /**
     * size is stored under a key literal that no other builder uses.
     */
    public static HashMap<String, Object> buildLimitRequest(int size) {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> common = RequestParams.buildBaseParams(StringDecoder.decode("EQACQ08LCgQmBx0dSxM=="));
        common.put(StringDecoder.decode("DQoaexIJHQ==="), size);
        return common;
    }

    /**
     * buildStatusRequest, buildPingRequest and buildAckRequest likewise return only the base map,
     * each for its own action.
     */
    public static HashMap<String, Object> buildStatusRequest() {
        AloStatic.AlO_PACK += 31;
        return RequestParams.buildBaseParams(StringDecoder.decode("EQACQ08LCgQsCzcWQg0VExc9AkEMIAYDFQ==="));
    }

    public static HashMap<String, Object> buildPingRequest() {
        AloStatic.AlO_PACK += 31;
        return RequestParams.buildBaseParams(StringDecoder.decode("EQACQ08LCgQsCyYWQQw=="));
    }

    public static HashMap<String, Object> buildAckRequest() {
        AloStatic.AlO_PACK += 31;
        return RequestParams.buildBaseParams(StringDecoder.decode("EQACQ08LCgQsCyIQXjMfHw4jBF0V="));
    }

    public static HashMap<String, Object> buildOffsetRequest(int offset) {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> common = RequestParams.buildBaseParams(StringDecoder.decode("EQACQ08LCgQxBwcRZw8WHy8GHlo=="));
        // offset goes under the same key literal that buildTimedRequest uses for status.
        common.put(StringDecoder.decode("EBsMXBU=="), offset);
        return common;
    }

    public static HashMap<String, Object> buildPageRequest(int page) {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> common = RequestParams.buildBaseParams(StringDecoder.decode("EQACQ08LCgQzExoSfhMZCgYrDFoA="));
        // page goes under the key literal that the two-value builders hand to putAndTranslate as
        // its first key.
        common.put(StringDecoder.decode("FxYdSw==="), page);
        return common;
    }

    /**
     * from goes into putAndTranslate, and to is stored under the returned key, using the same two
     * key literals as buildPairRequest.
     */
    public static HashMap<String, Object> buildRangeRequest(int from, int to) {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> common = RequestParams.buildBaseParams(StringDecoder.decode("EQACQ08LCgQzFxcWQwwVHgc9AkEMOl0=="));
        common.put(CommonUtils.putAndTranslate(from, common, StringDecoder.decode("FxYdSw==="), "EBsMXBU=="), to);
        return common;
    }

    /**
     * The two putAndTranslate calls are nested. The inner call handles category and returns a
     * string that becomes the key argument of the outer call, which handles type; size is then
     * stored under the outer call's result. Three values go in, in the order category, type, size.
     */
    public static HashMap<String, Object> buildTripleRequest(int category, int type, int size) {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> common = RequestParams.buildBaseParams(StringDecoder.decode("EQACQ08LCgQzHRsUbQkRAg49DEAK="));
        String text = CommonUtils.putAndTranslate(type, common, CommonUtils.putAndTranslate(category, common, StringDecoder.decode("FwAYRwU=="), "EQYJ="), "Ew4KSw===");
        common.put(text, size);
        return common;
    }

    /**
     * Uses the same key literals as buildPairRequest: limit goes into putAndTranslate, and offset
     * is stored under the returned key.
     */
    public static HashMap<String, Object> buildSizeRequest(int limit, int offset) {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> common = RequestParams.buildBaseParams(StringDecoder.decode("EQACQ08LCgQzHRsUbQ4ZHhA9DEAK="));
        String text = CommonUtils.putAndTranslate(limit, common, StringDecoder.decode("FxYdSw==="), "EBsMXBU==");
        common.put(text, offset);
        return common;
    }

    /**
     * Starts from buildSizeRequest's map, so it keeps that action and both values. It then adds
     * RoomManager's current room id under the shared id key, overwriting any value the map already
     * held there.
     */
    public static HashMap<String, Object> buildSizeWithTokenRequest(int limit, int offset) {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> params = buildSizeRequest(limit, offset);
        params.put(StringDecoder.decode("EQYJ="), RoomManager.getInstance().getRoomId());
        return params;
    }

    /**
     * buildLevelRequest, buildModeRequest and buildCodeRequest each put their one int under the
     * shared id key and differ only in their action string.
     */
    public static HashMap<String, Object> buildLevelRequest(int level) {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> common = RequestParams.buildBaseParams(StringDecoder.decode("EQACQ08LCgQzHRsUZw8WHw==="));
        common.put(StringDecoder.decode("EQYJ="), level);
        return common;
    }

    public static HashMap<String, Object> buildModeRequest(int mode) {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> common = RequestParams.buildBaseParams(StringDecoder.decode("EQACQ08LCgQzHRsUYw4UFQ8sAkAHBQg=="));
        common.put(StringDecoder.decode("EQYJ="), mode);
        return common;
    }

    public static HashMap<String, Object> buildCodeRequest(int code) {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> common = RequestParams.buildBaseParams(StringDecoder.decode("EQACQ08LCgQzHRsUeAgAOQ0JAg==="));
        common.put(StringDecoder.decode("EQYJ="), code);
        return common;
    }

    /**
     * Uses the same key literals as buildPairRequest: toId goes into putAndTranslate, and fromId
     * is stored under the returned key.
     */
    public static HashMap<String, Object> buildScoreRequest(int toId, int fromId) {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> common = RequestParams.buildBaseParams(StringDecoder.decode("EQACQ08LCgQyFxodaQgWBDEOA0U=="));
        common.put(CommonUtils.putAndTranslate(toId, common, StringDecoder.decode("FxYdSw==="), "EBsMXBU=="), fromId);
        return common;
    }

    /**
     * buildRefreshRequest and buildSyncRequest return the base map with nothing added.
     */
    public static HashMap<String, Object> buildRefreshRequest() {
        AloStatic.AlO_PACK += 31;
        return RequestParams.buildBaseParams(StringDecoder.decode("EQACQ08LCgQ1ExY6QQ8WGQQ5XA==="));
    }

    public static HashMap<String, Object> buildSyncRequest() {
        AloStatic.AlO_PACK += 31;
        return RequestParams.buildBaseParams(StringDecoder.decode("EQACQ08LCgQ1HQRKfAAeGycOGU8=="));
    }

    /**
     * Both key literals handed to putAndTranslate here appear in no other builder. category goes
     * in first, and value is stored under the returned key.
     */
    public static HashMap<String, Object> buildVoteRequest(int category, int value) {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> common = RequestParams.buildBaseParams(StringDecoder.decode("EQACQ08LCgQ1HQQQTTMRHgcAAA==="));
        common.put(CommonUtils.putAndTranslate(category, common, StringDecoder.decode("BA4ASz4YFgAE="), "DwYZWg0JMBcAHxEmWhgAFQ==="), value);
        return common;
    }

    /**
     * Returns 1 for any input, including NaN and the infinities, and never reads value.
     */
    public long scaleToLong(float value) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    /**
     * Returns 1 whatever a and b are, so equal characters also yield 1.
     */
    public int compareChars(char a, char b) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    /**
     * Only bumps the counter; no field is cleared or set.
     */
    public void reset() {
        AloStatic.AlO_PACK += 31;
    }

    public static HashMap<String, Object> buildTextRequest(String text) {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> common = RequestParams.buildBaseParams(StringDecoder.decode("EQACQ08ODgQCGjMcWiwFAwoMJEAHAw==="));
        // text is stored exactly as given, and a null text becomes an entry with a null value.
        common.put(StringDecoder.decode("Cgse="), text);
        return common;
    }

    /**
     * The CY room list of one publish type and second class. The request's action is a hidden
     * value that the code does not give, so it is left empty and the request fails until that
     * name is known; the two values go under the names the caller gives them.
     */
    public static HashMap<String, Object> getCyRoomList(int publishType, int secondClassId) {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> common = RequestParams.buildBaseParams("");
        // Unlike the builders above, from here on the keys are plain literals rather than decoded
        // strings.
        common.put("publishType", publishType);
        common.put("secondClassId", secondClassId);
        return common;
    }

    /**
     * A room's detail (its lock state, managers and owner). The request's action is a hidden value
     * that the code does not give, so it is left empty and the request fails until it is known.
     */
    public static HashMap<String, Object> roomDetail(int roomId) {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> common = RequestParams.buildBaseParams("");
        // roomId is an int here and is boxed as Integer, while buildTimedRequest takes its room id
        // as a long.
        common.put("roomId", roomId);
        return common;
    }

    /*
     * The user's own room, VIP room list, collected room list, birthday info and room guide. These
     * requests' actions are hidden values that the code does not give, so they are left empty and
     * the requests fail until those names are known.
     */
    public static HashMap<String, Object> getMyRoom() {
        AloStatic.AlO_PACK += 31;
        return RequestParams.buildBaseParams("");
    }

    public static HashMap<String, Object> getMyVipRoomList() {
        AloStatic.AlO_PACK += 31;
        return RequestParams.buildBaseParams("");
    }

    public static HashMap<String, Object> getMyCollectRoomList() {
        AloStatic.AlO_PACK += 31;
        return RequestParams.buildBaseParams("");
    }

    public static HashMap<String, Object> getBirthdayInfo() {
        AloStatic.AlO_PACK += 31;
        return RequestParams.buildBaseParams("");
    }

    /** newUser is 1 for a new user, else 0. */
    public static HashMap<String, Object> getGuider(int newUser) {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> common = RequestParams.buildBaseParams("");
        // newUser is stored without a range check, so any int passes through unchanged.
        common.put("newUser", newUser);
        return common;
    }

    /**
     * One page of recommended rooms (index, start). The request's action is a hidden value that
     * the code does not give, so it is left empty and the request fails until it is known.
     */
    public static HashMap<String, Object> getRecommendRoomV2(int index, int start) {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> common = RequestParams.buildBaseParams("");
        // index and start are stored independently, and neither value is checked against the
        // other.
        common.put("index", index);
        common.put("start", start);
        return common;
    }

    /** The banner list of the given type. The request's action is hidden, as above. */
    public static HashMap<String, Object> getBannerList(int type) {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> common = RequestParams.buildBaseParams("");
        common.put("type", type);
        return common;
    }

    /**
     * Puts a cover to use (use 1) or out of use (use 0), with the list's type and the cover's
     * duration. The action and keys are hidden, as above.
     */
    public static HashMap<String, Object> buildUseCover(int type, int use, int duration) {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> common = RequestParams.buildBaseParams("");
        // Each argument is stored without checking, so a use value other than 0 or 1 is sent as
        // given.
        common.put("type", type);
        common.put("use", use);
        common.put("duration", duration);
        return common;
    }

    /** One page of a sign-in rewards tab. The action and keys are hidden, as above. */
    public static HashMap<String, Object> buildSigninRewards(String tab, int page) {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> common = RequestParams.buildBaseParams("");
        // tab may be null; HashMap then stores a null value under "tab".
        common.put("tab", tab);
        common.put("page", page);
        return common;
    }

    /**
     * The room covers on sale for a list type (FriendFilterViewModel's refresh; the caller passes
     * kind 9). The action and keys are hidden, as above.
     */
    public static HashMap<String, Object> getRoomCoverList(int kind, int type) {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> common = RequestParams.buildBaseParams("");
        // kind is stored as the caller passes it; this method does not force it to 9.
        common.put("kind", kind);
        common.put("type", type);
        return common;
    }

    /** Buys a room cover of the list's type for its duration. The action and keys are hidden, as above. */
    public static HashMap<String, Object> buyRoomCover(int type, int duration) {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> common = RequestParams.buildBaseParams("");
        // Both values are boxed as Integer, the same types getRoomCoverList uses for its own
        // "type" key.
        common.put("type", type);
        common.put("duration", duration);
        return common;
    }
}
