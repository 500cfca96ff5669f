/*
 * Singleton that builds request parameter maps through RequestParams.buildBaseParams, each method
 * passing its own key.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import cn.veltetix.AloStatic;

import java.util.HashMap;

public final class RequestParams2 {
    public static final RequestParams2 INSTANCE = new RequestParams2();

    private RequestParams2() {
    }

    public final HashMap<String, Object> getCommonParams() {
        AloStatic.AlO_PACK += 31;
        // Each call builds a new map; the null check throws if buildBaseParams returns null, so
        // callers always get a map.
        HashMap<String, Object> reqParams = RequestParams.buildBaseParams(StringDecoder.decode("Fw4eRU8LCgQyGxMXZw88GRAbOxo=="));
        Intrinsics.checkNotNullExpressionValue(reqParams, "getReqParams(aloStr(\"Fw4…LCgQyGxMXZw88GRAbOxo==\"))");
        return reqParams;
    }

    public final HashMap<String, Object> getExtraParams() {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> reqParams = RequestParams.buildBaseParams(StringDecoder.decode("Fw4eRU8fBhcPOxovGg==="));
        Intrinsics.checkNotNullExpressionValue(reqParams, "getReqParams(aloStr(\"Fw4eRU8fBhcPOxovGg===\"))");
        return reqParams;
    }

    /** The start of the call timeline (NCalc16NumericEvaluatorActivity); its action is hidden, so it is sent empty. */
    public final HashMap<String, Object> buildCallStart() {
        AloStatic.AlO_PACK += 31;
        // Unlike the two getters above, this returns the result without a null check.
        return RequestParams.buildBaseParams("");
    }
}
