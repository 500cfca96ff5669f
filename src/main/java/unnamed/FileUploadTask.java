package unnamed;

import java.io.File;
import java.util.HashMap;

/**
 * Uploads the channel's picked (compressed) image off the main thread, then posts event 104:
 * sticky when the server took it (HTTP 200), with the error code otherwise. The request's action
 * and parameter names are not in the code, so each holds its own name.
 */
public final class FileUploadTask implements Runnable {
    public static final String ACTION_UPLOAD = "FileUploadTask.upload";
    public static final String KEY_FILE = "file";

    public final File file;

    public FileUploadTask(File file) {
        this.file = file;
    }

    @Override
    public void run() {
        HashMap<String, Object> params = RequestParams.buildBaseParams(ACTION_UPLOAD);
        params.put(KEY_FILE, file);
        HttpClient.send(params, new HttpClient.HttpCallback<Object>() {
            @Override
            public void onResponse(int status, Object body, int requestCode, Object tag) {
                EventDispatcher2.Message2 message = new EventDispatcher2.Message2(104);
                message.sticky = status == 200;
                message.errorCode = status == 200 ? 0 : status;
                message.tertiaryPayload = status;
                EventDispatcher2.getInstance().post3(message);
            }
        });
    }
}
