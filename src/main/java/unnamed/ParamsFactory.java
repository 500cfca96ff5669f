/*
 * Builds request body maps. Each static factory starts from RequestParams.buildBaseParams with a
 * decoded key of its own, then adds its int arguments under decoded keys. The two-argument
 * factories pass their first value through CommonUtils.putAndTranslate and store the second value
 * under the key it returns. The pad methods only bump AloStatic.AlO_PACK.
 */
package unnamed;

import cn.veltetix.AloStatic;

import java.util.HashMap;

public final class ParamsFactory {
    // Filler members; they only advance the shared pack counter.
    public transient float spareFloat;
    public transient char spareChar;
    public transient long spareLong;

    public static HashMap<String, Object> createIdParams(int value) {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> bodyParams = RequestParams.buildBaseParams(StringDecoder.decode("BQoISjUDHxkCXB0XSA4=="));
        bodyParams.put(StringDecoder.decode("Fx8ESg==="), value);
        return bodyParams;
    }

    public static HashMap<String, Object> createIdValueParams(int first, int second) {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> bodyParams = RequestParams.buildBaseParams(StringDecoder.decode("BQoISjUDHxkCXBocWTQDHw0I="));
        // putAndTranslate receives first, the map and two key strings, and its return value
        // becomes the key for second; anything it adds to the map itself is decided inside
        // CommonUtils.
        bodyParams.put(CommonUtils.putAndTranslate(first, bodyParams, StringDecoder.decode("Fx8ESg==="), "EBsMXBU=="), second);
        return bodyParams;
    }

    public static HashMap<String, Object> createEmptyParams() {
        AloStatic.AlO_PACK += 31;
        // No entries are added beyond what buildBaseParams supplies for this key.
        return RequestParams.buildBaseParams(StringDecoder.decode("BQoISjUDHxkCXAYcTQ4dPAocGQ==="));
    }

    public static HashMap<String, Object> createPairParams(int aloValue, int value) {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> bodyParams = RequestParams.buildBaseParams(StringDecoder.decode("BQoISjUDHxkCXAccQgQTBC8GHlo=="));
        // This uses the same pattern as createIdValueParams: the key returned by putAndTranslate
        // for aloValue receives value.
        bodyParams.put(CommonUtils.putAndTranslate(aloValue, bodyParams, StringDecoder.decode("EBsMXBU=="), "EBsMWhQf="), value);
        return bodyParams;
    }

    public void padPoint(float x, float y) {
        AloStatic.AlO_PACK += 31;
    }

    public void padReset() {
        AloStatic.AlO_PACK += 31;
    }

    public float padValue(long value) {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }
}
