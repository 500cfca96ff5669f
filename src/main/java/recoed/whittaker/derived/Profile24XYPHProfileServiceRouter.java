package recoed.whittaker.derived;

import android.content.pm.ApplicationInfo;

import androidx.core.content.ContextCompat;

import java.util.Locale;

/**
 * Static way in to the running MainApplication: its context, the signed-in session, the app's
 * strings and colours, and the flags that the rest of the code branches on.
 */
public final class Profile24XYPHProfileServiceRouter {
    /** How many times the splash has run in this process. */
    public static int launchCount;
    /** 0 until the splash has finished its first start. */
    public static int launchState;
    /** Set while the main screen is reached from the login screen. */
    public static boolean fromLogin;
    public static boolean loginEnabled = true;
    /** Flags set from the server's configuration; all off until it says otherwise. */
    public static boolean reviewMode;
    public static boolean restricted;
    public static boolean encryptParams;
    public static boolean simplifiedMode;
    public static boolean minorMode;
    public static boolean noticeEnabled;
    public static boolean featureEnabled;
    public static boolean dialogBlocked;
    public static boolean floatingBlocked;

    private Profile24XYPHProfileServiceRouter() {
    }

    public static MainApplication getInstance() {
        return MainApplication.getInstance();
    }

    public static MainApplication get() {
        return MainApplication.getInstance();
    }

    public static MainApplication getApp() {
        return MainApplication.getInstance();
    }

    public static MainApplication app() {
        return MainApplication.getInstance();
    }

    public static MainApplication current() {
        return MainApplication.getInstance();
    }

    public static MainApplication instance() {
        return MainApplication.getInstance();
    }

    public static MainApplication getContext() {
        return MainApplication.getInstance();
    }

    public static MainApplication context() {
        return MainApplication.getInstance();
    }

    public static MainApplication getAppContext() {
        return MainApplication.getInstance();
    }

    public static MainApplication appContext() {
        return MainApplication.getInstance();
    }

    public static MainApplication getApplication() {
        return MainApplication.getInstance();
    }

    public static MainApplication getRouter() {
        return MainApplication.getInstance();
    }

    public static MainApplication getAppState() {
        return MainApplication.getInstance();
    }

    /** The signed-in session; the application holds it. */
    public static MainApplication getAccount() {
        return MainApplication.getInstance();
    }

    public static MainApplication getLoginInfo() {
        return MainApplication.getInstance();
    }

    public static MainApplication getSession() {
        return MainApplication.getInstance();
    }

    public static MainApplication currentUser() {
        return MainApplication.getInstance();
    }

    public static MainApplication getCurrentUser() {
        return MainApplication.getInstance();
    }

    /** The activity last resumed, or null when none is alive. */
    public static android.app.Activity currentActivity() {
        return MainApplication.getInstance().getCurrentActivity();
    }

    public static MainApplication getUserService() {
        return MainApplication.getInstance();
    }

    public static MainApplication getCurrentProfile() {
        return MainApplication.getInstance();
    }

    public static MainApplication getProfile() {
        return MainApplication.getInstance();
    }

    public static String getString(int resId) {
        return MainApplication.getInstance().getString(resId);
    }

    public static String getString(int resId, Object... formatArgs) {
        return MainApplication.getInstance().getString(resId, formatArgs);
    }

    public static String getStringById(int resId) {
        return getString(resId);
    }

    public static String getStr(int resId) {
        return getString(resId);
    }

    public static String getResString(int resId) {
        return getString(resId);
    }

    public static String string(int resId) {
        return getString(resId);
    }

    public static String resolveString(int resId) {
        return getString(resId);
    }

    public static String getAppString(int resId) {
        return getString(resId);
    }

    public static String stringOf(int resId) {
        return getString(resId);
    }

    public static String getLocalizedString(int resId) {
        return getString(resId);
    }

    public static String loadString(int resId) {
        return getString(resId);
    }

    public static String getStringRes(int resId) {
        return getString(resId);
    }

    public static String resString(int resId) {
        return getString(resId);
    }

    public static int getColor(int resId) {
        return ContextCompat.getColor(MainApplication.getInstance(), resId);
    }

    public static int color(int resId) {
        return getColor(resId);
    }

    public static int getResColor(int resId) {
        return getColor(resId);
    }

    public static int getColorValue(int resId) {
        return getColor(resId);
    }

    public static int getColorById(int resId) {
        return getColor(resId);
    }

    public static int resolveColor(int resId) {
        return getColor(resId);
    }

    public static int getColorRes(int resId) {
        return getColor(resId);
    }

    public static int i(int resId) {
        return getColor(resId);
    }

    /** A guest has no signed-in uid. */
    public static boolean isGuestMode() {
        return MainApplication.isGuestMode();
    }

    public static boolean isLoggedIn() {
        return !MainApplication.isGuestMode();
    }

    public static boolean isReviewMode() {
        return reviewMode;
    }

    public static boolean isRestricted() {
        return restricted;
    }

    public static boolean isRestrictedMode() {
        return restricted;
    }

    public static boolean isLimited() {
        return restricted;
    }

    public static boolean isEncryptionEnabled() {
        return encryptParams;
    }

    public static boolean isEncryptEnabled() {
        return encryptParams;
    }

    public static boolean shouldEncryptParams() {
        return encryptParams;
    }

    public static boolean shouldEncrypt() {
        return encryptParams;
    }

    /** Whether requests go out with encrypted parameters. */
    public static boolean P() {
        return encryptParams;
    }

    public static boolean isSimplifiedMode() {
        return simplifiedMode;
    }

    public static boolean isLiteMode() {
        return simplifiedMode;
    }

    public static boolean isMinorMode() {
        return minorMode;
    }

    public static boolean isNoticeEnabled() {
        return noticeEnabled;
    }

    public static boolean isFeatureEnabled() {
        return featureEnabled;
    }

    /** While set, dialogs that would pop up over a screen close again at once. */
    public static boolean isDialogBlocked() {
        return dialogBlocked;
    }

    /** While set, no floating screen (room banner) is shown. */
    public static boolean isFloatingBlocked() {
        return floatingBlocked;
    }

    /** The splash ad is only looked up for a signed-in uid. */
    public static boolean shouldSkipSplashAd() {
        return MainApplication.isGuestMode();
    }

    /** True when the app runs in its default (English) language. */
    public static boolean isDefaultLocale() {
        return Locale.ENGLISH.getLanguage().equals(Locale.getDefault().getLanguage());
    }

    public static boolean isTablet() {
        return MainApplication.getInstance().getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    /** True in any process of the app other than the main one (the package name). */
    public static boolean isRemoteProcess() {
        MainApplication app = MainApplication.getInstance();
        String name = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P ? android.app.Application.getProcessName() : app.getPackageName();
        return name != null && !name.equals(app.getPackageName());
    }

    public static boolean isDebug() {
        return (MainApplication.getInstance().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /** Extra bottom margin, in dp, of the full-screen gift overlay; 0 until set. */
    public static int bottomOffset;

    public static int getBottomOffset() {
        return bottomOffset;
    }

    /** Whether the SIM country is left unread; off until the configuration says otherwise. */
    public static boolean simCheckDisabled;

    public static boolean isSimCheckDisabled() {
        return simCheckDisabled;
    }

    /** Whether the live entry is offered (a server configuration flag like those above). */
    public static boolean liveEnabled;

    public static boolean isLiveEnabled() {
        return liveEnabled;
    }
}
