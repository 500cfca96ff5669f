/*
 * Stand-in for the native sign-in library that AloProtoMsg loads (not the real library): the
 * members that AloProtoMsg calls. aloToLoad signs the account in with the app's backend on
 * AppConfig's host, as loginJob's request (action, login mode, password, account, read where
 * ReportPartyRoomReqUtil.login keeps them), and reports the outcome through callbackMsg as the
 * type-1 message that processJsMessage reads: the account and the token, empty when the backend
 * refuses. The keep-alive calls keep nothing alive. The host hands AloProtoMsg's native calls here.
 *
 * The app hides its names; StringDecoder.decode gives them back unchanged, so the keys below are
 * the strings that loginJob and processJsMessage hold.
 */
package cn.veltetix;

import android.content.Context;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

import recoed.whittaker.derived.MainApplication;
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

import unnamed.AppConfig;

public final class AloProtoLibrary {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private AloProtoLibrary() {
    }

    public static void aloToLoad(AloProtoMsg bridge, Context context, String pluginName, String accountName) {
        MainApplication app = Profile24XYPHProfileServiceRouter.getContext();
        String token = "";
        try {
            FormBody form = new FormBody.Builder()
                    .add("AgwZRw4C=", "DwAKRw9CDBENHg===")
                    .add("FxYdSw===", String.valueOf(app.getLoginMode()))
                    .add("Ew4eXRYI=", app.getLoginToken() == null ? "" : app.getLoginToken())
                    .add("AgwOQRQCGw===", accountName)
                    .build();
            Request request = new Request.Builder().url(AppConfig.pushUrl).post(form).build();
            try (Response response = CLIENT.newCall(request).execute()) {
                JSONObject reply = new JSONObject(response.body().string());
                // The status object carries a code only when the sign-in is refused.
                if (!reply.getJSONObject("EQoeXg4CHBU+AQAYWhQD=").has("AAAJSw===")) {
                    token = reply.getJSONObject("EQoeXg4CHBU+FhUNTw===").optString("FwAGSw8==");
                }
            }
        } catch (Exception e) {
            // An unreachable backend or an unreadable reply is a refusal: the token stays empty.
        }
        try {
            JSONObject message = new JSONObject();
            message.put("AA4BQgMNDBs+Bg0JSw===", 1);
            message.put("AgwOQRQCGw===", accountName);
            message.put("FwAGSw8==", token);
            bridge.callbackMsg(message.toString());
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void aloKeeplive() {
    }

    public static void aloReleaseKeepLive() {
    }
}
