package unnamed;

import java.util.HashMap;

/**
 * Request parameters of the profile load that ProfileDialogFragment3 starts. The action is a
 * hidden value that the code does not give, so it is left empty (the request fails until it is
 * known), as in PageLoader2.
 */
public final class ScopeProvider {
    static final String ACTION = "";

    private ScopeProvider() {
    }

    public static HashMap<String, Object> getScope() {
        return RequestParams.buildBaseParams(ACTION);
    }
}
