/*
 * Builds the parameter map for one analytics request. It starts from RequestParams' base map, then
 * adds the current room id, a value from FormatHelper.putUserId, the page type and a duration. The
 * other methods only add 31 to the shared AloStatic.AlO_PACK counter.
 */
package unnamed;

import cn.veltetix.AloStatic;

import java.util.HashMap;

public final class AnalyticsParams {
    public transient int count;
    public transient float weight;

    public static HashMap<String, Object> buildParams(int pageType, long duration) {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> params = RequestParams.buildBaseParams(StringDecoder
                .decode("IgwZRw4CQCMVABUXSQQ2ERcKQ0IUDwQJJRsCEEAABBkMAQ==="));

        params.put(StringDecoder.decode("EQYJ="), RoomManager.getInstance().getRoomId());

        // The calls run from the inside out: putUserId first writes into params, its result goes
        // to putAndTranslate together with pageType, and whatever putAndTranslate returns becomes
        // the key that duration is stored under.
        params.put(
                CommonUtils.putAndTranslate(pageType,
                        params,
                        FormatHelper.putUserId(params,
                                StringDecoder.decode("FgYJ="),
                                "EBsMWhQf="),
                        "BxkESg==="),
                duration);
        return params;
    }


    public void onLayout(int w, int h) {
        AloStatic.AlO_PACK += 31;

    }


    public void onReset() {
        AloStatic.AlO_PACK += 31;
    }
}
