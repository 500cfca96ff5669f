package unnamed;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import java.util.ArrayList;
import java.util.List;

import recoed.revocation.about.JavaUtilArraysParallelSortHelpersFJFloatMergerView;
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

/**
 * Starts screens for the rest of the code and keeps the list of live activities (e, oldest
 * first), so that callers can reach the one on top.
 */
public final class Navigator2 {
    /** The live activities, oldest first. */
    public static final List<Activity> e = new ArrayList<>();

    /** The screen that the account pages start from (sign-in). */
    private static final String LOGIN_CLASS = "recoed.whittaker.derived.adjugate.XPanDeviceRenameApiActivity";
    /** The main screen, which holds the wallet and recharge tab. */
    private static final String MAIN_CLASS = "recoed.whittaker.derived.adjugate.ICGameLivePKRoomPluginActivity";

    private static boolean registered;

    private Navigator2() {
    }

    /** Registers the activity tracking with the application, once. */
    public static synchronized void warmUp() {
        if (registered) {
            return;
        }
        Application app = Profile24XYPHProfileServiceRouter.getInstance();
        if (app == null) {
            return;
        }
        registered = true;
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                track(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                synchronized (e) {
                    e.remove(activity);
                    e.add(activity);
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                synchronized (e) {
                    e.remove(activity);
                }
            }
        });
    }

    private static void track(Activity activity) {
        synchronized (e) {
            if (!e.contains(activity)) {
                e.add(activity);
            }
        }
    }

    /** The activity on top, or null when none is alive. */
    public static Activity getTopActivity() {
        warmUp();
        synchronized (e) {
            for (int i = e.size() - 1; i >= 0; i--) {
                Activity activity = e.get(i);
                if (activity != null && !activity.isFinishing()) {
                    return activity;
                }
            }
        }
        return null;
    }

    public static Activity getCurrentActivity() {
        return getTopActivity();
    }

    public static Activity currentActivity() {
        return getTopActivity();
    }

    /** The activity on top, or the application when none is alive. */
    public static Context currentContext() {
        Activity activity = getTopActivity();
        return activity != null ? activity : Profile24XYPHProfileServiceRouter.getContext();
    }

    /** Starts the intent; outside an activity it starts a new task. */
    public static void startActivity(Context context, Intent intent) {
        if (context == null) {
            context = currentContext();
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void start(Context context, Intent intent) {
        startActivity(context, intent);
    }

    public static void open(Context context, Intent intent) {
        startActivity(context, intent);
    }

    public static void launch(Context context, Intent intent) {
        startActivity(context, intent);
    }

    public static void startIntent(Context context, Intent intent) {
        startActivity(context, intent);
    }

    public static void navigate(Context context, Intent intent) {
        startActivity(context, intent);
    }

    public static void startForResult(Activity activity, Intent intent, int requestCode) {
        activity.startActivityForResult(intent, requestCode);
    }

    /** Opens the sign-in screen. */
    public static void navigate(Context context) {
        startActivity(context, new Intent().setClassName(context, LOGIN_CLASS));
    }

    public static void open(Context context) {
        navigate(context);
    }

    /** Opens the page whose address the bundle holds under KEY_URL. */
    public static void navigate(Context context, Bundle args) {
        openUrl(context, args.getString(JavaUtilArraysParallelSortHelpersFJFloatMergerView.KEY_URL));
    }

    /** Opens an app route (through DeepLinkRouter) or a web address. Empty input does nothing. */
    public static void openUrl(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (context == null) {
            context = currentContext();
        }
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        Intent intent = null;
        if (scheme != null && !scheme.startsWith("http")) {
            try {
                intent = DeepLinkRouter.resolveIntent(context, uri, null);
            } catch (Exception ignored) {
                intent = null;
            }
        }
        if (intent == null) {
            intent = new Intent(Intent.ACTION_VIEW, uri);
        }
        try {
            startActivity(context, intent);
        } catch (Exception ex) {
            Toast.makeText(context, url, Toast.LENGTH_SHORT).show();
        }
    }

    public static void navigate(Context context, String url) {
        openUrl(context, url);
    }

    public static void openWebPage(Context context, String url) {
        openUrl(context, url);
    }

    public static void openLink(String url) {
        openUrl(currentContext(), url);
    }

    /** Opens the route that the record points at. */
    public static void openSession(Context context, SessionRecord record) {
        if (record != null) {
            openUrl(context, record.target);
        }
    }

    public static void open(Context context, SessionRecord record) {
        openSession(context, record);
    }

    /** Opens the screen named by className with the extras of the given intent. */
    public static void openTarget(Context context, String className, Intent source) {
        Intent intent = new Intent().setClassName(context, className);
        if (source != null && source.getExtras() != null) {
            intent.putExtras(source.getExtras());
        }
        startActivity(context, intent);
    }

    /** Opens the main screen, where the wallet and recharge tab is. */
    public static void openWallet(Context context) {
        startActivity(context, new Intent().setClassName(context, MAIN_CLASS));
    }

    public static void openRecharge(Context context) {
        openWallet(context);
    }

    public static void openRechargeFrom(Context context, int source) {
        openWallet(context);
    }

    public static void openPremiumPage(Context context) {
        openWallet(context);
    }

    public static void openDefaultPage(Context context) {
        openWallet(context);
    }

    /**
     * Where the lucky-draw screen goes after it closes on its "no draw" notice, opened in preview
     * mode or not. The code does not say which page each is; both open the main screen.
     */
    public static void navigateAfterPreview(Context context) {
        openWallet(context);
    }

    public static void navigateAfterExit(Context context) {
        openWallet(context);
    }

    /** Opens the system settings page of the given package. */
    public static void openAppDetails(Context context, String packageName) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null));
        startActivity(context, intent);
    }

    public static void openAppSettings(Context context, String packageName) {
        openAppDetails(context, packageName);
    }

    /** Posts a notice with the given title and text. */
    public static void showNotice(Context context, String title, String text) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, context.getPackageName())
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(title)
                .setContentText(text)
                .setAutoCancel(true);
        manager.notify(text == null ? 0 : text.hashCode(), builder.build());
    }

    /** Tells the user that an entry's count changed, and opens nothing. */
    public static void notifyEntryChanged(Context context, ReportEntry entry) {
        showNotice(context, entry.getTitle(), entry.getLabel());
    }

    /** Posts the updated entry, with its subtitle. */
    public static void showEntryUpdate(Context context, ReportEntry entry) {
        showNotice(context, entry.getLabel(), entry.getSubtitle());
    }
}
