package unnamed;

import java.io.Serializable;

/**
 * An editable profile entry as the server returns it (read with Gson): its image, name and
 * description, the type that picks one of two tabs, and whether name and description may still be
 * changed (status 0 locks each).
 */
public class DetailInfo implements Serializable {
    public String imageUrl;
    public String name;
    public String desc;
    public int type;
    public int nameStatus;
    public int descStatus;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public int getType() {
        return type;
    }

    public int getNameStatus() {
        return nameStatus;
    }

    public int getDescStatus() {
        return descStatus;
    }
}
