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
    /** The activity last resumed, until it is destroyed. */
    private java.lang.ref.WeakReference<Activity> currentActivity;
    private String pendingTarget;
    private Intent pendingIntent;
    private YYTextSentinelService.RoomBinder roomBinder;
    /** Read and cleared by the request builder; 1 marks the first request of a session group. */
    public int sessionFlag;
    /** The signed-in user's profile, written by the login reply and the profile loads. */
    private String nickname;
    private String avatarUrl;
    private int gender;
    private int age;
    private int region;
    private int level;
    private int rankLevel;
    private int userRank;
    private String name;
    private String description;
    private int duration;
    private String category;
    private int rank;
    private int items;
    private int points;
    private int score;
    private int promoteCount;
    /** The value the profile config sends under the client-tag key; sent back with room and talk logins. */
    private int clientTag;
    /** The config's avatar value, sent back under the same key with profile requests. */
    private String avatar;
    private int sessionTimeout;
    private int selectedIndex;
    private int channelType;
    private String pendingClass;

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
                currentActivity = new java.lang.ref.WeakReference<>(activity);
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
                if (getCurrentActivity() == activity) {
                    currentActivity = null;
                }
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

    /** The activity last resumed, or null when none is alive. */
    public Activity getCurrentActivity() {
        return currentActivity == null ? null : currentActivity.get();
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

    /** The signed-in uid, which names the user's own database file; 0 while signed out. */
    public int getDataVersion() {
        return uid;
    }

    /**
     * Chat limits from the server's settings; nothing in the code sets them yet (their keys are
     * hidden strings), so they stay 0: no quota tip, and messages go out without unlocking first.
     */
    private int messageQuota;
    private int freeQuota;
    private int sendMode;
    private int greetingSwitch;

    /** Messages a rated chat allows before the quota tip. */
    public int getMessageQuota() {
        return messageQuota;
    }

    public int getMaxAttempts() {
        return messageQuota;
    }

    public int getFreeQuota() {
        return freeQuota;
    }

    /** 1: a chat is unlocked before its first text goes out. */
    public int getSendMode() {
        return sendMode;
    }

    public int getGreetingSwitch() {
        return greetingSwitch;
    }

    /** Room and media servers chosen on this device; empty until set, so the config's are used. */
    private String roomHost;
    private int roomPort;
    private String mediaHost;
    private int mediaPort;
    private int mediaMode;

    public String getRoomHost() {
        return roomHost;
    }

    public int getRoomPort() {
        return roomPort;
    }

    public String getMediaHost() {
        return mediaHost;
    }

    public int getMediaPort() {
        return mediaPort;
    }

    public int getMediaMode() {
        return mediaMode;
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

    public int getCurrentUserId() {
        return uid;
    }

    public int getCurrentId() {
        return uid;
    }

    public int getId() {
        return uid;
    }

    public int getProfileId() {
        return uid;
    }

    public int getType() {
        return userType;
    }

    public int getUserRole() {
        return userType;
    }

    public int getRole() {
        return userType;
    }

    public int getVipStatus() {
        return vip ? 1 : 0;
    }

    /** The credentials the login screens wrote, for binding the account elsewhere. */
    public String getAccountToken() {
        return loginToken;
    }

    public String getAccountId() {
        return loginAccount;
    }

    /** Queued popups and floating screens are shown only while the app is in front. */
    public boolean isEnabled() {
        return isAppForeground();
    }

    public boolean canShowFloating() {
        return isAppForeground();
    }

    public void showToast(int resId) {
        showToastText(getString(resId));
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setRegion(int region) {
        this.region = region;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setRankLevel(int rankLevel) {
        this.rankLevel = rankLevel;
    }

    public int getUserRank() {
        return userRank;
    }

    public void setUserRank(int userRank) {
        this.userRank = userRank;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setItems(int items) {
        this.items = items;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setPromoteCount(int promoteCount) {
        this.promoteCount = promoteCount;
    }

    public int getClientTag() {
        return clientTag;
    }

    public void setIntSetting(int intSetting) {
        this.clientTag = intSetting;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    /** In the unit the login reply gives; 1 when it gives none. */
    public void setSessionTimeout(int sessionTimeout) {
        this.sessionTimeout = sessionTimeout;
    }

    /** The list position last saved by a picker screen. */
    public void saveSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public void updateChannelType(int channelType) {
        this.channelType = channelType;
    }

    /** The class to open once the main screen is up, written by the login reply. */
    public String getPendingClass() {
        return pendingClass;
    }

    public void setPendingClass(String pendingClass) {
        this.pendingClass = pendingClass;
    }

    /** Signs the user out: the session, the login fields and the profile are dropped. */
    public void clearAccount() {
        setUid(0);
        userType = 0;
        token = null;
        vip = false;
        loginAccount = null;
        loginToken = null;
        sessionState = 0;
        sessionFlag = 0;
        nickname = null;
        avatarUrl = null;
        avatar = null;
        gender = 0;
        age = 0;
        region = 0;
        level = 0;
        rankLevel = 0;
        userRank = 0;
        pendingClass = null;
        pendingIntent = null;
    }

    /** Deletes the files in the app's cache folder. */
    public void clearCache() {
        deleteContents(getCacheDir());
    }

    private static void deleteContents(java.io.File dir) {
        java.io.File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (java.io.File file : files) {
            if (file.isDirectory()) {
                deleteContents(file);
            }
            file.delete();
        }
    }

    /**
     * Non-zero when the user's own card should prompt for a question (the pair cards read it). The
     * server value that sets it is not identified (hidden keys), so it stays 0 until set.
     */
    private int questionState;

    public int getQuestionState() {
        return questionState;
    }

    public void setQuestionState(int questionState) {
        this.questionState = questionState;
    }

    /** The channel the user last confirmed in the channel picker. */
    public int defaultId() {
        return channelType;
    }

    /** The last stats of the profile summary response (ProfileLoadCallback stores them). */
    public unnamed.CloudHitResponse.HitStats stats;

    /**
     * 1 adds the fourth tab (the country list) to the video feed. A server setting whose key is
     * hidden, so nothing sets it yet and the tab stays off.
     */
    private int extraTabFlag;

    public int getExtraTabFlag() {
        return extraTabFlag;
    }
}
