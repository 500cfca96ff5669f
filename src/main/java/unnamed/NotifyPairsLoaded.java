/*
 * Main-thread callback for request code 1201 that delivers the parsed ProfileItem page to each
 * listener, with the offset and limit read from the request's Bundle payload.
 */
package unnamed;

import cn.veltetix.AloStatic;

import java.util.ArrayList;

public final class NotifyPairsLoaded implements Runnable {
    public final ResponseDispatcher dispatcher;
    public final boolean succeeded;
    public final ArrayList pairs;
    public final int offset;
    public final int limit;

    public NotifyPairsLoaded(ResponseDispatcher dispatcher, boolean succeeded, ArrayList pairs, int offset, int limit) {
        this.dispatcher = dispatcher;
        this.succeeded = succeeded;
        this.pairs = pairs;
        this.offset = offset;
        this.limit = limit;
    }

    @Override
    public void run() {
        AloStatic.AlO_PACK += 31;
        // Offset and limit are passed back unchanged even on failure, so a listener can tell which
        // page a reply belongs to.
        for(int i = 0; i < ProfileRepository.getListeners(this.dispatcher.repo).size(); ++i) {
            ((ProfileRepository.ProfileListener)ProfileRepository.getListeners(this.dispatcher.repo).get(i)).onPairsLoaded(this.succeeded, this.pairs, this.offset, this.limit);
        }

    }
}
