package unnamed;

import android.view.View;

/** Opens a CP card's user: side 0 is the card's owner, any other side its partner. */
public final class UserInfoClickListener implements View.OnClickListener {
    public final CpCardFragment owner;
    public final RelationInfo.UserBrief user;
    public final int side;

    public UserInfoClickListener(CpCardFragment owner, RelationInfo.UserBrief user, int side) {
        this.owner = owner;
        this.user = user;
        this.side = side;
    }

    @Override
    public final void onClick(View view) {
        if (this.side == 0) {
            CpCardFragment.onOwnerInfoClick(this.owner, this.user, view);
        } else {
            CpCardFragment.onCpInfoClick(this.owner, this.user, view);
        }
    }
}
