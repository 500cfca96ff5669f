package unnamed;

import java.io.File;
import java.io.Serializable;
import java.util.HashMap;

import kotlin.jvm.functions.Function1;

/**
 * A request map with its builders, and the status check that screens use for their tips.
 * create / createForItem build the upload of a recording (its type, text, file and length in
 * seconds, for an item or on its own); the server answers with a Result (status 1 on success and
 * the amount rewarded). check asks the server whether a tip is due and hands the Result (show and
 * the count it shows) to the callback. The actions and keys of these requests are hidden values
 * that the code does not give, so the actions are left empty (the requests fail until those names
 * are known) and the values go under the names the callers give them.
 */
public class RequestInfo extends HashMap<String, Object> {
    /** Hidden action of the recording upload; not given in the code. */
    static final String ACTION_UPLOAD = "";
    /** Hidden action of the status check; not given in the code. */
    static final String ACTION_CHECK = "";

    public RequestInfo() {
    }

    private RequestInfo(String action) {
        putAll(RequestParams.buildBaseParams(action));
    }

    public static RequestInfo create(int type, String text, File file, int seconds) {
        RequestInfo request = new RequestInfo(ACTION_UPLOAD);
        request.put("type", type);
        request.put("text", text);
        request.put("file", file);
        request.put("seconds", seconds);
        return request;
    }

    public static RequestInfo createForItem(String itemId, int type, String text, File file, int seconds) {
        RequestInfo request = create(type, text, file, seconds);
        request.put("itemId", itemId);
        return request;
    }

    /** Asks for the tip status; the callback gets the Result of a successful answer. */
    public static void check(boolean refresh, final Function1 callback) {
        RequestInfo request = new RequestInfo(ACTION_CHECK);
        request.put("refresh", refresh ? 1 : 0);
        HttpClient.request(request, new ResponseCallback<ResponseHolder<Result>>() {
            @Override
            public void onSuccess(int code, ResponseHolder<Result> response, int requestCode, Object extra) {
                if (code == 200 && response != null && response.isSuccess() && response.value != null) {
                    callback.invoke(response.value);
                }
            }

            @Override
            public void onFailure(int code, String message, int requestCode, Object extra) {
            }
        });
    }

    /**
     * The server's answer: for an upload its status and the amount rewarded; for a status check
     * whether the tip shows and the count it shows. The JSON keys are not given by the callers, so
     * the fields keep their own names.
     */
    public static final class Result implements Serializable {
        public int status;
        public int amount;
        public boolean show;
        public int count;

        public int getStatus() {
            return status;
        }

        public int getAmount() {
            return amount;
        }

        public boolean shouldShow() {
            return show;
        }

        public boolean isValid() {
            return show;
        }

        public int getCount() {
            return count;
        }

        public int getPayload() {
            return count;
        }
    }
}
