package unnamed;

import cn.veltetix.AloStatic;

import java.util.HashMap;

/**
 * Builds the prize list requests of the prize dialog: one for the matching mode and one for the
 * default mode, each with its count. Their actions and the count's key are hidden values that the
 * code does not give, so they are left empty and the requests fail until those names are known.
 */
public final class PrizeRequestParams {
    /** Hidden action of the matching-mode prize list; not given in the code. */
    static final String ACTION_MATCHING = "";
    /** Hidden action of the default prize list; not given in the code. */
    static final String ACTION_DEFAULT = "";
    /** Hidden key of the count; not given in the code. */
    static final String KEY_COUNT = "";

    private PrizeRequestParams() {
    }

    private static HashMap<String, Object> build(String action, int count) {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> params = RequestParams.buildBaseParams(action);
        params.put(KEY_COUNT, count);
        return params;
    }

    public static HashMap<String, Object> matchingType(int count) {
        return build(ACTION_MATCHING, count);
    }

    public static HashMap<String, Object> defaultType(int count) {
        return build(ACTION_DEFAULT, count);
    }
}
