/*
 * Forwards each frame of a ValueAnimator to one of two static methods on the delegate's class,
 * chosen by the type given at construction.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class TextFieldAnimListener implements ValueAnimator.AnimatorUpdateListener {
    public final int type;
    public final com.google.android.material.textfield.a delegate;

    public TextFieldAnimListener(com.google.android.material.textfield.a delegate, int type) {
        this.type = type;
        this.delegate = delegate;
    }

    @Override  // android.animation.ValueAnimator$AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator animator) {
        // Type 0 goes to a.v and every other value goes to a.x, each receiving the delegate and
        // the animator.
        switch(this.type) {
            case 0: {
                com.google.android.material.textfield.a.v(this.delegate, animator);
                return;
            }
            default: {
                com.google.android.material.textfield.a.x(this.delegate, animator);
            }
        }
    }
}
