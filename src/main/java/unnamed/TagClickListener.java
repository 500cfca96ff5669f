package unnamed;

import android.view.View;

import recoed.revocation.electric.basicmap.shell.ChatLocalDataTableActivity;

/**
 * Child clicks of the tag screen's two lists: kind 0 is the picked list, whose clicks remove a
 * tag; kind 1 is the list to pick from, whose clicks toggle one.
 */
public final class TagClickListener implements BaseRecyclerAdapter.OnItemChildClickListener {
    public final ChatLocalDataTableActivity activity;
    public final int kind;

    public TagClickListener(ChatLocalDataTableActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onItemChildClick(BaseRecyclerAdapter adapter, View view, int position) {
        if (kind == 0) {
            ChatLocalDataTableActivity.invokeRemoveItem(activity, adapter, view, position);
        } else {
            ChatLocalDataTableActivity.invokeToggleItem(activity, adapter, view, position);
        }
    }
}
