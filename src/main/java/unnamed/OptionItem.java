package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One option of a picker or option list: its type, its text and the background drawn behind it,
 * and, for the option pages the server sends, the entries to choose from.
 */
public class OptionItem implements Serializable {
    public int type;
    public String text;
    public int backgroundRes;
    public int value;
    public int status;
    public List<Entry> items;

    public OptionItem() {
    }

    public OptionItem(int type, String text, int backgroundRes) {
        this.type = type;
        this.text = text;
        this.backgroundRes = backgroundRes;
    }

    public int getValue() {
        return value;
    }

    public int getStatus() {
        return status;
    }

    /** The entries, as a list that may be changed; never null. */
    public List<Entry> getItems() {
        if (items == null) {
            items = new ArrayList<>();
        }
        return items;
    }

    /** One entry of an option page; its id and name are those of the slot pick it is (ItemData.Item). */
    public static class Entry extends ItemData.Item {
        public int typeId;
        public boolean top;
        public boolean selected;

        public int getId() {
            return id;
        }

        public int getTypeId() {
            return typeId;
        }

        public void setTypeId(int typeId) {
            this.typeId = typeId;
        }

        public String getName() {
            return name;
        }

        public boolean isTop() {
            return top;
        }

        public void setTop(boolean top) {
            this.top = top;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
