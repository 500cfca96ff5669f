package unnamed;

/**
 * Hears taps on the tabs of the tab strips: a newly chosen tab is selected, a tap on the
 * current one is reselected.
 */
public interface PageChangeListener {

    void onTabSelected(int position);

    void onTabReselected(int position);
}
