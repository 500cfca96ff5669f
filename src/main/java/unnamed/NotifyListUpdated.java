/*
 * Main-thread callback for request code 1101 that tells each listener whether the profile fetch or
 * the cache restore worked.
 */
package unnamed;

import cn.veltetix.AloStatic;

public final class NotifyListUpdated implements Runnable {
    public final ResponseDispatcher dispatcher;
    public final boolean succeeded;

    public NotifyListUpdated(ResponseDispatcher dispatcher, boolean succeeded) {
        this.dispatcher = dispatcher;
        this.succeeded = succeeded;
    }

    @Override
    public void run() {
        AloStatic.AlO_PACK += 31;
        // Listeners receive the repository's own profiles list, not a copy, so changing it changes
        // repository state.
        for(int i = 0; i < ProfileRepository.getListeners(this.dispatcher.repo).size(); ++i) {
            ((ProfileRepository.ProfileListener)ProfileRepository.getListeners(this.dispatcher.repo).get(i)).onListUpdated(this.succeeded, ProfileRepository.getProfileList(this.dispatcher.repo));
        }

    }
}
