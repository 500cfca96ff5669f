package unnamed;

import java.util.List;

/**
 * The view side of a ResultListPresenter: told when a page request ends, fails, or brings the top
 * entries and the page's list with the user's own entry.
 */
public interface PageLoadListener {
    /** A page request has ended, whatever its outcome. */
    void onLoadFinished();

    /** A page request failed; message says why (may be empty). */
    void onLoadError(String message);

    /** The first page's leading entries, shown apart from the list. */
    void onTopListLoaded(List<BadgeInfo> list);

    /** One page of entries, the user's own entry, and the offset the page was asked from. */
    void onListLoaded(List<BadgeInfo> data, BadgeInfo rankInfo, int page);
}
