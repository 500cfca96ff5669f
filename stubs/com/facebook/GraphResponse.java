// Stand-in for the Facebook SDK (sign-in is not rebuilt here): the answer to a Graph request.
package com.facebook;

public final class GraphResponse {
    private final FacebookRequestError error;

    public GraphResponse(FacebookRequestError error) {
        this.error = error;
    }

    public FacebookRequestError getError() {
        return error;
    }
}
