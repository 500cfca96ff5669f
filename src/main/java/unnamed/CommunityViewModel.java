package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import recoed.whittaker.derived.adjugate.UIBaseSetPswRichViewControllerActivity;

/**
 * View model of the community list: loads its pages, reports which users were seen, and sends the
 * action a row's button asks for. The requests' actions are hidden values the code does not give,
 * so they are left empty (the requests fail until they are known), as in PageLoader2.
 */
public class CommunityViewModel extends BaseViewModel<CommunityUserList.Item> {
    /** Hidden actions of the list, exposure and action requests; not given in the code. */
    static final String LIST_ACTION = "";
    static final String EXPOSURE_ACTION = "";
    static final String ITEM_ACTION = "";

    /** Ids seen since the last report. */
    public final List<Integer> exposed = new ArrayList<>();
    public final IntLiveData<Integer> updatedPosition = new IntLiveData<>();

    public IntLiveData<Integer> getUpdatedPosition() {
        return updatedPosition;
    }

    @Override
    public void load(final boolean more, final int page) {
        HashMap<String, Object> params = RequestParams.buildBaseParams(LIST_ACTION);
        params.put("page", page);
        HttpClient.request(params, page, new ResponseCallback<ResponseHolder<CommunityUserList>>() {
            @Override
            public void onSuccess(int code, ResponseHolder<CommunityUserList> response, int requestCode, Object extra) {
                appendResults(more, requestCode, response != null && response.value != null ? response.value.items : null);
            }

            @Override
            public void onFailure(int code, String message, int requestCode, Object extra) {
                handleError(more, requestCode, code, message);
            }
        });
    }

    /** Collects the id of a row seen (0 adds none); flush sends what was collected. */
    public void reportExposure(int userId, boolean flush) {
        if (userId != 0) {
            exposed.add(userId);
        }
        if (!flush || exposed.isEmpty()) {
            return;
        }
        HashMap<String, Object> params = RequestParams.buildBaseParams(EXPOSURE_ACTION);
        params.put("uids", new ArrayList<>(exposed));
        exposed.clear();
        HttpClient.request(params);
    }

    /** Sends the row's action for its user; on success the row at position is refreshed. */
    public void requestAction(UIBaseSetPswRichViewControllerActivity activity, CommunityUserList.Item item, final int position) {
        LoadingDialog.show(activity);
        HashMap<String, Object> params = RequestParams.buildBaseParams(ITEM_ACTION);
        params.put("uid", item.level);
        HttpClient.request(params, new ResponseCallback<ResponseHolder<Object>>() {
            @Override
            public void onSuccess(int code, ResponseHolder<Object> response, int requestCode, Object extra) {
                LoadingDialog.dismissDialog();
                if (response != null && response.isSuccess()) {
                    updatedPosition.postValue(position);
                }
            }

            @Override
            public void onFailure(int code, String message, int requestCode, Object extra) {
                LoadingDialog.dismissDialog();
                ToastUtil2.show(activity, message);
            }
        });
    }
}
