/*
 * Updates the local chat entry for the fragment's peer after a send and is run via
 * BackgroundExecutor2. If an entry exists for the peer id, its content becomes a resource format
 * string filled with the sent MessageContent text, and the entry is saved back. In every case the
 * entry's state is then set to 0.
 */
package unnamed;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import recoed.whittaker.derived.MainApplication;

public final class SendRefreshRunnable implements Runnable {
    public transient long stamp;
    public transient int counter;
    public transient float ratio;
    public final SendMessageValueCallback valueCallback;

    public SendRefreshRunnable(SendMessageValueCallback valueCallback) {
        this.valueCallback = valueCallback;
    }

    public void onTick(long elapsed) {
        AloStatic.AlO_PACK += 31;
    }

    public long spanOf(int a, int b) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public int sizeHint() {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    @Override
    public void run() {
        AloStatic.AlO_PACK += 31;
        SendMessageValueCallback callback = valueCallback;
        ChatMessageItem updateMessageItem = DownloadDatabase.getInstance(callback.sendResultCallback.chatFragment.getContext()).findById(ChatConversationFragment.getPeerId(callback.sendResultCallback.chatFragment));
        // With no stored entry for the peer, only the state reset below runs.
        if (updateMessageItem != null) {
            updateMessageItem.content = StringFormatter.format(MainApplication.getResString(R.string.vw), ((MessageContent) callback.response.getValue()).getContent());
            DownloadDatabase.getInstance(callback.sendResultCallback.chatFragment.getContext()).addDownloadedSize(updateMessageItem, 0);
        }
        DownloadDatabase.getInstance(MainApplication.getInstance()).setStateById(ChatConversationFragment.getPeerId(callback.sendResultCallback.chatFragment), 0);
    }
}
