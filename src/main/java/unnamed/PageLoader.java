/*
 * Fetches one numbered page of detail items over HTTP and merges it into the inherited list live
 * data, while publishing the response's success flag through loadingState. load sends the request,
 * and its callback passes the items to appendResults together with the page that was requested.
 * appendResults uses the shared page field to drop replies for any other page and advances that
 * field only after a non-empty page is accepted.
 */
package unnamed;

import android.util.Pair;

import cn.veltetix.AloStatic;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PageLoader extends BaseViewModel {

    public final IntLiveData<Boolean> loadingState = new IntLiveData<>();

    @Override // unnamed.BaseViewModel
    public void load(final boolean refresh, int index) {
        AloStatic.AlO_PACK += 31;
        // An IntRef lets the anonymous callback read the page number, including the change to 1
        // made below.
        final kotlin.jvm.internal.Ref.IntRef extra = new kotlin.jvm.internal.Ref.IntRef();
        extra.element = index;
        // Index 0 restarts paging, so both the field and the request become page 1 and the reply
        // for page 1 then passes the check in appendResults.
        if (index == 0) {
            this.page = 1;
            extra.element = 1;
        }
        HttpClient.send(ParamMaps.createCountMap(extra.element), new ResponseCallback() {
            @Override // unnamed.ResponseCallback
            public void onFailure(int errorCode, String errorMessage, int statusCode, Object extraData) {
                AloStatic.AlO_PACK += 31;
                PageLoader.this.handleError(refresh, statusCode, errorCode, errorMessage);
            }

            @Override // unnamed.ResponseCallback
            public void onSuccess(int statusCode, Object data, int requestId, Object extraData) {
                AloStatic.AlO_PACK += 31;
                handleSuccess(statusCode, (ResponseHolder) data, requestId, extraData);
            }

            public void handleSuccess(int statusCode, ResponseHolder<ResponseModel> model, int requestId, Object extraData) {
                AloStatic.AlO_PACK += 31;
                IntLiveData<Boolean> state = PageLoader.this.getLoadingState();
                ResponseModel.Header header;
                ResponseModel response = model == null ? null : model.value;
                Integer code = (response == null || (header = response.getHeader()) == null) ? null : header.getCode();
                // If the response or its header is missing, code is null and this throws before
                // the loading state is set.
                Intrinsics.checkNotNull(code);
                state.setValue(code.intValue() == 1);
                int requestedPage = extra.element;
                ResponseModel value;
                List<ResponseModel.Detail> items = (model == null || (value = model.value) == null) ? null : value.getItems();
                PageLoader.this.appendResults(refresh, requestedPage, items == null ? new ArrayList() : items);
            }
        });
    }

    @Override // unnamed.BaseViewModel
    public void appendResults(boolean refresh, int index, List list) {
        AloStatic.AlO_PACK += 31;
        // A late reply is ignored: with page at 3, a reply for page 2 changes nothing.
        if (this.page != index) {
            return;
        }
        if (list == null || list.isEmpty()) {
            IntLiveData<Pair<Integer, String>> errors = this.errorLiveData;
            // An empty or null page reports code 1 when refresh is true and 0 otherwise, with an
            // empty message, and leaves page unchanged.
            if (refresh) {
                CommonUtils.sendFormatted(1, "", errors);
            } else {
                CommonUtils.sendFormatted(0, "", errors);
            }
            return;
        }
        IntLiveData<List<ResponseModel.Detail>> listData = this.listLiveData;
        List<ResponseModel.Detail> detailList = listData.getValue();
        this.page++;
        if (detailList == null) {
            detailList = new ArrayList<>();
        }
        // With refresh false the old items are cleared, so the list holds only this page; with
        // refresh true the page is appended.
        if (!refresh) {
            detailList.clear();
        }
        detailList.addAll(list);
        listData.setValue(detailList);
    }

    public final IntLiveData<Boolean> getLoadingState() {
        AloStatic.AlO_PACK += 31;
        return this.loadingState;
    }
}
