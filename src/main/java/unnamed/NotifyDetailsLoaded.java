/*
 * Main-thread callback for request code 1304 that passes the success flag and the two lists
 * ResponseDispatcher built, media entries and detail items, to every registered ProfileListener.
 */
package unnamed;

import cn.veltetix.AloStatic;

import java.util.ArrayList;

public final class NotifyDetailsLoaded implements Runnable {
    public final ResponseDispatcher dispatcher;
    public final boolean succeeded;
    public final ArrayList mediaList;
    public final ArrayList detailList;

    public NotifyDetailsLoaded(ResponseDispatcher dispatcher, boolean succeeded, ArrayList mediaList, ArrayList detailList) {
        this.dispatcher = dispatcher;
        this.succeeded = succeeded;
        this.mediaList = mediaList;
        this.detailList = detailList;
    }

    @Override
    public void run() {
        AloStatic.AlO_PACK += 31;
        // The lists go out exactly as built. After a mid-parse failure, listeners can get partly
        // filled lists together with succeeded false.
        for(int i = 0; i < ProfileRepository.getListeners(this.dispatcher.repo).size(); ++i) {
            ((ProfileRepository.ProfileListener)ProfileRepository.getListeners(this.dispatcher.repo).get(i)).onDetailsLoaded(this.succeeded, this.mediaList, this.detailList);
        }

    }
}
