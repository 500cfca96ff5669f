package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Sends the channel that the user picked (its name, type and tag) to the server and tells every
 * registered screen whether it was taken. The request's action is a hidden value that the code does
 * not give, so it goes out with ParamBuilder's empty action and the arguments under the names their
 * caller gives them.
 */
public final class ChannelRequestManager {
    public interface Callback {
        void onRequestResult(boolean success);
    }

    private static final ChannelRequestManager INSTANCE = new ChannelRequestManager();

    private final List<Callback> callbacks = new ArrayList<>();

    private ChannelRequestManager() {
    }

    public static ChannelRequestManager getInstance() {
        return INSTANCE;
    }

    public synchronized void register(Callback callback) {
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public synchronized void unregister(Callback callback) {
        callbacks.remove(callback);
    }

    public void request(String channel, int type, String tag) {
        HashMap<String, Object> params = RequestParams.buildBaseParams(ParamBuilder.ACTION);
        params.put("channel", channel);
        params.put("type", type);
        params.put("tag", tag);
        HttpClient.request(params, new ResponseCallback<Object>() {
            @Override
            public void onSuccess(int code, Object response, int requestCode, Object extra) {
                notifyResult(true);
            }

            @Override
            public void onFailure(int code, String message, int requestCode, Object extra) {
                notifyResult(false);
            }
        });
    }

    private void notifyResult(boolean success) {
        List<Callback> listeners;
        synchronized (this) {
            listeners = new ArrayList<>(callbacks);
        }
        for (Callback callback : listeners) {
            callback.onRequestResult(success);
        }
    }
}
