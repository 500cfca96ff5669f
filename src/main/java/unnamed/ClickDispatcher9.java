/*
 * Forwards a view click to one of two static handlers on ChatMessageAdapter.FeedItemViewHolder,
 * passing the stored holder and the clicked view: kind 0 picks onPrimaryClick and any other value
 * picks onSecondaryClick.
 */
package unnamed;

import android.view.View;

public final class ClickDispatcher9 implements View.OnClickListener {
    public final int kind;
    public final ChatMessageAdapter.FeedItemViewHolder holder;

    public ClickDispatcher9(ChatMessageAdapter.FeedItemViewHolder holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ChatMessageAdapter.FeedItemViewHolder.onPrimaryClick(this.holder, view);
                break;
            default:
                ChatMessageAdapter.FeedItemViewHolder.onSecondaryClick(this.holder, view);
                break;
        }
    }
}
