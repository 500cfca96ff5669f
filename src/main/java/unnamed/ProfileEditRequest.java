package unnamed;

import java.util.HashMap;

/**
 * Edits one field of a profile: kind names the field (4 is the region text), target the profile
 * (DEFAULT_TARGET for the signed-in user's own), value the new text and extra an optional second
 * value. The answer is posted as event 401 with the kind as extraData: sticky on success, with the
 * error code and text otherwise. The request's action and keys are hidden values that the code
 * does not give, so the action is left empty (the request fails until it is known) and the values
 * go under the names the callers give them, as in PageLoader2.
 */
public final class ProfileEditRequest {
    /** Hidden action of the edit request; not given in the code. */
    static final String ACTION = "";

    /** The signed-in user's own profile. */
    public static final int DEFAULT_TARGET = 0;

    public final int kind;
    public final int target;
    public final String value;
    public final String extra;

    public ProfileEditRequest(int kind, int target, String value, String extra) {
        this.kind = kind;
        this.target = target;
        this.value = value;
        this.extra = extra;
    }

    public void send() {
        HashMap<String, Object> params = RequestParams.buildBaseParams(ACTION);
        params.put("kind", kind);
        params.put("target", target);
        params.put("value", value);
        if (extra != null) {
            params.put("extra", extra);
        }
        HttpClient.request(params, new ResponseCallback<ResponseHolder<Object>>() {
            @Override
            public void onSuccess(int code, ResponseHolder<Object> response, int requestCode, Object tag) {
                EventDispatcher2.Message2 message = new EventDispatcher2.Message2(401);
                message.extraData = kind;
                if (code == 200 && response != null && response.isSuccess()) {
                    message.sticky = true;
                } else {
                    message.errorCode = code;
                    message.errorMessage = response != null ? response.message : null;
                }
                EventDispatcher2.getInstance().post3(message);
            }

            @Override
            public void onFailure(int code, String text, int requestCode, Object tag) {
                EventDispatcher2.Message2 message = new EventDispatcher2.Message2(401);
                message.extraData = kind;
                message.errorCode = code;
                message.errorMessage = text;
                EventDispatcher2.getInstance().post3(message);
            }
        });
    }
}
