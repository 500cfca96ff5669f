package unnamed;

/**
 * The server's answer to a sent custom chat card: the card's data and its text. The text is also
 * what the chat list shows as the message preview (getContent gives the same text).
 */
public class MessageContent {
    public String data;
    public String text;

    public String getData() {
        return data;
    }

    public String getText() {
        return text;
    }

    public String getContent() {
        return text;
    }
}
