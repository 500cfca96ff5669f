package unnamed;

import android.view.animation.Interpolator;

/**
 * How a card leaves the stack: the direction it moves, the duration in milliseconds and the
 * interpolator (see TweenSpec).
 */
public interface TransitionSpec {
    SwipeDirection getPosition();

    int getDuration();

    Interpolator getInterpolator();
}
