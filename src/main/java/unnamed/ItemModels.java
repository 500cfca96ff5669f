package unnamed;

import java.io.Serializable;
import java.util.List;

/**
 * A page of voice greetings: the greetings and how many of them may be picked. Gson fills it by
 * field name.
 */
public class ItemModels {
    public List<ItemModel> list;
    public int maxCount;

    public List<ItemModel> getList() {
        return list;
    }

    public int getMaxCount() {
        return maxCount;
    }

    /**
     * One greeting: its id, name, type, title, label and text, the url of its sound, a use count
     * and whether it is picked (1) or not (0), which is also whether it plays.
     */
    public static class ItemModel implements Serializable {
        public String id;
        public String name;
        public String type;
        public String title;
        public String label;
        public String text;
        public String url;
        public int count;
        public int selected;

        public String getId() {
            return id;
        }

        /** The id, as a request refers to the greeting. */
        public String getReference() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public String getLabel() {
            return label;
        }

        public String getText() {
            return text;
        }

        public String getUrl() {
            return url;
        }

        public int getCount() {
            return count;
        }

        public int getSelected() {
            return selected;
        }

        public void setSelected(int selected) {
            this.selected = selected;
        }

        public void setPlayState(int state) {
            this.selected = state;
        }
    }
}
