package unnamed;

import cn.veltetix.AloStatic;

import java.util.HashMap;

/**
 * Builds the request that reports a user (the user, their type and the report type). Its action
 * and keys are hidden values that the code does not give, so the action is left empty (the request
 * fails until it is known) and the values go under the names the caller gives them.
 */
public final class ReportParams {
    /** Hidden action of the report request; not given in the code. */
    static final String ACTION = "";

    public static final Factory factory = new Factory();

    private ReportParams() {
    }

    public static final class Factory {
        private Factory() {
        }

        public HashMap<String, Object> build(int userId, int userType, int reportType) {
            AloStatic.AlO_PACK += 31;
            HashMap<String, Object> params = RequestParams.buildBaseParams(ACTION);
            params.put("userId", userId);
            params.put("userType", userType);
            params.put("reportType", reportType);
            return params;
        }
    }
}
