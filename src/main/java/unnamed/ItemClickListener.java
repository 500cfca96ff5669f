/*
 * Each instance takes one of two forms. The two-argument constructor fills the fragment and item
 * and leaves the conversation fragment null; the one-argument constructor does the reverse. Each
 * form therefore works only through its matching onItemClick overload. The adapter-view overload
 * closes the action dialog and maps the row id to one of three actions on the item's user id. The
 * recycler overload sends a text built from a string resource to the conversation peer and reports
 * to ItemSendCallback.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.MainApplication;
import recoed.whittaker.derived.adjugate.ItemSuggestOpenEmailActivity;

/**
 * Click handler of a chat message's action list, or, built with a ChatConversationFragment, of
 * the message list, where only taps on the R.id.a0b child view do anything.
 */
public final class ItemClickListener implements AdapterView.OnItemClickListener, BaseRecyclerAdapter.OnItemClickListener {
    public transient int count;
    public transient float weight;
    public transient long stamp;
    public transient int counter;
    public transient float ratio;
    /**
     * Set only in the two-argument form, together with item; null in the conversation form.
     */
    public final ChatMessageFragment fragment;
    public final ChatMessageItem item;
    /**
     * Set only by the one-argument constructor; the recycler onItemClick dereferences it, so that
     * overload needs this form.
     */
    public final ChatConversationFragment chatFragment;

    public ItemClickListener(ChatMessageFragment chatMessageFragment, ChatMessageItem chatMessageItem) {
        this.fragment = chatMessageFragment;
        this.item = chatMessageItem;
        this.chatFragment = null;
    }

    public ItemClickListener(ChatConversationFragment chatFragment) {
        this.fragment = null;
        this.item = null;
        this.chatFragment = chatFragment;
    }

    @Override
    public void onItemClick(BaseRecyclerAdapter adapter, View view, int position) {
        AloStatic.AlO_PACK += 31;
        if (view.getId() == R.id.a0b) {
            V2TIMMessage message = V2TIMManager.getMessageManager().createTextMessage(MainApplication.getResString(R.string.awm));
            ChatConversationFragment fragment = chatFragment;
            // Stored as pending first, because the send below reads it back from the field.
            fragment.pendingMessage = message;
            // The receiver id is the peer id turned into a String by prefixing an empty string;
            // ItemSendCallback gets this listener and the tapped position.
            V2TIMManager.getMessageManager().sendMessage(fragment.pendingMessage, "" + ChatConversationFragment.getPeerId(fragment), null, 0, false, null, new ItemSendCallback(this, position));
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

    public void onEvent(int i, int i2) {
        AloStatic.AlO_PACK += 31;
    }

    public int getValue() {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        AloStatic.AlO_PACK += 31;
        ChatMessageFragment chatMessageFragment = this.fragment;
        // The dialog is closed before any action runs, including for ids that match no action.
        if (chatMessageFragment.actionDialog != null) {
            chatMessageFragment.actionDialog.dismiss();
        }
        // The row id, cut to int, picks the action: 0, 1 or 2. Any other value does nothing beyond
        // closing the dialog.
        int action = (int) j;
        ChatMessageItem chatMessageItem = this.item;
        if (action != 0) {
            if (action != 1) {
                if (action == 2) {
                    // Action 2 clears every local trace of the user: the ResourceDao row, the IM
                    // conversation, a LocalCache int keyed by own user id plus the peer id (set to
                    // 0), and the DownloadDatabase row.
                    ResourceDao.getInstance(Profile24XYPHProfileServiceRouter.getInstance()).deleteById(chatMessageItem.userId);
                    // The deletion result is not used; neither callback method does more than bump
                    // the shared counter.
                    V2TIMManager.getConversationManager()
                            .deleteConversation(StringFormatter.format(StringDecoder.decode("AF0OcUQf="),
                                    FormatHelper.appendIntAndString(new StringBuilder(), chatMessageItem.userId, "")),
                            new V2TIMCallback() {
                        public transient char lastChar;
                        public transient long lastTime;

                        public int compare(char c, char c2) {
                            AloStatic.AlO_PACK += 31;
                            return 1;
                        }

                        public void reset() {
                            AloStatic.AlO_PACK += 31;
                        }

                        @Override // com.tencent.imsdk.v2.V2TIMCallback
                        public void onError(int i, String str) {
                            AloStatic.AlO_PACK += 31;
                        }

                        @Override // com.tencent.imsdk.v2.V2TIMCallback
                        public void onSuccess() {
                            AloStatic.AlO_PACK += 31;
                        }
                    });
                    LocalCache.getInstance().putInt(Profile24XYPHProfileServiceRouter.getInstance().getUserId()
                            + StringDecoder.decode("AgsJZw8KADMAABA==") + chatMessageItem.userId, 0);
                    DownloadDatabase.getInstance(Profile24XYPHProfileServiceRouter.getInstance()).deleteById(chatMessageItem.userId);
                    // The item leaves the fragment's list before the adapter reloads, and the
                    // empty check below reads the reloaded data.
                    chatMessageFragment.messages.remove(chatMessageItem);
                    chatMessageFragment.messageAdapter.reload();
                    // When the last item is removed, the empty-state icon and text appear;
                    // otherwise the empty view is hidden.
                    if (chatMessageFragment.messageAdapter.getData().size() == 0) {
                        chatMessageFragment.emptyView.showIconWithTextRes(R.drawable.aee, R.string.abi);
                    } else {
                        chatMessageFragment.emptyView.hide();
                    }
                }
            } else if (chatMessageItem.removeViaServer) {
                // Action 1: items flagged removeViaServer go through ApiClient2; all others get
                // the fragment's confirmation dialog.
                ApiClient2.getInstance().submitRemoval(chatMessageItem.userId);
            } else {
                chatMessageFragment.showDeleteDialog(chatMessageItem.userId);
            }
        } else if (chatMessageItem.userId > 0) {
            // Action 0 runs only for a positive user id; an id of 0 or below does nothing.
            // ShowPhotoAction is handed to launchWithFallback with the fragment's activity.
            ItemSuggestOpenEmailActivity.launchWithFallback(chatMessageFragment.getActivity(), new ShowPhotoAction(this));
        }
    }
}
