package unnamed;

import android.view.ViewGroup;

import com.aloparty.app.R;

/**
 * Base of the room message rows that ItemAdapter creates for one view type each and that bind
 * themselves: the plain text row (layout t6), showing the item's text. What each type draws
 * beyond its text is not known here.
 */
public class ViewTypeHolder extends ItemViewHolder2 {

    public ViewTypeHolder(ViewGroup parent) {
        super(parent, R.layout.t6);
    }

    /** Shows item, which sits at position in adapter. */
    public void bind(ItemAdapter adapter, MenuItemState item, int position) {
        setText(R.id.a2u, item.getText());
    }
}
