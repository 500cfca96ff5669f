package unnamed;

/**
 * A new fan as the fans notice store keeps it: the fan's id and name, the notice type and when
 * the fan came.
 */
public class FansRecord {
    public int uid;
    public String name;
    public int type;
    public long time;
}
