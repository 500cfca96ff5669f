package unnamed;

import android.view.ViewGroup;

/** The footer row of GameDialogFragment: one cell of icon and label for each game. */
public class GameFooterAdapter extends BaseRecyclerAdapter<GameItem, ItemViewHolder2> {

    @Override
    public ItemViewHolder2 onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return GameAdapter.createCell(parent);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder2 holder, GameItem item) {
        GameAdapter.bindGame(holder, item);
    }
}
