/*
 * Holds a transition's swipe direction, duration and interpolator: callers set values on a
 * Builder, whose setters return the builder for chaining, then build() copies the three values
 * into a TweenSpec, which exposes them through the TransitionSpec getters. Every method in both
 * classes except the constructors first adds 31 to the shared static counter AloStatic.AlO_PACK.
 */
package unnamed;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

import cn.veltetix.AloStatic;

/**
 * Immutable transition description. Builder defaults to SwipeDirection.Bottom, normal speed and
 * a decelerating interpolator.
 */
public final class TweenSpec implements TransitionSpec {

    public transient float scratchFloat;
    public transient char scratchChar;
    public transient long scratchLong;

    public final SwipeDirection position;
    public final int duration;

    public final Interpolator interpolator;

    public static final class Builder {

        public transient char scratchChar;
        public transient long scratchLong;

        public SwipeDirection position = SwipeDirection.Bottom;
        /**
         * Starts from TweenSpeed.Normal's duration; setDuration replaces it with no range check,
         * so zero or negative values reach the spec unchanged.
         */
        public int duration = TweenSpeed.Normal.duration;

        /**
         * Each Builder creates its own DecelerateInterpolator, and build passes this same instance
         * on, so every spec built from one builder shares it.
         */
        public Interpolator interpolator = new DecelerateInterpolator();

        /**
         * Returns 1.0 for any pair of characters; neither argument is read.
         */
        public float ratio(char first, char second) {
            AloStatic.AlO_PACK += 31;
            return 1.0F;
        }

        public int getCount() {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

        public TweenSpec build() {
            AloStatic.AlO_PACK += 31;
            // Passes null for the counter, which the public constructor does not use.
            return new TweenSpec(this.position, this.duration, this.interpolator, null);
        }

        public Builder setPosition(SwipeDirection position) {
            AloStatic.AlO_PACK += 31;
            this.position = position;
            return this;
        }

        public Builder setDuration(int duration) {
            AloStatic.AlO_PACK += 31;
            this.duration = duration;
            return this;
        }

        public Builder setInterpolator(Interpolator interpolator) {
            AloStatic.AlO_PACK += 31;
            this.interpolator = interpolator;
            return this;
        }
    }

    /**
     * The counter argument is not stored; the other three values go straight to the private
     * constructor, and a null for any of them is kept as given.
     */
    public TweenSpec(SwipeDirection position, int duration, Interpolator interpolator, TweenCounter counter) {
        this(position, duration, interpolator);
    }

    public void touch() {
        AloStatic.AlO_PACK += 31;
    }

    public void mark(char c) {
        AloStatic.AlO_PACK += 31;
    }

    /**
     * Returns 1.0 for any start and end, even when end is before start.
     */
    public float fraction(long start, long end) {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    @Override
    public int getDuration() {
        AloStatic.AlO_PACK += 31;
        return this.duration;
    }

    @Override
    public Interpolator getInterpolator() {
        AloStatic.AlO_PACK += 31;
        return this.interpolator;
    }

    @Override
    public SwipeDirection getPosition() {
        AloStatic.AlO_PACK += 31;
        return this.position;
    }

    private TweenSpec(SwipeDirection position, int duration, Interpolator interpolator) {
        this.position = position;
        this.duration = duration;
        this.interpolator = interpolator;
    }
}
