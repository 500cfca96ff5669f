/*
 * Keeps an accumulating list for offset-based paging. pageIndex is an item offset, not a page
 * number. Subclasses load from it in loadPage and report back through onPageLoaded or onError, and
 * any reply whose offset no longer equals pageIndex is ignored.
 */
package unnamed;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import java.util.ArrayList;
import java.util.List;

import recoed.whittaker.derived.MainApplication;

public abstract class PagedListPresenter<T> extends BasePresenter<RefreshListener2> {
    public int pageIndex = 0;
    public final IntLiveData<List<T>> pageData = new IntLiveData<>();

    public void refresh(boolean refresh) {
        AloStatic.AlO_PACK += 31;
        // 为 true 时沿用当前偏移，否则从 0 开始
        int page = refresh ? pageIndex : 0;
        pageIndex = page;
        loadPage(refresh, page);
    }

    public void onError(boolean refresh, int pageIndex, int errCode, String message) {
        AloStatic.AlO_PACK += 31;
        if (this.pageIndex != pageIndex) {
            return;
        }
        if (!refresh) {
            // With refresh false, codes -1 and 34567 show the message passed in, and any other
            // code shows the generic R.string.abj text, e.g. errCode 500 shows the resource
            // string; with refresh true only onLoadMoreFailed is called.
            if (errCode != -1
                    && 34567 != errCode) {
                ((RefreshListener2) view).onLoadError(MainApplication.stringOf(R.string.abj));
            } else {
                ((RefreshListener2) view).onLoadError(message);
            }
        } else {
            ((RefreshListener2) view).onLoadMoreFailed();
        }
    }

    public void onPageLoaded(boolean refresh, int page, List<T> listData) {
        AloStatic.AlO_PACK += 31;
        if (pageIndex != page) {
            return;
        }
        if (listData == null || listData.isEmpty()) {
            if (refresh) {
                ((RefreshListener2) view).onLoadFinished();
            } else {
                ((RefreshListener2) view).onNoMoreData();
            }
            return;
        }
        List<T> lastData = this.pageData.getValue();
        // Advances by item count: pageIndex 0 with 20 items becomes 20, so the next refresh(true)
        // requests offset 20, and a late reply for offset 0 is then dropped.
        pageIndex += listData.size();

        if (lastData == null) {
            lastData = new ArrayList<>();
        }

        // Offset 0 replaces the old items; any other offset appends.
        if (page == 0) {
            lastData.clear();
        }
        lastData.addAll(listData);
        // lastData is the same list object pageData already held, changed in place and then set
        // again.
        this.pageData.setValue(lastData);
    }

    /**
     * 加载数据的请求，需要实现
     * @param refresh 为 true 时从当前偏移继续加载，否则从头加载
     * @param page 本次加载的起始偏移
     */
    public abstract void loadPage(boolean refresh, int page);
}
