/*
 * Runnable that later delivers one V2TIMMessage to its ImMessageManager. Position 0 sends the
 * message to dispatchReceivedMessage, and any other value sends it to dispatchCustomData.
 */
package unnamed;

import com.tencent.imsdk.v2.V2TIMMessage;

public final class MessageTask implements Runnable {
    public final ImMessageManager owner;
    public final int position;
    public final V2TIMMessage message;

    @Override
    public final void run() {
        ImMessageManager imMessageManager = this.owner;
        V2TIMMessage v2TIMMessage = this.message;
        // position only selects the dispatch path; nothing here uses it as an index.
        switch (this.position) {
            case 0: {
                ImMessageManager.dispatchReceivedMessage(imMessageManager, v2TIMMessage);
                return;
            }
            default: {
                ImMessageManager.dispatchCustomData(imMessageManager, v2TIMMessage);
                return;
            }
        }
    }

    public MessageTask(ImMessageManager owner, V2TIMMessage message, int position) {
        this.position = position;
        this.owner = owner;
        this.message = message;
    }
}
