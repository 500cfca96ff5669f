/*
 * Builds a new list of CatalogItem for a type code, letting a subclass supply the entries: 1 calls
 * addTypeOneItems, 3 calls addTypeThreeItems and any other value calls addDefaultItems.
 */
package unnamed;

import cn.veltetix.AloStatic;

import java.util.ArrayList;

import recoed.whittaker.derived.ResourceRouter;

public abstract class ListBuilder {

    public abstract void addDefaultItems(ArrayList<CatalogItem> arrayList);

    public abstract void addTypeOneItems(ArrayList<CatalogItem> arrayList);

    public abstract void addTypeThreeItems(ArrayList<CatalogItem> arrayList);

    public static ListBuilder create() {
        AloStatic.AlO_PACK += 31;
        // Both branches construct DefaultListBuilder, so the condition does not affect the result.
        return AppConfig.appLabel.getClass() == null ? new DefaultListBuilder() : new DefaultListBuilder();
    }

    public final ArrayList<CatalogItem> buildList(int i) {
        AloStatic.AlO_PACK += 31;
        // ResourceRouter.prepare runs before any subclass method adds items.
        ResourceRouter.prepare();
        ArrayList<CatalogItem> arrayList = new ArrayList<>();
        if (i != 1) {
            if (i != 3) {
                addDefaultItems(arrayList);
            } else {
                addTypeThreeItems(arrayList);
            }
        } else {
            addTypeOneItems(arrayList);
        }
        return arrayList;
    }

}
