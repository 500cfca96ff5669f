/*
 * Routes a click to one of six static CardStackAdapter handlers, picked by the type fixed at
 * construction, so one listener class can serve several buttons on the same adapter.
 */
package unnamed;

import android.view.View;

public final class ClickDispatcher implements View.OnClickListener {
    public final int type;
    public final CardStackAdapter adapter;

    public ClickDispatcher(CardStackAdapter adapter, int type) {
        this.type = type;
        this.adapter = adapter;
    }

    @Override 
    public final void onClick(View view) {

        switch (this.type) {
            case 0:
                CardStackAdapter.onPhotoClick(this.adapter, view);
                return;
            case 1:
                CardStackAdapter.onHomeTabClick(this.adapter, view);
                return;
            case 2:
                CardStackAdapter.onDismissClick(this.adapter, view);
                return;
            case 3:
                CardStackAdapter.onProtocolClick(this.adapter, view);
                return;
            case 4:
                CardStackAdapter.onSkipClick(this.adapter, view);
                return;
            // Any type outside 0 to 4, including negative values, reaches onRecordClick.
            default:
                CardStackAdapter.onRecordClick(this.adapter, view);
                return;
        }
    }
}
