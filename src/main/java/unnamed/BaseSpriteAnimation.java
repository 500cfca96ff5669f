package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the pooled sprite animations. A subclass builds its sprites in start (after reset and
 * setPosition); each getSprites(step) moves the clock on by step ms and hands every sprite the
 * time since the start, in ms, around the start point. Once interval ms have passed the
 * animation is over and is handed to its listener.
 */
public abstract class BaseSpriteAnimation implements SpriteAnimation {
    /** Length of the animation, in ms. */
    public final long interval;
    public List<Sprite> sprites = new ArrayList<>();
    public SpriteAnimationListener listener;
    public int x;
    public int y;
    public long elapsed;

    public BaseSpriteAnimation(long interval) {
        this.interval = interval;
    }

    /** Whether the animation is meant to be started again while it runs (a combo). */
    public boolean isRepeating() {
        return false;
    }

    @Override
    public boolean isRunning() {
        return !sprites.isEmpty() && elapsed < interval;
    }

    @Override
    public void reset() {
        elapsed = 0L;
        sprites = new ArrayList<>();
    }

    public void setPosition(int x, int y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public void setListener(SpriteAnimationListener listener) {
        this.listener = listener;
    }

    @Override
    public List<Sprite> getSprites(long step) {
        List<Sprite> current = sprites;
        if (current.isEmpty()) {
            return current;
        }
        elapsed += step;
        for (Sprite sprite : current) {
            sprite.onFrame(x, y, (double) elapsed);
        }
        if (elapsed >= interval && listener != null) {
            listener.enqueue(this);
        }
        return current;
    }
}
