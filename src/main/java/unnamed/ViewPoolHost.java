/*
 * Places one-shot SVGA animation views inside a FrameLayout so that each is centered relative to
 * two other on-screen views. positionBetween posts the placement to the container. When the post
 * runs, it takes a view from acquireView, computes the start and top margins from the window
 * locations of the container and both views, adds the view and starts the animation. acquireView
 * reuses the first view in viewPool under a lock, or builds a new one that loads an asset, plays
 * once and gets a ViewEventListener callback.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import cn.veltetix.AloStatic;

import com.opensource.svgaplayer.SVGAImageView;

import java.util.ArrayList;

import recoed.revocation.about.BWConnectApplicationView;
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

public final class ViewPoolHost {

    public transient char spareChar;
    public transient long spareLong;

    public final FrameLayout container;

    /**
     * Pool of reusable animation views; acquireView reads it while synchronized on the list
     * itself.
     */
    public final ArrayList viewPool = new ArrayList();

    /**
     * Width and height of every placed animation view: 120dp converted to pixels once, when the
     * class loads.
     */
    public static final int DEFAULT_SIZE_PX = DensityUtils2.dpToPx(120.0F);

    public ViewPoolHost(FrameLayout container) {
        this.container = container;
    }

    public long measureGap(char first, char second) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public long getDuration() {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public void positionBetween(final View targetView, final View supportView, final int type) {
        AloStatic.AlO_PACK += 31;
        FrameLayout container = this.container;
        // With no container, nothing is posted or placed.
        if (container == null) {
            return;
        }
        // Posting runs the measurement later on the container's thread, after pending layout, so
        // the widths, heights and window locations it reads are current.
        container.post(new Runnable() {
            public transient int spareInt;
            public transient float spareFloat;

            public float getScale() {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public long toMillis(float value) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            @Override
            public void run() {
                AloStatic.AlO_PACK += 31;
                int targetWidth = targetView.getWidth();
                int supportWidth = supportView.getWidth();
                int targetHeight = targetView.getHeight();
                int supportHeight = supportView.getHeight();
                // Placement happens only when at least one of the two views has a nonzero width;
                // otherwise the posted task does nothing.
                if (targetWidth > 0 || supportWidth > 0) {
                    final ViewPoolHost host = ViewPoolHost.this;
                    final SVGAImageView animationView = host.acquireView();
                    final int size = DEFAULT_SIZE_PX;
                    final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size, size);
                    final int[] containerLocation = new int[2];
                    getContainer(host).getLocationInWindow(containerLocation);
                    final int[] targetLocation = new int[2];
                    targetView.getLocationInWindow(targetLocation);
                    final int[] supportLocation = new int[2];
                    supportView.getLocationInWindow(supportLocation);
                    // Type 0 centers the view horizontally on the span from the target's left edge
                    // to the support view's right edge. LTR example with the container at x 0, the
                    // target at 100, the support view at 300 with width 100 and size 120: (300 -
                    // 100 + 100) / 2 + 100 - 60 = 190, so the view spans 190 to 310 around the
                    // span's middle at 250.
                    if (type == 0) {
                        int marginStart;
                        if (StringFormatter.isRtl()) {
                            final int containerWidth = getContainer(host).getMeasuredWidth();
                            // In RTL the margin start counts from the container's right side, so
                            // the center position is subtracted from the container's measured
                            // width.
                            marginStart = containerWidth
                                    - ((targetLocation[0] - supportLocation[0] + supportWidth + size) / 2 + supportLocation[0]);
                        } else {
                            marginStart = (supportLocation[0] - targetLocation[0] + supportWidth) / 2
                                    + (targetLocation[0] - containerLocation[0]) - size / 2;
                        }
                        params.setMarginStart(marginStart);
                        // Centers the view vertically on the target: target height 80, size 120,
                        // target y 500 and container y 100 give (80 - 120) / 2 + 400 = 380.
                        params.topMargin = (targetHeight - size) / 2 + (targetLocation[1] - containerLocation[1]);
                    } else {
                        int marginStart;
                        if (StringFormatter.isRtl()) {
                            final int containerWidth = getContainer(host).getMeasuredWidth();
                            marginStart = containerWidth - ((supportWidth + size) / 2 + targetLocation[0]);
                        } else {
                            // Other types align the view with the target's left edge, offset so
                            // that the view is centered on a span as wide as the support view.
                            marginStart = targetLocation[0] - containerLocation[0] + (supportWidth - size) / 2;
                        }
                        params.setMarginStart(marginStart);
                        // Vertically centered between the target's top and the support view's
                        // bottom.
                        params.topMargin = (supportLocation[1] - targetLocation[1] + supportHeight - size) / 2
                                + (targetLocation[1] - containerLocation[1]);
                    }

                    getContainer(host).addView(animationView, params);
                    animationView.startAnimation();
                }
            }
        });
    }

    public BWConnectApplicationView acquireView() {
        AloStatic.AlO_PACK += 31;
        BWConnectApplicationView view;
        synchronized (viewPool) {
            // A reused view keeps the asset, loop count and callback it was given when created, so
            // only new views are configured below.
            if (!viewPool.isEmpty()) {
                view = (BWConnectApplicationView) viewPool.remove(0);
            } else {
                view = null;
            }
        }
        if (view == null) {
            view = new BWConnectApplicationView(Profile24XYPHProfileServiceRouter.getAppContext());
            view.loadAsset(StringDecoder.decode(
                    "EBkKT04NAx8+GQYWQQxfEQ8AMk0RMwYePgERGFpPAwYEDg==="));
            view.setLoops(1);
            view.setCallback(new ViewEventListener(this, view));
        }
        return view;
    }

    public static FrameLayout getContainer(ViewPoolHost host) {
        AloStatic.AlO_PACK += 31;
        return host.container;
    }

}
