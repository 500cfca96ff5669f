/*
 * Maps a small integer index to a drawable resource id through a fixed 17-entry list, with a
 * fallback for out-of-range input.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import java.util.List;

public final class DrawableResources {
    static {
        new DrawableResources();
    }

    public static final List<Integer> drawableIds = CollectionsKt.listOf(Integer.valueOf(R.drawable.bbr), Integer.valueOf(R.drawable.bbr), Integer.valueOf(R.drawable.bby), Integer.valueOf(R.drawable.bbz), Integer.valueOf(R.drawable.bc0), Integer.valueOf(R.drawable.bc1), Integer.valueOf(R.drawable.bc2), Integer.valueOf(R.drawable.bc3), Integer.valueOf(R.drawable.bc4), Integer.valueOf(R.drawable.bc5), Integer.valueOf(R.drawable.bbs), Integer.valueOf(R.drawable.bbt), Integer.valueOf(R.drawable.bbu), Integer.valueOf(R.drawable.bbv), Integer.valueOf(R.drawable.bbw), Integer.valueOf(R.drawable.bbx), Integer.valueOf(R.drawable.bbx));

    public static final int getDrawable(int id) {
        AloStatic.AlO_PACK += 31;
        // Valid indices are 0 to 16. For example, 2 gives R.drawable.bby, while -1 or 17 fall
        // through to R.drawable.bbx. Indices 0 and 1 share one drawable, as do 15 and 16.
        if (id >= 0 && id < drawableIds.size()) {
            return drawableIds.get(id).intValue();
        }
        return R.drawable.bbx;
    }

    private DrawableResources() {
    }
}
