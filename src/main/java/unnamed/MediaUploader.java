package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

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

    /** Told on the main thread how an upload started by queryAndUpload ended. */
    public interface UploadListener {
        /** The server's answer; null when it gave none. */
        void onUploadComplete(UploadResponse response);

        void onUploadFailed();
    }

    /**
     * Uploads picked content: the Uri is read through the content resolver into a cache file (the
     * upload sends a File), then uploaded. A Uri that can't be read reports a failure.
     */
    public static void queryAndUpload(final Uri uri, final UploadListener listener) {
        final Context context = Profile24XYPHProfileServiceRouter.getContext();
        BackgroundExecutor2.execute(new Runnable() {
            @Override
            public void run() {
                File file = new File(context.getCacheDir(), "upload_" + System.currentTimeMillis());
                try (InputStream in = context.getContentResolver().openInputStream(uri);
                     OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                    }
                } catch (Exception e) {
                    MainThreadPoster.postOnMain(new Runnable() {
                        @Override
                        public void run() {
                            listener.onUploadFailed();
                        }
                    });
                    return;
                }
                upload(file.getPath(), new ResponseCallback<UploadResponse>() {
                    @Override
                    public void onSuccess(int code, UploadResponse response, int requestCode, Object extra) {
                        listener.onUploadComplete(response);
                    }

                    @Override
                    public void onFailure(int code, String message, int requestCode, Object extra) {
                        listener.onUploadFailed();
                    }
                });
            }
        });
    }
}
