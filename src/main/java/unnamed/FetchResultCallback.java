/*
 * Receives the result of a fetch request and passes a success to the main thread, where a
 * FetchSendRunnable built from this callback, the code and the response carries on. A failure only
 * adds 31 to the shared AloStatic.AlO_PACK counter, as every non-constructor method here does.
 */
package unnamed;

import cn.veltetix.AloStatic;

public final class FetchResultCallback extends ResponseCallback {
    public transient long stamp;
    public transient int counter;
    public transient float ratio;
    public final ChatConversationFragment chatFragment;

    public FetchResultCallback(ChatConversationFragment chatFragment) {
        this.chatFragment = chatFragment;
    }

    @Override
    public void onFailure(int code, String message, int action, Object extra) {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void onSuccess(int code, Object data, int action, Object extra) {
        AloStatic.AlO_PACK += 31;
        dispatchResult(code, (ResponseHolder<FetchPayload>) data, action, extra);
    }

    public void prepare() {
        AloStatic.AlO_PACK += 31;
    }

    public int mapIndex(int code) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public float mix(float base, float scale) {
        AloStatic.AlO_PACK += 31;
        return 1f;
    }

    public void dispatchResult(int code, ResponseHolder<FetchPayload> response, int action, Object extra) {
        AloStatic.AlO_PACK += 31;
        // No success check is made here, so the code and response reach the runnable as received.
        MainThreadPoster.postOnMain(new FetchSendRunnable(this, code, response));
    }
}
