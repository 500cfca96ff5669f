package unnamed;

import androidx.lifecycle.LifecycleOwner;

import java.util.HashMap;

/**
 * Loads the chat screen's node for a peer and publishes it in getNodeData. The request's action
 * is a hidden value the code does not give, so it is left empty (the request fails until it is
 * known), as in PageLoader2.
 */
public final class ChatDataLoader {
    /** Hidden action of the node request; not given in the code. */
    static final String ACTION = "";

    public final LifecycleOwner owner;
    public final IntLiveData<CatalogNode> nodeData = new IntLiveData<>();

    public ChatDataLoader(LifecycleOwner owner) {
        this.owner = owner;
    }

    public IntLiveData<CatalogNode> getNodeData() {
        return nodeData;
    }

    public void load(int peerId) {
        HashMap<String, Object> params = RequestParams.buildBaseParams(ACTION);
        params.put("uid", peerId);
        HttpClient.request(params, new ResponseCallback<ResponseHolder<CatalogNode>>() {
            @Override
            public void onSuccess(int code, ResponseHolder<CatalogNode> response, int requestCode, Object extra) {
                if (response != null && response.isSuccess()) {
                    nodeData.postValue(response.value);
                }
            }

            @Override
            public void onFailure(int code, String message, int requestCode, Object extra) {
            }
        });
    }
}
