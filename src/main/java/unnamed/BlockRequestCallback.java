/*
 * Handles the server reply to a block request made from a chat item. Both failure and success
 * dismiss the loading dialog. A success whose value has type 1 saves a local system message and a
 * profile record for the peer, removes the item from the chat list and forces the peer profile to
 * reload. onSuccess casts the untyped data and hands it to handleBlockResponse, and the
 * BlockClickListener supplies both the chat fragment and the item position. Each non-constructor
 * method adds 31 to the shared AloStatic.AlO_PACK counter.
 */
package unnamed;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import recoed.whittaker.derived.MainApplication;

public final class BlockRequestCallback extends ResponseCallback {
    public transient char marker;
    public transient long stamp;
    /**
     * Source of the chat fragment and the list position that handleBlockResponse uses when the
     * block succeeds.
     */
    public final BlockClickListener blockListener;

    public BlockRequestCallback(BlockClickListener blockListener) {
        this.blockListener = blockListener;
    }

    @Override
    public void onFailure(int code, String message, int action, Object extra) {
        AloStatic.AlO_PACK += 31;
        LoadingDialogHelper.dismissDialog();
    }

    @Override
    public void onSuccess(int code, Object data, int action, Object extra) {
        AloStatic.AlO_PACK += 31;
        // The cast to ResponseHolder is checked at run time, so data of another class throws
        // ClassCastException here, while the generic ResultData part is unchecked.
        handleBlockResponse(code, (ResponseHolder<ResultData>) data, action, extra);
    }

    public float defaultRatio() {
        AloStatic.AlO_PACK += 31;
        return 1.0f;
    }

    public float ratioFor(long total) {
        AloStatic.AlO_PACK += 31;
        return 1.0f;
    }

    public void handleBlockResponse(int code, ResponseHolder<ResultData> response, int action, Object extra) {
        AloStatic.AlO_PACK += 31;
        // The dialog is closed before the success check, so it also closes when the response is
        // not a successful type 1.
        LoadingDialogHelper.dismissDialog();
        // response.value is read only after isSuccess() passes, and any type other than 1 leaves
        // the chat untouched.
        if (response.isSuccess() && response.value.type == 1) {
            ChatMessageItem messageItem = new ChatMessageItem();
            messageItem.timestamp = System.currentTimeMillis();
            messageItem.content = MainApplication.getResString(R.string.cz);
            BlockClickListener listener = blockListener;
            // The message targetId and, below, profileData.level both take the peer id, so the
            // stored message and profile record refer to the same conversation.
            messageItem.targetId = ChatConversationFragment.getPeerId(listener.chatFragment);
            messageItem.state = 0;
            messageItem.direction = 0;
            messageItem.extraData = "";
            DownloadDatabase.getInstance(MainApplication.getInstance()).addDownloadedSize(messageItem, 0);
            ProfileData profileData = new ProfileData();
            profileData.level = ChatConversationFragment.getPeerId(listener.chatFragment);
            profileData.gold = 1;
            profileData.bonus = 1;
            profileData.nickname = "" + response.value.messageId;
            ResourceDao.getInstance(MainApplication.getInstance()).saveOrUpdate(profileData);
            // The removed row is the position held by the listener since it was created.
            ChatConversationFragment.getMessageAdapter(listener.chatFragment).removeAt(listener.position);
            ProfileManager.getInstance().loadForce(ChatConversationFragment.getPeerId(listener.chatFragment), listener.chatFragment, StringDecoder.decode("FAYZRjMJAxEVGxsX="));
            ProfileManager.getInstance().fetchAndApply(null);
        }
    }
}
