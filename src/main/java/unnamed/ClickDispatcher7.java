package unnamed;

import android.view.View;

/**
 * One listener type for two row clicks: mode 0 runs onOtherAvatarClicked, and any other mode runs
 * onAvatarClicked. Both get the owning adapter, the holder and the clicked view.
 */
public final class ClickDispatcher7 implements View.OnClickListener {
    public final int mode;
    public final SkeletonAdapter owner;
    public final ItemViewHolder2 holder;

    public ClickDispatcher7(SkeletonAdapter owner, ItemViewHolder2 holder, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.holder = holder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                SkeletonAdapter.onOtherAvatarClicked(this.owner, this.holder, view);
                return;
            default:
                SkeletonAdapter.onAvatarClicked(this.owner, this.holder, view);
                return;
        }
    }
}
