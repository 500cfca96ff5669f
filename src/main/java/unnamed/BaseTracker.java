package unnamed;

import android.util.Pair;

import androidx.lifecycle.Observer;

import java.util.List;

/**
 * View model of a paged PageInfo feed. A subclass fetches one page in loadPage and hands the
 * result to onLoadSuccess (or onPageLoaded) and onLoadFailed. itemList and emptyEvent are the
 * forms the subclasses post to; they are carried on to listData and loadState, which the list
 * fragment observes. selectedItem and scrollEvent are observed by FeedListFragment2.
 */
public abstract class BaseTracker extends BaseViewModel<PageInfo> {
    public final LiveDataCell<List<PageInfo>> itemList = new LiveDataCell<>();
    public final LiveDataCell<PairResult> emptyEvent = new LiveDataCell<>();
    public final LiveDataCell<Boolean> loadFinished = new LiveDataCell<>();
    public final LiveDataCell<PageInfo> selectedItem = new LiveDataCell<>();
    public final LiveDataCell<Boolean> scrollEvent = new LiveDataCell<>();

    private final Observer<List<PageInfo>> itemsObserver = items -> listData.setValue(items);
    private final Observer<PairResult> emptyObserver =
            result -> loadState.setValue(new Pair<>(result.code, result.message));

    public BaseTracker() {
        itemList.observeForever(itemsObserver);
        emptyEvent.observeForever(emptyObserver);
    }

    @Override
    public void load(boolean more, int page) {
        loadPage(more, page);
    }

    /** Fetches one page; more is false for the first page. */
    public void loadPage(boolean more, int page) {
    }

    public void onLoadSuccess(boolean more, int page, List<PageInfo> items) {
        onPageLoaded(more, page, items);
    }

    public void onPageLoaded(boolean more, int page, List<PageInfo> items) {
        appendResults(more, page, items);
    }

    public void onLoadFailed(boolean more, int page, int code, String message) {
        handleError(more, page, code, message);
    }

    public void onItemAdded(boolean more, int page, PageInfo item, int type, Object args) {
    }

    public void removeItem(boolean more, int index, Object item) {
    }

    /** Deletes an item of the feed; a subclass asks the server and then calls removeItem. */
    public void deleteItem(PageInfo item) {
    }

    @Override
    public void onCleared() {
        itemList.removeObserver(itemsObserver);
        emptyEvent.removeObserver(emptyObserver);
        super.onCleared();
    }
}
