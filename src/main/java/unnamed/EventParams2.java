/*
 * Builds request parameter maps. Each static builder gets a base map from
 * RequestParams.buildBaseParams, seeded with its own distinct StringDecoder-decoded string, then
 * adds its int arguments under decoded keys and returns the map. The two-argument builders chain
 * through CommonUtils.putAndTranslate, and the key it returns receives the second argument. Every
 * builder adds 31 to the shared static counter AloStatic.AlO_PACK before doing anything else.
 */
package unnamed;

import cn.veltetix.AloStatic;

import java.util.HashMap;

/**
 * Builders for request parameter maps.
 */
public final class EventParams2 {

    /**
     * Takes no arguments, and unlike the other builders adds its extra entry through
     * StringUtils.putKey rather than put.
     */
    public static HashMap<String, Object> buildBaseParams() {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> params = RequestParams.buildBaseParams(StringDecoder.decode("AAAYXg0JQRMNHRcSZw8kERAE="));
        StringUtils.putKey(params, StringDecoder.decode("FwAGSw8=="));
        return params;
    }

    /**
     * putAndTranslate receives type1, the map and two key strings, and type2 is then mapped to
     * whatever key it returns; like every int stored here, type2 is boxed to Integer. Because put
     * runs after putAndTranslate, type2 replaces any value already held under the returned key.
     */
    public static HashMap<String, Object> buildDualParams(int type1, int type2) {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> params = RequestParams.buildBaseParams(StringDecoder.decode("AAAYXg0JQRMRNR0fWi0ZAxc=="));
        params.put(CommonUtils.putAndTranslate(type1, params, StringDecoder.decode("FwAYRwU=="), "EBsMXBU=="), type2);
        return params;
    }

    /**
     * buildSingleParam, buildIndexParams and buildValueParams store their argument under the same
     * decoded key, so they differ only in the string passed to buildBaseParams.
     */
    public static HashMap<String, Object> buildSingleParam(int value) {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> params = RequestParams.buildBaseParams(StringDecoder.decode("AAAYXg0JQRMROhsMXQQ=="));
        params.put(StringDecoder.decode("FwAYRwU=="), value);
        return params;
    }

    /**
     * Follows the same pattern as buildDualParams: min goes to putAndTranslate, and max is stored
     * under the key it returns.
     */
    public static HashMap<String, Object> buildRangeParams(int min, int max) {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> params = RequestParams.buildBaseParams(StringDecoder.decode("AAAYXg0JQRMRIBUXRQ==="));
        params.put(CommonUtils.putAndTranslate(min, params, StringDecoder.decode("EBsMXBU=="), "EQ4DRT4YFgAE="), max);
        return params;
    }

    public static HashMap<String, Object> buildIndexParams(int index) {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> params = RequestParams.buildBaseParams(StringDecoder.decode("AAAYXg0JQRMRIB0XSS0ZAxc=="));
        params.put(StringDecoder.decode("FwAYRwU=="), index);
        return params;
    }

    public static HashMap<String, Object> buildCountParams(int count) {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> params = RequestParams.buildBaseParams(StringDecoder.decode("AAAYXg0JQRcEBjcJZg4FAwYtCmIIHxs=="));
        params.put(StringDecoder.decode("Ew4KSw==="), count);
        return params;
    }

    /**
     * Builds the base parameters without extra entries.
     */
    public static HashMap<String, Object> buildEmptyPayload() {
        AloStatic.AlO_PACK += 31;
        return RequestParams.buildBaseParams(StringDecoder.decode("AAAYXg0JQRcEBjcJfAQdGQ0L="));
    }

    public static HashMap<String, Object> buildValueParams(int value) {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> params = RequestParams.buildBaseParams(StringDecoder.decode("AAAYXg0JQRcEBjILRwQeFCoBC0E=="));
        params.put(StringDecoder.decode("FwAYRwU=="), value);
        return params;
    }

    /**
     * buildPairValueParams and buildPairAltParams pass the same decoded third key to
     * putAndTranslate and differ only in the base string and the fourth argument; in both, level
     * ends up under the returned key.
     */
    public static HashMap<String, Object> buildPairValueParams(int mode, int level) {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> params = RequestParams.buildBaseParams(StringDecoder.decode("AAAYXg0JQR8PMxoKWQQCMwIBDksNLwAFER4R="));
        params.put(CommonUtils.putAndTranslate(mode, params, StringDecoder.decode("AAAYXg0JMAUIFg==="), "DB8yWhgcCg==="), level);
        return params;
    }

    public static HashMap<String, Object> buildPairAltParams(int mode, int level) {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> params = RequestParams.buildBaseParams(StringDecoder.decode("AAAYXg0JQR8PMRUXTQQcMwwaHUIE="));
        params.put(CommonUtils.putAndTranslate(mode, params, StringDecoder.decode("AAAYXg0JMAUIFg==="), "AA4DTQQAMAQYAhE=="), level);
        return params;
    }

    public static HashMap<String, Object> buildSizeParams(int size) {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> params = RequestParams.buildBaseParams(StringDecoder.decode("AAAYXg0JQQAUARw6fi0ZAxc=="));
        params.put(StringDecoder.decode("DQoISj4KBhwVFwY=="), size);
        return params;
    }

    public static HashMap<String, Object> buildOffsetParams(int x, int y) {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> params = RequestParams.buildBaseParams(StringDecoder.decode("AAAYXg0JQQMEHBArRw8XQiA/L1cxDQwbBAY=="));
        // x is handed to putAndTranslate, and y is stored under the key it returns.
        params.put(CommonUtils.putAndTranslate(x, params, StringDecoder.decode("BAYJ="), "FwAYRwU=="), y);
        return params;
    }

    public static HashMap<String, Object> buildCodeParams(int code) {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> params = RequestParams.buildBaseParams(StringDecoder.decode("AAAYXg0JQQUSFzcJZg4FAwYtCg==="));
        // buildCodeParams and buildTypeParams store their argument under this same key; only their
        // buildBaseParams strings differ.
        params.put(StringDecoder.decode("BAYJ="), code);
        return params;
    }

    public static HashMap<String, Object> buildTypeParams(int typeId) {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> params = RequestParams.buildBaseParams(StringDecoder.decode("AAAYXg0JQQUSFyYQQAY=="));
        params.put(StringDecoder.decode("BAYJ="), typeId);
        return params;
    }

    public float readRatio() {
        AloStatic.AlO_PACK += 31;
        return 1.0f;
    }

    public transient int count;
    public transient float ratio;

    public int computeLevel(float input) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }
}
