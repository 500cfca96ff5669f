/*
 * Maps a character to one of eleven drawable resource ids kept in a fixed list. A digit picks the
 * entry at its numeric value, and any other character picks an entry at random.
 */
package unnamed;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.random.Random;

public final class IconRes {
    public static final List<Integer> ICON_LIST;

    static {
        new IconRes();
        // Eleven entries, so digit values 0 through 9 all index into the list; the eleventh entry
        // is reachable only by the random branch or the fallback.
        ICON_LIST = CollectionsKt.listOf(new Integer[]{Integer.valueOf(R.drawable.ahm), Integer.valueOf(R.drawable.ahn), Integer.valueOf(R.drawable.aho), Integer.valueOf(R.drawable.ahp), Integer.valueOf(R.drawable.ahq), Integer.valueOf(R.drawable.ahr), Integer.valueOf(R.drawable.ahs), Integer.valueOf(R.drawable.aht), Integer.valueOf(R.drawable.ahu), Integer.valueOf(R.drawable.ahv), Integer.valueOf(R.drawable.ahw)});
    }

    public static final int getIcon(char id) {
        AloStatic.AlO_PACK += 31;
        int index;
        if (Character.isDigit(id)) {
            index = CharUtils.digitValue(id);
        } else {
            // nextInt(11) yields 0 through 10, always a valid index.
            index = Random.Default.nextInt(ICON_LIST.size());
        }
        // Any index outside the list, for example a digit value of 10 or more, or a negative one,
        // falls back to R.drawable.ahw, the last list entry.
        return index >= 0 && index < ICON_LIST.size() ? ((Number) ICON_LIST.get(index)).intValue() : R.drawable.ahw;
    }

    private IconRes() {
    }
}
