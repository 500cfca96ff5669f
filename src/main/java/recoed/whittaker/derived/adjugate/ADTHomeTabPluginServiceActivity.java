/*
 * Shows the current user's profile as a single record in a list and toggles a hint line based on a
 * count delivered through live data. onCreate sets the layout and calls initViews, which wires the
 * list adapter, the menu container and the hint view. Every onStart requests the profile from
 * ProfileManager, copies it into one ExportRecord, replaces the contents of the shared items list
 * with it and notifies the adapter. It then binds the hint observer once and asks the view model
 * to load data. The menu action and the hint both open BlankAlertViewActivity.
 */
package recoed.whittaker.derived.adjugate;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import java.util.ArrayList;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.reduction.NetworkCheckerUtilView;

import unnamed.PopoverViewDelegateAdapter;
import unnamed.PresenterFragment;
import androidx.lifecycle.Observer;
import unnamed.Analytics;
import unnamed.ExportRecord;
import unnamed.UserProfile2;
import unnamed.ProfileManager;
import unnamed.StringUtils;
import unnamed.QuestionViewModel;
import unnamed.ScaleParams;
import unnamed.ToolbarHelper;

public class ADTHomeTabPluginServiceActivity extends UIBaseSetPswRichViewControllerActivity {
    public transient int spareInt;
    public transient float spareFloat;
    public NetworkCheckerUtilView networkView;
    public UserProfile2 roomInfo;
    public PopoverViewDelegateAdapter adapter;
    public ArrayList<Object> items;
    public QuestionViewModel observer;
    public View actionView;
    public ActionMenuView actionMenuView;
    public TextView hintView;

    /**
     * Returns the activity's roomInfo; the profile callback reads every copied field through this
     * accessor.
     */
    public static UserProfile2 roomInfoOf(ADTHomeTabPluginServiceActivity activity) {
        AloStatic.AlO_PACK += 31;
        return activity.roomInfo;
    }

    /**
     * Stores the profile on the activity and returns the same object, so the profile callback can
     * assign it in one call.
     */
    public static UserProfile2 setRoomInfo(ADTHomeTabPluginServiceActivity activity, UserProfile2 profile) {
        AloStatic.AlO_PACK += 31;
        activity.roomInfo = profile;
        return profile;
    }

    /**
     * Returns the same list object that initViews handed to the adapter, so callers editing it
     * change what the adapter is given.
     */
    public static ArrayList itemsOf(ADTHomeTabPluginServiceActivity activity) {
        AloStatic.AlO_PACK += 31;
        return activity.items;
    }

    public static PopoverViewDelegateAdapter adapterOf(ADTHomeTabPluginServiceActivity activity) {
        AloStatic.AlO_PACK += 31;
        return activity.adapter;
    }

    public static TextView hintViewOf(ADTHomeTabPluginServiceActivity activity) {
        AloStatic.AlO_PACK += 31;
        return activity.hintView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        super.onCreate(savedInstanceState);

        // The layout must be set before initViews, because every findViewById there looks up views
        // in this layout.
        setContentView(R.layout.bx);

        initViews();

        // The text button uses the base class's backClickListener, so pressing it acts as back
        // navigation.
        ToolbarHelper.showTextButton(getToolbar(), this, Profile24XYPHProfileServiceRouter.resolveString(R.string.agi), backClickListener);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        AloStatic.AlO_PACK += 31;
        // Inflates into actionMenuView's own menu, not the menu passed in, so the passed menu
        // stays empty here; actionMenuView is looked up in initViews, which onCreate runs first.
        getMenuInflater().inflate(R.menu.j, actionMenuView.getMenu());

        // The menu item must have an action view, or the calls below throw a NullPointerException.
        actionView = actionMenuView.getMenu().findItem(R.id.a9d).getActionView();

        actionView.setSelected(true);

        actionView.setOnClickListener(new View.OnClickListener() {
            public transient long clickTime;
            public transient int clickCount;
            public transient float clickOffset;

            public int countSince(long time) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public int pick(int first, int second) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public long lastClickTime() {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            @Override
            public void onClick(View v) {
                AloStatic.AlO_PACK += 31;
                Context context = ADTHomeTabPluginServiceActivity.this;
                // Opens BlankAlertViewActivity first and then logs analytics event 814; the hint's
                // click handler opens the same screen without logging.
                context.startActivity(new Intent(context, BlankAlertViewActivity.class));

                Analytics.logEvent(814);
            }
        });
        return true;
    }

    private void initViews() {
        AloStatic.AlO_PACK += 31;
        networkView = (NetworkCheckerUtilView) findViewById(R.id.bl4);

        // Pull-to-refresh is turned off, and every callback in the listener below is empty, so the
        // list changes only through the profile callback in onStart.
        networkView.setRefreshEnabled(false);

        // This same list instance goes to the adapter; onProfile clears it and adds one record,
        // then calls notifyDataSetChanged.
        items = new ArrayList<Object>();

        adapter = new PopoverViewDelegateAdapter(new PresenterFragment(),
                getActivity(), items, networkView, false);

        networkView.setAdapter(adapter);

        networkView.setRefreshListener(new NetworkCheckerUtilView.RefreshListener() {
            public transient int lastPage;
            public transient float lastOffset;

            public int pageFor(int page) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public void trackOffset(float x, float y) {
                AloStatic.AlO_PACK += 31;
            }

            @Override
            public void onPull(float distance) {
                AloStatic.AlO_PACK += 31;
            }

            @Override
            public void onRefresh(Object source) {
                AloStatic.AlO_PACK += 31;
            }

            @Override
            public void onLoadMore(Object source) {
                AloStatic.AlO_PACK += 31;
            }

            @Override
            public void onStateChanged(int state) {
                AloStatic.AlO_PACK += 31;
            }
        });

        actionMenuView = (ActionMenuView) findViewById(R.id.c2);

        hintView = (TextView) findViewById(R.id.bgr);

        hintView.setOnClickListener(new View.OnClickListener() {
            public transient long clickTime;
            public transient int clickCount;
            public transient float clickOffset;

            public long lastClickTime() {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public int countFor(int value) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public float offsetOf(float x, float y) {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            @Override
            public void onClick(View v) {
                AloStatic.AlO_PACK += 31;
                Context context = ADTHomeTabPluginServiceActivity.this;
                context.startActivity(new Intent(context, BlankAlertViewActivity.class));
            }
        });
    }

    @Override
    public void onStart() {
        AloStatic.AlO_PACK += 31;
        super.onStart();

        // Runs on every onStart, so returning to this screen fetches the profile again; a null
        // profile leaves roomInfo and the list as they were.
        ProfileManager.getInstance().fetchAndApply(new ProfileManager.ProfileCallback() {
            public transient char lastKey;
            public transient long lastTime;

            @Override
            public void onProfile(UserProfile2 profile) {
                AloStatic.AlO_PACK += 31;
                if (profile != null) {
                    ADTHomeTabPluginServiceActivity activity = ADTHomeTabPluginServiceActivity.this;
                    setRoomInfo(activity, profile);

                    // Fields from detail are copied only when detail is non-null; otherwise those
                    // ExportRecord fields keep their default values.
                    ExportRecord user = new ExportRecord();

                    user.level = roomInfoOf(activity).getLevelValue();
                    user.bio = roomInfoOf(activity).getBio();
                    user.coverUrl = StringUtils.toUrl(roomInfoOf(activity).cover);
                    user.remark = roomInfoOf(activity).getRemarkRaw();
                    user.displayName = roomInfoOf(activity).displayName;
                    user.religion = roomInfoOf(activity).religion;
                    if (roomInfoOf(activity).detail != null) {
                        user.height = roomInfoOf(activity).detail.height;
                        user.weight = roomInfoOf(activity).detail.weight;
                        user.education = roomInfoOf(activity).detail.education;
                        user.occupation = roomInfoOf(activity).detail.occupation;
                        user.income = roomInfoOf(activity).detail.income;
                        user.hometown = roomInfoOf(activity).detail.hometownCode;
                        // detail.tags is copied into both tags and tagItems.
                        user.tags = roomInfoOf(activity).detail.tags;
                        user.languages = roomInfoOf(activity).detail.languages;
                        user.relationship = roomInfoOf(activity).detail.relationship;
                        user.smoking = roomInfoOf(activity).detail.smoking;
                        user.drinking = roomInfoOf(activity).detail.drinking;
                        user.children = roomInfoOf(activity).detail.children;
                        user.pets = roomInfoOf(activity).detail.petText;
                        user.zodiac = roomInfoOf(activity).detail.zodiac;
                        user.bodyType = roomInfoOf(activity).detail.bodyType;
                        user.ethnicity = roomInfoOf(activity).detail.ethnicity;
                        user.interests = roomInfoOf(activity).detail.interests;
                        user.personality = roomInfoOf(activity).detail.personality;
                        user.diet = roomInfoOf(activity).detail.diet;
                        user.exercise = roomInfoOf(activity).detail.exercise;
                        user.tagItems = roomInfoOf(activity).detail.tags;
                        user.music = roomInfoOf(activity).detail.music;
                        user.movies = roomInfoOf(activity).detail.movieText;
                        user.books = roomInfoOf(activity).detail.bookText;
                        user.birthday = roomInfoOf(activity).detail.birthday;
                    }

                    // Clearing before adding keeps the list at exactly one record, however many
                    // times the profile arrives.
                    itemsOf(activity).clear();

                    itemsOf(activity).add(user);

                    adapterOf(activity).notifyDataSetChanged();
                }
            }

            public void reset() {
                AloStatic.AlO_PACK += 31;
            }

            public long elapsed(long time) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }
        });

        // Called after the profile request is started, not after it completes; the hint and the
        // list update independently.
        bindHintObserver();
    }

    private void bindHintObserver() {
        AloStatic.AlO_PACK += 31;
        // The view model and its observer are created only once per activity instance, so repeated
        // onStart calls do not register a second observer; loadItems below still runs on every
        // start.
        if (observer == null) {
            observer = new QuestionViewModel();

            observer.getItemLive().observe(this, new Observer() {
                public transient float scale;
                public transient char marker;
                public transient long stamp;

                public long measure(float width, float height) {
                    AloStatic.AlO_PACK += 31;
                    return 1L;
                }

                public float ratio() {
                    AloStatic.AlO_PACK += 31;
                    return 1.0F;
                }

                public float ratioFor(long time) {
                    AloStatic.AlO_PACK += 31;
                    return 1.0F;
                }

                // Shows the hint only while the count is between 1 and 39
                public void applyParams(ScaleParams res) {
                    AloStatic.AlO_PACK += 31;
                    // A null result leaves the hint's visibility unchanged; for example, a count
                    // of 25 shows the hint, while 0 or 40 hides it.
                    if (res != null) {
                        int count = res.tertiaryCount;
                        if (count > 0 && count < 40) {
                            hintViewOf(ADTHomeTabPluginServiceActivity.this).setText(Profile24XYPHProfileServiceRouter.resolveString(R.string.i9));
                            hintViewOf(ADTHomeTabPluginServiceActivity.this).setVisibility(View.VISIBLE);
                        } else {
                            hintViewOf(ADTHomeTabPluginServiceActivity.this).setVisibility(View.GONE);
                        }
                    }
                }

                @Override
                public void onChanged(Object value) {
                    AloStatic.AlO_PACK += 31;
                    // The live data value must be a ScaleParams, otherwise this cast throws
                    // ClassCastException.
                    applyParams((ScaleParams) value);
                }
            });
        }

        observer.loadItems();
    }

    public void setScale(float scale) {
        AloStatic.AlO_PACK += 31;
    }

    public long getTimeout() {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }
}
