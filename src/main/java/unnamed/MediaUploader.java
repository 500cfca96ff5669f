package unnamed;

import java.io.File;
import java.util.HashMap;

/**
 * Uploads a media file that a chat message sends. The request's action is a hidden value that the
 * code does not give, so it goes out with ParamBuilder's empty action and the file under its own
 * name; the callback gets the server's answer.
 */
public final class MediaUploader {
    public static final String KEY_FILE = "file";

    private MediaUploader() {
    }

    public static void upload(String path, ResponseCallback<UploadResponse> callback) {
        HashMap<String, Object> params = RequestParams.buildBaseParams(ParamBuilder.ACTION);
        params.put(KEY_FILE, new File(path));
        HttpClient.request(params, callback);
    }
}
