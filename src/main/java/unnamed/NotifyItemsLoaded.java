/*
 * Main-thread callback for request code 1202 that forwards the success flag and the parsed
 * ProfileItem list to each listener of the repository.
 */
package unnamed;

import cn.veltetix.AloStatic;

import java.util.ArrayList;

public final class NotifyItemsLoaded implements Runnable {
    public final ResponseDispatcher dispatcher;
    public final boolean succeeded;
    public final ArrayList items;

    public NotifyItemsLoaded(ResponseDispatcher dispatcher, boolean succeeded, ArrayList items) {
        this.dispatcher = dispatcher;
        this.succeeded = succeeded;
        this.items = items;
    }

    @Override
    public void run() {
        AloStatic.AlO_PACK += 31;
        // The list size is re-read on each pass, so a listener added during a callback is also
        // called.
        for(int i = 0; i < ProfileRepository.getListeners(this.dispatcher.repo).size(); ++i) {
            ((ProfileRepository.ProfileListener)ProfileRepository.getListeners(this.dispatcher.repo).get(i)).onItemsLoaded(this.succeeded, this.items);
        }

    }
}
