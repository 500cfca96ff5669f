/*
 * Builds request parameter maps. Each static method starts from a base map made by
 * RequestParams.buildBaseParams, then adds int values under keys passed through
 * StringDecoder.decode. The instance methods only add 31 to AloStatic.AlO_PACK and return 1.
 */
package unnamed;

import cn.veltetix.AloStatic;

import java.util.HashMap;

public final class EventParams {
    public transient char separator;
    public transient long timeoutMs;
    public transient float weight;

    public static HashMap<String, Object> singleValueParams(int value) {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> baseParams = RequestParams.buildBaseParams(StringDecoder.decode("EAYDSTYJChtPFRENYxQDGQAmA0gO="));
        // Boxed with Integer.valueOf because the map holds Object values.
        baseParams.put(StringDecoder.decode("DhoeRwIzBhQ=="), Integer.valueOf(value));
        return baseParams;
    }


    public static HashMap<String, Object> tripleValueParams(int first, int second, int third) {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> baseParams = RequestParams.buildBaseParams(StringDecoder.decode("EAYDSTYJChtPAR0XSTUfADEOA0UvCRg=="));
        // The calls nest. The putAndTranslate call taking second runs first. Its result becomes
        // the third argument of the call taking first. That call's result is the key under which
        // third is put.
        baseParams.put(CommonUtils.putAndTranslate(first, baseParams, CommonUtils.putAndTranslate(second, baseParams, StringDecoder.decode("DhoeRwIzBhQ=="), "FxYdSw==="), "EBsMXBU=="), Integer.valueOf(third));
        return baseParams;
    }



    public long elapsedNanos() {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }


    public long measureLatency(float slowdown, float extraLatencyMs) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }


    public long scaleDuration(long value) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

}
