package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * View model of the locked two-column list (Community18MenuViewControllerFragment): loads the
 * list's pages the way PageLoader loads its own, and tells through getLiveData whether the list
 * is open to the user (the response header's code 1).
 */
public class ForwardItemViewModel extends BaseViewModel<ResponseModel.Detail> {
    public final IntLiveData<Boolean> liveData = new IntLiveData<>();

    @Override
    public void load(final boolean more, final int page) {
        HttpClient.send(ParamMaps.createCountMap(page), new ResponseCallback() {
            @Override
            public void onFailure(int errorCode, String errorMessage, int statusCode, Object extraData) {
                handleError(more, page, errorCode, errorMessage);
            }

            @Override
            public void onSuccess(int statusCode, Object data, int requestId, Object extraData) {
                ResponseHolder<ResponseModel> holder = (ResponseHolder<ResponseModel>) data;
                ResponseModel response = holder == null ? null : holder.value;
                ResponseModel.Header header = response == null ? null : response.getHeader();
                Integer code = header == null ? null : header.getCode();
                liveData.setValue(code != null && code == 1);
                List<ResponseModel.Detail> items = response == null ? null : response.getItems();
                appendResults(more, page, items == null ? new ArrayList<>() : items);
            }
        });
    }

    public IntLiveData<Boolean> getLiveData() {
        return liveData;
    }
}
