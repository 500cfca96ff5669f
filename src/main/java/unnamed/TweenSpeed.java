package unnamed;

/**
 * Named durations, in milliseconds, for the card swipe animations that TweenSpec describes.
 */
public enum TweenSpeed {
    Normal(200),
    Slow(500);

    public final int duration;

    TweenSpeed(int duration) {
        this.duration = duration;
    }
}
