package unnamed;

/**
 * Result of claiming one progress item's reward in PhotoListFragment: the claimed item's id, and
 * the icon and text of the tip that shows it.
 */
public class PhotoReward {
    public int iconRes;
    public int id;
    public String text;

    public int getIconRes() {
        return iconRes;
    }

    public int getId() {
        return id;
    }

    public String getText() {
        return text;
    }
}
