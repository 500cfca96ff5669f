/*
 * Maps a numeric string to one of four drawable ids, using it as a list index with a default
 * drawable outside the range.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import android.text.TextUtils;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import java.util.List;

public final class ResourceIds {
    public static final int pickDrawable(String string) {
        AloStatic.AlO_PACK += 31;
        boolean digitsOnly = !string.isEmpty() && TextUtils.isDigitsOnly(string);
        // Non-numeric ids fall back to the last entry
        int id;
        try {
            id = digitsOnly ? Integer.parseInt(string) : CollectionsKt.getLastIndex(DRAWABLE_IDS);
        } catch (NumberFormatException e) {
            id = -1;
        }
        // Indexes 0 and 1 both give b_c, and "2" gives b_d. An empty or non-digit string takes the
        // last index, 3, giving b_e. A number too large for int becomes -1 and, like "7", falls
        // back to b_c.
        if (id >= 0 && id < DRAWABLE_IDS.size()) {
            return DRAWABLE_IDS.get(id);
        } else {
            return R.drawable.b_c;
        }
    }

    private ResourceIds() {
    }

    public static final List<Integer> DRAWABLE_IDS = CollectionsKt.listOf(R.drawable.b_c, R.drawable.b_c, R.drawable.b_d, R.drawable.b_e);
}
