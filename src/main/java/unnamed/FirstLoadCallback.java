/*
 * Handles the first AccountConfigManager.load result: on failure it calls
 * AccountConfigManager.check with a SecondLoadCallback and true, and on success it does nothing.
 */
package unnamed;

import cn.veltetix.AloStatic;

import java.util.List;

public final class FirstLoadCallback implements AccountConfigManager.ResultCallback {
    @Override
    public void onResult(boolean success, List<SongInfo> list, Object obj) {

        AloStatic.AlO_PACK += 31;

        if (!success) {

            AccountConfigManager.check(new SecondLoadCallback(), true, null, null);

        }
    }
}
