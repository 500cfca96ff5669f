package unnamed;

/**
 * Supplies the bitmaps a sprite animation draws; animations cast it to the provider kind they
 * read from.
 */
public interface SpriteImageProvider {
}
