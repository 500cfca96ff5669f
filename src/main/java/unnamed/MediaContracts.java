package unnamed;

/**
 * The media kinds a visual media pick request can ask for.
 */
public final class MediaContracts {

    private MediaContracts() {
    }

    /** One kind of media a pick request asks for. */
    public interface MediaType {
    }

    /** The default kind: images and videos alike. */
    public static final class DefaultType implements MediaType {
        public static final DefaultType INSTANCE = new DefaultType();

        private DefaultType() {
        }
    }
}
