package unnamed;

import android.view.View;

/**
 * One click listener class for several screens' static click handlers, picked by index.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final int index;

    public ViewClickListener(int index) {
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                CpCardFragment.openPhotoContainer(view);
                return;
            case 1:
                MicSeatController.onMicClick(view);
                return;
            case 3:
                GameRoomFragment.openVipPopup(view);
                return;
            case 4:
                GameRoomFragment.openOrderPopup(view);
                return;
            case 8:
                GameDialogFragment.dispatchBannerClick(view);
                return;
            case 11:
                BannerHolder.onIconClick(view);
                return;
            case 17:
                PageListFragment3.Companion.onFooterClicked(view);
                return;
            case 18:
                FeedListFragment.forwardRefreshEvent(view);
                return;
            default:
        }
    }
}
