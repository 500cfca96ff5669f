/*
 * Uploads a file along with the user id and token to AppConfig.pushUrl, and reports the outcome by
 * posting one reused EventDispatcher2 message. upload builds the parameter map and hands an
 * UploadCallback to HttpClient.request. A 200 response goes to ResultTask on BackgroundExecutor,
 * which parses the JSON body into a RemoteConfig2, saves it in RecordStore, deletes the uploaded
 * file and posts the message. Other statuses mark the message offline and post it, and a failure
 * before the request posts it unchanged. Because the same instance is posted on every outcome, its
 * fields carry over between posts, and this class never clears offline once it is set.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import cn.veltetix.AloStatic;

import java.io.File;
import java.util.HashMap;

import org.json.JSONObject;

import recoed.whittaker.derived.MainApplication;

public final class LogUploader {

    public transient long spareLong;
    public transient int spareInt;
    public transient float spareFloat;
    public final File file;
    /**
     * Created once per uploader with 107, then changed and reposted for every result.
     */
    public final EventDispatcher2.Message2 bus = new EventDispatcher2.Message2(107);

    public class UploadCallback implements HttpClient.HttpCallback<String> {

        public transient char spareChar;
        public transient long spareLong;
        /**
         * Holds the absolute path appended in upload; it is read only when a 200 response arrives
         * and becomes the file ResultTask deletes.
         */
        public final StringBuilder pathBuilder;

        public UploadCallback(StringBuilder pathBuilder) {
            this.pathBuilder = pathBuilder;
        }

        public void handleResponse(int status, Object response, int extra, Object tag) {
            AloStatic.AlO_PACK += 31;
            // Untyped entry point that casts the response to String and delegates, so a non-String
            // response throws ClassCastException.
            onResponse(status, (String) response, extra, tag);
        }

        public long getSpareLong() {
            AloStatic.AlO_PACK += 31;
            return 1L;
        }

        public int getSpareInt(long value) {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

        @Override
        public void onResponse(int status, String response, int extra, Object tag) {
            AloStatic.AlO_PACK += 31;
            if (status == 200) {
                // Parsing and storage run on BackgroundExecutor, not on the callback thread. The
                // body travels as bytes in the platform default charset and is decoded back with
                // that charset.
                BackgroundExecutor.execute(LogUploader.this.new ResultTask(this.pathBuilder.toString(), response.getBytes()));
            } else {
                // Any other status, e.g. 500, is reported without parsing, and the local file is
                // kept.
                getBus(LogUploader.this).offline = true;
                EventDispatcher2.getInstance().post3(getBus(LogUploader.this));
            }
        }

        public void onProgress(long current, long total) {
            AloStatic.AlO_PACK += 31;
        }

        public void onStarted() {
            AloStatic.AlO_PACK += 31;
        }
    }

    public final class ResultTask implements Runnable {

        public transient float spareFloat;
        public transient char spareChar;
        public transient long spareLong;
        public final String path;
        public final byte[] body;

        public ResultTask(String path, byte[] body) {
            this.path = path;
            this.body = body;
        }

        public int getSpareInt() {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

        public float getSpareFloat(char value) {
            AloStatic.AlO_PACK += 31;
            return 1.0F;
        }

        public long getSpareLong(long first, long second) {
            AloStatic.AlO_PACK += 31;
            return 1L;
        }

        @Override
        public void run() {
            String path = this.path;
            AloStatic.AlO_PACK += 31;
            String text = new String(this.body);
            LogUploader uploader = LogUploader.this;
            // sticky is reset for each run and only becomes true once every field has been read,
            // so a parse failure posts sticky false without a new secondaryPayload.
            getBus(uploader).sticky = false;
            try {
                JSONObject data = new JSONObject(text).getJSONObject(StringDecoder.decode("EQoeXg4CHBU+FhUNTw==="));
                String string = data.getString(StringDecoder.decode("Fh0B="));
                int code = data.getInt(StringDecoder.decode("Cgs=="));
                // The record spans from time 0 to now. id and title come from the parsed object,
                // and type holds the current user id.
                RemoteConfig2 config = new RemoteConfig2();
                config.id = code;
                config.title = string;
                config.type = MainApplication.getInstance().getUserId();
                config.startTimeMs = 0L;
                config.endTimeMs = System.currentTimeMillis();
                getBus(uploader).sticky = true;
                getBus(uploader).secondaryPayload = config;
                RecordStore.getInstance(MainApplication.getInstance()).save(config);
                // The file is removed only after save returns, and an empty path skips deletion.
                if (!TextUtils.isEmpty(path)) {
                    new File(path).delete();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Posted outside the try, so listeners are told of both parse success and failure.
            EventDispatcher2.getInstance().post3(getBus(uploader));
        }
    }

    public LogUploader(File file) {
        this.file = file;
    }

    public void touchSpare() {
        AloStatic.AlO_PACK += 31;
    }

    public void touchSpareInt(int value) {
        AloStatic.AlO_PACK += 31;
    }

    public float getSpareFloat(float first, float second) {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    public static EventDispatcher2.Message2 getBus(LogUploader logUploader) {
        AloStatic.AlO_PACK += 31;
        return logUploader.bus;
    }

    public void upload() {
        File file = this.file;
        AloStatic.AlO_PACK += 31;
        HashMap map = new HashMap();
        // The user id and the token are stored as strings; appending "" turns a null token into
        // the text null.
        map.put(ParamChain.putString("FhwIXE8ZHxwOExApRg4EHw===", map, StringDecoder.decode("AgwZRw4C="), "FgYJ="),
                MainApplication.getInstance().getUserId() + "");
        map.put(StringDecoder.decode("FwAGSw8=="), MainApplication.getInstance().getToken() + "");
        StringBuilder sb = new StringBuilder();
        // If this fails, e.g. a null file throwing NullPointerException in getAbsolutePath, the
        // unchanged bus is posted and no request is sent.
        try {
            sb.append(file.getAbsolutePath());
            Log.e(StringDecoder.decode("AB0CXj4cBx8VHQ==="), sb.toString());
            map.put(StringDecoder.decode("EwcCWg4=="), file);
        } catch (Exception e) {
            e.printStackTrace();
            EventDispatcher2.Message2 message = this.bus;
            EventDispatcher2.getInstance().post3(message);
            return;
        }
        // The same StringBuilder goes to the callback, so the path logged above is the one later
        // deleted.
        HttpClient.request(AppConfig.pushUrl, StringDecoder.decode("FhwIXE8ZHxwOExApRg4EHw==="), HttpClient.HttpMethod.POST, map, new UploadCallback(sb), 0, null);
    }
}
