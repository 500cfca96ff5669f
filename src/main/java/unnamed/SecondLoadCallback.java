/*
 * Handles the result of the fallback check: only a successful, non-empty list passes its first
 * entry to AccountConfigManager.select, and a null first entry is skipped.
 */
package unnamed;

import cn.veltetix.AloStatic;

import java.util.List;

public final class SecondLoadCallback implements AccountConfigManager.ResultCallback {
    @Override
    public void onResult(boolean success, List<SongInfo> list, Object obj) {

        AloStatic.AlO_PACK += 31;

        if (success && list != null && !list.isEmpty()) {

            SongInfo songInfo = list.get(0);

            if (songInfo != null) {

                AccountConfigManager.select(songInfo);
            }
        }
    }

}
