package unnamed;

/**
 * Chat types a room message carries in its type key. The server's values are hidden, so each
 * constant holds its own name.
 */
public final class ChatTypes {
    public static final String TEXT = "TEXT";
    public static final String MENTION = "MENTION";
    public static final String GREETING = "GREETING";
    public static final String WELCOME = "WELCOME";
    public static final String TEAM_MENTION = "TEAM_MENTION";
    public static final String FAMILY_MENTION = "FAMILY_MENTION";
    public static final String DIALOG = "DIALOG";

    private ChatTypes() {
    }
}
