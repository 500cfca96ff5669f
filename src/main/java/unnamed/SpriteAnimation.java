package unnamed;

import java.util.List;

/**
 * A pooled animation of sprites started at a point. getType tells the pool which kind it is.
 */
public interface SpriteAnimation {
    int getType();

    boolean isRunning();

    void reset();

    void setListener(SpriteAnimationListener listener);

    void start(boolean reverse, int x, int y, SpriteImageProvider imageProvider);

    /** Advances the animation by the given step in ms and gives the sprites to draw. */
    List<Sprite> getSprites(long step);
}
