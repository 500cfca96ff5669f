package unnamed;

/**
 * One visitor of the user's page, as the visitor list shows it: who (avatar, name, role), their
 * score, and when they last logged in (loginTime in seconds; loginToday 1 when that was today).
 */
public final class VisitorInfo {
    public String avatar;
    public String name;
    public int score;
    public int role;
    public int loginToday;
    public long loginTime;
}
