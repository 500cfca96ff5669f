package unnamed;

import java.util.HashMap;

import kotlin.Pair;

/**
 * Dissolves the CP relation with a user. The outcome goes to getDissolveResult as (mode, result):
 * result 1 when the server accepts it, 0 when it refuses (the screen then offers a recharge for
 * mode 2). The request's action is a hidden value the code does not give, so it is left empty
 * (the request fails until it is known), as in PageLoader2.
 */
public class CpDissolvePresenter extends BasePresenter<Object> {
    /** Hidden action of the dissolve request; not given in the code. */
    static final String ACTION = "";

    public final IntLiveData<Pair<Integer, Integer>> dissolveResult = new IntLiveData<>();

    public IntLiveData<Pair<Integer, Integer>> getDissolveResult() {
        return dissolveResult;
    }

    public void dissolve(int targetUserId, final int mode) {
        HashMap<String, Object> params = RequestParams.buildBaseParams(ACTION);
        params.put("uid", targetUserId);
        params.put("mode", mode);
        HttpClient.request(params, mode, new ResponseCallback<ResponseHolder<Object>>() {
            @Override
            public void onSuccess(int code, ResponseHolder<Object> response, int requestCode, Object extra) {
                boolean ok = response != null && response.isSuccess();
                dissolveResult.postValue(new Pair<>(mode, ok ? 1 : 0));
            }

            @Override
            public void onFailure(int code, String message, int requestCode, Object extra) {
                dissolveResult.postValue(new Pair<>(mode, 0));
            }
        });
    }
}
