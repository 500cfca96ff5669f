/*
 * Main-thread callback for request code 1305 that hands each listener the labelled StatsItem list.
 */
package unnamed;

import cn.veltetix.AloStatic;

import java.util.ArrayList;

public final class NotifyStatsLoaded implements Runnable {
    public final ResponseDispatcher dispatcher;
    public final boolean succeeded;
    public final ArrayList stats;

    public NotifyStatsLoaded(ResponseDispatcher dispatcher, boolean succeeded, ArrayList stats) {
        this.dispatcher = dispatcher;
        this.succeeded = succeeded;
        this.stats = stats;
    }

    @Override
    public void run() {
        AloStatic.AlO_PACK += 31;
        // The list holds at most five items in a fixed order. After a failure it keeps only the
        // items parsed before the error.
        for(int i = 0; i < ProfileRepository.getListeners(this.dispatcher.repo).size(); ++i) {
            ((ProfileRepository.ProfileListener)ProfileRepository.getListeners(this.dispatcher.repo).get(i)).onStatsLoaded(this.succeeded, this.stats);
        }

    }
}
