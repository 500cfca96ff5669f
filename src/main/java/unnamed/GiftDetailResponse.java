package unnamed;

import java.io.Serializable;
import java.util.List;

/**
 * A page of the gift wall that ProfileListFragment shows: the gifts received, as images for its
 * section list, and their total.
 */
public class GiftDetailResponse implements Serializable {
    public List<ImageInfo> items;
    public int total;
}
