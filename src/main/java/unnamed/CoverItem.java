/*
 * Holds the card's fields behind plain getters and setters, with some fields read under other
 * names. leftImage and rightImage come back through getFirstImage and getSecondImage. firstId
 * comes back through both getId and getItemId, and secondId through getGroupId. count and index
 * have getters but no setters in this class.
 */
package unnamed;

/**
 * Contents of a two-picture card message: its names and texts, the two pictures and the ids that
 * its clicks open.
 */
public class CoverItem {
    private String description;
    private String category;
    private String name;
    private String subtitle;
    private String headline;
    private String prefix;
    private String suffix;
    private String leftImage;
    private String rightImage;
    private String url;
    /**
     * Returned unchanged by both getId and getItemId, so the two always agree.
     */
    private int firstId;
    /**
     * Read back only through getGroupId.
     */
    private int secondId;
    /**
     * Neither count nor index has a setter here; an object filled only through this class's
     * setters reports 0 for both.
     */
    private int count;
    private int index;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getHeadline() {
        return headline;
    }

    public void setHeadline(String headline) {
        this.headline = headline;
    }

    public String getPrefix() {
        return prefix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public String getSuffix() {
        return suffix;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    /**
     * Feeds getFirstImage; setRightImage below feeds getSecondImage.
     */
    public void setLeftImage(String leftImage) {
        this.leftImage = leftImage;
    }

    public void setRightImage(String rightImage) {
        this.rightImage = rightImage;
    }

    /** The left picture. */
    public String getFirstImage() {
        return leftImage;
    }

    /** The right picture. */
    public String getSecondImage() {
        return rightImage;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setFirstId(int firstId) {
        this.firstId = firstId;
    }

    public void setSecondId(int secondId) {
        this.secondId = secondId;
    }

    /**
     * Same value as getItemId; setFirstId changes both.
     */
    public int getId() {
        return firstId;
    }

    public int getItemId() {
        return firstId;
    }

    /**
     * Counterpart of getItemId for the second id, which is set by setSecondId.
     */
    public int getGroupId() {
        return secondId;
    }

    public int getCount() {
        return count;
    }

    public int getIndex() {
        return index;
    }
}
