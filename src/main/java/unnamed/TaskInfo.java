package unnamed;

import java.util.List;

/**
 * A video editing task as its page shows it (see UperVideoEditingTaskActivity): name, cover,
 * prices, background colour and the task's items. Ids and prices come as text.
 */
public final class TaskInfo {
    private String id;
    private String name;
    private String coverUrl;
    private String price;
    private String originalPrice;
    private String backgroundColor;
    private List<Item> items;

    public String getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public String getCoverUrl() {
        return this.coverUrl;
    }

    public String getPrice() {
        return this.price;
    }

    public String getOriginalPrice() {
        return this.originalPrice;
    }

    public String getBackgroundColor() {
        return this.backgroundColor;
    }

    public List<Item> getItems() {
        return this.items;
    }

    /**
     * One item of the task: its type (a number as text) picks how a tap opens it, with content
     * as the text to show; imageUrl, valueText and status are what its row shows.
     */
    public static final class Item {
        private String id;
        private String type;
        private String content;
        private String imageUrl;
        private String valueText;
        private String status;

        public String getId() {
            return this.id;
        }

        public String getType() {
            return this.type;
        }

        public String getContent() {
            return this.content;
        }

        public String getImageUrl() {
            return this.imageUrl;
        }

        public String getValueText() {
            return this.valueText;
        }

        public String getStatus() {
            return this.status;
        }
    }
}
