package unnamed;

/**
 * Acts on another user picked from a menu: handle blocks that user through the user requests.
 */
public final class TargetActionManager {
    private static final TargetActionManager INSTANCE = new TargetActionManager();

    public static TargetActionManager getInstance() {
        return INSTANCE;
    }

    public void handle(int targetId) {
        HttpClient.send(RequestParams.UserRequests.buildUserBlock(targetId), new ResponseCallback<String>() {
            @Override
            public void onSuccess(int code, String response, int requestCode, Object extra) {
            }

            @Override
            public void onFailure(int code, String message, int requestCode, Object extra) {
            }
        });
    }
}
