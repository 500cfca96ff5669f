package unnamed;

/**
 * A paged list screen as its list asks it: reload the current page (only when refresh is true) or
 * load the next one.
 */
public interface RecyclerCallback {
    void loadPageOnRefresh(boolean refresh);

    void loadInitial();
}
