package unnamed;

import android.app.Activity;
import android.app.AlertDialog;

import com.aloparty.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The coin-cost confirm. It asks DataManager for the wallet; with a balance that covers the cost
 * it asks the user to confirm paying it, otherwise it tells that the balance is short. The
 * callback gets whether the user confirmed and the balance. The callers' other names and forms
 * (a leading or second boolean flag, no cost) all come to show(activity, type, cost, callback);
 * without a cost, the cost is Integer.MAX_VALUE, as most callers pass it. type and the flag are
 * handed on by the callers but change nothing here.
 */
public final class DialogManager {
    public static final DialogManager instance = new DialogManager();
    public static final DialogManager COMPANION = instance;

    public static void show(final Activity activity, int type, final int cost,
                            final Function2<? super Boolean, ? super Long, Unit> callback) {
        if (activity == null) {
            return;
        }
        DataManager.getInstance().loadWallet((count, balance, code, status, message) -> {
            if (activity.isFinishing()) {
                return;
            }
            boolean enough = balance >= cost;
            AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                    .setMessage(enough ? activity.getString(R.string.dm_cost_confirm, cost, balance)
                            : activity.getString(R.string.dm_balance_short, balance))
                    .setOnCancelListener(d -> invoke(callback, false, balance));
            if (enough) {
                builder.setPositiveButton(android.R.string.ok, (d, w) -> invoke(callback, true, balance))
                        .setNegativeButton(android.R.string.cancel, (d, w) -> invoke(callback, false, balance));
            } else {
                builder.setPositiveButton(android.R.string.ok, (d, w) -> invoke(callback, false, balance));
            }
            builder.show();
        });
    }

    private static void invoke(Function2<? super Boolean, ? super Long, Unit> callback, boolean ok, long balance) {
        if (callback != null) {
            callback.invoke(ok, balance);
        }
    }

    public static void show(Activity activity, int type, Function2<? super Boolean, ? super Long, Unit> callback) {
        show(activity, type, Integer.MAX_VALUE, callback);
    }

    public static void show(Activity activity, boolean flag, int type, int cost, Function2<? super Boolean, ? super Long, Unit> callback) {
        show(activity, type, cost, callback);
    }

    public static void show(boolean flag, Activity activity, int type, int cost, Function2<? super Boolean, ? super Long, Unit> callback) {
        show(activity, type, cost, callback);
    }

    public static void showDialog(Activity activity, boolean flag, int type, int cost, Function2<? super Boolean, ? super Long, Unit> callback) {
        show(activity, type, cost, callback);
    }

    public static void showDialog(Activity activity, int type, int cost, Function2<? super Boolean, ? super Long, Unit> callback) {
        show(activity, type, cost, callback);
    }

    public static void showSelectDialog(Activity activity, int type, int cost, Function2<? super Boolean, ? super Long, Unit> callback) {
        show(activity, type, cost, callback);
    }

    public static void showCountDialog(Activity activity, int type, int cost, Function2<? super Boolean, ? super Long, Unit> callback) {
        show(activity, type, cost, callback);
    }

    public static void showPurchaseDialog(boolean flag, Activity activity, int type, int cost, Function2<? super Boolean, ? super Long, Unit> callback) {
        show(activity, type, cost, callback);
    }

    public static void showPaymentDialog(boolean flag, Activity activity, int type, int cost, Function2<? super Boolean, ? super Long, Unit> callback) {
        show(activity, type, cost, callback);
    }

    public static void confirmPayment(boolean flag, Activity activity, int type, int cost, Function2<? super Boolean, ? super Long, Unit> callback) {
        show(activity, type, cost, callback);
    }

    public static void showPasswordDialog(boolean flag, Activity activity, int type, int cost, Function2<? super Boolean, ? super Long, Unit> callback) {
        show(activity, type, cost, callback);
    }

    public void showCostConfirm(Activity activity, int cost, Function2<? super Boolean, ? super Long, Unit> callback) {
        show(activity, 1, cost, callback);
    }

    public void checkCallAvailable(Activity activity, int type, Function2<? super Boolean, ? super Long, Unit> callback) {
        show(activity, type, callback);
    }
}
