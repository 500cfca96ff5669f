package unnamed;

/** One ring (or similar item) in the choice list: its picture, name, subtitle and state, where 1 means in use. */
public class ActionItem {
    public int id;
    public int state;
    public String name;
    public String subtitle;
    public String imageUrl;
    /** 1 shows the ring's flash. */
    public int flashType;
}
