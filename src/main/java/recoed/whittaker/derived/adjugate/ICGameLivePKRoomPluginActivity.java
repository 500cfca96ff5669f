/*
 * Hosts a five-page pager with a tab strip, routes launch and new intents to a page and its child
 * page, and shows every dialog through one DialogQueueManager so they appear one after another.
 * onCreate sets the content view, builds the pages, tabs and cards, applies any pending route,
 * subscribes to events -631 and 6608 and registers listeners; for non-guests it also starts the
 * server calls and the timed checks. A main-looper Handler receives delayed messages, and refresh
 * events are held in pendingMessages while a card is on screen. Server work goes through
 * pkService, whose Kotlin-style callbacks each return null, and onDestroy removes handler
 * messages, listeners and location tracking.
 */
package recoed.whittaker.derived.adjugate;

import kotlin.Unit;
import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import cn.veltetix.AloStatic;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import recoed.revocation.longpress.ranges.crossplay.RaceEngineActivity;
import recoed.revocation.withscript.sniffer.interpretable.LynxJSBTimingListenerActivity;
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.distory.NetworkingAPIGetHomeVideoFeeds;
import recoed.whittaker.derived.reduction.CPUserCardItem;
import recoed.whittaker.derived.reduction.ZKTSpdyConfig;

import unnamed.AccountConfigManager;
import unnamed.AlertDialogBuilder;
import unnamed.PrizeResultDialog;
import unnamed.AppState;
import unnamed.BackgroundExecutor;
import unnamed.BaseDialog;
import unnamed.BaseFragment3;
import unnamed.BaseFragment4;
import unnamed.ConversationManager;
import unnamed.ProfileDialogFragment3;
import unnamed.CpRemindViewModel;
import unnamed.DensityUtils2;
import unnamed.DialogManager;
import unnamed.DialogQueueInfo;
import unnamed.DialogQueueManager;
import unnamed.EventDispatcher2;
import unnamed.EventTracker;
import unnamed.FamilyRankFragment;
import unnamed.FeedListFragment;
import unnamed.GameStats;
import unnamed.GuideDialog;
import unnamed.HistoryListFragment;
import unnamed.FragmentPagerAdapter;
import unnamed.HomeTabFragment;
import unnamed.ImEventListener;
import unnamed.ImMessageManager;
import unnamed.ImageLoader2;
import unnamed.ImageOptions;
import unnamed.InviteStatusManager;
import unnamed.ItemBundle2;
import unnamed.LikeMeFragment;
import unnamed.ListItem2;
import unnamed.ListenerHub;
import unnamed.LocalCache;
import unnamed.LocationTracker;
import unnamed.LogUtils;
import unnamed.LyricDetailFragment;
import unnamed.MatchCardFragment;
import unnamed.MeFragment;
import unnamed.MemberSelectDialog;
import unnamed.Navigator2;
import unnamed.ChatViewController;

import unnamed.PageDialogFragment;
import unnamed.ParticipantListDialogFragment;
import unnamed.PersonalProtectionDialog;
import unnamed.ProfileManager;
import unnamed.PublishMenuFragment;
import unnamed.RankScoreDialog;
import unnamed.RecordUploadManager;
import unnamed.ReportPartyRoomReqUtil;
import unnamed.ResultDialog;
import unnamed.RewardDialog;
import unnamed.RoomState;
import unnamed.SelectionStore;
import unnamed.SessionRecord;
import unnamed.ShadowDrawable2;
import unnamed.StartupTasks;
import unnamed.StringDecoder;
import unnamed.StringFormatter;
import unnamed.StringUtils;
import unnamed.TabDataSource;
import unnamed.TimeFormatter;
import unnamed.TrackedEvent;
import unnamed.LoadStatus;
import unnamed.UserProfile2;
import unnamed.UserSearchFragment;
import unnamed.VideoFeedFragment;

import unnamed.ViewModelHelper;
import unnamed.WindowInsetsValues;
import unnamed.PageInfo;
import unnamed.ViewConfig;
import unnamed.AudioPlayer;

/**
 * Of the listener callbacks, only onEvent, onDetailChanged and onUploadResult do any work; the
 * others have empty bodies.
 */
public class ICGameLivePKRoomPluginActivity extends ModuleAppGuideLocalizedStringsActivity
    implements EventDispatcher2.Listener, RecordUploadManager.UploadListener, ListenerHub.StatusListener {
  /** Set by the login screens when they open this screen after a login. */
  public static final String EXTRA_FROM_LOGIN = "extra_from_login";
  public static final String KEY_ROUTE = StringDecoder.decode("BhcZXAAzBgM+ARwWWT4RFA===");
  /**
   * Extra key under which handleIntentRouting looks for a serialized SessionRecord on this
   * activity's own launch intent, opening it after the pending route is handled.
   */
  public static final String KEY_BROADCAST = StringDecoder.decode("BhcZXAAzDREPHBELcQgeFgw==");
  /**
   * TAB_LIKE_ME, TAB_VIDEO, TAB_PUBLISH, TAB_NOTICE and TAB_ME are the EXTRA_TAB values that
   * handleIntent maps to page classes. TAB_FAMILY_RANK, TAB_LYRIC, TAB_SUB_HISTORY, TAB_SUB_FEED,
   * SUB_TAB_CHAT, SUB_TAB_SEARCH, TAB_SUB_MATCH and TAB_SUB_HOME are EXTRA_SUB_TAB values mapped
   * to child page classes.
   */
  public static final String TAB_LIKE_ME = StringDecoder.decode("Ew4EXA===");
  public static final String TAB_SUB_MATCH = StringDecoder.decode("Ew4EXD4cDhkT=");
  public static final String TAB_SUB_HOME = StringDecoder.decode("Ew4EXD4NDBMOAQA==");
  public static final String TAB_VIDEO = StringDecoder.decode("Ew4fWhg==");
  public static final String TAB_FAMILY_RANK = StringDecoder.decode("Ew4fWhgzHRUCHRkmXA4fHQ===");
  public static final String TAB_LYRIC = StringDecoder.decode("Ew4fWhgzAgk+ABsWQw===");
  public static final String TAB_PUBLISH = StringDecoder.decode("DgAASw8Y=");
  public static final String TAB_SUB_HISTORY = StringDecoder.decode("DgAASw8YMBYOHhgWWQ===");
  public static final String TAB_SUB_FEED = StringDecoder.decode("DgAASw8YMAIEERsU=");

  static {
    StringDecoder.decode("DgAASw8YMAMOBxod=");
  }

  public static final String TAB_NOTICE = StringDecoder.decode("DgoeXQALCg===");
  public static final String SUB_TAB_CHAT = StringDecoder.decode("DgoeXQALCi8MARM==");
  public static final String SUB_TAB_SEARCH = StringDecoder.decode("DgoeXQALCi8HAB0cQAU==");
  public static final String TAB_ME = StringDecoder.decode("Dgo==");
  /**
   * EXTRA_TAB picks the page by value, and EXTRA_SUB_TAB is read only when EXTRA_TAB is non-empty.
   */
  public static final String EXTRA_TAB = StringDecoder.decode("Ew4KSz4FARQECg===");
  public static final String EXTRA_SUB_TAB = StringDecoder.decode("Ew4KSz4FARQECisaRggcFA===");

  /**
   * Message codes for uiHandler. MSG_PKROOM_REFRESH carries the triggering event in obj, while the
   * schedule, heartbeat and hall-of-fame codes are sent as empty delayed messages.
   */
  static final int MSG_PKROOM_REFRESH = 1;
  static final int MSG_PKROOM_SCHEDULE = 3;
  static final int MSG_HEARTBEAT = 4;
  static final int MSG_HALLOFFAME = 5;

  /**
   * Request code for the location permission request; onRequestPermissionsResult ignores results
   * with any other code.
   */
  private static final int LOCATION_PERMISSION = 202;

  public TextView topNameText;
  public RelativeLayout slideView;
  public ImageView giftImageView;
  public ImageView giftIconView;
  public TextView giftTitleText;
  /**
   * Set by onUserInfo. checkBeforeStart, showPasswordDialog and showSelectDialog call getCoins on
   * it without a null check, so they must run only after the detail load has delivered.
   */
  public GameStats userInfo;
  /**
   * Created on first use in reportMatch and reused for later reports; onLifecycleChanged sets it
   * back to null when the dialog is destroyed, so the next report builds a new one.
   */
  public ParticipantListDialogFragment rankDialog;
  /**
   * Obtained in onCreate through ViewModelHelper, and every server request in this class goes
   * through it. It is null until then, so no method that uses it may run before onCreate.
   */
  public CpRemindViewModel pkService;
  /**
   * Non-null once registered; registerNetworkListener checks it so the listener is added to
   * ImMessageManager at most once.
   */
  public ImEventListener networkListener;
  public LocationTracker.LocationCallback locationCallback;
  public transient int tick;
  public transient float factor;
  /**
   * Cached result of canStartPk: null means not yet computed. Once computed it is not recomputed,
   * and onAnnouncementResult forces it to FALSE when the announcement is declined.
   */
  public Boolean promptEnabled;
  public CPUserCardItem userCardView;
  /**
   * Filled by initFragments in a fixed order: 0 LikeMeFragment, 1 VideoFeedFragment, 2
   * PublishMenuFragment, 3 ChatViewController, 4 MeFragment. updateNoticeBadge (index 3) and
   * canStartPkCheck (index 1) depend on this order.
   */
  public ArrayList<BaseFragment4> pages;
  public ZKTSpdyConfig pager;
  public RelativeLayout bannerView;
  public ImageView topAvatar;
  public ImageView bottomAvatar;
  /**
   * Filled by onEvent with MSG_PKROOM_REFRESH messages that are held back while the slide or
   * banner card is visible.
   */
  public final LinkedList pendingMessages = new LinkedList<>();
  /**
   * Starts true on Android 13 (API 33) and later, false below, so only those versions run
   * resumeLoad on the first onStart. resumeLoad sets it to false again; onDetailChanged and
   * onUploadResult set it later.
   */
  public boolean locationGranted = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
  /**
   * Built in the field initializer, so it exists before onCreate. onDestroy clears all its
   * callbacks and messages.
   */
  public final Handler uiHandler = createHandler();
  /**
   * Every dialog built here is wrapped in a DialogQueueInfo (dialog, show action, optional close
   * action) and queued. The same queue is passed to InviteStatusManager, PersonalProtectionDialog,
   * ProfileDialogFragment3, GuideDialog, RewardDialog and PrizeResultDialog.
   */
  public final DialogQueueManager taskQueue = new DialogQueueManager();

  /**
   * These static methods, down to loadInitialData, take the activity as an argument and forward to
   * a field or private method, so code outside the class can reach them; the page listener from
   * createPageListener uses several.
   */
  public static CpRemindViewModel getService(ICGameLivePKRoomPluginActivity activity) {
    AloStatic.AlO_PACK += 31;
    return activity.pkService;
  }

  public static void refreshPkRoom(ICGameLivePKRoomPluginActivity activity) {
    AloStatic.AlO_PACK += 31;
    activity.refreshPkRoom();
  }

  public static DialogQueueManager getTaskQueue(ICGameLivePKRoomPluginActivity activity) {
    AloStatic.AlO_PACK += 31;
    return activity.taskQueue;
  }

  public static RelativeLayout getSlideView(ICGameLivePKRoomPluginActivity activity) {
    AloStatic.AlO_PACK += 31;
    return activity.slideView;
  }

  public static RelativeLayout getBannerView(ICGameLivePKRoomPluginActivity activity) {
    AloStatic.AlO_PACK += 31;
    return activity.bannerView;
  }

  public static void switchToPage(ICGameLivePKRoomPluginActivity activity, int index) {
    AloStatic.AlO_PACK += 31;
    activity.switchToPage(index);
  }

  public static void scheduleDelayedCheck(ICGameLivePKRoomPluginActivity activity) {
    AloStatic.AlO_PACK += 31;
    activity.scheduleDelayedCheck();
  }

  public static ZKTSpdyConfig getPager(ICGameLivePKRoomPluginActivity activity) {
    AloStatic.AlO_PACK += 31;
    return activity.pager;
  }

  public static int getPkScore(ICGameLivePKRoomPluginActivity activity) {
    AloStatic.AlO_PACK += 31;
    return activity.getPkScore();
  }

  public static ArrayList getPages(ICGameLivePKRoomPluginActivity activity) {
    AloStatic.AlO_PACK += 31;
    return activity.pages;
  }

  public static boolean hasPermission(ICGameLivePKRoomPluginActivity activity, String permission) {
    AloStatic.AlO_PACK += 31;
    return activity.hasPermission(permission);
  }

  public static void showPermissionDialog(ICGameLivePKRoomPluginActivity activity) {
    AloStatic.AlO_PACK += 31;
    activity.showPermissionDialog();
  }

  public static void loadInitialData(ICGameLivePKRoomPluginActivity activity) {
    AloStatic.AlO_PACK += 31;
    activity.loadInitialData();
  }

  // Re-prompts at most once every seven days on Android 13 and later.
  private void checkDailyPrompt() {
    AloStatic.AlO_PACK += 31;
    // Runs on BackgroundExecutor through postDailyPromptCheck, so the dialog is queued through
    // runOnUiThread. A value that fails to parse counts as 0: an empty stored date gives last = 0,
    // so the check passes at once. If today fails to parse, current is 0 and the check fails.
    // Example: stored 100 and today 108 gives 8 > 7, so the new value is stored and a
    // RankScoreDialog is queued; today 107 gives 7, so nothing happens.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !NotificationManagerCompat.from(this).areNotificationsEnabled()) {
      String date = LocalCache.getInstance().getPromptDate();
      int current = 0;
      int last = 0;
      try {
        last = Integer.parseInt(date);
      } catch (Exception ignore) {
      }
      String today = TimeFormatter.formatDate(System.currentTimeMillis());
      try {
        current = Integer.parseInt(today);
      } catch (Exception ignore) {
      }
      if (current - last > 7) {
        LocalCache.getInstance().setPromptDate(String.valueOf(current));
        runOnUiThread(this::showRankScoreDialog);
      }
    }
  }

  /**
   * Result callback of loadCpRemindStatus, started by refreshPkRoom. Popup suppression is checked
   * first, then page 1 and activity state, before reportMatch queues the dialog.
   */
  private Unit onPkRoomInfo(ItemBundle2.Item info) {
    AloStatic.AlO_PACK += 31;
    // This is a callback for loadCpRemindStatus. The result arrives later, so the page and activity state
    // are checked again before reporting it.
    if (AppState.suppressPopups) {
      return null;
    }
    if (!canStartPkCheck()) {
      return null;
    }
    reportMatch(info);
    return null;
  }

  /**
   * Callback of the password dialog opened by checkBeforeStart. Only success opens page 0 through
   * showPage; the time argument is ignored.
   */
  private Unit onPasswordDialogResult(Boolean success, Long time) {
    AloStatic.AlO_PACK += 31;
    if (success) {
      showPage(0);
    }
    return null;
  }

  /**
   * Receives the unread count from pkService.loadUnreadCount, which requestData starts on every
   * onStart and after a member selection.
   */
  private Unit updateNoticeBadge(Integer count) {
    AloStatic.AlO_PACK += 31;
    // Index 3 is ChatViewController in the page order that initFragments builds.
    userCardView.updateBadge(count, 3);
    return null;
  }

  /**
   * Hands the position to LynxJSBTimingListenerActivity's companion start; every caller in this
   * class passes 0.
   */
  private void showPage(int position) {
    AloStatic.AlO_PACK += 31;
    LynxJSBTimingListenerActivity.Companion.start(this, position);
  }

  private void handleIntentRouting() {
    AloStatic.AlO_PACK += 31;
    // The router singleton holds a target class name and an intent left for this screen. Both are
    // read, then cleared before any navigation, so a later onCreate does not replay them. When no
    // intent is pending, an empty Intent stands in so handleIntent never receives null.
    String taskClass = Profile24XYPHProfileServiceRouter.getInstance().getPendingTarget();
    Intent intent = Profile24XYPHProfileServiceRouter.getInstance().getPendingIntent();
    Uri data;
    if (intent == null) {
      intent = new Intent();
      data = null;
    } else {
      data = intent.getData();
    }
    Profile24XYPHProfileServiceRouter.getInstance().setPendingTarget(null);
    Profile24XYPHProfileServiceRouter.getInstance().setPendingIntent(null);
    // A target ending with this class's name is handled here; with a non-blank data URI the URL is
    // always opened. A target naming another class is opened with the pending intent. With no
    // target, only a non-blank URI is opened.
    if (taskClass != null && taskClass.endsWith(getClass().getName())) {
      if (data != null && !StringFormatter.isBlank(data.toString())) {
        // Combines the URI's authority and path into a route string, which is then compared below.
        String extraData =
            StringFormatter.format(StringDecoder.decode("RhxIXQ==="), data.getAuthority(), data.getPath());
        // Strip leading separators from the route.
        while (extraData.startsWith(StringDecoder.decode("TA==="))) {
          extraData = extraData.substring(1);
        }
        // Unless the route equals this one value (ignoring case), the intent's tab extras are
        // applied first; the URL is opened either way.
        if (!StringDecoder.decode("Dg4EQDENCBU==").equalsIgnoreCase(extraData)) {
          handleIntent(intent);
        }
        Navigator2.openUrl(this, data.toString());
      } else {
        handleIntent(intent);
      }
    } else if (taskClass != null && !taskClass.equals(getClass().getName())) {
      Navigator2.openTarget(this, taskClass, intent);
    } else if (data != null && !StringFormatter.isBlank(data.toString())) {
      Navigator2.openUrl(this, data.toString());
    }
    // Read from getIntent(), not the router's pending intent, so it runs for every onCreate
    // whatever routing happened above.
    SessionRecord session = (SessionRecord) getIntent().getSerializableExtra(KEY_BROADCAST);
    if (session != null) {
      Navigator2.openSession(this, session);
    }
  }

  private Handler createHandler() {
    AloStatic.AlO_PACK += 31;
    // Bound to the main looper, so messages sent from background threads, as startLoop does, are
    // handled on the UI thread.
    return new MessageHandler(this, Looper.getMainLooper());
  }

  private void registerNetworkListener() {
    AloStatic.AlO_PACK += 31;
    // Returns early once a listener exists, so the listener is registered with ImMessageManager
    // only once.
    if (networkListener != null) {
      return;
    }
    networkListener = new ImEventListener(this);
    ImMessageManager.getInstance().addListener(networkListener);
  }

  private LocationTracker.LocationCallback createLocationCallback() {
    AloStatic.AlO_PACK += 31;
    // Only onLocation does real work: it saves fresh fixes to LocationTracker and skips fixes
    // flagged as cached, so a cached location is not stored again. onStateChanged only logs, and
    // the other methods return constants or do nothing.
    return new LocationTracker.LocationCallback() {
      public transient long stamp;
      public transient int counter;
      public transient float scale;

      public float scaleValue() {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
      }

      public void consume(int value) {
        AloStatic.AlO_PACK += 31;
      }

      public float ratio(float first, float second) {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
      }

      @Override
      public void onError(int code) {
        AloStatic.AlO_PACK += 31;
      }

      @Override
      public void onStateChanged(boolean enabled) {
        AloStatic.AlO_PACK += 31;
        LogUtils.info(StringDecoder.decode("DAE/SxEDHQQtMCc=="), StringDecoder.decode("WQ===") + enabled);
      }

      @Override
      public void onLocation(Location location, boolean cached) {
        AloStatic.AlO_PACK += 31;
        if (!cached) {
          LocationTracker.getInstance().saveLocation(location);
        }
      }
    };
  }

  private ViewPager.OnPageChangeListener createPageListener() {
    AloStatic.AlO_PACK += 31;
    return new ViewPager.OnPageChangeListener() {
      public transient float scale;
      public transient char marker;
      public transient long stamp;

      @Override
      public void onPageSelected(int position) {
        AloStatic.AlO_PACK += 31;
        // Each position from 0 to 4 sends its own tab tracking event with the same event builder
        // and parameter. Position 1 also starts the five-second refresh check, because page 1 is
        // the only page canStartPkCheck accepts.
        if (position == 0) {
          if (AccountConfigManager.getLanguageType() == 3) {
            Color.parseColor(StringDecoder.decode("QClYaFQqVg==="));
          }
          StringUtils.trackTab("h9XJy+7n=",
              new TrackedEvent.Builder(StringDecoder.decode("Ah8dcQMNHBkCJhUbcQIcGQAE=")),
              StringDecoder.decode("AQ4eRwIzGxEDOzA=="));
        } else if (position == 1) {
          ICGameLivePKRoomPluginActivity.scheduleDelayedCheck(ICGameLivePKRoomPluginActivity.this);
          StringUtils.trackTab("hdvTy87V=",
              new TrackedEvent.Builder(StringDecoder.decode("Ah8dcQMNHBkCJhUbcQIcGQAE=")),
              StringDecoder.decode("AQ4eRwIzGxEDOzA=="));
        } else if (position == 2) {
          StringUtils.trackTab("huD8ye/c=",
              new TrackedEvent.Builder(StringDecoder.decode("Ah8dcQMNHBkCJhUbcQIcGQAE=")),
              StringDecoder.decode("AQ4eRwIzGxEDOzA=="));
        } else if (position == 3) {
          StringUtils.trackTab("i+7ny8XF=",
              new TrackedEvent.Builder(StringDecoder.decode("Ah8dcQMNHBkCJhUbcQIcGQAE=")),
              StringDecoder.decode("AQ4eRwIzGxEDOzA=="));
        } else if (position == 4) {
          if (AccountConfigManager.getLanguageType() != 3) {
            Color.parseColor(StringDecoder.decode("QClYaFQqVg==="));
          }
          StringUtils.trackTab("hef8yfvo=",
              new TrackedEvent.Builder(StringDecoder.decode("Ah8dcQMNHBkCJhUbcQIcGQAE=")),
              StringDecoder.decode("AQ4eRwIzGxEDOzA=="));
        }
        // The first tab (last one in right-to-left layouts) needs location access.
        if ((AccountConfigManager.getLanguageType() == 3
            ? position == ICGameLivePKRoomPluginActivity.getPages(ICGameLivePKRoomPluginActivity.this).size() - 1
            : position == 0)
            && (!ICGameLivePKRoomPluginActivity.hasPermission(ICGameLivePKRoomPluginActivity.this, Manifest.permission.ACCESS_FINE_LOCATION)
            || !ICGameLivePKRoomPluginActivity.hasPermission(ICGameLivePKRoomPluginActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION))) {
          // Queues the location dialog; showPermissionDialog itself returns early for guests or
          // when ConversationManager turns the prompt off.
          ICGameLivePKRoomPluginActivity.showPermissionDialog(ICGameLivePKRoomPluginActivity.this);
        }
      }

      public long stampFor(float value) {
        AloStatic.AlO_PACK += 31;
        return 1L;
      }

      public long combine(char first, char second) {
        AloStatic.AlO_PACK += 31;
        return 1L;
      }

      public void idle() {
        AloStatic.AlO_PACK += 31;
      }

      @Override
      public void onPageScrollStateChanged(int state) {
        AloStatic.AlO_PACK += 31;
      }

      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        AloStatic.AlO_PACK += 31;
      }
    };
  }

  private void subscribeEvents() {
    AloStatic.AlO_PACK += 31;
    ICGameLivePKRoomPluginActivity activity = this;
    // Registers showResult as the checkCpRemind callback; each result becomes a queued
    // ResultDialog.
    pkService.checkCpRemind((code, text, message) -> activity.showResult(code, text, message));
  }

  private CPUserCardItem.TabSelectListener createTabListener() {
    AloStatic.AlO_PACK += 31;
    // Tab taps go straight to switchToPage, not selectTabItem, so the tab avatar is not rewound
    // and the strip keeps its own selection.
    return new CPUserCardItem.TabSelectListener() {
      public transient char marker;
      public transient long stamp;

      public int combine(char first, char second) {
        AloStatic.AlO_PACK += 31;
        return 1;
      }

      public float scaleValue() {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
      }

      public void onTabSelected(int position) {
        AloStatic.AlO_PACK += 31;
        ICGameLivePKRoomPluginActivity.switchToPage(ICGameLivePKRoomPluginActivity.this, position);
      }
    };
  }

  private void resumeLoad() {
    AloStatic.AlO_PACK += 31;
    // Guests skip it. The flag is cleared so later onStart calls do not repeat the check until a
    // listener sets it again, and the notification check runs off the main thread.
    if (Profile24XYPHProfileServiceRouter.isGuestMode()) {
      return;
    }
    locationGranted = false;
    BackgroundExecutor.execute(this::checkPrompt);
  }

  private void unregisterNetworkListener() {
    AloStatic.AlO_PACK += 31;
    // No-op when registerNetworkListener never created a listener.
    if (networkListener == null) {
      return;
    }
    ImMessageManager.getInstance().removeListener(networkListener);
  }

  private void requestPermissions(String[] permissions) {
    AloStatic.AlO_PACK += 31;
    // All requests share LOCATION_PERMISSION, which onRequestPermissionsResult uses to recognise
    // them.
    ActivityCompat.requestPermissions(this, permissions, LOCATION_PERMISSION);
  }

  private void refreshIfNeeded() {
    AloStatic.AlO_PACK += 31;
    // Reached from onEvent for event -631, which onStart posts. Nothing happens for guests or when
    // canStartPk is true; otherwise the config is refreshed and showPrivacyDialogs runs as its
    // callback.
    if (Profile24XYPHProfileServiceRouter.isGuestMode()) {
      return;
    }
    if (canStartPk()) {
      return;
    }
    pkService.refreshCpConfig(this::showPrivacyDialogs);
  }

  private void switchToPage(int index) {
    AloStatic.AlO_PACK += 31;
    // From index 2 on, the page count is set as the off-screen page limit. This happens only when it does not
    // already equal it, so it is not repeated.
    if (index >= 2 && pager.getOffscreenPageLimit() != pages.size()) {
      // The limit is raised and never lowered. Example with five pages: switching to index 3 sets
      // the limit to 5, so every page stays attached afterwards; switching only between 0 and 1
      // leaves the pager's default.
      pager.setOffscreenPageLimit(pages.size());
    }
    // false jumps to the page without the scroll animation.
    pager.setCurrentItem(index, false);
  }

  private void scheduleDelayedCheck() {
    AloStatic.AlO_PACK += 31;
    // The condition is checked now and again when the delayed call fires, because the user may
    // leave page 1 within those 5000 ms.
    if (!canStartPkCheck()) {
      return;
    }
    uiHandler.postDelayed(this::refreshPkRoomIfActive, 5000L);
  }

  /**
   * Each tab view is assumed to be an AloTabView. The avatar is rewound, then the tab strip and
   * the pager are moved together so they stay in step.
   */
  private void selectTabItem(int index) {
    AloStatic.AlO_PACK += 31;
    ((CPUserCardItem.AloTabView) userCardView.getTabAt(index)).avatar.stepToPercentage(0.0, false);
    userCardView.selectTab(index);
    switchToPage(index);
  }

  private void refreshData() {
    AloStatic.AlO_PACK += 31;
    // Called once from onCreate for non-guests.
    pkService.syncCp();
  }

  private void handleIntent(Intent intent) {
    AloStatic.AlO_PACK += 31;
    // Nothing happens unless the intent carries the index extra or EXTRA_TAB.
    boolean hasIndex = intent.hasExtra(StringDecoder.decode("CRoAXg==="));
    String extraTab = ICGameLivePKRoomPluginActivity.EXTRA_TAB;
    if (hasIndex || intent.hasExtra(extraTab)) {
      String tab = intent.getStringExtra(extraTab);
      boolean empty = TextUtils.isEmpty(tab);
      int currentFragmentId = 0;
      // Named tab path: the value maps to a page class, and the first page of that class becomes
      // the index. An unknown value maps to "", which matches no page, so index 0 is used.
      if (!empty) {
        String className;
        if (tab.equals(TAB_LIKE_ME)) {
          className = LikeMeFragment.class.getName();
        } else if (tab.equals(TAB_VIDEO)) {
          className = VideoFeedFragment.class.getName();
        } else if (tab.equals(TAB_PUBLISH)) {
          className = PublishMenuFragment.class.getName();
        } else if (tab.equals(TAB_NOTICE)) {
          className = ChatViewController.class.getName();
        } else if (tab.equals(TAB_ME)) {
          className = MeFragment.class.getName();
        } else {
          className = "";
        }
        for (int i = 0; i < pages.size(); i++) {
          if (pages.get(i).getClass().getName().equals(className)) {
            currentFragmentId = i;
            break;
          }
        }
        selectTabItem(currentFragmentId);
        String subTab = intent.getStringExtra(EXTRA_SUB_TAB);
        // A recognised sub-tab value replaces className, and the child is opened only when the
        // selected page is a BaseFragment3.
        if (!TextUtils.isEmpty(subTab)) {
          if (subTab.equals(TAB_FAMILY_RANK)) {
            className = FamilyRankFragment.class.getName();
          } else if (subTab.equals(TAB_LYRIC)) {
            className = LyricDetailFragment.class.getName();
          } else if (subTab.equals(TAB_SUB_HISTORY)) {
            className = HistoryListFragment.class.getName();
          } else if (subTab.equals(TAB_SUB_FEED)) {
            className = FeedListFragment.class.getName();
          } else if (subTab.equals(SUB_TAB_CHAT)) {
            className = ChatViewController.class.getName();
          } else if (subTab.equals(SUB_TAB_SEARCH)) {
            className = UserSearchFragment.class.getName();
          } else if (subTab.equals(TAB_SUB_MATCH)) {
            className = MatchCardFragment.class.getName();
          } else if (subTab.equals(TAB_SUB_HOME)) {
            className = HomeTabFragment.class.getName();
          }
          BaseFragment4 fragment = pages.get(currentFragmentId);
          if (!StringFormatter.isBlank(className) && fragment instanceof BaseFragment3) {
            ((BaseFragment3) fragment).openChild(className);
            return;
          }
        }
        // Returns even without a sub-tab, so a named tab never falls through to the numeric index
        // path below.
        return;
      }
      // Numeric path, also taken when EXTRA_TAB is present but empty. Both extras default to 0.
      // Example: index 2 and child position 1 select PublishMenuFragment and call
      // setChildIndex(1); an empty EXTRA_TAB with no index extra selects page 0.
      int taskId = intent.getIntExtra(StringDecoder.decode("CRoAXg==="), 0);
      int position = intent.getIntExtra(StringDecoder.decode("AAcEQgUzBQUMAg==="), 0);
      selectTabItem(taskId);
      if (taskId >= 0 && taskId < pages.size() && position >= 0) {
        BaseFragment4 fragment = pages.get(taskId);
        if (fragment instanceof BaseFragment3) {
          ((BaseFragment3) fragment).setChildIndex(position);
        }
      }
    }
  }

  private void showPermissionDialog() {
    AloStatic.AlO_PACK += 31;
    if (Profile24XYPHProfileServiceRouter.isGuestMode()) {
      return;
    }
    if (!ConversationManager.getInstance().shouldShowLocationPrompt()) {
      return;
    }
    AlertDialogBuilder dialog = new AlertDialogBuilder(this);
    dialog.setTitle(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.aet));
    dialog.setMessage(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.aeu));
    dialog.setPositiveButton(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.aer),
        this::onLocationConfirm);
    dialog.setSingleButton();
    // The show action checks isActive when the queue reaches this dialog, and
    // trackPermissionDialogClosed is the close action.
    DialogQueueInfo info = new DialogQueueInfo(dialog, () -> showLocationDialog(dialog),
        ICGameLivePKRoomPluginActivity::trackPermissionDialogClosed);
    taskQueue.enqueue(info);
    // Tracked when the dialog is queued, not when it is shown.
    EventTracker.track(839);
  }

  private int getPkScore() {
    AloStatic.AlO_PACK += 31;
    // Returns the selected tab of the first LikeMeFragment in pages, or 0 when pages is not built
    // or holds none; checkScoreReminder acts only on 1.
    if (pages != null) {
      for (int i = 0; i < pages.size(); i++) {
        if (pages.get(i) instanceof LikeMeFragment) {
          return ((LikeMeFragment) pages.get(i)).getSelectedTab();
        }
      }
    }
    return 0;
  }

  private void startPolling() {
    AloStatic.AlO_PACK += 31;
    // Called once from onCreate for non-guests.
    pkService.cpRemind();
  }

  private void loadInitialData() {
    AloStatic.AlO_PACK += 31;
    // The result arrives in onUserInfo, which stores userInfo and queues the member dialog.
    pkService.loadCpDetail(this::onUserInfo);
  }

  private boolean hasPermission(String permission) {
    AloStatic.AlO_PACK += 31;
    return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
  }

  private void reportMatch(ItemBundle2.Item bean) {
    AloStatic.AlO_PACK += 31;
    // Drops the report when the activity is no longer active or the bean is null.
    if (!isActive()) {
      return;
    }
    if (bean == null) {
      return;
    }
    // Creates the dialog on first use and registers onLifecycleChanged, which clears the field
    // when the dialog is destroyed.
    if (rankDialog == null) {
      (rankDialog = new ParticipantListDialogFragment()).getLifecycle()
          .addObserver((LifecycleEventObserver) this::onLifecycleChanged);
    }
    rankDialog.setInfo(bean);
    DialogQueueInfo info = new DialogQueueInfo(rankDialog, this::showRankFragment, null);
    taskQueue.enqueue(info);
    // The first parameter's value depends on canStartPk; the second is the tag count, or "0" when
    // the tags are null or empty. Example: three tags send "3".
    new TrackedEvent.Builder(StringDecoder.decode("Ah8dcQQCGxUTIBsWQzEfABYfMkoIHx8cAAs=="))
        .addParam(StringDecoder.decode("BwYeXg0NFi8OEB4cTRU=="),
            StringDecoder.decode(canStartPk() ? "hfndyfXEifjW=" : "i+/syfXEifjW="))
        .addParam(StringDecoder.decode("BwYeXg0NFi8RFwYKQQ8=="),
            String.valueOf(bean.getTags() != null && !bean.getTags().isEmpty() ? bean.getTags().size() : 0))
        .build()
        .send();
  }

  private void postDailyPromptCheck() {
    AloStatic.AlO_PACK += 31;
    // checkDailyPrompt reads LocalCache and dates, so it runs off the main thread and queues its
    // dialog back on the UI thread.
    BackgroundExecutor.execute(this::checkDailyPrompt);
  }

  private void initTabs() {
    AloStatic.AlO_PACK += 31;
    // Must run after initFragments, because selectTabItem(0) ends in switchToPage, which reads
    // pager and pages.
    userCardView = findViewById(com.aloparty.app.R.id.cu);
    userCardView.setDataSource(new TabDataSource());
    userCardView.setSelectListener(createTabListener());
    selectTabItem(0);
  }

  private void refreshPkRoom() {
    AloStatic.AlO_PACK += 31;
    // The canStartPk flag is passed along, and onPkRoomInfo receives the result.
    pkService.loadCpRemindStatus(canStartPk(), this::onPkRoomInfo);
  }

  private void initFragments() {
    AloStatic.AlO_PACK += 31;
    // Removes fragments the FragmentManager still holds, for example after the activity is
    // recreated, before the adapter is given new ones.
    clearFragments();
    this.pages = new ArrayList<>();
    LikeMeFragment page1 = new LikeMeFragment();
    VideoFeedFragment page2 = new VideoFeedFragment();
    BaseFragment3 page3 = new PublishMenuFragment();
    // PublishMenuFragment starts on child index 1 unless an intent later sets another.
    page3.setChildIndex(1);
    ChatViewController page4 = new ChatViewController();
    MeFragment page5 = new MeFragment();
    this.pages.add(page1);
    this.pages.add(page2);
    this.pages.add(page3);
    this.pages.add(page4);
    this.pages.add(page5);
    pager = findViewById(com.aloparty.app.R.id.a96);
    // With swiping off, pages change only through the tab strip and code.
    pager.setSwipeEnabled(false);
    pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), this.pages));
    pager.addOnPageChangeListener(createPageListener());
  }

  void checkBeforeStart() {
    AloStatic.AlO_PACK += 31;
    // Status 0 with the page dialog enabled queues PageDialogFragment, whose callback leads to the
    // password dialog. Status 0 otherwise opens the password dialog directly, and any other status
    // opens page 0. All branches need userInfo loaded.
    if (userInfo.getStatus() == 0 && ConversationManager.getInstance().isPageDialogEnabled()) {
      showNewDialog();
      EventTracker.track(671);
    } else if (userInfo.getStatus() == 0) {
      DialogManager.show((UIBaseSetPswRichViewControllerActivity) getActivity(), 1, userInfo.getCoins(),
          this::onPasswordDialogResult);
    } else {
      showPage(0);
    }
  }

  private void registerLocation() {
    AloStatic.AlO_PACK += 31;
    // Guests are skipped. The callback is added once, but start runs on every call; onStart calls
    // this only when both location permissions are granted.
    if (Profile24XYPHProfileServiceRouter.isGuestMode()) {
      return;
    }
    if (locationCallback == null) {
      locationCallback = createLocationCallback();
      LocationTracker.getInstance().addCallback(locationCallback);
    }
    LocationTracker.getInstance().start(this);
  }

  /**
   * The base class calls this from its onCreate, before this screen sets its content view, so the
   * views are built by setupViews from onCreate instead.
   */
  @Override
  public void initViews() {
    AloStatic.AlO_PACK += 31;
  }

  @Override
  public void onSuspended() {
    AloStatic.AlO_PACK += 31;
  }

  private void setupViews() {
    AloStatic.AlO_PACK += 31;
    // Pages come before tabs because initTabs selects tab 0 through the pager. The card views must
    // exist before onCreate subscribes to events, since onEvent reads their visibility.
    initFragments();
    initTabs();
    bannerView = findViewById(com.aloparty.app.R.id.afp);
    ShadowDrawable2.applyTo(
        bannerView,
        Color.parseColor(StringDecoder.decode("QFgsGFkqVw===")),
        DensityUtils2.dp(10.0F),
        Color.parseColor(StringDecoder.decode("QFxVGSBaVzZZ=")),
        DensityUtils2.dp(9.34F),
        0,
        0);
    topAvatar = findViewById(com.aloparty.app.R.id.oa);
    bottomAvatar = findViewById(com.aloparty.app.R.id.ob);
    topNameText = findViewById(com.aloparty.app.R.id.b9l);
    slideView = findViewById(com.aloparty.app.R.id.agh);
    ShadowDrawable2.applyTo(
        slideView,
        Color.parseColor(StringDecoder.decode("QAkLSAcKCQ===")),
        DensityUtils2.dp(10.0F),
        Color.parseColor(StringDecoder.decode("QFxVGSBaVzZZ=")),
        DensityUtils2.dp(9.34F),
        0,
        0);
    // Tapping the slide card opens RaceEngineActivity through openRace.
    slideView.setOnClickListener(this::openRace);
    giftImageView = findViewById(com.aloparty.app.R.id.a0k);
    giftIconView = findViewById(com.aloparty.app.R.id.a09);
    giftTitleText = findViewById(com.aloparty.app.R.id.bh3);
  }

  private boolean canStartPk() {
    AloStatic.AlO_PACK += 31;
    // Computed once from the login state and the cached announcement setting. Example: a valid
    // login with the announcement off caches FALSE, and later LocalCache changes are not seen
    // while this activity lives.
    if (promptEnabled == null) {
      promptEnabled = ReportPartyRoomReqUtil.isLoginStateValid() && LocalCache.getInstance().isAnnouncementEnabled();
    }
    return promptEnabled;
  }

  private void onMembersSelected(List list, boolean changed) {
    AloStatic.AlO_PACK += 31;
    // Clears the store's dirty flag only when the selection changed; the unread count is refreshed
    // either way.
    if (changed) {
      SelectionStore.setDirty(false);
    }
    requestData();
  }

  private Unit displayResultDialog(ResultDialog dialog) {
    AloStatic.AlO_PACK += 31;
    // Show action for a queued ResultDialog; nothing is shown once the activity is inactive.
    if (isActive()) {
      dialog.show(getSupportFragmentManager(), StringDecoder.decode("FQofXQgDATQIExgWSQ==="));
    }
    return null;
  }

  private Unit showResult(Integer code, String text, String message) {
    AloStatic.AlO_PACK += 31;
    // Results that arrive after the activity became inactive are dropped instead of queued.
    if (!isActive()) {
      return null;
    }
    ResultDialog dialog = new ResultDialog();
    dialog.setResult(code, text);
    dialog.setMessage(message);
    DialogQueueInfo info = new DialogQueueInfo(dialog, () -> displayResultDialog(dialog), null);
    taskQueue.enqueue(info);
    return null;
  }

  private void showRankScoreDialog() {
    AloStatic.AlO_PACK += 31;
    RankScoreDialog dialog = new RankScoreDialog();
    // FragmentInvoker is the show action, and no close action is given.
    DialogQueueInfo info = new DialogQueueInfo(dialog, new FragmentInvoker(this, dialog), null);
    taskQueue.enqueue(info);
  }

  // Re-prompts at most once every seven days.
  private void checkPrompt() {
    AloStatic.AlO_PACK += 31;
    // Unlike checkDailyPrompt it has no version check, treats an empty stored date as due, stores
    // today's string as it is, and queues the notification alert instead of a RankScoreDialog. It
    // runs on BackgroundExecutor from resumeLoad.
    if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
      String date = LocalCache.getInstance().getPromptDate();
      String today = TimeFormatter.formatDate(System.currentTimeMillis());
      if (TextUtils.isEmpty(date) || Integer.parseInt(today) - Integer.parseInt(date) > 7) {
        LocalCache.getInstance().setPromptDate(today);
        runOnUiThread(this::showNotificationPrompt);
      }
    }
  }

  private Unit showPrivacyDialogs() {
    AloStatic.AlO_PACK += 31;
    boolean protectionEnabled = ConversationManager.getInstance().isProtectionEnabled();
    DialogQueueManager queue = taskQueue;
    // Only the first enabled item in this order is queued. Example: protection off and CP remind
    // on queues only ProfileDialogFragment3, even if the guide and reward are also enabled.
    if (protectionEnabled) {
      PersonalProtectionDialog.Companion.checkIsCheckin(false, this, queue);
    } else if (ConversationManager.getInstance().isCpRemindEnabled()) {
      ProfileDialogFragment3.loadProfile(getSupportFragmentManager(), queue);
    } else if (ConversationManager.getInstance().isGuideEnabled()) {
      GuideDialog.enqueue(getSupportFragmentManager(), queue);
    } else if (ConversationManager.getInstance().isRewardEnabled()) {
      RewardDialog.enqueue(getSupportFragmentManager(), queue);
    }
    return null;
  }

  private void refreshPkRoomIfActive() {
    AloStatic.AlO_PACK += 31;
    // Runs 5000 ms after scheduleDelayedCheck and checks page 1, activity state and canStartPk
    // again before loading.
    if (canStartPkCheck()) {
      refreshPkRoom();
    }
  }

  private void checkAndShowLocation() {
    AloStatic.AlO_PACK += 31;
    // Posted 300000 ms (five minutes) after the announcement is accepted.
    if (ConversationManager.getInstance().isProtectionEnabled()) {
      PersonalProtectionDialog.Companion.checkIsCheckin(false, this, taskQueue);
    }
  }

  private void checkScoreReminder() {
    AloStatic.AlO_PACK += 31;
    // The reminder needs pager.getCurrentItem() to be 0 and a score of 1. The schedule message is sent again
    // after 60 s whatever the outcome.
    if (pager.getCurrentItem() == 0 && getPkScore() == 1) {
      // Posted 5000 ms after an accepted announcement for users whose type is not 1; it also runs
      // again through the schedule message.
      ProfileDialogFragment3.loadProfile(getSupportFragmentManager(), taskQueue);
    }
    uiHandler.sendEmptyMessageDelayed(MSG_PKROOM_SCHEDULE, 60000L);
  }

  private Unit onAnnouncementResult(Boolean accepted) {
    AloStatic.AlO_PACK += 31;
    // Callback of the prize dialog from scheduleHallOfFame. The pending flag is cleared whatever
    // the answer.
    LocalCache.getInstance().setAnnouncementPending(false);
    if (accepted) {
      // Accepted: the protection check is set for five minutes. Type-1 users get the schedule
      // message after 60 s; others get the score reminder after 5 s. The page-1 refresh check is
      // also started.
      Handler handler = uiHandler;
      handler.postDelayed(this::checkAndShowLocation, 300000L);
      if (Profile24XYPHProfileServiceRouter.getInstance().getUserType() != 1) {
        handler.postDelayed(this::checkScoreReminder, 5000L);
      } else {
        handler.sendEmptyMessageDelayed(MSG_PKROOM_SCHEDULE, 60000L);
      }
      scheduleDelayedCheck();
    } else {
      // Declined: caching FALSE makes canStartPk false for the rest of this activity's life, so
      // canStartPkCheck fails and refreshIfNeeded goes on to refresh the config.
      promptEnabled = Boolean.FALSE;
    }
    return null;
  }

  private void openRace(View view) {
    AloStatic.AlO_PACK += 31;
    EventTracker.track(884);
    // Passes 1 to RaceEngineActivity for user type 1 and 0 for every other type.
    int type = Profile24XYPHProfileServiceRouter.getInstance().getUserType() != 1 ? 0 : 1;
    Navigator2.start(this,
        new Intent(this, RaceEngineActivity.class).putExtra(StringDecoder.decode("Ew4fTwwzHxEGFw==="), type));
  }

  private void startLoop() {
    AloStatic.AlO_PACK += 31;
    // Runs on BackgroundExecutor from onCreate. When canStartPk is true, the prize dialog is
    // queued now; otherwise MSG_HALLOFFAME is sent at 1, 5 and 10 minutes through the main-looper
    // handler.
    ConversationManager.getInstance().setLoopStarted(true);
    if (canStartPk()) {
      scheduleHallOfFame();
    } else {
      Handler handler = uiHandler;
      handler.sendEmptyMessageDelayed(MSG_HALLOFFAME, 60000L);
      handler.sendEmptyMessageDelayed(MSG_HALLOFFAME, 300000L);
      handler.sendEmptyMessageDelayed(MSG_HALLOFFAME, 600000L);
    }
  }

  private void onLocationConfirm(BaseDialog dialog, int which) {
    AloStatic.AlO_PACK += 31;
    // All missing permissions are asked for in a single request.
    List<String> missing = new ArrayList<>();
    if (!hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
      missing.add(Manifest.permission.ACCESS_FINE_LOCATION);
    }
    if (!hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION)) {
      missing.add(Manifest.permission.ACCESS_COARSE_LOCATION);
    }
    if (!missing.isEmpty()) {
      requestPermissions(missing.toArray(new String[0]));
    }
    EventTracker.track(841);
  }

  private Unit showLocationDialog(AlertDialogBuilder dialog) {
    AloStatic.AlO_PACK += 31;
    // Show action of the location alert; nothing is shown if the activity went inactive while the
    // dialog waited in the queue.
    if (isActive()) {
      dialog.show();
      dialog.setMessageTextSize(15.0F);
      dialog.setButtonTextSize(13);
    }
    return null;
  }

  private static Unit trackPermissionDialogClosed() {
    AloStatic.AlO_PACK += 31;
    // Close action of the location alert queued by showPermissionDialog.
    EventTracker.track(840);
    return null;
  }

  private void onBannerClick(int uid, View view) {
    AloStatic.AlO_PACK += 31;
    // uid is the one captured when showInviteCard set this listener.
    EventTracker.track(885);
    NCalc8TableRow20TableRowLayoutParamsActivity.launch(this, uid);
  }

  private Unit showMemberDialog(MemberSelectDialog dialog) {
    AloStatic.AlO_PACK += 31;
    if (isActive()) {
      // Opens the member dialog with the stored userInfo; onMembersSelected handles the selection.
      dialog.open(getSupportFragmentManager(), userInfo, this::onMembersSelected);
    }
    return null;
  }

  private Unit onUserInfo(GameStats info) {
    AloStatic.AlO_PACK += 31;
    if (!isActive()) {
      return null;
    }
    // Stored before the dialog is queued, so showMemberDialog and the later password and page
    // dialogs can read it.
    userInfo = info;
    MemberSelectDialog dialog = new MemberSelectDialog();
    DialogQueueInfo queueInfo = new DialogQueueInfo(dialog, () -> showMemberDialog(dialog), null);
    taskQueue.enqueue(queueInfo);
    return null;
  }

  private void onLifecycleChanged(LifecycleOwner source, Lifecycle.Event event) {
    AloStatic.AlO_PACK += 31;
    // Only ON_DESTROY matters: it clears rankDialog so reportMatch builds a new dialog next time.
    if (event == Lifecycle.Event.ON_DESTROY) {
      rankDialog = null;
    }
  }

  private Unit showRankFragment() {
    AloStatic.AlO_PACK += 31;
    // Show action for the queued ParticipantListDialogFragment; it is skipped when the activity is
    // inactive.
    if (isActive()) {
      rankDialog.show(getSupportFragmentManager(), StringDecoder.decode("EQoOQQweAB8MLRAQTw0fFw==="));
    }
    return null;
  }

  private Unit onPasswordResult(Boolean success, Long time) {
    AloStatic.AlO_PACK += 31;
    if (success) {
      showPage(0);
    }
    return null;
  }

  /**
   * Called back by PageDialogFragment from showSelectDialog; onPasswordResult opens page 0 on
   * success.
   */
  void showPasswordDialog() {
    AloStatic.AlO_PACK += 31;
    // userInfo must already be loaded, or getCoins fails.
    DialogManager.show((UIBaseSetPswRichViewControllerActivity) getActivity(), 1, userInfo.getCoins(),
        this::onPasswordResult);
  }

  private Unit showSelectDialog(PageDialogFragment dialog) {
    AloStatic.AlO_PACK += 31;
    if (isActive()) {
      // Passes the user's coins and showPasswordDialog as the callback.
      dialog.showWithCallback(getSupportFragmentManager(), userInfo.getCoins(), this::showPasswordDialog);
    }
    return null;
  }

  private Unit showNotificationDialog(AlertDialogBuilder dialog) {
    AloStatic.AlO_PACK += 31;
    if (isActive()) {
      dialog.show();
    }
    return null;
  }

  private void showNotificationPrompt() {
    AloStatic.AlO_PACK += 31;
    // isActive is checked both here and in showNotificationDialog, because the queue may show the
    // alert later.
    if (isActive()) {
      AlertDialogBuilder dialog = new AlertDialogBuilder(this);
      dialog.setTitle(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.aew));
      dialog.setMessage(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.aex));
      dialog.setPositiveButton(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.dc),
          new DialogCallback(this));
      dialog.setSingleButton();
      DialogQueueInfo info = new DialogQueueInfo(dialog, () -> showNotificationDialog(dialog), null);
      taskQueue.enqueue(info);
    }
  }

  @Override
  public void onDetailChanged(boolean success, int code, LoadStatus record, String message) {
    AloStatic.AlO_PACK += 31;
    if (success) {
      locationGranted = true;
    }
  }

  @Override
  public void onEvent(EventDispatcher2.Message2 eventMessage) {
    AloStatic.AlO_PACK += 31;
    // Event -631 goes to refreshIfNeeded. Event 6608 is used only when at least 30 minutes
    // (1800000 ms) have passed since the last accepted match and the event itself is at most 30
    // minutes old; other types are ignored.
    int type = eventMessage.type;
    if (type != -631) {
      if (type == 6608 && System.currentTimeMillis() - ConversationManager.getInstance().getLastMatchTime() >= 1800000L
          && System.currentTimeMillis() - eventMessage.timestamp <= 1800000L) {
        // The time is saved before the card shows, so a burst of events yields one card. Example:
        // last match 20 minutes ago drops the event; 31 minutes ago, with an event two minutes
        // old, accepts it.
        ConversationManager.getInstance().setLastMatchTime(System.currentTimeMillis());
        Message message = Message.obtain(uiHandler, MSG_PKROOM_REFRESH);
        message.obj = eventMessage;
        // Queue the card while another one is still on screen.
        if (slideView.getVisibility() != View.VISIBLE && bannerView.getVisibility() != View.VISIBLE) {
          message.sendToTarget();
        } else {
          pendingMessages.add(message);
        }
      }
    } else {
      refreshIfNeeded();
    }
  }

  /**
   * Checked by scheduleDelayedCheck, refreshPkRoomIfActive and onPkRoomInfo at each step of the
   * page-1 refresh; page 1 is VideoFeedFragment in initFragments' order.
   */
  public boolean canStartPkCheck() {
    AloStatic.AlO_PACK += 31;
    // Needs pager.getCurrentItem() to be 1, an active activity and canStartPk, checked in that order.
    if (pager.getCurrentItem() != 1) {
      return false;
    }
    if (!isActive()) {
      return false;
    }
    return canStartPk();
  }

  public void clearFragments() {
    AloStatic.AlO_PACK += 31;
    for (Fragment fragment : getSupportFragmentManager().getFragments()) {
      if (fragment != null) {
        // Each removal is committed allowing state loss and executed at once, so the new adapter
        // starts without leftover fragments.
        getSupportFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
        getSupportFragmentManager().executePendingTransactions();
      }
    }
  }

  public void onTabReselected() {
    AloStatic.AlO_PACK += 31;
    // Scrolls and refreshes the first LikeMeFragment; nothing happens when pages is not built or
    // holds none.
    if (pages != null) {
      for (int i = 0; i < pages.size(); i++) {
        if (pages.get(i) instanceof LikeMeFragment) {
          ((LikeMeFragment) pages.get(i)).scrollToTopAndRefresh();
          return;
        }
      }
    }
  }

  public void scheduleHallOfFame() {
    AloStatic.AlO_PACK += 31;
    // onAnnouncementResult receives the answer, and the dialog goes through the shared queue.
    PrizeResultDialog.showPrizeDialog(this::onAnnouncementResult, this, taskQueue);
  }

  public void showOverlay() {
    AloStatic.AlO_PACK += 31;
    // Shows the overlay view; hideOverlay sets the same view back to GONE.
    findViewById(com.aloparty.app.R.id.bml).setVisibility(View.VISIBLE);
  }

  @Override
  public void onAlertChanged(boolean success, int code, int value, String message) {
    AloStatic.AlO_PACK += 31;
  }

  public void onRefreshCurrent() {
    AloStatic.AlO_PACK += 31;
    // Refreshes the page at the pager's current item; nothing happens before initFragments has set
    // the pager.
    NetworkingAPIGetHomeVideoFeeds current = this.pager;
    if (current != null) {
      pages.get(current.getCurrentItem()).refreshData();
    }
  }

  public void showMatchCard(String imageUrl, int credits, int pkType) {
    AloStatic.AlO_PACK += 31;
    // Guests are skipped. pkType 1 selects one title string and any other value the other.
    if (Profile24XYPHProfileServiceRouter.isGuestMode()) {
      return;
    }
    EventTracker.track(882);
    int textRes = pkType == 1 ? com.aloparty.app.R.string.yr : com.aloparty.app.R.string.yq;
    giftTitleText.setText(Profile24XYPHProfileServiceRouter.getString(textRes));
    giftIconView.setImageResource(com.aloparty.app.R.drawable.adt);
    // The shape depends only on whether credits is above 0: a circle, or corners of radius 24.
    ImageOptions options = new ImageOptions.Builder().scaleType(ImageView.ScaleType.CENTER_CROP)
        .setRadiusAndSizeHint(credits > 0 ? 0 : 24, 1).size(DensityUtils2.dp(55.0F), DensityUtils2.dp(55.0F))
        .placeholder(com.aloparty.app.R.drawable.anz).error(com.aloparty.app.R.drawable.anz)
        .fallback(com.aloparty.app.R.drawable.anz).build();
    ImageLoader2.getInstance().loadImage(imageUrl, giftImageView, options);
    // The card slides down 350 px to its place over 500 ms, and fillAfter keeps it at the end
    // position; SlideInListener receives the animation events.
    Animation animation = new TranslateAnimation(0.0F, 0.0F, -350.0F, 0.0F);
    animation.setFillAfter(true);
    animation.setDuration(500L);
    animation.setAnimationListener(new SlideInListener(this));
    slideView.startAnimation(animation);
  }

  @Override
  public void onCountChanged(boolean success, int code, int value, String message) {
    AloStatic.AlO_PACK += 31;
  }

  public void showInviteCard(String imageUrl, String notice, int uid) {
    AloStatic.AlO_PACK += 31;
    // Guests are skipped. The top avatar shows the current user's profile and is not loaded when
    // there is none; the bottom avatar shows imageUrl.
    if (Profile24XYPHProfileServiceRouter.isGuestMode()) {
      return;
    }
    EventTracker.track(883);
    topNameText.setText(StringFormatter.format(
        Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.a80), notice));
    ImageOptions options = new ImageOptions.Builder().scaleType(ImageView.ScaleType.CENTER_CROP)
        .setTransformer(new ViewConfig(DensityUtils2.dp(6.67F)))
        .placeholder(com.aloparty.app.R.drawable.mr).error(com.aloparty.app.R.drawable.mr)
        .fallback(com.aloparty.app.R.drawable.mr).build();
    // The click target carries this uid to the profile screen through onBannerClick.
    bannerView.setOnClickListener(view -> onBannerClick(uid, view));
    UserProfile2 profile = ProfileManager.getInstance().getCurrentOrDefault();
    if (profile != null) {
      ImageLoader2.getInstance().loadImage(profile.getAvatarUrl(), topAvatar, options);
    }
    ImageLoader2.getInstance().loadImage(imageUrl, bottomAvatar, options);
    Animation animation = new TranslateAnimation(0.0F, 0.0F, -350.0F, 0.0F);
    animation.setFillAfter(true);
    animation.setDuration(500L);
    // Same 350 px, 500 ms slide as the match card, with BannerSlideListener receiving the events.
    animation.setAnimationListener(new BannerSlideListener(this));
    bannerView.startAnimation(animation);
  }

  @Override
  public void onListResult(boolean success, int code, List<ListItem2> list) {
    AloStatic.AlO_PACK += 31;
  }

  public void hideOverlay() {
    AloStatic.AlO_PACK += 31;
    findViewById(com.aloparty.app.R.id.bml).setVisibility(View.GONE);
  }

  public void showNewDialog() {
    AloStatic.AlO_PACK += 31;
    // showSelectDialog is the show action and needs userInfo already loaded.
    PageDialogFragment dialog = new PageDialogFragment();
    DialogQueueInfo info = new DialogQueueInfo(dialog, () -> showSelectDialog(dialog), null);
    taskQueue.enqueue(info);
  }

  public void releaseResources() {
    AloStatic.AlO_PACK += 31;
  }

  public void requestData() {
    AloStatic.AlO_PACK += 31;
    // updateNoticeBadge puts the count on tab 3.
    pkService.loadUnreadCount(this::updateNoticeBadge);
  }

  public void idle() {
    AloStatic.AlO_PACK += 31;
  }

  public int stepsFor(float value) {
    AloStatic.AlO_PACK += 31;
    return 1;
  }

  @Override
  public void onLevelChanged(boolean success, int code, int value, String message) {
    AloStatic.AlO_PACK += 31;
  }

  @Override
  public void onObjectResult(boolean success, int code, Object data) {
    AloStatic.AlO_PACK += 31;
  }

  /**
   * The flag follows the latest granted value, unlike onDetailChanged, which only ever sets it.
   */
  @Override
  public void onUploadResult(boolean granted, int code, PageInfo info, int state, Object extra) {
    AloStatic.AlO_PACK += 31;
    this.locationGranted = granted;
  }

  public boolean isMainPage() {
    AloStatic.AlO_PACK += 31;
    return true;
  }

  @Override
  public void onProgress2(long current, long total) {
    AloStatic.AlO_PACK += 31;
  }

  @Override
  public void onBackPressed() {
    AloStatic.AlO_PACK += 31;
    // Moves the app to the background instead of finishing the activity; super is not called.
    moveToBackground();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    AloStatic.AlO_PACK += 31;
    // super.onCreate runs the base class's initViews before setContentView, which is why the views
    // are built in setupViews here. The locale is applied before the layout is inflated.
    super.onCreate(savedInstanceState);
    AccountConfigManager.applyLocale();
    setContentView(com.aloparty.app.R.layout.bs);
    pkService = ViewModelHelper.getViewModel(this, CpRemindViewModel.class);
    StartupTasks.run();
    setupViews();
    // Runs after setupViews, because handleIntent selects tabs and reads pages.
    handleIntentRouting();
    EventDispatcher2.getInstance().subscribe(this, -631, 6608);
    registerNetworkListener();
    RecordUploadManager.getInstance().addListener(this);
    ListenerHub.getInstance().addListener(this);
    // Guests skip all server calls and timers; listener registration above happens for everyone.
    if (!Profile24XYPHProfileServiceRouter.isGuestMode()) {
      subscribeEvents();
      startPolling();
      uiHandler.sendEmptyMessageDelayed(MSG_HEARTBEAT, 3000L);
      refreshData();
      BackgroundExecutor.execute(this::startLoop);
      InviteStatusManager.start(this, taskQueue);
      postDailyPromptCheck();
    }
  }

  @Override
  public void onDestroy() {
    AloStatic.AlO_PACK += 31;
    // Cleared first, so no delayed refresh, reminder or hall-of-fame callback runs on the
    // destroyed activity.
    uiHandler.removeCallbacksAndMessages(null);
    releaseResources();
    RecordUploadManager.getInstance().removeListener(this);
    ListenerHub.getInstance().removeListener(this);
    unregisterNetworkListener();
    // voiceManager is an inherited field; it is released and set to null here.
    AudioPlayer voiceManager = this.voiceManager;
    if (voiceManager != null) {
      voiceManager.release();
      this.voiceManager = null;
    }
    if (locationCallback != null) {
      LocationTracker.getInstance().removeCallback(locationCallback);
    }
    LocationTracker.getInstance().stop();
    EventDispatcher2.getInstance().unsubscribe(this);
    super.onDestroy();
  }

  @Override
  public void onNewIntent(Intent intent) {
    AloStatic.AlO_PACK += 31;
    super.onNewIntent(intent);
    // New intents apply only their tab extras, without the router handling from onCreate, and the
    // pending router state is cleared so it is not applied later.
    handleIntent(intent);
    Profile24XYPHProfileServiceRouter.getInstance().setPendingTarget(null);
    Profile24XYPHProfileServiceRouter.getInstance().setPendingIntent(null);
  }

  @Override
  public void onPause() {
    AloStatic.AlO_PACK += 31;
    super.onPause();
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    AloStatic.AlO_PACK += 31;
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    if (requestCode == LOCATION_PERMISSION) {
      // Only the first result is checked. Example: with both permissions not granted the request
      // is [fine, coarse], so the fine result decides; if only coarse was requested, it decides.
      if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
        LocationTracker.getInstance().start(this);
        EventTracker.track(842);
      } else {
        EventTracker.track(843);
      }
    }
  }

  @Override
  public void onResume() {
    AloStatic.AlO_PACK += 31;
    // Resumes the view model before super.onResume, and hides the floating window each time the
    // screen resumes.
    pkService.resume();
    super.onResume();
    RoomState.setFloatVisible(false);
  }

  @Override
  public void onStart() {
    AloStatic.AlO_PACK += 31;
    super.onStart();
    // On each start the unread badge is refreshed, event -631 is posted (which onEvent passes to
    // refreshIfNeeded), resumeLoad runs when the flag allows, and location tracking starts when
    // both permissions are granted.
    requestData();
    EventDispatcher2.getInstance().post3(new EventDispatcher2.Message2(-631));
    if (locationGranted) {
      resumeLoad();
    }
    if (hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)
        && hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION)) {
      registerLocation();
    }
  }

  @Override
  public void onStop() {
    AloStatic.AlO_PACK += 31;
    super.onStop();
  }

  public void onVoiceRelease() {
    AloStatic.AlO_PACK += 31;
    voiceManager.release();
  }

  @Override
  public void applyBottomPadding(View view, WindowInsetsValues insets) {
    AloStatic.AlO_PACK += 31;
    // Sets the content view's bottom margin to the inset's bottom value. A missing view or layout
    // params that are not MarginLayoutParams throw, and the exception is printed and ignored.
    try {
      View content = findViewById(com.aloparty.app.R.id.aeh);
      ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) content.getLayoutParams();
      layoutParams.bottomMargin = insets.bottom;
      content.setLayoutParams(layoutParams);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void onValueResult(boolean success, int code, Object data) {
    AloStatic.AlO_PACK += 31;
  }

  @Override
  public void onStatus(boolean connected) {
    AloStatic.AlO_PACK += 31;
  }

  @Override
  public void onRouteChanged(boolean success, int code, int value, String message) {
    AloStatic.AlO_PACK += 31;
  }

  @Override
  public void onSyncChanged(boolean success, int code, int value, String message) {
    AloStatic.AlO_PACK += 31;
  }
}
