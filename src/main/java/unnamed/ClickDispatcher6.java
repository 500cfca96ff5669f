/*
 * Carries a RecommendAdapter, an item position and a mode: mode 0 sends a click to
 * RecommendAdapter.callPrimaryClick and any other mode to callSecondaryClick, passing the clicked
 * view along.
 */
package unnamed;

import android.view.View;

public final class ClickDispatcher6 implements View.OnClickListener {
    public final RecommendAdapter owner;
    public final int position;
    public final int mode;

    public ClickDispatcher6(RecommendAdapter owner, int position, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0:
                RecommendAdapter.callPrimaryClick(this.owner, this.position, v);
                break;
            default:
                RecommendAdapter.callSecondaryClick(this.owner, this.position, v);
                break;
        }
    }
}
