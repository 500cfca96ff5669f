package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Fetches one page of a user's media (count items from offset) and posts the answer as event 106:
 * sticky with the page (an ArrayList of EmptyItem) on success, otherwise not sticky with the error.
 * The request's action and keys are hidden values that the code does not give, so the action is
 * left empty (the request fails until it is known) and the values go under plain names.
 */
public final class ProfileFetchTask {
    /** Hidden action of the media page request; not given in the code. */
    static final String ACTION = "";
    public static final int EVENT_PAGE = 106;

    public final int userId;
    public final int offset;
    public final int count;

    public ProfileFetchTask(int userId, int offset, int count) {
        this.userId = userId;
        this.offset = offset;
        this.count = count;
    }

    public void execute() {
        HashMap<String, Object> params = RequestParams.buildBaseParams(ACTION);
        params.put("userId", userId);
        params.put("offset", offset);
        params.put("count", count);
        HttpClient.request(params, new ResponseCallback<ResponseHolder<ArrayList<EmptyItem>>>() {
            @Override
            public void onSuccess(int code, ResponseHolder<ArrayList<EmptyItem>> response, int requestCode, Object extra) {
                EventDispatcher2.Message2 message = new EventDispatcher2.Message2(EVENT_PAGE);
                if (code == 200 && response != null && response.isSuccess()) {
                    message.sticky = true;
                    message.payload = response.value != null ? response.value : new ArrayList<EmptyItem>();
                } else {
                    message.errorCode = code;
                    message.errorMessage = response != null ? response.message : null;
                }
                EventDispatcher2.getInstance().post3(message);
            }

            @Override
            public void onFailure(int code, String text, int requestCode, Object extra) {
                EventDispatcher2.Message2 message = new EventDispatcher2.Message2(EVENT_PAGE);
                message.errorCode = code;
                message.errorMessage = text;
                EventDispatcher2.getInstance().post3(message);
            }
        });
    }
}
