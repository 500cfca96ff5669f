package unnamed;

/**
 * How a room notice line draws its icon and text: an icon url, or else the default icon or a tint
 * of iconColor, and the text colour.
 */
public class IconStyle {
    public String iconUrl;
    public boolean useDefaultIcon;
    public int iconColor;
    public int textColor;
}
