package unnamed;

/**
 * One reward of the room membership as the reward row shows it: an icon url and a title.
 */
public class AwardIconData {
    public String icon;
    public String title;
}
