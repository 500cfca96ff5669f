package unnamed;

/**
 * A supplier of bitmaps for the banner and gift effects (BannerBitmapCache is the one kind there
 * is). Nothing calls it through this type, so it declares no members.
 */
public interface BitmapSource {
}
