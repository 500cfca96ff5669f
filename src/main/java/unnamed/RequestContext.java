package unnamed;

import java.util.HashMap;

/**
 * Request parameters of the party group config that PartyGroupManager loads. The action is a
 * hidden value that the code does not give, so it is left empty (the request fails until it is
 * known), as in PageLoader2.
 */
public final class RequestContext {
    static final String ACTION = "";

    private RequestContext() {
    }

    public static HashMap<String, Object> current() {
        return RequestParams.buildBaseParams(ACTION);
    }
}
