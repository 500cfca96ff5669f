/*
 * A fixed, index-ordered list of emoticon drawable ids, built once in the static initializer.
 * getIcon is a bounds-checked lookup into it that falls back to R.drawable.am7.
 */
package unnamed;
import kotlin.collections.CollectionsKt;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import java.util.List;

public final class EmoticonIcons {

    public static final List<Integer> icons;

    public static final int getIcon(final int index) {
        AloStatic.AlO_PACK += 31;
        // Out-of-range indices, including negatives, return the same drawable as indices 0 and 1
        // instead of throwing. The list holds 26 entries, so getIcon(26) or getIcon(-1) yields
        // R.drawable.am7.
        if (index >= 0 && index < icons.size()) return icons.get(index);
        return R.drawable.am7;
    }

    static {
        new EmoticonIcons();

        Integer[] ids = new Integer[]{
                R.drawable.am7, R.drawable.am7, R.drawable.amh, R.drawable.amo,
                R.drawable.amp, R.drawable.amq, R.drawable.amr, R.drawable.ams,
                R.drawable.amt, R.drawable.amu, R.drawable.am8, R.drawable.am9,
                R.drawable.am_, R.drawable.ama, R.drawable.amb, R.drawable.amc,
                R.drawable.amd, R.drawable.ame, R.drawable.amf, R.drawable.amg,
                R.drawable.ami, R.drawable.amj, R.drawable.amk, R.drawable.aml,
                R.drawable.amm, R.drawable.amn};

        // Array order defines the index mapping, so inserting an entry shifts every later index.
        icons = CollectionsKt.listOf(ids);

    }

    private EmoticonIcons() {}

}
