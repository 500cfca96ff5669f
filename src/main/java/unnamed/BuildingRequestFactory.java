package unnamed;

import java.util.HashMap;

/**
 * Builds the request for a user's buildings (answered with a list of ImageInfo). Its action is a
 * hidden value that the code does not give, so it is left empty (the request fails until it is
 * known); the user id goes under the uid key that the user requests of RequestParams use.
 */
public final class BuildingRequestFactory {
    public static final Companion Companion = new Companion();

    /** Hidden action of the request; not given in the code. */
    static final String ACTION = "";

    private BuildingRequestFactory() {
    }

    public static final class Companion {
        private Companion() {
        }

        public HashMap<String, Object> buildRequest(int userId) {
            HashMap<String, Object> params = RequestParams.buildBaseParams(ACTION);
            params.put(StringDecoder.decode("Cgs=="), userId);
            return params;
        }
    }
}
