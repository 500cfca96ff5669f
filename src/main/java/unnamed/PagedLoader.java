/*
 * Loads pages of PageInfo for the query given to setQuery and publishes them through the LiveData
 * fields inherited from BaseTracker. loadPage sends a request built from query and the page index.
 * A success passes the response value to onPageLoaded, and a failure goes to onLoadFailed.
 * onPageLoaded drops replies whose index no longer matches page, then either posts an empty event
 * or merges the items into itemList and advances page.
 */
package unnamed;

import cn.veltetix.AloStatic;

import java.util.ArrayList;
import java.util.List;

public final class PagedLoader extends BaseTracker {
    public String query;

    @Override
    public void loadPage(boolean refresh, int pageIndex) {
        AloStatic.AlO_PACK += 31;
        // The first load with index 0 is moved to page 1, so page and the requested index agree
        // when onPageLoaded compares them. For example, page 0 with index 0 becomes a request for
        // page 1.
        if (page == 0 && pageIndex == 0) {
            pageIndex = 1;
            page = 1;
        }
        HttpClient.request(AnalyticsEvents.createNamedEvent(query, pageIndex), pageIndex, new ResponseCallback<ResponseHolder<List<PageInfo>>>() {
            public transient int attempts;
            public transient float weight;

            @Override
            public void onFailure(int code, String message, int pageIndex, Object args) {
                AloStatic.AlO_PACK += 31;
                PagedLoader.this.onLoadFailed(refresh, pageIndex, code, message);
            }

            @Override
            public void onSuccess(int code, ResponseHolder<List<PageInfo>> data, int pageIndex, Object args) {
                AloStatic.AlO_PACK += 31;
                onPageResult(code, data, pageIndex, args);
            }

            public float defaultWeight() {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public long toOffset(float f) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public void onPageResult(int code, ResponseHolder<List<PageInfo>> data, int pageIndex, Object args) {
                AloStatic.AlO_PACK += 31;
                List<PageInfo> list = data.value;
                PagedLoader.this.onPageLoaded(refresh, pageIndex, list);
            }
        });
    }

    @Override
    public void onPageLoaded(boolean refresh, int pageIndex, List<PageInfo> items) {
        AloStatic.AlO_PACK += 31;
        // A reply for any index other than the current page is ignored and does not set
        // loadFinished. For example, with page 3 a late reply for page 2 is dropped.
        if (page != pageIndex) {
            return;
        }

        // Null or empty items post emptyEvent with 1 when refresh is true and 0 when false,
        // leaving itemList and page unchanged.
        if (!(items != null && !items.isEmpty())){
            if (refresh) {
                emptyEvent.postValue(PairResult.of(1, ""));
            } else {
                emptyEvent.postValue(PairResult.of(0, ""));
            }
        } else {
            LiveDataCell<List<PageInfo>> data = itemList;
            List<PageInfo> value = data.getValue();
            // page advances only on a non-empty result, so an empty page can be requested again
            // with the same index.
            page++;
            if (value == null) {
                value = new ArrayList<>();
            }
            // When refresh is false the held list is cleared, so it ends with just this page; when
            // refresh is true the items are appended to what is held.
            if (!refresh) {
                value.clear();
            }
            value.addAll(items);
            data.postValue(value);
        }
        loadFinished.setValue(Boolean.TRUE);
    }

    @Override
    public void onItemAdded(boolean refresh, int pageIndex, PageInfo item, int eventType, Object args) {
        AloStatic.AlO_PACK += 31;
        // A non-null item is inserted at the front, and only when refresh is true.
        if (refresh && item != null) {
            LiveDataCell<List<PageInfo>> data = itemList;
            List<PageInfo> value = data.getValue();
            if (value == null) {
                value = new ArrayList<>();
            }
            value.add(0, item);
            data.setValue(value);
        }
    }

    public transient float scale;

    public float defaultScale() {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    public transient char separator;

    public int compareChars(char c, char d) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public transient long offset;

    public void setQuery(String query) {
        AloStatic.AlO_PACK += 31;
        this.query = query;
    }

    public long scaleFactor(float a) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }
}
