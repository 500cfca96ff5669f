package unnamed;

/**
 * The user card of a chat's info message (business id 105, which ImMessageManager's
 * sendInfoMessage sends): the user's name, id, avatar, text and status, as ChatMessageAdapter
 * reads them from the message body.
 */
public final class BindInfo {
    public String name;
    public int id;
    public String desc;
    public String iconUrl;
    public int status;
}
