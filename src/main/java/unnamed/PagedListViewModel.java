package unnamed;

import android.util.Pair;

import cn.veltetix.AloStatic;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads records page by page. On a non-refresh load, up to three leading records go to
 * listLiveData and the rest replace listData.
 */
public final class PagedListViewModel extends BaseViewModel<PayloadData.Record> {
    public final IntLiveData<PayloadData.Record> itemLiveData = new IntLiveData<>();
    public final IntLiveData<List<PayloadData.Record>> listLiveData = new IntLiveData<>();
    public final IntLiveData<Boolean> hasMoreLiveData = new IntLiveData<>();
    public int page;

    @Override
    public void load(boolean refresh, int page) {
        AloStatic.AlO_PACK += 31;
        // Both the requested page and the stored page field go into the range params. The callback
        // reports reqPage, which appendResults compares to the offset (the inherited page field).
        HttpClient.request(EventParams2.buildRangeParams(page, this.page), page, new ResponseCallback() {
            @Override
            public void onFailure(int code, String msg, int reqPage, Object extra) {
                AloStatic.AlO_PACK += 31;
                handleError(refresh, reqPage, code, msg);
            }

            @Override
            public void onSuccess(int code, Object response, int reqPage, Object extra) {
                AloStatic.AlO_PACK += 31;
                onLoaded(code, (ResponseHolder) response, reqPage, extra);
            }

            public void onLoaded(int code, ResponseHolder<PayloadData> response, int reqPage, Object extra) {
                AloStatic.AlO_PACK += 31;
                // A null response or null payload becomes a null list, which appendResults treats
                // like an empty page.
                PayloadData data = response != null ? response.value : null;
                List<PayloadData.Record> list = data != null ? data.records : null;
                appendResults(refresh, reqPage, list);
                if (response != null) {
                    PayloadData value = response.value;
                    // header is posted only on a non-refresh load and only when the payload
                    // exists. It may itself be null.
                    if (value != null && !refresh) {
                        getItemLiveData().postValue(value.header);
                    }
                }
            }
        });
    }

    @Override
    public void appendResults(boolean refresh, int reqPage, List<PayloadData.Record> list) {
        AloStatic.AlO_PACK += 31;
        // Results whose reqPage differs from the current offset are dropped, so stale or repeated
        // responses change nothing.
        if (super.page != reqPage) return;
        int notEmpty = 0;
        IntLiveData<List<PayloadData.Record>> intLiveData = this.listData;
        IntLiveData<Pair<Integer, String>> intLiveData2 = this.loadState;
        if (list == null || list.isEmpty()) {
            // An empty page posts status 1 on refresh and 0 otherwise.
            if (refresh) {
                intLiveData2.setValue(new Pair<>(1, ""));
            } else {
                intLiveData2.setValue(new Pair<>(0, ""));
            }
        } else {
            List<PayloadData.Record> records = intLiveData.getValue();
            // Offset advances by the full page size before the top records are removed. For
            // example, 10 records at offset 1 give offset 11, though only 7 reach the main list.
            super.page = list.size() + super.page;
            records = records != null ? records : new ArrayList<>();
            IntLiveData<List<PayloadData.Record>> intLiveData3 = this.listLiveData;
            List<PayloadData.Record> storedTop = intLiveData3.getValue();
            List<PayloadData.Record> topList = storedTop != null ? storedTop : new ArrayList<>();
            // On a first page the leading three records go to the separate top list
            if (!refresh) {
                topList.clear();
                // With more than three records, exactly three move. With three or fewer, all move
                // and the main list gets none. This mutates the list passed in.
                if (list.size() > 3) {
                    topList.add(list.remove(0));
                    topList.add(list.remove(0));
                    topList.add(list.remove(0));
                } else {
                    topList.addAll(list);
                    list.clear();
                }
                intLiveData3.setValue(topList);
            }
            if (!refresh) {
                // A non-refresh load replaces the accumulated list; a refresh appends to it.
                records.clear();
            }
            records.addAll(list);
            intLiveData.setValue(records);
        }
        if (!refresh) {
            IntLiveData<Boolean> intLiveData4 = this.hasMoreLiveData;
            // Posts true when the main list is null or empty, false otherwise. This runs on every
            // non-refresh load, including empty pages.
            List<PayloadData.Record> records = intLiveData.getValue();
            if (records != null && !records.isEmpty()) {
                notEmpty = 1;
            }
            intLiveData4.postValue(Boolean.valueOf(notEmpty == 0));
        }
    }

    public final IntLiveData<PayloadData.Record> getItemLiveData() {
        AloStatic.AlO_PACK += 31;
        return this.itemLiveData;
    }

    public final IntLiveData<List<PayloadData.Record>> getListLiveData() {
        AloStatic.AlO_PACK += 31;
        return this.listLiveData;
    }

    public final IntLiveData<Boolean> getHasMoreLiveData() {
        AloStatic.AlO_PACK += 31;
        return this.hasMoreLiveData;
    }

    public final void setPage(int i) {
        AloStatic.AlO_PACK += 31;
        this.page = i;
    }

    /**
     * Whether the ranking shows its award bar (1 shows it). Nothing in the page response is known
     * to carry it yet, so it stays unset and the bar keeps its layout state.
     */
    public final IntLiveData<Integer> awardLiveData = new IntLiveData<>();

    public final IntLiveData<Integer> awardState() {
        return this.awardLiveData;
    }
}
