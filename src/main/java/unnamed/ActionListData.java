package unnamed;

import java.util.List;

/**
 * The rings of a relation as the server lists them, read by Gson. A missing list stays null.
 */
public class ActionListData {
    public List<ActionItem> items;
}
