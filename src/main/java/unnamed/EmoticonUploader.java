package unnamed;

import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Submits the text part of the emoticon form (its name, the chosen option's index and the chosen
 * label) and tells the listeners, on the main thread, whether the server took it (HTTP 200). The
 * request's action and parameter names are not in the code, so each holds its own name.
 */
public final class EmoticonUploader {
    public static final String ACTION_SUBMIT = "EmoticonUploader.submit";
    public static final String KEY_NAME = "name";
    public static final String KEY_INDEX = "index";
    public static final String KEY_LABEL = "label";

    private static final EmoticonUploader INSTANCE = new EmoticonUploader();

    public interface UploadListener {
        void onUploadResult(boolean succeed);
    }

    private final CopyOnWriteArrayList<UploadListener> listeners = new CopyOnWriteArrayList<>();

    private EmoticonUploader() {
    }

    public static EmoticonUploader getInstance() {
        return INSTANCE;
    }

    public void addListener(UploadListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(UploadListener listener) {
        listeners.remove(listener);
    }

    public void submit(String name, int index, String label) {
        HashMap<String, Object> params = RequestParams.buildBaseParams(ACTION_SUBMIT);
        params.put(KEY_NAME, name);
        params.put(KEY_INDEX, index);
        params.put(KEY_LABEL, label);
        HttpClient.send(params, new HttpClient.HttpCallback<Object>() {
            @Override
            public void onResponse(int status, Object body, int requestCode, Object tag) {
                for (UploadListener listener : listeners) {
                    listener.onUploadResult(status == 200);
                }
            }
        });
    }
}
