package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks again, on the main thread, for the profiles of the users whose chat rows are out of date.
 */
public final class IntEvent implements Runnable {
    public final List<Integer> ids;

    public IntEvent(List<Integer> ids) {
        this.ids = new ArrayList<>(ids);
    }

    @Override
    public void run() {
        for (Integer uid : ids) {
            if (uid != null) {
                ProfileManager.getInstance().loadForce(uid, null, null);
            }
        }
    }
}
