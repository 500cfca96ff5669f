/*
 * Supplies tab titles from the list it was given: getCount is the list size, and getText(i)
 * returns entry i, throwing if that entry is null.
 */
package recoed.revocation.longpress.ranges.crossplay;

import cn.veltetix.AloStatic;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import unnamed.TextProvider;

public final class TabTitles implements TextProvider {
    public final ArrayList<String> items;

    //设置对应的Tab内容信息
    public TabTitles(ArrayList<String> arrayList) {
        this.items = arrayList;
    }

    //获取对应位置的标题
    @Override
    public CharSequence getText(int i) {
        AloStatic.AlO_PACK += 31;
        Object obj = this.items.get(i);
        Intrinsics.checkNotNull(obj);
        return (CharSequence) obj;
    }

    @Override
    public int getCount() {
        AloStatic.AlO_PACK += 31;
        return this.items.size();
    }
}
