package unnamed;

/**
 * Told when a sprite animation has finished, so that it can be reset and handed back to its pool.
 */
public interface SpriteAnimationListener {
    void enqueue(SpriteAnimation animation);
}
