package unnamed;

import android.util.Pair;


import java.util.ArrayList;
import java.util.List;

/**
 * View model of a paged list. Pages count from 1. listData holds the items loaded so far and
 * loadState reports how a load ended: (-1, message) on an error, (0, "") when a first page came
 * back empty, (1, "") when a later page had no more items. A subclass fetches one page in
 * load(more, page), where more is false for the first page and true for the next one, and hands
 * the result to appendResults or handleError.
 */
public class BaseViewModel<M> extends TagStore {
    public int page = 1;
    public final IntLiveData<List<M>> listData = new IntLiveData<>();
    public final IntLiveData<List<M>> listLiveData = this.listData;
    public final IntLiveData<Pair<Integer, String>> loadState = new IntLiveData<>();
    public final IntLiveData<Pair<Integer, String>> errorLiveData = this.loadState;

    /** Loads the next page when more is true, else the first page again. */
    public void load(boolean more) {
        if (!more) {
            this.page = 1;
        }
        load(more, this.page);
    }

    public void load(boolean more, int page) {
    }

    /** Keeps a page's items, unless the page is no longer the one awaited. */
    public void appendResults(boolean more, int page, List<M> items) {
        if (this.page != page) {
            return;
        }
        if (items == null || items.isEmpty()) {
            this.loadState.setValue(new Pair<>(more ? 1 : 0, ""));
            return;
        }
        List<M> current = this.listData.getValue();
        List<M> merged = new ArrayList<>();
        if (more && current != null) {
            merged.addAll(current);
        }
        merged.addAll(items);
        this.page++;
        this.listData.setValue(merged);
    }

    public void handleError(boolean more, int page, int code, String message) {
        this.loadState.setValue(new Pair<>(-1, message));
    }

    /** Called when the owner is finished with this model. */
    public void closeAll() {
        onCleared();
    }

    @Override
    public void onCleared() {
        super.onCleared();
    }
}
