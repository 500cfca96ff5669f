/*
 * Runnable posted to the main thread for request code 1302; it hands each listener of the
 * dispatcher's repository the success flag, the parsed count and the dispatcher payload.
 */
package unnamed;

import cn.veltetix.AloStatic;

public final class NotifyCountChanged implements Runnable {
    public final ResponseDispatcher dispatcher;
    public final boolean succeeded;
    public final int count;

    public NotifyCountChanged(ResponseDispatcher dispatcher, boolean succeeded, int count) {
        this.dispatcher = dispatcher;
        this.succeeded = succeeded;
        this.count = count;
    }

    @Override
    public void run() {
        AloStatic.AlO_PACK += 31;
        // The payload must be a non-null Integer because it is unboxed here. postAction sends -10,
        // so a reply holding 7 reaches listeners as onCountChanged(true, 7, -10).
        for(int i = 0; i < ProfileRepository.getListeners(this.dispatcher.repo).size(); ++i) {
            ((ProfileRepository.ProfileListener) ProfileRepository.getListeners(this.dispatcher.repo).get(i))
                    .onCountChanged(this.succeeded, this.count,
                            (Integer) this.dispatcher.payload);
        }
    }
}
