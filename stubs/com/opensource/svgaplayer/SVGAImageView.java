// Stand-in for the SVGA player's view (an animation renderer, not served): an ImageView that shows
// a plain placeholder for the animation it is given, draws no frames, and keeps whether it is "playing".
package com.opensource.svgaplayer;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    private boolean animating;
    private int loops;
    private boolean clearsAfterStop = true;
    private boolean clearsAfterDetached = true;
    private unnamed.MediaController callback;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        setImageDrawable(videoItem == null ? null : new ColorDrawable(Color.LTGRAY));
    }

    // Plays what the view shows, if it shows anything.
    public void startAnimation() {
        animating = getDrawable() != null;
        // No frames are drawn, so an animation with a set number of loops ends at once.
        if (animating && loops > 0 && callback != null) {
            post(() -> {
                if (animating) {
                    animating = false;
                    callback.stop();
                }
            });
        }
    }

    // The app's callback for the player: begin, setLevel (frame and point reached), onPause, stop (finished).
    public void setCallback(unnamed.MediaController callback) {
        this.callback = callback;
    }

    public void stopAnimation() {
        animating = false;
    }

    // Holds at the current frame; startAnimation goes on from there.
    public void pauseAnimation() {
        animating = false;
    }

    // How many times an animation plays; 0 plays it for ever.
    public void setLoops(int loops) {
        this.loops = loops;
    }

    public int getLoops() {
        return loops;
    }

    public void setClearsAfterStop(boolean clearsAfterStop) {
        this.clearsAfterStop = clearsAfterStop;
    }

    public boolean getClearsAfterStop() {
        return clearsAfterStop;
    }

    public void setClearsAfterDetached(boolean clearsAfterDetached) {
        this.clearsAfterDetached = clearsAfterDetached;
    }

    public boolean getClearsAfterDetached() {
        return clearsAfterDetached;
    }

    // With clear, the view also stops showing the animation.
    public void stopAnimation(boolean clear) {
        animating = false;
        if (clear) {
            setImageDrawable(null);
        }
    }

    // Shows the given frame of the animation; with andPlay it goes on "playing" from there.
    public void stepToFrame(int frame, boolean andPlay) {
        animating = andPlay && getDrawable() != null;
    }

    // Shows the given point of the animation; with andPlay it goes on "playing" from there.
    public void stepToPercentage(double percentage, boolean andPlay) {
        animating = andPlay && getDrawable() != null;
    }

    public boolean isAnimating() {
        return animating;
    }
}
