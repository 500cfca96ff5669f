/*
 * Routes a click to one of two static PairCardAdapter handlers, chosen by an action code fixed at
 * construction.
 */
package unnamed;

import android.view.View;

public final class ClickDispatcher5 implements View.OnClickListener {
    public final int action;
    public final PairCardAdapter owner;
    public ClickDispatcher5(PairCardAdapter owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // Code 0 picks the action handler; any other value picks play.
        switch (this.action) {
            case 0:
                PairCardAdapter.onCoverActionClick(this.owner, view);
                break;
            default:
                PairCardAdapter.onCoverPlayClick(this.owner, view);
                break;
        }
    }
}
