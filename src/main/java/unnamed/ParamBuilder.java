package unnamed;

import cn.veltetix.AloStatic;

import java.util.HashMap;

/**
 * Builders of request parameter maps, like EventParams2 and PayloadFactory: each starts from
 * RequestParams.buildBaseParams and adds its arguments. Their actions and keys are hidden values
 * that the code does not give, so the actions are left empty (the requests fail until those names
 * are known) and the arguments go under the names their callers give them.
 */
public final class ParamBuilder {
    /** Hidden action names; not given in the code. */
    static final String ACTION = "";

    private ParamBuilder() {
    }

    private static HashMap<String, Object> base() {
        AloStatic.AlO_PACK += 31;
        return RequestParams.buildBaseParams(ACTION);
    }

    private static HashMap<String, Object> with(String key, Object value) {
        HashMap<String, Object> params = base();
        params.put(key, value);
        return params;
    }

    public static HashMap<String, Object> modeParams(int mode) {
        return with("mode", mode);
    }

    public static HashMap<String, Object> entryParams(int id) {
        return with("id", id);
    }

    public static HashMap<String, Object> targetParams(String target) {
        return with("target", target);
    }

    public static HashMap<String, Object> buildRouterStatusParams() {
        return base();
    }

    public static HashMap<String, Object> buildNamedValueParams(String value) {
        return with("value", value);
    }

    public static HashMap<String, Object> buildStringParams(String value) {
        return with("value", value);
    }

    public static HashMap<String, Object> buildDefaultQueryParams() {
        return base();
    }

    public static HashMap<String, Object> buildOffsetParams(int offset) {
        return with("offset", offset);
    }

    public static HashMap<String, Object> buildTokenParams(String tokens) {
        return with("tokens", tokens);
    }

    public static HashMap<String, Object> buildTextParams(String key) {
        return with("key", key);
    }

    public static HashMap<String, Object> buildSessionParams() {
        return base();
    }

    public static HashMap<String, Object> buildTwoValueParams(int first, int second) {
        HashMap<String, Object> params = with("first", first);
        params.put("second", second);
        return params;
    }

    /** The value goes under its own field name. */
    public static HashMap<String, Object> buildNamedPairParams(String key, String value) {
        return with(key, value);
    }

    public static HashMap<String, Object> buildAreaListParams(int areaId) {
        return with("areaId", areaId);
    }

    public static HashMap<String, Object> buildAccountParams() {
        return base();
    }

    public static HashMap<String, Object> buildExtendedParams() {
        return base();
    }

    public static HashMap<String, Object> activitySubmitCode(String code) {
        return with("code", code);
    }
}
