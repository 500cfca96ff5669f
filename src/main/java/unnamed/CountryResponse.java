package unnamed;

import java.util.List;

/**
 * The country list of the country picker: each entry has the code that selects its room page, a
 * name and an icon URL, and on the client whether it is the selected entry (1) or not (0).
 */
public class CountryResponse {
    public List<ListBean> list;

    public static class CountryBean {
        public int code;
        public String name;
        public String icon;
        public int selected;

        public String getName() {
            return name;
        }

        public String getIcon() {
            return icon;
        }

        public int getSelected() {
            return selected;
        }

        public void setSelected(int selected) {
            this.selected = selected;
        }
    }

    /** An entry of list; the picker's grid adapter reads the same entries as CountryBean. */
    public static class ListBean extends CountryBean {
    }
}
