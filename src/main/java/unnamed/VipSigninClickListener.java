package unnamed;

import android.view.View;

/**
 * The two buttons of the VIP sign-in card: action 0 (the VIP home button) opens the event page,
 * any other action (the open VIP button) opens the VIP page.
 */
public final class VipSigninClickListener implements View.OnClickListener {
    public final VipSigninFragment target;
    public final int action;

    public VipSigninClickListener(VipSigninFragment target, int action) {
        this.target = target;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        switch (this.action) {
            case 0:
                VipSigninFragment.dispatchLaunchPhotoContainer(target, view);
                return;
            default:
                VipSigninFragment.dispatchLaunchVipPage(target, view);
        }
    }
}
