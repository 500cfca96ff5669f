package unnamed;

import java.util.HashMap;

/**
 * The users who liked the current user, page by page (BaseViewModel keeps the pages), and the
 * total like count in likeCount. The request's action and its page key are hidden values that the
 * code does not give, so they are left empty and the request fails until those names are known.
 */
public class ProfileLikeViewModel extends BaseViewModel<PayloadData.PayloadItem> {
    /** Hidden action of the like list; not given in the code. */
    static final String ACTION = "";
    /** Hidden key of the page number; not given in the code. */
    static final String KEY_PAGE = "";

    public final IntLiveData<Integer> likeCount = new IntLiveData<>();

    public IntLiveData<Integer> getLikeCount() {
        return likeCount;
    }

    @Override
    public void load(final boolean more, final int page) {
        HashMap<String, Object> params = RequestParams.buildBaseParams(ACTION);
        params.put(KEY_PAGE, page);
        HttpClient.request(params, new ResponseCallback<ResponseHolder<PayloadData>>() {
            @Override
            public void onSuccess(int code, ResponseHolder<PayloadData> response, int requestCode, Object extra) {
                PayloadData data = response != null ? response.value : null;
                if (code != 200 || response == null || !response.isSuccess()) {
                    handleError(more, page, code, response != null ? response.message : null);
                    return;
                }
                if (data != null) {
                    likeCount.setValue(data.total);
                }
                appendResults(more, page, data != null ? data.items : null);
            }

            @Override
            public void onFailure(int code, String message, int requestCode, Object extra) {
                handleError(more, page, code, message);
            }
        });
    }
}
