/*
 * Processes the reply to DeleteClickListener's request. A failure only dismisses LoadingDialog,
 * while onSuccess casts the data and runs handleResponse, which also dismisses it before checking
 * the result. When the reply succeeds with value type 1, it stores a chat notice text for the peer
 * and records a ProfileData entry with bonus 3 and the reply's messageId. It then drops the
 * clicked row from the adapter and triggers a profile reload.
 */
package unnamed;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import recoed.whittaker.derived.MainApplication;

public final class DeleteRequestCallback extends ResponseCallback {
    public transient long stamp;
    public transient int counter;
    public transient float ratio;
    public final DeleteClickListener deleteClickListener;

    public DeleteRequestCallback(DeleteClickListener deleteClickListener) {
        this.deleteClickListener = deleteClickListener;
    }

    @Override
    public void onFailure(int code, String message, int action, Object extra) {
        AloStatic.AlO_PACK += 31;
        LoadingDialog.dismissDialog();
    }

    @Override
    public void onSuccess(int code, Object data, int action, Object extra) {
        AloStatic.AlO_PACK += 31;
        // The cast assumes a ResponseHolder of ResultData; any other payload type fails with
        // ClassCastException before handleResponse can dismiss the dialog.
        handleResponse(code, (ResponseHolder<ResultData>) data, action, extra);
    }

    public long estimateWait(long base) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public void recordResult(int code, int action) {
        AloStatic.AlO_PACK += 31;
    }

    public int nextIndex() {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public void handleResponse(int code, ResponseHolder<ResultData> response, int action, Object extra) {
        AloStatic.AlO_PACK += 31;
        LoadingDialog.dismissDialog();
        // value.type is read only after isSuccess passes; type values other than 1 skip all local
        // writes.
        if (response.isSuccess() && response.value.type == 1) {
            ChatMessageItem messageItem = new ChatMessageItem();
            messageItem.timestamp = System.currentTimeMillis();
            messageItem.content = MainApplication.getResString(R.string.als);
            DeleteClickListener listener = deleteClickListener;
            messageItem.targetId = ChatConversationFragment.getPeerId(listener.chatFragment);
            messageItem.state = 0;
            messageItem.direction = 0;
            messageItem.extraData = "";
            DownloadDatabase.getInstance(MainApplication.getInstance()).addDownloadedSize(messageItem, 0);
            ProfileData profileData = new ProfileData();
            profileData.level = ChatConversationFragment.getPeerId(listener.chatFragment);
            profileData.gold = 1;
            // bonus 3 matches the action code 3 sent by DeleteClickListener.
            profileData.bonus = 3;
            profileData.nickname = "" + response.value.messageId;
            ResourceDao.getInstance(MainApplication.getInstance()).saveOrUpdate(profileData);
            ChatConversationFragment.getMessageAdapter(listener.chatFragment).removeAt(listener.position);
            ProfileManager.getInstance().loadForce(ChatConversationFragment.getPeerId(listener.chatFragment), listener.chatFragment, StringDecoder.decode("FAYZRjMJAxEVGxsX="));
            ProfileManager.getInstance().fetchAndApply(null);
        }
    }
}
