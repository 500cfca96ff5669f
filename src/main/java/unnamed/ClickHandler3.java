package unnamed;

import android.view.View;

public final class ClickHandler3 implements View.OnClickListener {
    public final int action;
    public final RoomMemberAdapter owner;
    public final UserMedalInfo target;

    public ClickHandler3(RoomMemberAdapter owner, UserMedalInfo target, int action) {
        this.action = action;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Action 0 runs the row's first handler (the tb button's); any other value runs the o0
        // button's.
        switch (this.action) {
            case 0:
                RoomMemberAdapter.onRejectClick(this.owner, this.target, view);
                break;
            default:
                RoomMemberAdapter.onAcceptClick(this.owner, this.target, view);
                break;
        }
    }
}
