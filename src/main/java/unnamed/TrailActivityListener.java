/*
 * Forwards two kinds of callbacks to one F45OperationTrailActivity: a profile result and a
 * data-change event. Each callback passes its arguments unchanged to a static method that takes
 * the stored activity first.
 */
package unnamed;

import recoed.revocation.withscript.sniffer.interpretable.F45OperationTrailActivity;

public final class TrailActivityListener implements ProfileManager.ResultCallback, DataManager.DataListener {
    public final F45OperationTrailActivity activity;

    public TrailActivityListener(final F45OperationTrailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(final boolean success, final UserProfile2 userProfile2, final Object result) {
        F45OperationTrailActivity.applyPeerInfoCallback(this.activity, success, userProfile2, result);
    }

    @Override
    public final void onDataChanged(final int code, final long value, final int first, final int second, final String text) {
        // The wallet data-change callback goes to the nested WalletInfoRefresher.updateCallPrice
        // rather than to a method on the activity itself.
        F45OperationTrailActivity.WalletInfoRefresher.updateCallPrice(this.activity, code, value, first, second, text);
    }
}
