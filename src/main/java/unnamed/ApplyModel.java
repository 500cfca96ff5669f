package unnamed;

import java.util.List;

/**
 * One page of the activity list from the server, read by Gson. A missing list stays null.
 */
public class ApplyModel {
    public List<PageInfo> items;

    public List<PageInfo> getItems() {
        return items;
    }
}
