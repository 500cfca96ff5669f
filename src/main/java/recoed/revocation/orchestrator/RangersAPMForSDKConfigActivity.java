package recoed.revocation.orchestrator;

import android.content.Context;
import android.content.Intent;

import recoed.whittaker.derived.MainApplication;
import recoed.whittaker.derived.adjugate.UIBaseSetPswRichViewControllerActivity;

import unnamed.BundleKeys;

/** Opens the screen of a route (see Route); the route travels in the intent under BundleKeys.ROUTE. */
public class RangersAPMForSDKConfigActivity extends UIBaseSetPswRichViewControllerActivity {
    public static void launchRoute(String route) {
        Context context = MainApplication.getContext();
        Intent intent = new Intent(context, RangersAPMForSDKConfigActivity.class);
        intent.putExtra(BundleKeys.ROUTE, route);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
