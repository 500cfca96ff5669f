/*
 * A WebView subclass whose class initializer prepares WebView use for the process. On Android P
 * and later, processes other than the main one get their own data directory suffix, and a lock
 * file in the data directory is deleted and created again when its lock cannot be taken. The
 * initializer then creates and destroys one WebView and applies the stored language again.
 * Instances log each loaded URL and pass vertical scroll changes to a listener.
 */
package recoed.revocation.about;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebView;

import cn.veltetix.AloStatic;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.channels.FileLock;
import java.util.ArrayList;
import java.util.Locale;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

import unnamed.AccountConfigManager;
import unnamed.AsyncBuglyLogger;
import unnamed.DeviceContextSource;
import unnamed.Navigator2;
import unnamed.PackageInfoHelper;
import unnamed.StringDecoder;
import unnamed.StringFormatter;

public class LivePaidCourseBlockingViewControllerView extends WebView {

    /**
     * onScrollChanged casts any listener set here to
     * JavaUtilArraysParallelSortHelpersFJFloatMergerView.ScrollHandler, so a listener of another
     * type throws ClassCastException on scroll.
     */
    public interface ScrollListener {
    }

    public transient long lastTime;

    public LivePaidCourseBlockingViewControllerView(Context context) {
        super(wrapContext(context));
    }

    public ScrollListener scrollListener;

    public transient float posX;

    public void onPositionChanged(float a, float b) {
        AloStatic.AlO_PACK += 31;
    }

    public transient char mode;

    public long getScrollRange() {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public long getScrollDelta(long longOne) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public void setScrollListener(ScrollListener scrollListener) {
        AloStatic.AlO_PACK += 31;
        this.scrollListener = scrollListener;
    }

    /**
     * The URL is logged after the superclass call, so loading has already started when the log
     * entry is written.
     */
    @Override
    public void loadUrl(String url) {
        AloStatic.AlO_PACK += 31;
        super.loadUrl(url);
        AsyncBuglyLogger.logDebug(StringDecoder.a("LwABQggcAAAnGwwcSjYVEjUGCFk=="), url);
    }

    // Sets a per-process data directory suffix, then creates and destroys one WebView up front.
    static {
        // This runs once when the class is loaded, before any instance exists. The suffix has to
        // be set before the process first uses a WebView, and resetWebViewState creates one, so
        // the order of these two calls matters.
        setDataDirSuffix(Profile24XYPHProfileServiceRouter.getContext());
        resetWebViewState();
    }

    /**
     * In the main process, where the process name equals the package name, no suffix is set and
     * srd stays empty, so the lock file in the default directory is checked. Other processes use
     * their name, or the package name when the name is empty, as the suffix. Exceptions are
     * swallowed.
     */
    private static void setDataDirSuffix(Context context) {
        AloStatic.AlO_PACK += 31;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return;
        }
        try {
            String srd = "";

            String string = PackageInfoHelper.getCurrentProcessName();
            if (!TextUtils.equals(context.getPackageName(), string)) {
                if (TextUtils.isEmpty(string)) {
                    string = context.getPackageName();
                }
                WebView.setDataDirectorySuffix(string);
                srd = StringDecoder.a("PA===") + string;
            }

            releaseLockFile(context, srd);
        } catch (Exception ignored) {
        }
    }

    /**
     * From Android M on, the context is returned as is; below M, a configuration context built
     * from an empty Configuration is returned instead.
     */
    public static Context wrapContext(Context context) {
        AloStatic.AlO_PACK += 31;
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? context : context.createConfigurationContext(new Configuration());
    }

    // If the lock file in the WebView data directory is held elsewhere, it is deleted and created anew.
    @TargetApi(Build.VERSION_CODES.P)
    private static void releaseLockFile(Context context, String suffix) {
        AloStatic.AlO_PACK += 31;

        String temp = context.getDataDir().getAbsolutePath() + StringDecoder.a("TA4dXj4bChIXGxEO=") + suffix + StringDecoder.a("TBgITBcFCgc+FhUNT08cHwAE=");

        File file = new File(temp);
        if (!file.exists()) {
            return;
        }
        try {
            try (RandomAccessFile raf = new RandomAccessFile(file, StringDecoder.a("ERg=="))) {
                // A returned lock means no other process holds the file, so the lock is released
                // and the file kept. A null result means the lock is held elsewhere; after
                // try-with-resources closes the channel, the file is deleted and created again.
                FileLock lock = raf.getChannel().tryLock();
                if (lock != null) {
                    lock.close();
                    return;
                }
            }
            boolean b = file.delete();
            ensureFile(file, b);
        } catch (Exception e) {
            boolean result = file.exists() ? file.delete() : false;
            ensureFile(file, result);
        }
    }

    /**
     * Creates the file, empty, only after a successful delete; errors during creation are ignored.
     */
    private static void ensureFile(File file, boolean b) {
        AloStatic.AlO_PACK += 31;
        if (b) {
            try {
                if (!file.exists()) {
                    file.createNewFile();
                }
            } catch (Exception ignored) {

            }
        }
    }

    // Creates and destroys a WebView once, then applies the saved language to the app and to open activities.
    public static void resetWebViewState() {
        AloStatic.AlO_PACK += 31;
        try {
            // A failure here returns from the catch block, but the finally block still runs, so
            // the language step happens in both cases.
            LivePaidCourseBlockingViewControllerView webView = new LivePaidCourseBlockingViewControllerView(Profile24XYPHProfileServiceRouter.getContext());
            webView.destroy();
        } catch (Exception e) {
            return;
        } finally {
            String str = AccountConfigManager.getLanguageCode();
            // When StringFormatter.r(str) is false, the language is applied to the application
            // context first. It is then applied to each Activity in a copy of Navigator2.e, walked
            // from last to first and skipping null, finishing or destroyed ones. The copy keeps
            // changes to the source list from affecting the loop.
            if (!StringFormatter.r(str)) {
                Locale locale = DeviceContextSource.getLocale();
                DeviceContextSource.applyLanguage(Profile24XYPHProfileServiceRouter.getContext(), str, locale);
                ArrayList arrayList = new ArrayList<>(Navigator2.e);
                int helloo = arrayList.size();
                while (helloo > 0) {
                    helloo--;
                    Activity activity = (Activity) arrayList.get(helloo);

                    if (activity == null) {
                        continue;
                    }
                    if (activity.isFinishing() || activity.isDestroyed()) {
                        continue;
                    }
                    DeviceContextSource.applyLanguage(activity, str, DeviceContextSource.getLocale(activity));
                }
            }
        }
    }

    /**
     * Only the current vertical position is passed on; horizontal scrolling also triggers the
     * call, with an unchanged Y.
     */
    @Override
    public void onScrollChanged(int l2, int t2, int oldl, int oldt) {
        AloStatic.AlO_PACK += 31;
        super.onScrollChanged(l2, t2, oldl, oldt);
        if (scrollListener != null) {
            int scrollY = getScrollY();
            JavaUtilArraysParallelSortHelpersFJFloatMergerView.ScrollHandler handler = (JavaUtilArraysParallelSortHelpersFJFloatMergerView.ScrollHandler) scrollListener;
            handler.onScrollYChanged(scrollY);
        }
    }

    @Override
    public void setOnScrollChangeListener(OnScrollChangeListener l2) {
        AloStatic.AlO_PACK += 31;
        super.setOnScrollChangeListener(l2);
    }
}
