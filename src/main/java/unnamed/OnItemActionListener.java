package unnamed;

/**
 * Told which view of which list row was tapped: the view's id and the row's position.
 */
public interface OnItemActionListener {
    void onItemAction(int viewId, int position);
}
