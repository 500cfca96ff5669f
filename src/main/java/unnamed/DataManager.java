package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app's wallet state (item count, balance, the last reply's status) and the requests that
 * refresh it. A wallet request (RequestParams.WalletRequests.buildWalletBalance) updates the state
 * and reports it to the asking listener and to every listener added with addListener. The reply's
 * balance field is hidden and read nowhere else, so the balance is kept as the state holds it; the
 * reply gives the status code and message.
 *
 * The portal lists (list, favorites, category, recommend) have no request in the app, so each
 * request reports an unsuccessful, empty load to its listener.
 */
public final class DataManager {

    /** Wallet state: item count, balance, HTTP code, reply status and message. */
    public interface DataListener {
        void onDataChanged(int count, long balance, int code, int status, String message);
    }

    public interface BalanceCallback {
        void onBalance(int count, int balance);
    }

    public interface PortalRequestListener {
        void onListLoaded(boolean success, List<GiftSendListener> medias);

        void onRecommendLoaded(boolean success, ArrayList<CatalogNode> items);

        void onFavoriteLoaded(boolean success, ArrayList<CatalogNode> items);

        void onSearchLoaded(boolean success, ArrayList<CatalogNode> items, int position, int flag, String query);
    }

    private static final DataManager INSTANCE = new DataManager();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<DataListener> listeners = new CopyOnWriteArrayList<>();
    private int count;
    private long balance;
    private int code;
    private int status;
    private String message = "";

    private DataManager() {
    }

    public static DataManager getInstance() {
        return INSTANCE;
    }

    /** Keeps the listener for every later wallet update and refreshes the wallet. */
    public void addListener(DataListener listener) {
        listeners.add(listener);
        loadWallet(null);
    }

    public void removeListener(DataListener listener) {
        listeners.remove(listener);
    }

    public void register(DataListener listener) {
        addListener(listener);
    }

    /** Requests the wallet; listener (may be null) and the added listeners get the new state. */
    public void loadWallet(final DataListener listener) {
        HttpClient.request(RequestParams.WalletRequests.buildWalletBalance(), new ResponseCallback() {
            @Override
            public void onSuccess(int httpCode, Object response, int requestCode, Object extra) {
                ResponseHolder<?> holder = response instanceof ResponseHolder ? (ResponseHolder<?>) response : null;
                update(httpCode, holder == null ? -1 : holder.getStatusCode(), holder == null ? "" : holder.getStatusMessage(), listener);
            }

            @Override
            public void onFailure(int httpCode, String msg, int requestCode, Object extra) {
                update(httpCode, -1, msg, listener);
            }
        });
    }

    public void loadWalletInfo(DataListener listener) {
        loadWallet(listener);
    }

    public void fetchCount(DataListener listener) {
        loadWallet(listener);
    }

    public void query(DataListener listener) {
        loadWallet(listener);
    }

    public void fetchBalance(final BalanceCallback callback) {
        loadWallet((c, b, httpCode, s, msg) -> callback.onBalance(c, (int) b));
    }

    private void update(int httpCode, int replyStatus, String msg, DataListener listener) {
        code = httpCode;
        status = replyStatus;
        message = msg == null ? "" : msg;
        if (listener != null) {
            listener.onDataChanged(count, balance, code, status, message);
        }
        for (DataListener l : listeners) {
            l.onDataChanged(count, balance, code, status, message);
        }
    }

    public void requestList(final PortalRequestListener listener) {
        main.post(() -> listener.onListLoaded(false, null));
    }

    public void requestFavorites(final PortalRequestListener listener) {
        main.post(() -> listener.onFavoriteLoaded(false, null));
    }

    public void requestRecommend(int type, final PortalRequestListener listener) {
        main.post(() -> listener.onRecommendLoaded(false, null));
    }

    public void requestCategory(int position, final int type, final int flag, final String query, final PortalRequestListener listener) {
        main.post(() -> listener.onSearchLoaded(false, null, type, flag, query));
    }
}
