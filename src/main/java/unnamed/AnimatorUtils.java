/*
 * Forwards the auto-cancel flag to the given ObjectAnimator's own setAutoCancel.
 */
package unnamed;

import android.animation.ObjectAnimator;

public final class AnimatorUtils {
    public static void applyAutoCancel(ObjectAnimator animator, boolean autoCancel) {
        animator.setAutoCancel(autoCancel);
    }
}
