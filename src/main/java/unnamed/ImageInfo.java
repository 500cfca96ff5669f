package unnamed;

/**
 * An image the profile and room screens list (a medal, a photo, a building or a card): its id,
 * type and slot, a name and value, the main (possibly dynamic) url and a static icon or local
 * path that is shown instead when set. Gson fills it by field name.
 */
public class ImageInfo {
    public int id;
    public int type;
    public int slot;
    public String name;
    public String value;
    public String url;
    public String iconUrl;

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public int getSlot() {
        return slot;
    }

    public void setSlot(int slot) {
        this.slot = slot;
    }

    public String getName() {
        return name;
    }

    public void setTitle(String title) {
        this.name = title;
    }

    public String getValue() {
        return value;
    }

    public String getUrl() {
        return url;
    }

    public String getDynamicUrl() {
        return url;
    }

    public String getImageUrl() {
        return url;
    }

    public void setPhoto(String photo) {
        this.url = photo;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getIcon() {
        return iconUrl;
    }

    public String getImage() {
        return iconUrl;
    }

    public String getPath() {
        return iconUrl;
    }

    public String getSourcePath() {
        return iconUrl;
    }
}
