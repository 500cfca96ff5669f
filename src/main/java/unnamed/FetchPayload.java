package unnamed;

/**
 * The card that a chat fetch returns; it is sent on whole, as JSON, in a custom message. A card of
 * type 2 may carry an attachment with a url. The reply's key names are hidden in the code, so the
 * fields keep plain names.
 */
public final class FetchPayload {
    public int type;
    public Attachment attachment;

    public int getType() {
        return type;
    }

    public Attachment getAttachment() {
        return attachment;
    }

    /** A card's attachment: the address it points to. */
    public static final class Attachment {
        public String url;
    }
}
