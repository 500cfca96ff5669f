/*
 * Animator listener that hides the fragment's menu container and shows its publish button again
 * when the animation ends. PublishMenuFragment attaches it only to the close-rotation animator, so
 * the swap waits for the 200 ms fade-out.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import cn.veltetix.AloStatic;

public final class RotateHideListener extends AnimatorListenerAdapter {
    public final PublishMenuFragment fragment;

    public RotateHideListener(PublishMenuFragment publishMenuFragment) {
        this.fragment = publishMenuFragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(animation, "animation");
        // The views are looked up through the fragment accessors when the animation ends, so the
        // fragment's view must still exist at that point.
        super.onAnimationEnd(animation);
        PublishMenuFragment publishMenuFragment = this.fragment;
        ViewExtensionsKt.hide(PublishMenuFragment.access$getRlPublicView(publishMenuFragment));
        ViewExtensionsKt.show(PublishMenuFragment.access$getFabPublishView(publishMenuFragment));
    }
}
