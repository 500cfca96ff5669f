package unnamed;

import java.io.File;
import java.util.HashMap;

/**
 * Uploads an already compressed photo, then posts message 104: sticky on success, with the error
 * code and text otherwise (the code also as tertiaryPayload). The request's action is a hidden
 * value the code does not give, so it is left empty (the request fails until it is known), as in
 * PageLoader2.
 */
public final class CompressedPhotoTask implements Runnable {
    /** Hidden action of the photo upload; not given in the code. */
    static final String ACTION = "";

    public final File file;

    public CompressedPhotoTask(File file) {
        this.file = file;
    }

    @Override
    public void run() {
        HashMap<String, Object> params = RequestParams.buildBaseParams(ACTION);
        // A File value is sent as the file itself (RequestParams.splitFileParams).
        params.put("file", file);
        HttpClient.request(params, new ResponseCallback<ResponseHolder<Object>>() {
            @Override
            public void onSuccess(int code, ResponseHolder<Object> response, int requestCode, Object extra) {
                EventDispatcher2.Message2 message = new EventDispatcher2.Message2(104);
                message.sticky = response != null && response.isSuccess();
                // A refused upload carries the answer's code, as a failed one does.
                message.tertiaryPayload = code;
                EventDispatcher2.getInstance().post3(message);
            }

            @Override
            public void onFailure(int code, String message, int requestCode, Object extra) {
                EventDispatcher2.Message2 result = new EventDispatcher2.Message2(104);
                result.errorCode = code;
                result.errorMessage = message;
                result.tertiaryPayload = code;
                EventDispatcher2.getInstance().post3(result);
            }
        });
    }
}
