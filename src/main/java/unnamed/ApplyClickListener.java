package unnamed;

import android.view.View;

/**
 * Click on an apply row: kind 0 is the invite view, any other kind the row itself. Both carry the
 * item and position bound with the row.
 */
public final class ApplyClickListener implements View.OnClickListener {
    public final FeedData.FeedItem item;
    public final int position;
    public final int kind;

    public ApplyClickListener(FeedData.FeedItem item, int position, int kind) {
        this.item = item;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            ApplyListAdapter.onInviteClicked(item, position, view);
        } else {
            ApplyListAdapter.onAcceptClicked(item, position, view);
        }
    }
}
