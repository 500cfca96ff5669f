package unnamed;

import android.view.View;

import recoed.whittaker.derived.uninterruptibles.SwiftyDropbox4Team24MembersSetPermissionsArgActivity;

/**
 * One click listener class for several rows and buttons: kind picks the handler, and the two
 * captured values are cast to that handler's parameter types when the click arrives.
 */
public final class ConfirmClickListener implements View.OnClickListener {
    public final Object first;
    public final Object second;
    public final int kind;

    public ConfirmClickListener(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0:
                ActionItemAdapter2.onActionClick((ActionItemAdapter2) this.first, (ItemViewHolder2) this.second, view);
                return;
            case 5:
                RankListFragment.RankAdapter.dispatchItemClick((RankListFragment.RankAdapter) this.first,
                        (ItemViewHolder2) this.second, view);
                return;
            case 10:
                ChannelAdapter.onItemClick((ChannelAdapter) this.first, (ItemViewHolder2) this.second, view);
                return;
            case 15:
                ColorPickerAdapter.handleItemClick((ColorPickerAdapter) this.first, (ItemViewHolder2) this.second, view);
                return;
            case 20:
                VisitorAdapter.onAvatarClick((VisitorAdapter) this.first, (ItemViewHolder2) this.second, view);
                return;
            case 22:
                SwiftyDropbox4Team24MembersSetPermissionsArgActivity.onConfirmClicked((ClipImageBinding) this.first,
                        (SwiftyDropbox4Team24MembersSetPermissionsArgActivity) this.second, view);
                return;
            default:
                return;
        }
    }
}
