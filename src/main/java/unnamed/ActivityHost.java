package unnamed;

/** An activity that wants to hear when a list page has changed an item's shown count. */
public interface ActivityHost {
    void onItemCountChanged();
}
