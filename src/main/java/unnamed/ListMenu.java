/*
 * Builds the same list dialog as ListPopupBuilder. create forwards to build, and Item adds only a
 * constructor taking text, checked state, style and id.
 */
package unnamed;

/** Another name for ListPopupBuilder. */
public final class ListMenu extends ListPopupBuilder {
    private ListMenu() {
    }

    public static AppDialog create(android.content.Context context, java.util.List<? extends ListPopupBuilder.Item> items, android.widget.AdapterView.OnItemClickListener listener) {
        return ListPopupBuilder.build(context, items, listener);
    }

    public static class Item extends ListPopupBuilder.Item {
        public Item(String text, boolean checked, int style, int id) {
            super(text, checked, style, id);
        }
    }
}
