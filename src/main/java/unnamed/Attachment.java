package unnamed;

/**
 * A user as a section page or a list row shows them: name, avatar, a one-line summary, the total
 * of likes received (as the server sends it, a decimal text) and whether the section header is
 * shown (headerState 1).
 */
public class Attachment {
    public int headerState;
    public String name;
    public String avatarUrl;
    public String summary;
    public String likedCount;
    /** The user's id as text; a tap parses it. */
    public String userId;

    /** As ProfileAdapter6 lists it: the entry's id, its label and the detail its second line formats. */
    public String id;
    public String label;
    public String detail;
}
