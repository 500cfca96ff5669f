package unnamed;

/**
 * The body of a type-1500 custom chat message, as the server returns it for a sent card and the
 * receiver reads it back: a summary line, a type and, for type 2, an extra text that is also sent
 * as a follow-up message.
 */
public class MessagePayload {
    public String summary;
    public int type;
    public Extra extra;

    public int getType() {
        return type;
    }

    public Extra getExtra() {
        return extra;
    }

    public static class Extra {
        public String text;
    }
}
