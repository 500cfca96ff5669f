package unnamed;

import java.util.List;

/**
 * The hot activities shown above the activity list, read by Gson. A missing list stays null.
 */
public class HotActModel {
    public List<SessionRecord> items;

    public List<SessionRecord> getItems() {
        return items;
    }
}
