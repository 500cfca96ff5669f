package unnamed;

/**
 * A topic that a post belongs to, as the server sends it: its id, type and name.
 */
public class TopicInfo {
    public String tpid;
    public String type;
    public String name;
}
