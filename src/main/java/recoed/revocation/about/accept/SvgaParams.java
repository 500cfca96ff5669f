package recoed.revocation.about.accept;

import java.util.Map;

/** What an SVGA animation is played with besides its file: images and texts put into its slots by key. */
public final class SvgaParams {
    private SvgaParams() {
    }

    /** An image loaded from url into a slot. */
    public static final class Image {
        public final String url;

        public Image(String url) {
            this.url = url;
        }
    }

    /** The slot contents: images (key to image address) and texts (key to text). */
    public static final class Dynamics {
        public final Map<?, ?> images;
        public final Map<?, ?> texts;

        public Dynamics(Map<?, ?> images, Map<?, ?> texts) {
            this.images = images;
            this.texts = texts;
        }
    }
}
