/*
 * Shows the detail screen for one PageInfo item, with playback, two pager tabs, a comment list,
 * gifts and rewards. The static start methods put the item, an optional play index and an optional
 * action into an Intent; createPresenter2 reads the item back into a LiveRoomPresenter, and
 * onCreate binds the views and observes the presenter's currentItem, updates and messages
 * LiveData. Voice callbacks from the base class move the stopwatch view between states 1, 2 and 0.
 * Events 3103, 3203 and 3301 are subscribed in onCreate and unsubscribed in onDestroy, and they
 * change follow state or close the screen. Click handlers, event handlers and observers all read
 * the presenter's current item as their shared state.
 */
package recoed.revocation.onebusplan.classic.unmute;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.aloparty.app.R;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.List;

import recoed.revocation.about.reencode.DialogBuilder;
import recoed.revocation.about.reencode.DialogConfig;
import recoed.revocation.extapp.programs.CSenderActivity;
import recoed.revocation.onebusplan.classic.catelogs.SPDYStopwatchView;
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.adjugate.PTalosFullScreenViewControllerActivity;
import recoed.whittaker.derived.reduction.CoronaBiserialPlayerControlSliderViewDelegateManager;
import recoed.whittaker.derived.reduction.TGRewardedAdImpDelegateLayout;

import unnamed.BaseFragment4;
import unnamed.BaseRecyclerAdapter;
import unnamed.CatalogNode;
import unnamed.ChoiceDialog;
import unnamed.CommentAdapter;
import unnamed.CommentItem;
import unnamed.HistoryData;
import unnamed.DetailInfoFragment;
import unnamed.DetailListFragment;
import unnamed.FragmentPagerAdapter;
import unnamed.EventDispatcher2;
import unnamed.EventTracker;
import unnamed.GiftModel;
import unnamed.LiveRoomPresenter;
import unnamed.LocalCache;
import unnamed.Navigator2;
import unnamed.Observer2;
import unnamed.PageInfo;
import unnamed.PageViewModel;
import unnamed.PresenterHost;
import unnamed.RewardSheetDialog;
import unnamed.ShareHelper;
import unnamed.StringDecoder;
import unnamed.StringFormatter;
import unnamed.ToolbarHelper;
import unnamed.ViewModelHelper;
import kotlin.Pair;

public class AppDynamicV2CoverIconWithTextActivity extends CSenderActivity implements EventDispatcher2.Listener, View.OnClickListener, SPDYStopwatchView.LikeListener {
    /**
     * Intent keys shared by the start methods, createPresenter2 and onCreate. EXTRA_ITEM carries a
     * serializable PageInfo, EXTRA_POSITION a play index and EXTRA_ACTION an automatic click to
     * perform.
     */
    public static final String EXTRA_ITEM = StringDecoder.decode("Ew4fTwwzBh4HHQ===");
    public static final String EXTRA_POSITION = StringDecoder.decode("Ew4fTwwzHxwACysNRwwV=");
    public static final String EXTRA_ACTION = StringDecoder.decode("Ew4fTwwzHBgOBSsYTRUZHw0==");

    // decoded once at class load, the result is not kept
    static {
        StringDecoder.decode("Dw4DSggCCC8IHBAcVg===");
    }

    /**
     * Fallback keys that createPresenter2 reads only when EXTRA_ITEM is absent: the id comes from
     * EXTRA_FIRST_VALUE and the score from EXTRA_SECOND_VALUE.
     */
    public static final String EXTRA_SECOND_VALUE = StringDecoder.decode("FgYJ=");

    public static final String EXTRA_FIRST_VALUE = StringDecoder.decode("FhwESg===");

    public SPDYStopwatchView stopwatchView;
    public ViewPager pager;
    public TGRewardedAdImpDelegateLayout tabLayout;

    /**
     * Backs recyclerView. onCreate first fills it from the item's sections, and every later
     * non-null messages value replaces its items.
     */
    public final CommentAdapter adapter = new CommentAdapter();

    public RecyclerView recyclerView;
    public ShareHelper sharePopup;
    public ActionMenuView actionMenu;
    public RewardSheetDialog sheetDialog;
    public DialogConfig popupMenu;
    public TextView titleView;
    public TextView statusView;
    public TextView bottomButton;
    public ImageView giftImage;
    public TextView commentCountView;
    /**
     * Created lazily by getStopwatchModel, so it stays null until a gift panel is first needed.
     */
    public GiftModel stopwatchModel;

    // gives the menu listeners access to the inherited presenter
    static PresenterHost presenterOf(AppDynamicV2CoverIconWithTextActivity activity) {
        return activity.presenter;
    }

    /**
     * Builds a PageInfo holding only id and score. With no position or action extras, onCreate
     * uses play index 0 and performs no automatic click.
     */
    public static final void start(Context context, int id, int score) {
        PageInfo item = new PageInfo();
        item.setId(id);
        item.setScore(score);

        Intent intent = new Intent(context, AppDynamicV2CoverIconWithTextActivity.class);
        intent.putExtra(EXTRA_ITEM, item);
        Navigator2.startActivity(context, intent);
    }

    /**
     * In onCreate, a playIndex greater than 0 is passed to setVoiceIndex, but only when the item
     * has a non-empty link and playback is requested.
     */
    public static final void startAtPosition(Context context, PageInfo page, int playIndex) {
        Intent intent = new Intent(context, AppDynamicV2CoverIconWithTextActivity.class);
        intent.putExtra(EXTRA_ITEM, page);
        intent.putExtra(EXTRA_POSITION, playIndex);
        Navigator2.startActivity(context, intent);
    }

    /**
     * In onCreate, action 1 clicks the gift image after 100 ms and action 2 clicks the bottom
     * button after 200 ms; any other value does nothing.
     */
    public static final void startWithAction(Context context, PageInfo page, int playIndex, int action) {
        Intent intent = new Intent(context, AppDynamicV2CoverIconWithTextActivity.class);
        intent.putExtra(EXTRA_ITEM, page);
        intent.putExtra(EXTRA_POSITION, playIndex);
        intent.putExtra(EXTRA_ACTION, action);
        Navigator2.startActivity(context, intent);
    }

    /**
     * The flag is cleared before the dialog appears, so later calls skip the tip. It stays set
     * when the screen is not resumed.
     */
    private void showRewardDialog(String brief) {
        if (LocalCache.getInstance().isRewardTipEnabled() && isUiResumed()) {
            LocalCache.getInstance().setRewardTipEnabled(false);
            new ChoiceDialog().showWithMessage(brief, getSupportFragmentManager());
        }
    }

    @Override
    public void onEvent(final EventDispatcher2.Message2 message) {
        // Every case reads the presenter's current item and casts the payload to Integer; any
        // exception thrown while handling is caught and dropped without effect.
        try {
            if (!isActive()) {
                return;
            }
            PageInfo item = ((LiveRoomPresenter) presenter).currentItem.getValue();
            switch (message.type) {
                // Only a sticky message with a non-zero payload equal to the item's score closes
                // the screen. For example, score 42 with payload 42 finishes, and payload 0
                // returns at once.
                case 3301:
                    if (message.sticky) {
                        int data = (Integer) message.payload;
                        if (data == 0) {
                            return;
                        }
                        if (item.getScore() == data) {
                            finish();
                        }
                    }
                    return;
                // Skipped when the payload is 0 or handleError returns true. Otherwise, for a
                // sticky message matching the score, it sets page count and follow state to 1,
                // then shows the one-time reward tip and a toast.
                case 3103:
                    int id = (Integer) message.payload;
                    if (id == 0) {
                        return;
                    }
                    if (message.handleError()) {
                        return;
                    }
                    if (message.sticky && item.getScore() == id) {
                        item.setPageCount(1);
                        stopwatchView.setFollowVisible(1);

                        showRewardDialog(item.getCode());
                        showToast(R.string.ug);
                    }
                    break;
                // Mirror of 3103: sets page count and follow state back to 0, with no dialog or
                // toast.
                case 3203:
                    int dataId = (Integer) message.payload;
                    if (dataId == 0) {
                        return;
                    }
                    if (message.handleError()) {
                        return;
                    }
                    if (message.sticky && item.getScore() == dataId) {
                        item.setPageCount(0);
                        stopwatchView.setFollowVisible(0);
                    }
                    break;
            }
        } catch (Exception ignore) {
        }
    }

    @Override
    public void stopVoiceSession() {
        // The base class stops the session first, then the stopwatch view returns to idle state 0.
        super.stopVoiceSession();
        stopwatchView.updateState(0);
    }

    @Override
    public PresenterHost createPresenter() {
        // Delegates so that the presenter is always the LiveRoomPresenter that the rest of the
        // class casts to.
        return createPresenter2();
    }

    /**
     * Returns a fixed 1; the time argument is not read.
     */
    public int measureCount(long time) {
        return 1;
    }

    @Override
    public void onStart2(int code, String session) {
        // The base handler runs first. The view update goes through runOnUiThread so that it
        // happens on the main thread, whichever thread calls this.
        super.onStart2(code, session);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                stopwatchView.updateState(1);
            }
        });
    }

    /**
     * Returns a fixed 1.0 whatever the arguments.
     */
    public float scaleRatio(int code, int count) {
        return 1.0f;
    }

    public long elapsedTime() {
        return 1;
    }

    @Override
    public void onEmpty() {
        // An empty result closes the screen.
        finish();
    }

    public GiftModel getStopwatchModel() {
        // The observer is registered only once, when the model is first created. Each gift result
        // reloads the history, and so the comment list and count, while the Pair value itself is
        // ignored.
        if (stopwatchModel == null) {
            stopwatchModel = new GiftModel(this);
            stopwatchModel.getGiftResult().observe(this, new Observer2<Pair<Integer, CatalogNode>>() {
                @Override
                public void onChanged(Pair<Integer, CatalogNode> page) {
                    ((LiveRoomPresenter) presenter).loadHistory();
                }
            });
        }
        return stopwatchModel;
    }

    public LiveRoomPresenter createPresenter2() {
        // Prefers the serialized item. Without it, the item is built from the fallback extras,
        // each defaulting to 0, so an Intent with no extras gives id 0 and score 0.
        PageInfo item = (PageInfo) getIntent().getSerializableExtra(EXTRA_ITEM);

        if (item == null) {
            item = new PageInfo();
            item.setId(getIntent().getIntExtra(EXTRA_FIRST_VALUE, 0));
            item.setScore(getIntent().getIntExtra(EXTRA_SECOND_VALUE, 0));
        }

        return new LiveRoomPresenter(item);
    }

    @Override
    public void onLike(PageInfo item) {
        // Tracks 358 and starts a voice request with the item's score, id and link, with repeat
        // false.
        EventTracker.track(358);
        sendVoiceRequestSimple(item.getScore(), item.getId(), item.getLink(), false);
    }

    public void showRewardSheet(RewardSheetDialog.Input input, int action) {
        // The previous sheet is dismissed first, so sheetDialog only ever refers to the sheet
        // being shown. On confirm, amount and targetId are cast to int before sendRequest, and the
        // action code is tracked only when it is positive, as with 363 from onClick.
        if (sheetDialog != null) {
            sheetDialog.dismissAllowingStateLoss();
        }

        sheetDialog = RewardSheetDialog.newInstance();
        sheetDialog.setOnConfirmListener(new RewardSheetDialog.OnConfirmListener() {
            @Override
            public void onConfirm(RewardSheetDialog.Input output) {
                ((LiveRoomPresenter) presenter).sendRequest((int) output.amount, output.note, (int) output.targetId);
                if (action > 0) {
                    EventTracker.track(action);
                }
            }
        });
        sheetDialog.setInput(input);
        sheetDialog.show(getSupportFragmentManager(), "");
    }

    @Override
    public void onUnlike(PageInfo item) {
        // Tracks 359 and pauses playback; the overridden suspendVoice also sets stopwatch state 2.
        EventTracker.track(359);
        suspendVoice();
    }

    @Override
    public void onProgress2(final long current, final long duration) {
        // Scales progress to thousandths of the duration: current 30000 and duration 120000 give
        // 250. With duration 0 the float division yields NaN or infinity, which the int cast turns
        // into 0 or Integer.MAX_VALUE.
        final int progress = (int) ((float) current / (float) duration * 1000);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    stopwatchView.setProgress(progress);

                    // The countdown is updated only for items with index 2, using getWidthTop. Any
                    // exception here is printed and the screen finishes.
                    if (((LiveRoomPresenter) presenter).currentItem.getValue().getIndex() == 2) {
                        stopwatchView.updateCountdown(current, ((LiveRoomPresenter) presenter).currentItem.getValue().getWidthTop());
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    finish();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Every branch works from the presenter's current item at click time.
        PageInfo item = ((LiveRoomPresenter) presenter).currentItem.getValue();
        switch (v.getId()) {
            // Status text click: opens the upload screen for the current item.
            case R.id.axa: {
                if (item != null) {
                    UploadPigaiImageActivity.Companion.start(this, item);
                }
                break;
            }
            // Rating view click: the view is reset when the level is 1 and animated otherwise, and
            // only then is the presenter refreshed and 360 tracked.
            case R.id.amd: {
                if (item.getLevel() == 1) {
                    stopwatchView.ratingView.setSelected(false);
                    stopwatchView.ratingView.stepToPercentage(0.0, false);
                } else {
                    stopwatchView.ratingView.setSelected(true);
                    stopwatchView.ratingView.startAnimation();
                }

                ((LiveRoomPresenter) presenter).refresh();

                EventTracker.track(360);
                break;
            }
            // Bottom button: opens the reward sheet with the item's score as the first input
            // field, 0 and an empty note. It tracks 362 now and 363 on confirm.
            case R.id.wh:
            case R.id.apb: {
                if (item != null) {
                    RewardSheetDialog.Input rewardInput = new RewardSheetDialog.Input(item.getScore(), 0, "");
                    ((AppDynamicV2CoverIconWithTextActivity) getActivity()).showRewardSheet(rewardInput, 363);
                    EventTracker.track(362);
                }
                break;
            }
            // Comment count and the view qw open a new instance of this screen with the same id
            // and score.
            case R.id.arh:
            case R.id.qw: {
                if (item != null) {
                    AppDynamicV2CoverIconWithTextActivity.start(getActivity(), item.getId(), item.getScore());
                }
                break;
            }
            case R.id.alo_ivGift: {
                // The gift panel opens only when the item's score differs from the current user
                // id.
                if (item != null && item.getScore() != Profile24XYPHProfileServiceRouter.getInstance().getUserId()) {
                    getStopwatchModel().showGiftPanel(item.getId());
                }
                break;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wj);

        ToolbarHelper.showIconTitle(getToolbar(), this, Profile24XYPHProfileServiceRouter.getString(R.string.p7), getResources().getDrawable(R.drawable.gf), backClickListener, 0);

        // The presenter must already hold an item here. With none, the screen finishes before any
        // view is bound or observer is added.
        final PageInfo item = ((LiveRoomPresenter) presenter).currentItem.getValue();
        if (item == null) {
            finish();
            return;
        }
        actionMenu = (ActionMenuView) findViewById(R.id.c2);
        titleView = (TextView) findViewById(R.id.ark);
        commentCountView = (TextView) findViewById(R.id.arh);
        findViewById(R.id.qw).setOnClickListener(this);
        statusView = (TextView) findViewById(R.id.axa);
        bottomButton = (TextView) findViewById(R.id.apb);
        giftImage = (ImageView) findViewById(R.id.alo_ivGift);
        recyclerView = (RecyclerView) findViewById(R.id.abz);
        stopwatchView = (SPDYStopwatchView) findViewById(R.id.ip);
        stopwatchView.ratingView.setOnClickListener(this);
        stopwatchView.avatar.setOnClickListener(this);

        pager = (ViewPager) findViewById(R.id.bld);
        tabLayout = (TGRewardedAdImpDelegateLayout) findViewById(R.id.amr);

        AppBarLayout mAppbarLayout = (AppBarLayout) findViewById(R.id.eu);
        mAppbarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The badge is shown only when the app bar is fully collapsed, that is when the
                // absolute offset reaches the total scroll range; any partial scroll hides it.
                int offset = Math.abs(verticalOffset);
                int scrollRange = appBarLayout.getTotalScrollRange();
                if (offset < scrollRange) {
                    ToolbarHelper.hideBadge(AppDynamicV2CoverIconWithTextActivity.this);
                } else {
                    ToolbarHelper.showBadge(AppDynamicV2CoverIconWithTextActivity.this);
                }
            }
        });

        statusView.setOnClickListener(this);

        stopwatchView.setListener(this);

        int index = getIntent().getIntExtra(EXTRA_POSITION, 0);
        // Playback is requested only for a non-empty link, and the stopwatch shows state 1
        // straight away. Without a link it starts idle at 0.
        if (!TextUtils.isEmpty(item.getLink())) {
            sendVoiceRequestFull(item.getScore(), item.getId(), item.getLink(), false, true);

            if (index > 0) {
                setVoiceIndex(index);
            }

            stopwatchView.updateState(1);
        } else {
            stopwatchView.updateState(0);
        }

        bottomButton.setText(Profile24XYPHProfileServiceRouter.getString(R.string.arg));

        // The fragment order must match name2s: tab 0 is the list and tab 1 the info page, and the
        // observers below rewrite titles by these indexes.
        final ArrayList<BaseFragment4> fragments = new ArrayList<>();
        fragments.add(DetailListFragment.newInstance(item.getId()));
        fragments.add(DetailInfoFragment.Companion.newInstance());

        final List<String> name2s = new ArrayList<>();
        // Both tab counts pass through capCount with 999. The same formatting is repeated in the
        // currentItem and updates observers, so the three places must stay in step.
        name2s.add(StringFormatter.format(StringDecoder.decode("RhxNCxI=="), Profile24XYPHProfileServiceRouter.getString(R.string.kn), StringFormatter.capCount(item.getPosition(), 999)));

        name2s.add(StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.a66), StringFormatter.capCount(item.getCommentCount(), 999)));


        FragmentPagerAdapter pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager(), fragments);
        // The extra button is shown only when notices are enabled; otherwise it keeps its layout
        // visibility.
        if (Profile24XYPHProfileServiceRouter.isNoticeEnabled()) {
            TextView dialogButton = (TextView) findViewById(R.id.aw2);
            dialogButton.setVisibility(View.VISIBLE);
            dialogButton.setText(Profile24XYPHProfileServiceRouter.getString(R.string.an1));
        }
        pager.setAdapter(pagerAdapter);

        // The tabs are bound after the adapter is set, so the pager already has its two pages.
        tabLayout.setViewPager(pager, name2s.toArray(new String[name2s.size()]));
        tabLayout.setCurrentTab(0);

        commentCountView.setOnClickListener(this);

        titleView.setText(Profile24XYPHProfileServiceRouter.getString(R.string.wk));
        int status = item.getIndex();
        // Here the status shows for index 0 or 1 alone. The currentItem observer also requires type
        // greater than 0.
        if (status == 0 || status == 1) {
            statusView.setVisibility(View.VISIBLE);
            statusView.setText(StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(status == 0 ? R.string.adu : R.string.adl), item.getColumn()));
        } else {
            statusView.setVisibility(View.GONE);
        }

        recyclerView.setLayoutManager(new CoronaBiserialPlayerControlSliderViewDelegateManager(this, 0, false));
        recyclerView.setAdapter(adapter);
        bottomButton.setOnClickListener(this);
        giftImage.setOnClickListener(this);

        // Sections become the first comment items, and a null or empty list gives a count of 0.
        // The history in messages later replaces both the list and the count.
        List<CommentItem> ctxs = new ArrayList<>();
        List<PageInfo.Section> blocks = item.getSections();
        if (blocks != null && blocks.size() > 0) {
            for (PageInfo.Section sub : blocks) {
                CommentItem ctx = new CommentItem();
                ctx.body = sub.getBody();
                ctx.footnote = sub.getFootnote();
                ctx.heading = StringFormatter.normalize(sub.getHeading());
                ctxs.add(ctx);
            }
        }
        commentCountView.setText(StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.wu), ctxs.size()));
        adapter.setItems(ctxs);
        // A position with no comment item opens the gift panel when the current item is not the
        // user's own. That panel uses the id of the item read in onCreate. A real item opens the
        // full-screen view with its heading converted to an int.
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter adapter, View view, int position) {
                final CommentItem ctx = AppDynamicV2CoverIconWithTextActivity.this.adapter.getItem(position);
                if (ctx == null) {
                    PageInfo current = ((LiveRoomPresenter) presenter).currentItem.getValue();
                    if (current != null && current.getScore() != Profile24XYPHProfileServiceRouter.getInstance().getUserId()) {
                        getStopwatchModel().showGiftPanel(item.getId());
                    }
                } else {
                    PTalosFullScreenViewControllerActivity.start(getActivity(), StringFormatter.toInt(ctx.heading));
                }
            }
        });
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        ((LiveRoomPresenter) presenter).updates.observe(this, new Observer2<PageInfo>() {
            @Override
            public void onChanged(PageInfo page) {
                ViewModelHelper.getViewModel(AppDynamicV2CoverIconWithTextActivity.this, PageViewModel.class).setLevel(page.getLevel());
                try {
                    ((TextView) tabLayout.getTabView(1)).setText(StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.a66), StringFormatter.capCount(page.getCommentCount(), 999)));
                } catch (Exception ignored) {
                    ignored.printStackTrace();
                }
            }
        });

        ((LiveRoomPresenter) presenter).currentItem.observe(this, new Observer2<PageInfo>() {
            @Override
            public void onChanged(PageInfo item) {
                // A null item here means the page is gone, so the screen finishes and shows a
                // toast.
                if (item == null) {
                    finish();
                    showToast(R.string.au8);
                    return;
                }
                stopwatchView.setItem(item);
                if (AppDynamicV2CoverIconWithTextActivity.this.pager.getAdapter() != null) {
                    try {
                        ((TextView) tabLayout.getTabView(0)).setText(StringFormatter.format(StringDecoder.decode("RhxNCxI=="), Profile24XYPHProfileServiceRouter.getString(R.string.kn), StringFormatter.capCount(item.getPosition(), 999)));
                        ((TextView) tabLayout.getTabView(1)).setText(StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.a66), StringFormatter.capCount(item.getCommentCount(), 999)));
                    } catch (Exception ignored) {
                        ignored.printStackTrace();
                    }
                }

                int status = item.getIndex();
                // Unlike onCreate, this path also requires type greater than 0 before showing the
                // status for index 0 or 1.
                if (item.getType() > 0 && (status == 0 || status == 1)) {
                    statusView.setVisibility(View.VISIBLE);
                    statusView.setText(StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(status == 0 ? R.string.adu : R.string.adl), item.getColumn()));
                } else {
                    statusView.setVisibility(View.GONE);
                }

                // Only restores state 1 while recording; in other cases it leaves the state set by
                // the voice callbacks.
                if (isVoiceRecording()) {
                    stopwatchView.updateState(1);
                }
            }
        });
        ((LiveRoomPresenter) presenter).messages.observe(this, new Observer2<HistoryData>() {
            @Override
            public void onChanged(HistoryData data) {
                // A null history value is ignored, so the list and count keep their previous
                // contents.
                if (data != null) {
                    commentCountView.setText(StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.wu), data.total));
                    adapter.setItems(data.items);
                }
            }
        });

        // Subscribed after all observers exist, and removed again in onDestroy.
        EventDispatcher2.getInstance().subscribe(this, 3103, 3203, 3301);

        // The item is published to the shared PageViewModel before the users and history loads
        // start, and the history load later fills the messages observer.
        ViewModelHelper.getViewModel(this, PageViewModel.class).getPage().setValue(item);
        ((LiveRoomPresenter) presenter).loadUsers();
        ((LiveRoomPresenter) presenter).loadHistory();

        if (getIntent().hasExtra(EXTRA_ACTION)) {
            final int action = getIntent().getIntExtra(EXTRA_ACTION, 0);
            if (action == 1) {
                giftImage.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        giftImage.callOnClick();
                    }
                }, 100);
            } else if (action == 2) {
                bottomButton.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        bottomButton.callOnClick();
                    }
                }, 200);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Unsubscribes before super.onDestroy so that no event reaches a destroyed screen. The
        // share popup is released only if it was ever created.
        EventDispatcher2.getInstance().unsubscribe(this);
        if (sharePopup != null) {
            sharePopup.release();
        }
        super.onDestroy();
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Items are inflated into the toolbar's ActionMenuView rather than the passed menu.
        // Clearing first keeps repeated prepare calls from adding the items twice.
        actionMenu.getMenu().clear();
        getMenuInflater().inflate(R.menu.a, actionMenu.getMenu());
        actionMenu.getMenu().findItem(R.id.c4).setIcon(R.drawable.b_5);
        actionMenu.setOnMenuItemClickListener(new ActionMenuView.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (item.getItemId() == R.id.c4) {
                    EventTracker.track(354);
                    showMore(actionMenu);
                    return true;
                }
                return false;
            }
        });
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Any open reward sheet is dismissed on stop; allowing state loss avoids the failure that
        // a normal dismiss raises after the state has been saved.
        if (sheetDialog != null) {
            sheetDialog.dismissAllowingStateLoss();
        }
    }

    @Override
    public void onComplete2() {
        super.onComplete2();
        // Completion shows the same state 2 as suspendVoice.
        stopwatchView.updateState(2);
    }

    public void showMore(View v) {
        // Builds a cancelable popup anchored to the given view with a single ShowMoreContent item
        // and keeps it in popupMenu.
        DialogBuilder builder = new DialogBuilder();
        builder.setCancelable(true).setAlpha(0).setAnchor(v);
        builder.addItem(new ShowMoreContent(this));
        popupMenu = builder.build();
        popupMenu.setFocusable(true);
        popupMenu.show(this);
    }

    @Override
    public void suspendVoice() {
        // Pausing from any path, including onUnlike, leaves the stopwatch in state 2.
        super.suspendVoice();
        stopwatchView.updateState(2);
    }

    @Override
    public boolean sendVoiceRequestFull(int customStrategy, int targetId, String relurl, boolean repeat, boolean refresh) {
        // Forwards all arguments unchanged to the base class.
        return super.sendVoiceRequestFull(customStrategy, targetId, relurl, repeat, refresh);
    }

}
