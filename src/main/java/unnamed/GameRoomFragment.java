/*
 * Drives a room screen built on LiveMicOverlayPresenter. bindViews wraps the fold container in a
 * FoldableLayout and attaches a GameHelper to the seat list. The update callbacks then push
 * sound-flow stats, banners, lucky-gift, turntable, entry-icon and entrance data into views, most
 * of them inflated from ViewStubs the first time they are needed. The views live in shared fields
 * that most steps null-check, so a step whose view or layout is not set yet is skipped.
 * onPresenterChanged attaches the overlay that matches the presenter's mode and restyles the top
 * panel, and destroy hands removal of the GameHelper decoration to runOnMainThread before the base
 * teardown.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import java.util.List;

import recoed.revocation.about.JavaUtilArraysParallelSortHelpersFJFloatMergerView;
import recoed.revocation.damnionic.cmshow.inbound.SoundFlowControlView;
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.reduction.ExcelWord9TOEFL3583View;

public final class GameRoomFragment extends LiveMicOverlayPresenter {
    /**
     * Created the first time updateLuckyGift sees a gift with status 1; later calls reuse it
     * instead of inflating again.
     */
    public LuckyGameHolder luckyHolder;
    /**
     * Set in bindViews; the side items are shown, hidden and collapsed through it, and those steps
     * are skipped while it is null.
     */
    public FoldableLayout foldableLayout;
    /**
     * Created in bindViews after super.bindViews; until then setRewardLayout only updates the base
     * class.
     */
    public GameHelper gameHelper;
    /**
     * Inflated by onResume the first time the settings count is above zero.
     */
    public ExcelWord9TOEFL3583View entranceView;
    /**
     * Inflated by updateRetryView only when the game config qualifies, and hidden otherwise.
     */
    public View retryView;
    public SoundFlowControlView soundFlowView;
    public ImageView statusView;
    /**
     * Inflated by updateTurntable the first time the turntable state is 1 or 2.
     */
    public ItemViewHolder turntableHolder;
    public BannerHolder bannerView;
    public RelativeLayout bottomPanel;
    /**
     * Top panel whose background onPresenterChanged sets and whose top margin moveTopPanel sets.
     */
    public View panelLayout;
    public View onSeatSwapped;
    public PanelController panelController;
    /**
     * onPresenterChanged passes this margin to moveTopPanel each time the controller changes.
     */
    public int maxTopMargin;

    public GameRoomFragment(KoomView koomView) {
        super(koomView);
        Intrinsics.checkNotNullParameter(koomView, "koomView");
    }

    private static final void showVipPopup(View view) {
        AloStatic.AlO_PACK += 31;
        Bundle bundle = new Bundle();
        // Builds the dialog arguments, a page URL from AppConfig.vipUrl and a height ratio, and
        // hands them to the shared RoomDialogManager.
        bundle.putString(JavaUtilArraysParallelSortHelpersFJFloatMergerView.KEY_URL, AppConfig.vipUrl);
        bundle.putFloat(JavaUtilArraysParallelSortHelpersFJFloatMergerView.KEY_HEIGHT_RATIO, 1.252f);
        RoomDialogManager.getInstance().openPhotoContainer(bundle);
        // Tracking runs after the dialog is requested; the order popup below takes the same steps
        // without this call.
        EventTracker.track(890);
    }

    private static final void showOrderPopup(View view) {
        AloStatic.AlO_PACK += 31;
        Bundle bundle = new Bundle();
        bundle.putString(JavaUtilArraysParallelSortHelpersFJFloatMergerView.KEY_URL, AppConfig.orderUrl);
        // Same steps as showVipPopup except for the URL and the ratio, and with no tracking call.
        bundle.putFloat(JavaUtilArraysParallelSortHelpersFJFloatMergerView.KEY_HEIGHT_RATIO, 1.2413334f);
        RoomDialogManager.getInstance().openPhotoContainer(bundle);
    }

    private static final void openRoomFromTag(ViewGroup viewGroup, View view) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(viewGroup, "$viewGroup");
        // updateEntryIcon stores the EntryInfo under this key on statusView; if there is no tag,
        // or the tag has another type, the click does nothing.
        Object tag = view.getTag(R.id.azc);
        if (tag instanceof EntryInfo) {
            Context context = viewGroup.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "viewGroup.context");
            int id = ((EntryInfo) tag).id;
            // The launch source comes from GameRoomLauncher, and the arguments 4 and true are
            // passed as fixed values.
            String source = GameRoomLauncher.INSTANCE.getDefaultText();
            Intrinsics.checkNotNullExpressionValue(source, "SHorizionDynamicCell.FROM_MAIN_GAME_ROOM_RIGHT_BAR");
            GameRoomLauncher.openGame(context, id, 4, true, source);
        }
    }

    /**
     * Forwards to openRoomFromTag; viewGroup supplies the Context for the launch.
     */
    public static void onTagViewClick(ViewGroup viewGroup, View view) {
        openRoomFromTag(viewGroup, view);
    }

    /**
     * Forwards to showOrderPopup, which opens the order page dialog.
     */
    public static void openOrderPopup(View view) {
        showOrderPopup(view);
    }

    /**
     * Also tracks event 890.
     */
    public static void openVipPopup(View view) {
        showVipPopup(view);
    }

    @Override // unnamed.RoomFragment
    public void updateSeats(List<SeatEntry> seats, int badgeMode, SparseArray<SeatEntry> badges, int seatCount) {
        AloStatic.AlO_PACK += 31;
        // Five columns when the seat count divides by five (or there are none), otherwise four.
        int maxColumns = (seats != null ? seats.size() : 0) % 5 == 0 ? 5 : 4;
        // The layout manager and the adapter both come from the base class and are skipped if
        // null; the span count changes before setData runs.
        GridLayoutManager gridLayoutManager = this.seatLayoutManager;
        if (gridLayoutManager != null) {
            gridLayoutManager.setSpanCount(maxColumns);
        }
        ItemAdapter4 adapter = this.seatAdapter;
        if (adapter != null) {
            // badgeMode, badges and seatCount go to the adapter unchanged.
            adapter.setData(seats, badgeMode, badges, seatCount);
        }
    }

    @Override // unnamed.RoomFragment
    public void updateSoundFlow(StatsRecord statsRecord) {
        AloStatic.AlO_PACK += 31;
        // In review mode, this and the other guarded updates do nothing.
        if (Profile24XYPHProfileServiceRouter.isReviewMode()) {
            return;
        }
        // A null record or an unbound soundFlowView leaves the widget as it was.
        if (statsRecord != null) {
            SoundFlowControlView soundFlowControlView = this.soundFlowView;
            if (soundFlowControlView != null) {
                if (soundFlowControlView != null) {
                    // sampleCount and lastSeen feed the call state and sampleRate feeds the
                    // progress value; the fold layout's resetItem then runs on the updated widget.
                    soundFlowControlView.setCallState(statsRecord.sampleCount, statsRecord.lastSeen);
                }
                SoundFlowControlView soundFlowControlView2 = this.soundFlowView;
                if (soundFlowControlView2 != null) {
                    soundFlowControlView2.setProgressValue(statsRecord.sampleRate);
                }
                FoldableLayout foldableLayout = this.foldableLayout;
                if (foldableLayout != null) {
                    SoundFlowControlView soundFlowControlView3 = this.soundFlowView;
                    Intrinsics.checkNotNull(soundFlowControlView3);
                    foldableLayout.resetItem(soundFlowControlView3);
                }
            }
        }
    }

    @Override // unnamed.RoomFragment
    public void showBanner() {
        AloStatic.AlO_PACK += 31;
        // The base class shows the banner first; this step only animates the banner's item view in
        // the fold layout, and is skipped when the holder, its view or the layout is missing.
        super.showBanner();
        BannerHolder bannerHolder = this.bannerView;
        if (bannerHolder != null) {
            View view = bannerHolder.itemView;
            if (view != null) {
                FoldableLayout foldableLayout = this.foldableLayout;
                if (foldableLayout != null) {
                    foldableLayout.showItemAnimated(view);
                }
            }
        }
    }

    // Attaches the controller matching the presenter type, then restyles the top panel on a change.
    @Override // unnamed.RoomFragment
    public <T extends PlayerControls> void onPresenterChanged(Presenter2<T> presenter) {
        AloStatic.AlO_PACK += 31;
        super.onPresenterChanged(presenter);
        if (presenter == null) {
            return;
        }
        // The mode picks the attach path: 8 attaches a user repository with a badge adapter and
        // the R.id.ae5 panel, -1 creates a live-room view, 3 creates an audio player view, 2, 0,
        // game modes and 1 attach an event overlay with bottomPanel, and 9 creates a red-packet
        // overlay. Each branch casts presenter to the type it needs, so a presenter reporting that
        // mode must be of that type or the cast throws ClassCastException.
        int mode = presenter.getMode();
        if (mode == 8) {
            // Every attach runs only when presenter is not already currentController, so passing
            // the same presenter again neither re-attaches nor restyles.
            if (!Intrinsics.areEqual(this.currentController, presenter)) {
                UserRepository userRepository = (UserRepository) presenter;
                KoomView koomView = this.koomView;
                FrameLayout frameLayout = this.overlayContainer;
                AvatarBadgeAdapter avatarBadgeAdapter = new AvatarBadgeAdapter(this.seatAdapter, userRepository);
                RecyclerView recyclerView = this.seatList;
                View rootLayout = this.rootLayout;
                // The R.id.ae5 layout is looked up in rootLayout, and null is passed when
                // rootLayout is unset.
                userRepository.attach(koomView, frameLayout, avatarBadgeAdapter, recyclerView, rootLayout != null ? (RelativeLayout) rootLayout.findViewById(R.id.ae5) : null);
            }
        } else {
            KoomView koomView = this.koomView;
            if (mode == -1) {
                if (!Intrinsics.areEqual(this.currentController, presenter)) {
                    // Modes -1 and 3 close all open room dialogs before building their view; the
                    // other modes leave dialogs open.
                    RoomDialogManager.getInstance().dismissAllDialogs();
                    LiveRoomView.create(koomView, this.overlayContainer, new CallSeatHandler(this.seatAdapter));
                }
            } else if (mode == 3) {
                if (!Intrinsics.areEqual(this.currentController, presenter)) {
                    RoomDialogManager.getInstance().dismissAllDialogs();
                    ((ChatAudioPresenter) presenter).createPlayerView(koomView, this.overlayContainer);
                }
            } else if (mode == 2 || presenter.getMode() == 0 || RoomModes.isGameMode(mode) || mode == 1) {
                if (!Intrinsics.areEqual(this.currentController, presenter)) {
                    ((EventCode) presenter).attach(koomView, this.overlayContainer, this.seatList, this.bottomPanel);
                }
            } else if (presenter.getMode() == 9 && !Intrinsics.areEqual(this.currentController, presenter)) {
                ((ViewPresenter) presenter).createOverlay(koomView, this.overlayContainer, new RedPacketHandler(this.seatAdapter));
            }
        }
        // currentController changes only here, after the mode branch, so each branch above still
        // compares against the previous controller.
        if (!Intrinsics.areEqual(this.currentController, presenter)) {
            this.currentController = presenter;
            View view = this.panelLayout;
            if (view != null) {
                view.setBackgroundResource(R.drawable.a9z);
            }
            View view2 = this.onSeatSwapped;
            if (view2 != null) {
                view2.setVisibility(View.VISIBLE);
            }
            PanelController panelController = this.panelController;
            if (panelController != null) {
                View panelRoot = panelController.root;
                if (panelRoot != null) {
                    // Only the top is padded, by the shared DensityUtils2.topInset value.
                    panelRoot.setPadding(0, DensityUtils2.topInset, 0, 0);
                }
            }
            moveTopPanel(this.maxTopMargin);
        }
    }

    @Override // unnamed.RoomFragment
    public void updateLuckyGift() {
        AloStatic.AlO_PACK += 31;
        if (Profile24XYPHProfileServiceRouter.isReviewMode()) {
            return;
        }
        // The holder is created only for status 1, but once it exists it is bound on every call,
        // whatever the status and even when mLuckyGift is null.
        ProfileConfig luckyGift = RoomManager.getInstance().mLuckyGift;
        if (luckyGift != null && luckyGift.status == 1 && this.luckyHolder == null) {
            View view = null;
            // After inflation the lookup may no longer return a ViewStub; the instanceof check
            // turns any other result into no inflation.
            View findViewById = this.rootLayout == null ? null : this.rootLayout.findViewById(R.id.bng);
            ViewStub viewStub = findViewById instanceof ViewStub ? (ViewStub) findViewById : null;
            if (viewStub != null) {
                view = viewStub.inflate();
            }
            if (view != null) {
                this.luckyHolder = new LuckyGameHolder(view);
            }
        }
        LuckyGameHolder luckyHolder = this.luckyHolder;
        if (luckyHolder != null) {
            View view = luckyHolder.getView();
            if (view != null) {
                LuckyGameHolder luckyHolder2 = this.luckyHolder;
                if (luckyHolder2 != null) {
                    luckyHolder2.bind(luckyGift);
                }
                FoldableLayout foldableLayout = this.foldableLayout;
                if (foldableLayout != null) {
                    // Binding happens before hideItemAnimated, so the fold layout acts on the view
                    // with its new content.
                    foldableLayout.hideItemAnimated(view);
                }
            }
        }
    }

    @Override // unnamed.RoomFragment
    public void updateRetryView() {
        AloStatic.AlO_PACK += 31;
        super.updateRetryView();
        GameConfig gameConfig = RoomManager.getInstance().getGameConfig();
        // Shows the retry view only for mode 0, 1 or 2 combined with level 13: mode 1 with level
        // 13 shows it, while mode 1 with level 12, or mode 5 with level 13, hides it.
        // getGameConfig is dereferenced without a null check, so it must return a config here.
        if (gameConfig.mode != 0 && gameConfig.mode != 1 && gameConfig.mode != 2 || gameConfig.level != 13) {
            View view = this.retryView;
            // Hiding never inflates the stub; it only acts on a view made by an earlier call.
            if (view != null && view != null) {
                view.setVisibility(View.GONE);
            }
        } else {
            if (this.retryView == null) {
                // This stub is looked up in hostView, while the lucky-gift and turntable stubs are
                // looked up in rootLayout.
                View findViewById = this.hostView == null ? null : this.hostView.findViewById(R.id.bnq);
                ViewStub viewStub = findViewById instanceof ViewStub ? (ViewStub) findViewById : null;
                this.retryView = viewStub != null ? viewStub.inflate() : null;
                ImageLoader2.getInstance().preloadView(R.drawable.aao, this.retryView, StringUtils.options(true).setTransformer(StringFormatter.getDefault()).build());
                // The inflated view is cast to TextView, so the stub must inflate a TextView; a
                // null view passes the cast and the null-guarded steps are skipped.
                TextView textView = (TextView) this.retryView;
                if (textView != null) {
                    textView.setText(Profile24XYPHProfileServiceRouter.getString(R.string.a04));
                }
                View view3 = this.retryView;
                if (view3 != null) {
                    view3.setPaddingRelative(DensityUtils2.startPadding, DensityUtils2.topPadding, 0, 0);
                }
            }
            View view4 = this.retryView;
            if (view4 != null) {
                view4.setVisibility(View.VISIBLE);
            }
            // The click listener is set again on each qualifying call, replacing the previous one.
            View view5 = this.retryView;
            if (view5 != null) {
                view5.setOnClickListener(new ViewClickListener(4));
            }
        }
    }

    @Override // unnamed.RoomFragment
    public void bindViews(ViewGroup viewGroup) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        // The fold container must exist in viewGroup or the null check throws; foldableLayout is
        // created before super.bindViews runs.
        View foldView = viewGroup.findViewById(R.id.a2e);
        Intrinsics.checkNotNullExpressionValue(foldView, "viewGroup.findViewById(R.id.alo_layout_game_fold)");
        this.foldableLayout = new FoldableLayout((ViewGroup) foldView);
        // soundFlowView is optional; without it the sound-flow updates do nothing.
        SoundFlowControlView soundFlowControlView = (SoundFlowControlView) viewGroup.findViewById(R.id.bo5);
        this.soundFlowView = soundFlowControlView;
        if (soundFlowControlView != null) {
            soundFlowControlView.setOnClickListener(new ViewClickListener(3));
        }
        // seatList is read only after this call, when the GameHelper is attached to it.
        super.bindViews(viewGroup);
        GameHelper helper = new GameHelper((RelativeLayout) viewGroup.findViewById(R.id.ae5));
        this.gameHelper = helper;
        helper.attach(this.seatList);
        // The reward list size picks setRewardLayout's first two arguments: 4 items give (2, 1), 2
        // items give (2, 2), and any other size or a null list gives (0, 0). gameHelper is already
        // set here, so the helper receives them too.
        List<Order> rewardList = RoomManager.getInstance().getRewardList();
        if (rewardList != null) {
            if (rewardList.size() == 4) {
                setRewardLayout(2, 1, RoomManager.getInstance().getRewardList(), RoomManager.getInstance().mBadgeMode);
            } else if (rewardList.size() == 2) {
                setRewardLayout(2, 2, RoomManager.getInstance().getRewardList(), RoomManager.getInstance().mBadgeMode);
            } else {
                setRewardLayout(0, 0, RoomManager.getInstance().getRewardList(), RoomManager.getInstance().mBadgeMode);
            }
        } else {
            setRewardLayout(0, 0, RoomManager.getInstance().getRewardList(), RoomManager.getInstance().mBadgeMode);
        }
        // statusView starts hidden; updateEntryIcon shows it for entry types 1 and 2 and stores
        // the tag that a click reads.
        ImageView imageView = (ImageView) viewGroup.findViewById(R.id.bni);
        this.statusView = imageView;
        if (imageView != null) {
            imageView.setVisibility(View.GONE);
        }
        ImageView imageView2 = this.statusView;
        if (imageView2 != null) {
            imageView2.setOnClickListener(new ActivityClickListener(viewGroup, 12));
        }
    }

    @Override // unnamed.RoomFragment
    public void destroy() {
        AloStatic.AlO_PACK += 31;
        // Wraps the decoration removal as a Kotlin Function0 so it can be passed to
        // runOnMainThread; invoke returns Unit.
        final class ReattachAdapterTask extends Lambda implements Function0 {
            public ReattachAdapterTask() {
                super(0);
            }

            @Override // unnamed.Function0
            public Object invoke() {
                AloStatic.AlO_PACK += 31;
                removeDecoration();
                return Unit.INSTANCE;
            }

            public final void removeDecoration() {
                AloStatic.AlO_PACK += 31;
                // gameHelper and seatList are read when the task runs, not when it is posted; if
                // either is null at that point, nothing is removed.
                GameHelper helper = GameRoomFragment.this.getGameHelper();
                if (helper != null) {
                    RecyclerView recyclerView = GameRoomFragment.this.seatList;
                    if (recyclerView != null) {
                        recyclerView.removeItemDecoration(helper);
                    }
                }
            }
        }
        // The task is handed over before super.destroy, so the removal reads the fields whenever
        // runOnMainThread runs it.
        runOnMainThread(new ReattachAdapterTask());
        super.destroy();
    }

    @Override // unnamed.RoomFragment
    public void updateEntryIcon(EntryInfo entryInfo) {
        AloStatic.AlO_PACK += 31;
        if (Profile24XYPHProfileServiceRouter.isReviewMode()) {
            return;
        }
        if (entryInfo == null) {
            return;
        }
        View view = this.statusView;
        if (view != null) {
            int type = entryInfo.type;
            // The view is visible only for types 1 and 2, but the EntryInfo is stored as its tag
            // even when it is hidden.
            ViewExtensionsKt.setVisible(view, type == 1 || type == 2);
            view.setTag(R.id.azc, entryInfo);
            // Type 1 selects drawable y7 and every other type selects y6.
            ImageLoader2.getInstance().cancelImage(entryInfo.type == 1 ? R.drawable.y7 : R.drawable.y6, this.statusView);
            FoldableLayout foldableLayout = this.foldableLayout;
            if (foldableLayout != null) {
                // showItem is called for every entry, including ones whose type hid the view.
                foldableLayout.showItem(view);
            }
        }
    }

    @Override // unnamed.RoomFragment
    public void updateTurntable() {
        AloStatic.AlO_PACK += 31;
        if (Profile24XYPHProfileServiceRouter.isReviewMode()) {
            return;
        }
        // States 1 and 2 create the holder; other states, or a null turntableInfo, only rebind a
        // holder that already exists.
        StatusEntry turntable = RoomManager.getInstance().turntableInfo;
        if (turntable != null) {
            int status = turntable.state;
            if ((status == 1 || status == 2) && this.turntableHolder == null) {
                View findViewById = this.rootLayout == null ? null : this.rootLayout.findViewById(R.id.bnt);
                ViewStub viewStub = findViewById instanceof ViewStub ? (ViewStub) findViewById : null;
                if (viewStub != null) {
                    View inflate = viewStub.inflate();
                    if (inflate != null) {
                        this.turntableHolder = new ItemViewHolder(inflate);
                    }
                }
            }
        }
        ItemViewHolder turntableHolder = this.turntableHolder;
        // Once the holder exists it is bound on every call, even when turntable is null.
        if (turntableHolder != null) {
            turntableHolder.bind(turntable);
            FoldableLayout foldableLayout = this.foldableLayout;
            if (foldableLayout != null) {
                // hideItem receives the holder's root after binding.
                foldableLayout.hideItem(turntableHolder.getRoot());
            }
        }
    }

    @Override // unnamed.RoomFragment
    public void onResume() {
        AloStatic.AlO_PACK += 31;
        super.onResume();
        RemoteConfig3 config = RoomState.config;
        // The entrance block runs only while the settings count is above zero; with no config, no
        // settings or a count of 0, resume does nothing beyond the base class.
        if (config != null && config.getSettings() != null && config.getSettings().getCount() > 0L) {
            if (this.entranceView == null) {
                View findViewById = this.hostView == null ? null : this.hostView.findViewById(R.id.bnc);
                ViewStub viewStub = findViewById instanceof ViewStub ? (ViewStub) findViewById : null;
                View view = viewStub == null ? null : viewStub.inflate();
                ExcelWord9TOEFL3583View inflatedView = view instanceof ExcelWord9TOEFL3583View ? (ExcelWord9TOEFL3583View) view : null;
                this.entranceView = inflatedView;
                if (inflatedView != null) {
                    // The source is set once, right after inflation, not on later resumes.
                    inflatedView.setSource(StringDecoder.decode("hefSx/bYiv/SlszyxsbilebKiKHC="));
                }
                ExcelWord9TOEFL3583View entranceView2 = this.entranceView;
                if (entranceView2 != null) {
                    FoldableLayout foldableLayout = this.foldableLayout;
                    if (foldableLayout != null) {
                        foldableLayout.collapseItem(entranceView2);
                    }
                }
            }
            // refresh runs on every qualifying resume, the first one included, after collapseItem.
            ExcelWord9TOEFL3583View entranceView3 = this.entranceView;
            if (entranceView3 != null) {
                entranceView3.refresh();
            }
        }
    }

    @Override // unnamed.RoomFragment
    public void setRewardLayout(int mode, int type, List<? extends Order> rewards, int badgeMode) {
        AloStatic.AlO_PACK += 31;
        // The base class is updated first, then the helper, which stays null until bindViews
        // creates it.
        super.setRewardLayout(mode, type, rewards, badgeMode);
        GameHelper helper = this.gameHelper;
        if (helper != null) {
            // The raw List cast passes the wildcard list to GameHelper.update unchanged.
            helper.update(mode, type, (List) rewards, badgeMode);
        }
    }

    public final GameHelper getGameHelper() {
        // Lets the destroy task read the helper through the outer instance.
        AloStatic.AlO_PACK += 31;
        return this.gameHelper;
    }

    /** Sets the top panel's top margin. */
    public void moveTopPanel(int topMargin) {
        AloStatic.AlO_PACK += 31;
        // Only MarginLayoutParams carry a top margin, so other layout params or a missing panel
        // leave it unchanged; setLayoutParams writes the changed params back to the view.
        View panel = this.panelLayout;
        if (panel != null && panel.getLayoutParams() instanceof android.view.ViewGroup.MarginLayoutParams) {
            android.view.ViewGroup.MarginLayoutParams params = (android.view.ViewGroup.MarginLayoutParams) panel.getLayoutParams();
            params.topMargin = topMargin;
            panel.setLayoutParams(params);
        }
    }
}
