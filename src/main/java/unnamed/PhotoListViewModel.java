package unnamed;

import java.util.HashMap;
import java.util.List;

/**
 * View model of PhotoListFragment: j the status that shows the title (1 when there are progress items), k the count,
 * l the progress items, m a claimed reward, n an item whose claimed flag changed. The requests'
 * actions are hidden values that the code does not give, so they are left empty (each request
 * fails until it is known), as in PageLoader2.
 */
public class PhotoListViewModel extends BaseViewModel<PhotoListItem> {
    /** Hidden actions of the status/list, count and claim requests; not given in the code. */
    static final String ACTION_LIST = "";
    static final String ACTION_COUNT = "";
    static final String ACTION_CLAIM = "";

    public final IntLiveData<Integer> j = new IntLiveData<>();
    public final IntLiveData<Long> k = new IntLiveData<>();
    public final IntLiveData<List<ProgressItem>> l = new IntLiveData<>();
    public final IntLiveData<PhotoReward> m = new IntLiveData<>();
    public final IntLiveData<ScaleSettings> n = new IntLiveData<>();

    /** Loads the progress items and the status. */
    public void o() {
        HashMap<String, Object> params = RequestParams.buildBaseParams(ACTION_LIST);
        HttpClient.request(params, new ResponseCallback<ResponseHolder<List<ProgressItem>>>() {
            @Override
            public void onSuccess(int code, ResponseHolder<List<ProgressItem>> response, int requestCode, Object extra) {
                List<ProgressItem> items = response != null ? response.value : null;
                j.setValue(items != null && !items.isEmpty() ? 1 : 0);
                l.setValue(items);
            }

            @Override
            public void onFailure(int code, String message, int requestCode, Object extra) {
                j.setValue(0);
            }
        });
    }

    /** Loads the count. */
    public void m() {
        HashMap<String, Object> params = RequestParams.buildBaseParams(ACTION_COUNT);
        HttpClient.request(params, new ResponseCallback<ResponseHolder<Long>>() {
            @Override
            public void onSuccess(int code, ResponseHolder<Long> response, int requestCode, Object extra) {
                k.setValue(response != null ? response.value : null);
            }

            @Override
            public void onFailure(int code, String message, int requestCode, Object extra) {
            }
        });
    }

    /** Claims the reward of the progress item id. */
    public void n(final int id) {
        HashMap<String, Object> params = RequestParams.buildBaseParams(ACTION_CLAIM);
        params.put("id", id);
        HttpClient.request(params, new ResponseCallback<ResponseHolder<PhotoReward>>() {
            @Override
            public void onSuccess(int code, ResponseHolder<PhotoReward> response, int requestCode, Object extra) {
                PhotoReward reward = response != null ? response.value : null;
                if (reward != null) {
                    reward.id = id;
                    ScaleSettings claimed = new ScaleSettings();
                    claimed.setCount(id);
                    claimed.setEnabled(true);
                    n.setValue(claimed);
                }
                m.setValue(reward);
            }

            @Override
            public void onFailure(int code, String message, int requestCode, Object extra) {
            }
        });
    }
}
