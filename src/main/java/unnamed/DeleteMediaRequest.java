package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Deletes media items from the user's album, then posts message 101: sticky with the deleted items
 * as payload on success, with the error code and text otherwise. The request's action is a hidden
 * value the code does not give, so it is left empty (the request fails until it is known), as in
 * PageLoader2.
 */
public final class DeleteMediaRequest implements Runnable {
    /** Hidden action of the delete request; not given in the code. */
    static final String ACTION = "";

    public final List<EmptyItem> items;

    public DeleteMediaRequest(List<EmptyItem> items) {
        this.items = items;
    }

    @Override
    public void run() {
        ArrayList<Integer> ids = new ArrayList<>();
        for (EmptyItem item : items) {
            ids.add(item.id);
        }
        HashMap<String, Object> params = RequestParams.buildBaseParams(ACTION);
        params.put("ids", ids);
        HttpClient.request(params, new ResponseCallback<ResponseHolder<Object>>() {
            @Override
            public void onSuccess(int code, ResponseHolder<Object> response, int requestCode, Object extra) {
                EventDispatcher2.Message2 message = new EventDispatcher2.Message2(101);
                message.sticky = response != null && response.isSuccess();
                message.payload = items;
                EventDispatcher2.getInstance().post3(message);
            }

            @Override
            public void onFailure(int code, String message, int requestCode, Object extra) {
                EventDispatcher2.Message2 result = new EventDispatcher2.Message2(101);
                result.errorCode = code;
                result.errorMessage = message;
                EventDispatcher2.getInstance().post3(result);
            }
        });
    }
}
