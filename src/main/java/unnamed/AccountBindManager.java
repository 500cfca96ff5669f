package unnamed;

import android.app.Activity;

import java.util.HashMap;

/**
 * Binds a sign-in account (the id and token a sign-in service returned) to the signed-in app
 * account, through the backend. The request's action and keys are hidden values that the code
 * does not give, so the action is left empty (the bind fails until it is known) and the values
 * go under plain names.
 */
public final class AccountBindManager {
    /** Told whether the bind went through. */
    public interface BindCallback {
        void onResult(boolean success);
    }

    /** Hidden action of the request; not given in the code. */
    static final String ACTION = "";

    private static volatile AccountBindManager instance;

    private AccountBindManager() {
    }

    public static AccountBindManager getInstance() {
        if (instance == null) {
            synchronized (AccountBindManager.class) {
                if (instance == null) {
                    instance = new AccountBindManager();
                }
            }
        }
        return instance;
    }

    public void bindAccount(Activity activity, String accountToken, String accountId, String bindId,
                            String extra, String bindToken, final BindCallback callback) {
        HashMap<String, Object> params = RequestParams.buildBaseParams(ACTION);
        params.put("accountToken", accountToken);
        params.put("accountId", accountId);
        params.put("bindId", bindId);
        params.put("extra", extra);
        params.put("bindToken", bindToken);
        HttpClient.post(params, new ResponseCallback<ResponseHolder<Object>>() {
            @Override
            public void onSuccess(int code, ResponseHolder<Object> response, int requestCode, Object tag) {
                if (callback != null) {
                    callback.onResult(response != null && response.isSuccess());
                }
            }

            @Override
            public void onFailure(int code, String message, int requestCode, Object tag) {
                if (callback != null) {
                    callback.onResult(false);
                }
            }
        });
    }
}
