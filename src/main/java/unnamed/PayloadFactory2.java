/*
 * Builds request parameter maps. Each static builder starts from RequestParams.buildBaseParams
 * with a key string decoded by StringDecoder, and buildPayload adds entries for its two arguments.
 * Every method adds 31 to AloStatic.AlO_PACK, and getVersion and getScale return constants.
 */
package unnamed;

import cn.veltetix.AloStatic;

import java.util.HashMap;

public final class PayloadFactory2 {
    public transient char scale;
    public transient long state;

    public int getVersion() {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public static HashMap<String, Object> buildPayload(int s, String g) {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> hashMap = RequestParams.buildBaseParams(StringDecoder.decode("IgwZRw4CQD4OEBgcABIVHgcnAlwP="));
        // s is autoboxed to Integer. Both keys are decoded on every call, so they are known only
        // at runtime.
        hashMap.put(StringDecoder.decode("EQYJ="), s);
        hashMap.put(StringDecoder.decode("AAADWgQCGw==="), g);
        // The map from buildBaseParams is returned with the two puts applied, which replace any
        // entries already under those keys.
        return hashMap;
    }

    public static HashMap<String, Object> buildDefaultPayload() {
        AloStatic.AlO_PACK += 31;
        return RequestParams.buildBaseParams(StringDecoder.decode("IgwZRw4CQD4OEBgcAAYVBCEGH1oJCA4JKBwSFg==="));
    }

    public static HashMap<String, Object> buildExtendedPayload() {
        AloStatic.AlO_PACK += 31;
        return RequestParams.buildBaseParams(StringDecoder.decode("IgwZRw4CQD4OEBgcABMVEwYGG0sjBR0ECRYVAH4TFQMGARk=="));
    }

    public static HashMap<String, Object> buildCompactPayload() {
        AloStatic.AlO_PACK += 31;
        return RequestParams.buildBaseParams(StringDecoder.decode("IgwZRw4CQD4OEBgcABIYEREKIEEMCQEE="));
    }

    public float getScale(long timestamp) {
        AloStatic.AlO_PACK += 31;
        // The timestamp is ignored, and the result is always 1.0f.
        return 1.0f;
    }
}
