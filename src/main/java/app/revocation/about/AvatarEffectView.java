package app.revocation.about;

import android.content.Context;
import android.util.AttributeSet;

import com.opensource.svgaplayer.SVGAImageView;

import unnamed.MediaController;

/**
 * The effect played over a rank entry's avatar. The listener hears when a run ends, so the
 * entry can fade on or play again.
 */
public class AvatarEffectView extends SVGAImageView {

    public AvatarEffectView(Context context) {
        super(context);
    }

    public AvatarEffectView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMediaListener(MediaController listener) {
        setCallback(listener);
    }

    public void play() {
        startAnimation();
    }
}
