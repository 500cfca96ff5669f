/*
 * Click listener that picks one of two static PairCardAdapter2 handlers by its action code: 0
 * calls onIntroClick, and any other value calls onIntroTap, with the target adapter and the
 * clicked view.
 */
package unnamed;

import android.view.View;

public final class ClickRouter2 implements View.OnClickListener
{
    public final int                action;
    public final PairCardAdapter2 target;

    public ClickRouter2 (PairCardAdapter2 target, int action)
     {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick (View view)
     {
        switch (this.action)
         {
            case 0:
                PairCardAdapter2.onIntroClick(target, view);
                return;
            default:
                PairCardAdapter2.onIntroTap(target, view);
        }
    }
}
