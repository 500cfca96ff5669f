package unnamed;

/**
 * A promotion card: a web url or an in-app route (with its display scale), its image or placeholder
 * picture, and the id its clicks are logged with.
 */
public class CardInfo {
    public String url;
    public String path;
    public float scale;
    public String imageUrl;
    public String iconUrl;
    public int placeholderRes;
    public String trackingId;
}
