/*
 * Runs a paged search for UserMedalInfo and two kinds of per-item actions, each sent as a
 * parameter map through HttpClient.request. load hands result pages to BaseViewModel's
 * appendResults, or its failures to handleError, and keyword and rid are read from fields each
 * time it builds a request. submitReport publishes into reportResult, and cancelReport publishes
 * into likeState or followState through TypeCallback. Observers are told the id of the item acted
 * on, not whether the server call succeeded.
 */
package unnamed;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.List;

public final class SearchViewModel extends BaseViewModel<UserMedalInfo> {

    /**
     * While this is empty or null, load leaves the search parameter out of the request.
     */
    public String keyword = "";

    public final IntLiveData<Integer> likeState = new IntLiveData<>();
    public final IntLiveData<Integer> followState = new IntLiveData<>();
    public final IntLiveData<Integer> reportResult = new IntLiveData<>();
    /**
     * Sent with every load and stays 0 until setRid is called, so set it before the first load.
     */
    public int rid;

    @Override
    public void load(boolean reset, int type) {
        HashMap<String, Object> params = RequestParams.buildBaseParams(StringDecoder.decode("EQACQ08LCgQ3GwQ1RxIE="));
        // The inner call runs first with rid, the outer one next with type, and the key the outer
        // call returns is then mapped to 20.
        params.put(CommonUtils.putAndTranslate(type, params, CommonUtils.putAndTranslate(rid, params, "rid", "Ew4KSw==="), "Ew4KSzIFFRU=="), 20);
        if (!TextUtils.isEmpty(keyword)){
            params.put("search", keyword);
        }
        // The callback runs after load has returned, so reset and type are captured values from
        // this call, not fields.
        HttpClient.request(params, new ResponseCallback() {
            @Override
            public void onFailure(int tag, String message, int dataType, Object obj) {
                // A null message is passed to handleError as an empty string.
                String msg = message == null ? "" : message;
                SearchViewModel.this.handleError(reset, dataType, tag, msg);
            }

            @Override
            public void onSuccess(int tag, Object data, int dataType, Object obj) {
                // Casts to the raw ResponseHolder, so success data of any other type throws
                // ClassCastException here.
                handleResult(tag, (ResponseHolder) data, dataType, obj);
            }

            public void handleResult(int tag, ResponseHolder<PageData> holder, int dataType, Object obj){
                // A null holder or null page data calls neither appendResults nor handleError.
                if (holder != null){
                    PageData pageData = holder.value;
                    if (pageData != null){
                        int key = type;
                        List<UserMedalInfo> data = pageData.getList();
                        // The page is appended under the request's type, and reset decides how
                        // BaseViewModel treats the earlier results.
                        SearchViewModel.this.appendResults(reset, key, data);
                    }
                }
            }
        });
    }

    /**
     * Any non-null response holder sets reportResult to the reported id whether or not isSuccess
     * is true, and a failure response leaves reportResult unchanged.
     */
    public final void submitReport(int id, String type, int key) {
        final int targetId = id;
        HashMap<String, Object> params = RequestParams.buildBaseParams(StringDecoder.decode("EQACQ08NCxQzHRgc="));
        params.put(CommonUtils.putAndTranslate(key, params, "rid", "BR0CQzQfCgIoFg==="), targetId);
        params.put(StringDecoder.decode("FxYdSw==="), type);
        HttpClient.request(params, new ResponseCallback() {

            @Override
            public void onFailure(int tag, String message, int dataType, Object obj) {

            }

            @Override
            public void onSuccess(int tag, Object data, int dataType, Object obj) {
                handleResult(tag, (ResponseHolder) data, dataType, obj);
            }

            public void handleResult(int tag, ResponseHolder<Object> holder, int dataType, Object obj){
                if (holder != null){
                    boolean success = holder.isSuccess();
                    IntLiveData<Integer> liveData = SearchViewModel.this.getReportResult();
                    if (liveData != null){
                        liveData.setValue(targetId);
                    }
                }
            }
        });
    }

    public final void cancelReport(int id, String type, int key) {
        final int targetId = id;
        HashMap<String, Object> params = RequestParams.buildBaseParams(StringDecoder.decode("EQACQ08IChwzHRgc="));
        params.put(CommonUtils.putAndTranslate(key, params, "rid", "BR0CQzQfCgIoFg==="), targetId);
        params.put(StringDecoder.decode("FxYdSw==="), type);
        // TypeCallback gets the action type and the id, so its result goes to likeState or
        // followState depending on type.
        HttpClient.request(params, new TypeCallback(type, SearchViewModel.this, targetId));
    }

    public final IntLiveData<Integer> getReportResult() {
        return reportResult;
    }

    public final IntLiveData<Integer> getLikeState() {
        return likeState;
    }

    public final IntLiveData<Integer> getFollowState() {
        return followState;
    }

    /**
     * Resets the inherited page counter to 1 before reloading, so a new keyword starts from the
     * first page; it loads with reset false and type 1.
     */
    public final void setKeyword(String key) {
        this.keyword = key;
        page = 1;
        load(false, 1);
    }

    public final void setRid(int rid) {
        this.rid = rid;
    }

    /**
     * Static, so it holds the view model through its own field instead of an implicit outer
     * reference.
     */
    public static final class TypeCallback extends ResponseCallback{

        public final String type;
        public final int id;
        public final SearchViewModel viewModel;

        public TypeCallback(String type, SearchViewModel viewModel, int id) {
            this.type = type;
            this.viewModel = viewModel;
            this.id = id;
        }

        @Override
        public void onFailure(int tag, String message, int dataType, Object obj) {

        }

        @Override
        public void onSuccess(int tag, Object data, int dataType, Object obj) {
            handleResult(tag, (ResponseHolder) data, dataType, obj);
        }

        public void handleResult(int tag, ResponseHolder<Object> holder, int dataType, Object obj){
            if (holder != null){
                boolean success = holder.isSuccess();
                // A null type throws NullPointerException here. A match with the decoded constant
                // updates likeState, and any other type updates followState, in both cases with
                // the item id.
                if (type.equals(StringDecoder.decode("AgsARw8=="))){
                    IntLiveData<Integer> liveData = viewModel.getLikeState();
                    if (liveData != null){
                        liveData.setValue(id);
                    }
                }else{
                    IntLiveData<Integer> liveData = viewModel.getFollowState();
                    if (liveData != null){
                        liveData.setValue(id);
                    }
                }
            }
        }

    }

}
