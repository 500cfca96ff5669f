package unnamed;

import java.util.HashMap;

/**
 * Request parameters for the lucky-draw prize list. The screen asks for the normal list, or for
 * the special one when the remote settings say so; both carry how many prizes to return.
 * The action names and the count key are not given by the code: each holds its own name.
 */
public final class DrawParams {
    static final String ACTION_NORMAL = "DrawParams.ACTION_NORMAL";
    static final String ACTION_SPECIAL = "DrawParams.ACTION_SPECIAL";
    static final String KEY_COUNT = "DrawParams.KEY_COUNT";

    private DrawParams() {
    }

    public static HashMap<String, Object> buildNormal(int count) {
        HashMap<String, Object> map = RequestParams.buildBaseParams(ACTION_NORMAL);
        map.put(KEY_COUNT, count);
        return map;
    }

    public static HashMap<String, Object> buildSpecial(int count) {
        HashMap<String, Object> map = RequestParams.buildBaseParams(ACTION_SPECIAL);
        map.put(KEY_COUNT, count);
        return map;
    }
}
