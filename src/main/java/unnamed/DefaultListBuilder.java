package unnamed;

import java.util.ArrayList;

/**
 * The list builder that ListBuilder.create gives. Neither the code nor the resources name the
 * entries of its share menu lists, so each list stays empty.
 */
public class DefaultListBuilder extends ListBuilder {
    @Override
    public void addDefaultItems(ArrayList<CatalogItem> arrayList) {
    }

    @Override
    public void addTypeOneItems(ArrayList<CatalogItem> arrayList) {
    }

    @Override
    public void addTypeThreeItems(ArrayList<CatalogItem> arrayList) {
    }
}
