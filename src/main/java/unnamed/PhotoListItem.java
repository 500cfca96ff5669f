package unnamed;

/**
 * One row of the PhotoListFragment list. The fragment reads no member of it; the server's fields
 * are not given in the code.
 */
public class PhotoListItem {
}
