package unnamed;

import com.tencent.imsdk.v2.V2TIMMessage;

/**
 * The answer to a chat screen's report of a message (count and message as sent, the message may
 * be null): the loading dialog that the report showed closes on any answer. What the screen does
 * with the answer beyond that is not given by the callers.
 */
public final class ResendCallback extends ResponseCallback<Object> {
    public final ChatConversationFragment fragment;
    public final int count;
    public final V2TIMMessage message;

    public ResendCallback(ChatConversationFragment fragment, int count, V2TIMMessage message) {
        this.fragment = fragment;
        this.count = count;
        this.message = message;
    }

    @Override
    public void onSuccess(int code, Object response, int requestCode, Object extra) {
        LoadingDialog.dismiss();
    }

    @Override
    public void onFailure(int code, String message, int requestCode, Object extra) {
        LoadingDialog.dismiss();
    }
}
