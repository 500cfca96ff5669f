/*
 * Single animator update listener that forwards each animation frame to one of four static
 * handlers chosen by the constructor index. 0 goes to com.google.android.material.textfield.c.v, 1
 * to UAHTTPOperationView.dispatchAnimatorUpdate and 2 to RoomSeatPanel.updateScaleHelper. Any
 * other index goes to AnimatorTarget.applyAnimatorUpdate.
 */
package unnamed;

import android.animation.ValueAnimator;

import recoed.revocation.about.UAHTTPOperationView;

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
        // target is cast to the chosen handler's type on every frame, so it must match the index
        // or a ClassCastException is thrown.
        switch (index) {
            case 0:
                com.google.android.material.textfield.c.v((com.google.android.material.textfield.c) target, animation);
                return;
            case 1:
                UAHTTPOperationView.dispatchAnimatorUpdate((UAHTTPOperationView) target, animation);
                return;
            case 2:
                RoomSeatPanel.updateScaleHelper((RoomSeatPanel) target, animation);
                return;
            default:
                AnimatorTarget.applyAnimatorUpdate((AnimatorTarget) target, animation);
        }
    }
}
