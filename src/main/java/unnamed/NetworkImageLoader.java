package unnamed;

/** Another name for ImageLoader2, the app's image loader. */
public final class NetworkImageLoader {
    private NetworkImageLoader() {
    }

    public static ImageLoader2 getInstance() {
        return ImageLoader2.getInstance();
    }
}
