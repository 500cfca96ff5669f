package unnamed;

import cn.veltetix.AloStatic;

import java.util.List;

public final class FirstLoadCallback implements BuildFlags.ResultCallback {
    @Override
    public void onResult(boolean success, List<SongInfo> list, Object obj) {

        AloStatic.AlO_PACK += 31;

        // A failed refresh falls back once to loadConfigList. Success needs no further step.
        if (!success) {

            BuildFlags.loadConfigList(new SecondLoadCallback(), true, null, null);

        }
    }
}
