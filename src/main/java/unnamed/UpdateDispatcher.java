package unnamed;

import android.animation.ValueAnimator;

import recoed.revocation.about.UAHTTPOperationView;

/**
 * Shared animator listener; index chooses which target type receives each update.
 */
public final class UpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {
    public final int index;
    public final Object target;

    public UpdateDispatcher(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        int index = this.index;
        Object target = this.target;
        // target must be the type its index expects, or the cast throws ClassCastException.
        // Index 0 went to a class inside the material library and indexes 3 and above to an
        // AnimatorTarget that stands nowhere in the program; no code constructs them, so they are
        // left out.
        switch (index) {
            case 1:
                UAHTTPOperationView.dispatchUpdate((UAHTTPOperationView) target, animation);
                return;
            case 2:
                RoomSeatPanel.updateScaleHelper((RoomSeatPanel) target, animation);
                return;
            default:
        }
    }
}
