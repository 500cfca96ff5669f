/*
 * A click listener shared by an item list adapter and one item view holder: kind 0 routes a click
 * to the adapter's primary handler, and any other kind to its secondary handler.
 */
package unnamed;

import android.view.View;

public final class DispatchingClickListener implements View.OnClickListener {
    public final int kind;
    public final ItemListAdapter owner;
    public final ItemViewHolder2 itemView;

    public DispatchingClickListener(ItemListAdapter owner, ItemViewHolder2 itemView, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.itemView = itemView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        ItemViewHolder2 itemView = this.itemView;
        ItemListAdapter owner = this.owner;
        switch (i) {
            case 0:
                ItemListAdapter.onPrimaryClick(owner, itemView, view);
                return;
            // Any kind other than 0, such as 1, ends up here, so only 0 selects onPrimaryClick.
            default:
                ItemListAdapter.onSecondaryClick(owner, itemView, view);
                return;
        }
    }
}
