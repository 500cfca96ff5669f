package unnamed;

/**
 * The signed-in user's family badge: how many families (0 for none), the family icon and its
 * level. Gson fills it by field name.
 */
public class FamilyIconInfo {
    public int count;
    public String url;
    public int level;
}
