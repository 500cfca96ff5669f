// Stand-in for the Facebook SDK's Graph request (sign-in is not rebuilt here): with no Facebook
// server, every request completes on the main thread with no object and an error.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public final class GraphRequest {
    private final GraphJSONObjectCallback callback;
    private Bundle parameters = new Bundle();

    private GraphRequest(GraphJSONObjectCallback callback) {
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(callback);
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    public static void executeBatchAsync(GraphRequest... requests) {
        Handler main = new Handler(Looper.getMainLooper());
        for (GraphRequest request : requests) {
            if (request.callback != null) {
                main.post(() -> request.callback.onCompleted(null,
                        new GraphResponse(new FacebookRequestError("Facebook is not reachable here"))));
            }
        }
    }

    public interface GraphJSONObjectCallback {
        void onCompleted(org.json.JSONObject object, GraphResponse response);
    }

    // Told how much of a request's body has gone out.
    public interface OnProgressCallback {
        void onProgress(long current, long max);
    }
}
