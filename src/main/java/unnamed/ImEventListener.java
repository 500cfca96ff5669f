package unnamed;

import com.tencent.imsdk.v2.V2TIMMessage;

import java.util.List;

import recoed.whittaker.derived.adjugate.ICGameLivePKRoomPluginActivity;

/**
 * The main screen's IM listener: a new or revoked message reloads the unread count on its badge.
 */
public final class ImEventListener implements ImMessageManager.MessageListener {
    public final ICGameLivePKRoomPluginActivity activity;

    public ImEventListener(ICGameLivePKRoomPluginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMessageRevoked(String msgID) {
        activity.requestData();
    }

    @Override
    public void onMessagesReceived(List<V2TIMMessage> messages, boolean z) {
        activity.requestData();
    }
}
