/*
 * Holds a title and a list of SectionItem entries, normally built through Builder. The builder
 * starts with an empty title and an empty ArrayList. build wraps the current list with
 * Collections.unmodifiableList, a read-only view, so later changes to that underlying list still
 * show through getItems.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SectionGroup {
    public final List<SectionItem> items;

    public final String title;

    /**
     * Stores both values as given; only build adds the read-only wrapper.
     */
    public SectionGroup(String title, List<SectionItem> items) {
        this.title = title;
        this.items = items;
    }

    static {
        builder().build();
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        public String title = "";

        public List<SectionItem> items = new ArrayList<>();

        public SectionGroup build() {
            return new SectionGroup(this.title, Collections.unmodifiableList(this.items));
        }

        public Builder setItems(List<SectionItem> items) {
            // A null list makes build throw NullPointerException, because unmodifiableList rejects
            // null.
            this.items = items;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }
    }

    @Exposed
    public List<SectionItem> getItems() {
        return this.items;
    }

    @Exposed
    public String getTitle() {
        return this.title;
    }
}
