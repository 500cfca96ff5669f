package recoed.whittaker.derived;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;

import recoed.whittaker.derived.moat.YYTextSentinelService;

/**
 * The app's Application. It keeps the signed-in user's session (uid, type, token and the login
 * fields the login screens write) and counts started activities to tell whether the app is in
 * front. Profile24XYPHProfileServiceRouter is the static way in for the rest of the code.
 */
public class MainApplication extends Application {
    private static MainApplication instance;
    /** The running application (the same object as getInstance()). */
    public static MainApplication application;
    /** True while a uid is signed in. */
    public static boolean isSignedIn;

    private int uid;
    private int userType;
    private String token;
    private boolean vip;
    private int matchMode;
    private int iconStyle;
    private int mode;
    private int loginMode;
    private String loginAccount;
    private String loginToken;
    private int sessionState;
    private int startedActivities;
    private String pendingTarget;
    private Intent pendingIntent;
    private YYTextSentinelService.RoomBinder roomBinder;

    public MainApplication() {
        instance = this;
        application = this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // The room service stays bound for the app's life; RoomManager shows the room through it.
        bindService(new Intent(this, YYTextSentinelService.class), new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                roomBinder = (YYTextSentinelService.RoomBinder) service;
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                roomBinder = null;
            }
        }, BIND_AUTO_CREATE);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                startedActivities++;
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                startedActivities--;
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    public static MainApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    public static String loadString(int resId) {
        return instance.getString(resId);
    }

    public static String str(int resId) {
        return instance.getString(resId);
    }

    public static String resString(int resId) {
        return instance.getString(resId);
    }

    public static String stringOf(int resId) {
        return instance.getString(resId);
    }

    public static String getResString(int resId) {
        return instance.getString(resId);
    }

    public static String getStringById(int resId) {
        return instance.getString(resId);
    }

    public static boolean isGuestMode() {
        return instance.uid == 0;
    }

    /** The bound room service, or null until it is connected. */
    public YYTextSentinelService.RoomBinder getRoomBinder() {
        return roomBinder;
    }

    /** Shows a short toast with the given text. */
    public void showToastText(String text) {
        android.widget.Toast.makeText(this, text, android.widget.Toast.LENGTH_SHORT).show();
    }

    public boolean isAppForeground() {
        return startedActivities > 0;
    }

    public boolean isForeground() {
        return isAppForeground();
    }

    public int getUserId() {
        return uid;
    }

    public int getUid() {
        return uid;
    }

    public int uid() {
        return uid;
    }

    public int getCurrentUid() {
        return uid;
    }

    public String getUserIdString() {
        return String.valueOf(uid);
    }

    public void setUid(int uid) {
        this.uid = uid;
        isSignedIn = uid != 0;
    }

    public int getUserType() {
        return userType;
    }

    public int userType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public String getToken() {
        return token;
    }

    public String getUserToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public boolean isVip() {
        return vip;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }

    public int getMatchMode() {
        return matchMode;
    }

    public void setMatchMode(int matchMode) {
        this.matchMode = matchMode;
    }

    /** 0 for the default icon set; the camera screen picks its toggle icons by it. */
    public int getIconStyle() {
        return iconStyle;
    }

    public void setIconStyle(int iconStyle) {
        this.iconStyle = iconStyle;
    }

    /** The app's current mode; 1 adds the answer tab to the answer lists. */
    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public int getLoginMode() {
        return loginMode;
    }

    public void setLoginMode(int loginMode) {
        this.loginMode = loginMode;
    }

    public String getLoginAccount() {
        return loginAccount;
    }

    public void setLoginAccount(String loginAccount) {
        this.loginAccount = loginAccount;
    }

    public String getLoginToken() {
        return loginToken;
    }

    public void setLoginToken(String loginToken) {
        this.loginToken = loginToken;
    }

    public int getSessionState() {
        return sessionState;
    }

    public void setSessionState(int sessionState) {
        this.sessionState = sessionState;
    }

    /** The activity class name to open once the main screen is up (set by a push or deep link). */
    public String getPendingTarget() {
        return pendingTarget;
    }

    public void setPendingTarget(String pendingTarget) {
        this.pendingTarget = pendingTarget;
    }

    public Intent getPendingIntent() {
        return pendingIntent;
    }

    public void setPendingIntent(Intent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }
}
