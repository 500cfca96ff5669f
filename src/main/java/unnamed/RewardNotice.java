package unnamed;

import java.io.Serializable;
import java.util.List;

/**
 * A reward notice from the room: who won what in which activity. The room turns each item into
 * its own chat line, on a clone that carries that item's text.
 */
public final class RewardNotice implements Serializable, Cloneable {
    private String userName;
    private String activityName;
    private List<Item> items;
    private String title;
    private String subtitle;
    private CharSequence description;
    private String rate;

    public String getUserName() {
        return userName;
    }

    public String getActivityName() {
        return activityName;
    }

    public List<Item> getItems() {
        return items;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public CharSequence getDescription() {
        return description;
    }

    public void setDescription(CharSequence description) {
        this.description = description;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    /** One reward: an amount and its rate. */
    public static final class Item implements Serializable {
        private int amount;
        private float rate;

        public int getAmount() {
            return amount;
        }

        public float getRate() {
            return rate;
        }
    }
}
