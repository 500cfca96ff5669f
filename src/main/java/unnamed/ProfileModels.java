package unnamed;

import java.io.Serializable;
import java.util.List;

/**
 * The item shop's list answer: its items (ProfileItem), each with its type, name, label, preview
 * and effect, price, count, kind and the balance it needs. The list marks one item as selected.
 * The JSON keys are not given by the callers, so the fields keep their own names.
 */
public final class ProfileModels implements Serializable {
    public List<ProfileItem> items;

    public List<ProfileItem> getItems() {
        return items;
    }

    public static final class ProfileItem implements Serializable {
        public String typeId;
        public String name;
        public String label;
        public String preview;
        public String effect;
        public String price;
        public String count;
        public String kind;
        public String requiredBalance;
        public transient boolean selected;

        public String getTypeId() {
            return typeId;
        }

        public String getName() {
            return name;
        }

        public String getLabel() {
            return label;
        }

        public String getPreview() {
            return preview;
        }

        public String getEffect() {
            return effect;
        }

        public String getPrice() {
            return price;
        }

        public String getCount() {
            return count;
        }

        public String getKind() {
            return kind;
        }

        public String getRequiredBalance() {
            return requiredBalance;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
