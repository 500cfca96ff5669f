package unnamed;

/**
 * A world (all-rooms) broadcast message that the room shows over its content.
 */
public final class WorldMessage {

    /** One world message: who sent it, its text and the link it opens. */
    public static final class Entry {
        public final ApiResult user;
        public final String content;
        public final String url;

        public Entry(ApiResult user, String content, String url) {
            this.user = user;
            this.content = content;
            this.url = url;
        }
    }

    private WorldMessage() {
    }
}
