package unnamed;

import android.view.View;

/**
 * One listener type for two row clicks: mode 0 runs onOtherAvatarClicked, and any other mode runs
 * onAvatarClicked. Both get the owning adapter, the holder and the clicked view.
 */
public final class ClickDispatcher7 implements View.OnClickListener {
    public final int mode;
    public final SkeletonAdapter owner;
    public final ItemViewHolder2 item;

    public ClickDispatcher7(SkeletonAdapter skeletonAdapter, ItemViewHolder2 itemViewHolder2, int i) {
        this.mode = i;
        this.owner = skeletonAdapter;
        this.item = itemViewHolder2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        ItemViewHolder2 itemViewHolder2 = this.item;
        SkeletonAdapter skeletonAdapter = this.owner;
        switch (i) {
            case 0:
                SkeletonAdapter.onOtherAvatarClicked(skeletonAdapter, itemViewHolder2, view);
                return;
            default:
                SkeletonAdapter.onAvatarClicked(skeletonAdapter, itemViewHolder2, view);
                return;
        }
    }
}
