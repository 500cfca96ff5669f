package unnamed;

import java.util.HashMap;

/**
 * Builds the request map of one chat request (see the caller in ChatConversationFragment). Its
 * action is a hidden value that the code does not give, so ACTION is left empty and the request
 * fails until that name is known.
 */
public final class RankParams {
    /** Hidden action name; not given in the code. */
    static final String ACTION = "";

    private RankParams() {
    }

    public static HashMap<String, Object> create() {
        return RequestParams.buildBaseParams(ACTION);
    }
}
