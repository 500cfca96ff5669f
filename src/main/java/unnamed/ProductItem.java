package unnamed;

import java.io.Serializable;
import java.util.List;

/**
 * One row of the product list: category (1 to 3 have icons), title, level, cover, discount,
 * visit count, tags, price, video and status (500 and 200 have badges). Gson fills it from the
 * server's list; the JSON keys are not given by the callers, so the fields keep their own names.
 */
public final class ProductItem implements Serializable {
    public int id;
    public int category;
    public String title;
    public int level;
    public String coverUrl;
    public String discountValue;
    public String discountText;
    public int visitCount;
    public List<String> tags;
    public String price;
    public String videoUrl;
    public int status;

    public int getCategory() {
        return category;
    }

    public String getTitle() {
        return title;
    }

    public int getLevel() {
        return level;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public List<String> getTags() {
        return tags;
    }

    public String getPrice() {
        return price;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    /** The item's date in milliseconds, shown on the detail panel. */
    public long time;

    public int getId() {
        return id;
    }

    public long getTime() {
        return time;
    }
}
