package unnamed;

/**
 * A page of a paged room list: told when it becomes the shown page (and starts refreshing) or
 * stops being it, when the pager moves, when the retry footer is tapped, and when more items are
 * wanted from where the list stands.
 */
public interface MeetupFragment2 {
    void setActive(boolean active);

    void onRetryClicked();

    void onPageChanged(int position);

    void reloadCurrentPage();
}
