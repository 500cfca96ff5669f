/*
 * Sends a view's click to a static handler picked by the integer kind, and casts the stored target
 * to that handler's type. Kinds 11, 12 and 22 have handlers; any other kind ignores the click.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * One click listener for several screens; kind picks the handler and how target is cast.
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ActivityClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // A target whose type does not match its kind fails with ClassCastException when the view
        // is clicked, not when the listener is built.
        switch (kind) {
            case 11:
                ItemViewHolder.dispatchClick((ItemViewHolder) target, view);
                break;
            case 12:
                GameRoomFragment.onTagViewClick((ViewGroup) target, view);
                break;
            case 22:
                RankListFragment.RankDetailDialog.dispatchConfirmClick((RankListFragment.RankDetailDialog) target, view);
                break;
            default:
                break;
        }
    }
}
