/*
 * Single focus listener shared by several fragments. actionId 2 casts the target to
 * TextInputFragment, 3 to InputCountFragment and any other id to InputTextFragment, then passes
 * the view and focus flag to that fragment's static handler. The target must match its id's type,
 * or the cast throws ClassCastException.
 */
package unnamed;

import android.view.View;

public final class FocusChangeDispatcher implements View.OnFocusChangeListener {
    public final int actionId;
    public final Object target;

    public FocusChangeDispatcher(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.actionId) {
            case 2:
                TextInputFragment.onInputFocusChange((TextInputFragment) this.target, view, hasFocus);
                return;
            case 3:
                InputCountFragment.dispatchFocusChange((InputCountFragment) this.target, view, hasFocus);
                return;
            default:
                InputTextFragment.updateCountVisibility((InputTextFragment) this.target, view, hasFocus);
                return;
        }
    }
}
