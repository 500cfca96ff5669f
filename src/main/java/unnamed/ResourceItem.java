package unnamed;

/**
 * One row of ResourceAdapter: the image url, the title and the subtitle shown after the fixed
 * prefix.
 */
public class ResourceItem {
    public String image;
    public String title;
    public String subtitle;

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }
}
