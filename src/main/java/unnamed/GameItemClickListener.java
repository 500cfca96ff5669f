package unnamed;

import android.view.View;

/** Passes a click on the game grid (kind 0) or the footer (kind 1) to its GameDialogFragment. */
public final class GameItemClickListener implements BaseRecyclerAdapter.OnItemClickListener {
    public final GameDialogFragment fragment;
    public final int kind;

    public GameItemClickListener(GameDialogFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onItemClick(BaseRecyclerAdapter adapter, View view, int position) {
        if (kind == 0) {
            GameDialogFragment.dispatchItemClick(fragment, adapter, view, position);
        } else {
            GameDialogFragment.dispatchFooterItemClick(fragment, adapter, view, position);
        }
    }
}
