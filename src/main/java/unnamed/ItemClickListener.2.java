package unnamed;

import android.view.View;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;

import recoed.whittaker.derived.MainApplication;

/**
 * Click handler for the message list; only taps on the R.id.a0b child view do anything.
 */
public final class ItemClickListener implements BaseRecyclerAdapter.OnItemClickListener {
    public transient long stamp;
    public transient int counter;
    public transient float ratio;
    public final ChatConversationFragment chatFragment;

    public ItemClickListener(ChatConversationFragment chatFragment) {
        this.chatFragment = chatFragment;
    }

    @Override
    public void onItemClick(BaseRecyclerAdapter adapter, View view, int position) {
        AloStatic.AlO_PACK += 31;
        // Taps on any other view of the row are ignored.
        if (view.getId() == R.id.a0b) {
            // The text comes from R.string.awm and is sent as a plain text message.
            V2TIMMessage message = V2TIMManager.getMessageManager().createTextMessage(MainApplication.getResString(R.string.awm));
            ChatConversationFragment fragment = chatFragment;
            // Stored as pending first, because the send below reads it back through the getter.
            ChatConversationFragment.setPendingMessage(fragment, message);
            // A null group ID makes this a one-to-one send to the peer, with priority 0, not
            // online-only and no offline push info.
            V2TIMManager.getMessageManager().sendMessage(ChatConversationFragment.getPendingMessage(fragment), "" + ChatConversationFragment.getPeerId(fragment), null, 0, false, null, new ItemSendCallback(this, position));
        }
    }

    public long delayTap(long gap) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public void noteRange(int a, int b) {
        AloStatic.AlO_PACK += 31;
    }

    public int currentIndex() {
        AloStatic.AlO_PACK += 31;
        return 1;
    }
}
