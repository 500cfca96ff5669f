package unnamed;

import java.util.HashMap;

/**
 * Sends the user's feedback: the reason picked on the feedback screen and the text. The request's
 * action and parameter names are not in the code, so each holds its own name.
 */
public final class FeedbackApi {
    public static final String ACTION_SUBMIT = "FeedbackApi.submit";
    public static final String KEY_TYPE = "type";
    public static final String KEY_CONTENT = "content";

    /** The feedback reasons, sent as their code. */
    public enum ReasonType {
        PRODUCT_SUGGEST(1),
        USED_DOUBT(2),
        PROGRAM_ERROR(3),
        ACCOMPANY_ERROR(4),
        PAY_EXCEPTION(5);

        public final int code;

        ReasonType(int code) {
            this.code = code;
        }
    }

    private FeedbackApi() {
    }

    /** Tells the listener it started, then posts the feedback; the listener gets the answer. */
    public static void submit(ReasonType type, String content, HttpClient.ResponseListener listener) {
        HashMap<String, Object> params = RequestParams.buildBaseParams(ACTION_SUBMIT);
        params.put(KEY_TYPE, type != null ? type.code : 0);
        params.put(KEY_CONTENT, content);
        if (listener != null) {
            listener.onStarted();
        }
        HttpClient.send(params, listener);
    }
}
