/*
 * Click listener whose mode picks the InputCountFragment handler: mode 0 goes to
 * dispatchChooseClick and any other value goes to dispatchClearClick.
 */
package unnamed;

import android.view.View;

public final class ClickRouter5 implements View.OnClickListener {
    public final int mode;
    public final InputCountFragment target;

    public ClickRouter5(InputCountFragment target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                InputCountFragment.dispatchChooseClick(this.target, view);
                return;
            default:
                InputCountFragment.dispatchClearClick(this.target, view);
                return;
        }
    }
}
