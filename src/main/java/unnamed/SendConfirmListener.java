/*
 * Handles the outcome of the swipe card dialog in a chat, and the report dialog is dismissed on
 * every call. On confirmation a count of 1 logs event 735 and inserts a custom message into local
 * IM storage, with InsertMessageCallback receiving the outcome. Any other count logs event 736.
 * Every confirmed call saves a local system message and a profile record keyed by itemType,
 * redraws the message list and reloads the peer profile. Every non-constructor method adds 31 to
 * AloStatic.AlO_PACK.
 */
package unnamed;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;
import com.tencent.imsdk.v2.V2TIMManager;

import org.json.JSONException;
import org.json.JSONObject;

import recoed.whittaker.derived.MainApplication;

public final class SendConfirmListener implements SwipeCardDialog.ResultCallback {
    public transient long stamp;
    public transient int counter;
    public transient float ratio;
    public final ChatConversationFragment chatFragment;
    /**
     * Becomes the stored message's target id and the profile record's level, and is passed to
     * updatePartInfo.
     */
    public final int itemType;
    /**
     * Saved as text in the profile record's nickname field.
     */
    public final int extraId;

    public SendConfirmListener(ChatConversationFragment chatFragment, int itemType, int extraId) {
        this.chatFragment = chatFragment;
        this.itemType = itemType;
        this.extraId = extraId;
    }

    public int compareTimes(long a, long b) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public void prepare() {
        AloStatic.AlO_PACK += 31;
    }

    public void adjust(float delta) {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void onResult(int count, boolean confirmed) {
        AloStatic.AlO_PACK += 31;
        ChatConversationFragment fragment = chatFragment;
        fragment.reportDialog.dismiss();
        if (confirmed) {
            if (count == 1) {
                EventTracker.trackEvent(735);
                try {
                    JSONObject customParams = new JSONObject();
                    customParams.put(StringDecoder.decode("FxYdSw==="), 605);
                    // The message body is an empty JSON object, so only the custom parameters
                    // carry the value 605. The message is kept in pendingMessage before it is
                    // inserted.
                    fragment.pendingMessage = V2TIMManager.getMessageManager().createCustomMessage(new JSONObject().toString().getBytes(), customParams.toString(), null);
                    V2TIMManager.getMessageManager().insertC2CMessageToLocalStorage(fragment.pendingMessage, "" + ChatConversationFragment.getPeerId(fragment), "" + MainApplication.getInstance().getUserId(), new InsertMessageCallback(this));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                EventTracker.trackEvent(736);
            }
            ChatMessageItem messageItem = new ChatMessageItem();
            messageItem.timestamp = System.currentTimeMillis();
            // The count picks the text: 1 uses R.string.le and any other value uses R.string.ml.
            messageItem.content = MainApplication.getResString(count == 1 ? R.string.le : R.string.ml);
            messageItem.targetId = itemType;
            DownloadDatabase.getInstance(MainApplication.getInstance()).addDownloadedSize(messageItem, 0);
            DownloadDatabase.getInstance(MainApplication.getInstance()).updatePartInfo(itemType, 0, 0, "");
            ProfileData profileData = new ProfileData();
            profileData.level = itemType;
            profileData.gold = 1;
            // bonus stores the count itself, so a later read can tell a count of 1 from other
            // values.
            profileData.bonus = count;
            profileData.nickname = "" + extraId;
            ResourceDao.getInstance(MainApplication.getInstance()).saveOrUpdate(profileData);
            // The whole list is redrawn rather than a single item.
            ChatConversationFragment.getMessageAdapter(fragment).notifyDataSetChanged();
            ProfileManager.getInstance().loadForce(ChatConversationFragment.getPeerId(fragment), fragment, StringDecoder.decode("FAYZRjMJAxEVGxsX="));
            ProfileManager.getInstance().fetchAndApply(null);
        }
    }
}
