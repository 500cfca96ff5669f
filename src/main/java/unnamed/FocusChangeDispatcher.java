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
    public final void onFocusChange(View view, boolean z) {
        switch (this.actionId) {
            case 0:
                com.google.android.material.textfield.a.y((com.google.android.material.textfield.a) this.target, view, z);
                return;
            case 1:
                com.google.android.material.textfield.c.B((com.google.android.material.textfield.c) this.target, view, z);
                return;
            case 2:
                TextInputFragment.onEditFocusChange((TextInputFragment) this.target, view, z);
                return;
            case 3:
                InputCountFragment.focusChangeBridge((InputCountFragment) this.target, view, z);
                return;
            default:
                InputTextFragment.updateCountVisibility((InputTextFragment) this.target, view, z);
                return;
        }
    }
}
