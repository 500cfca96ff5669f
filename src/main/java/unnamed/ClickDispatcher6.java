/*
 * Click listener that holds a RecommendAdapter, a position and a mode. On click it calls
 * RecommendAdapter's primary handler when mode is 0 and its secondary handler for any other mode,
 * passing the adapter, the position and the clicked view.
 */
package unnamed;

import android.view.View;

public final class ClickDispatcher6 implements View.OnClickListener {
    public final RecommendAdapter owner;
    public final int position;
    public final int mode;

    public ClickDispatcher6(RecommendAdapter recommendAdapter, int i, int mode) {
        this.mode = mode;
        this.owner = recommendAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View v) {
        int i = this.mode;
        int i2 = this.position;
        RecommendAdapter recommendAdapter = this.owner;
        switch (i) {
            case 0:
                RecommendAdapter.callPrimaryClick(recommendAdapter, i2, v);
                break;
            default:
                RecommendAdapter.callSecondaryClick(recommendAdapter, i2, v);
                break;
        }
    }
}
