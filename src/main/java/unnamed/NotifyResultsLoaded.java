/*
 * Main-thread callback for request code 1306 that passes the success flag and the settings entries
 * to each listener.
 */
package unnamed;

import cn.veltetix.AloStatic;

import java.util.ArrayList;

public final class NotifyResultsLoaded implements Runnable {
    public final ResponseDispatcher dispatcher;
    public final boolean succeeded;
    public final ArrayList results;

    public NotifyResultsLoaded(ResponseDispatcher dispatcher, boolean succeeded, ArrayList results) {
        this.dispatcher = dispatcher;
        this.succeeded = succeeded;
        this.results = results;
    }

    @Override
    public void run() {
        AloStatic.AlO_PACK += 31;
        // The results list is empty when parsing failed, and also when it succeeded but the bundle
        // parsed to null.
        for(int i = 0; i < ProfileRepository.getListeners(this.dispatcher.repo).size(); ++i) {
            ((ProfileRepository.ProfileListener)ProfileRepository.getListeners(this.dispatcher.repo).get(i)).onResultsLoaded(this.succeeded, this.results);
        }

    }
}
