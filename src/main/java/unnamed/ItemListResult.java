package unnamed;

import java.io.Serializable;
import java.util.List;

/**
 * A page of items that RingViewModel loads and hands on to handleSuccess.
 */
public class ItemListResult implements Serializable {
    public List<ListItem> items;
}
