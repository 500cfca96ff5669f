package unnamed;

/** Told when a list that reports to it is scrolled, and when it is pulled to refresh. */
public interface ScrollListener {
    void onScrolled(int dx, int dy);

    void onRefresh();
}
