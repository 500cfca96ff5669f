package unnamed;

/** Told when a list that reports to it is scrolled. */
public interface ScrollListener {
    void onScrolled(int dx, int dy);
}
