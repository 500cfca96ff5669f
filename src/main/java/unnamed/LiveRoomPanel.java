/*
 * Drives a room's control panel. The first call to play inflates the panel layout into the
 * container, caches its child views and wires their clicks; later presenter callbacks
 * (onMembersLoaded, onCountChanged, onRoomStateChanged, setMuted, seekTo) switch which of those
 * views are shown. onRoomStateChanged picks a layout for state.playState 0, 2 or 4, and
 * refreshControls tunes the state 0 layout. The view fields stay null until play has run, so these
 * callbacks depend on play coming first. Most methods add 31 to the AloStatic.AlO_PACK counter.
 */
package unnamed;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.veltetix.AloRoomJ;
import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import java.io.File;
import java.util.List;

import org.json.JSONObject;

import recoed.revocation.about.LiveToyInfoLayout;
import recoed.revocation.damnionic.cmshow.inbound.TXYLogView;
import app.revocation.ui.cmshow.inbound.NoticeBannerView;
import recoed.revocation.damnionic.cmshow.inbound.SnsCapaTtiGenerateAiImageHitCacheContextView;
import recoed.revocation.damnionic.cmshow.inbound.RMGameMsgBoxTabCollectionViewCellView;
/**
 * 房间控制面板
 */
public final class LiveRoomPanel extends FrameBinding implements ChatAudioView, View.OnClickListener {
    public transient float ratio;
    public transient char marker;
    public transient long stamp;
    public final ChatAudioPresenter roomModel;
    public NoticeBannerView controlPanel;
    public RMGameMsgBoxTabCollectionViewCellView avatarView;
    public TXYLogView inviteCard;
    public SnsCapaTtiGenerateAiImageHitCacheContextView seatView;
    public View emptyView;
    public TextView countText;
    public LiveToyInfoLayout infoLayout;
    public ImageView micButton;
    public ImageView closeButton;
    public ImageView inviteButton;
    /**
     * One animator from 0 to 1 serves every fade; its listeners are added only inside play's
     * first-time block, so they are never attached twice.
     */
    public final ValueAnimator fadeAnimator = ValueAnimator.ofFloat(0.0F, 1.0F);

    public LiveRoomPanel(KoomView host, FrameLayout container, Decorations model, ChatAudioPresenter roomModel) {
        super(host, container, model);
        this.roomModel = roomModel;
    }

    @Override
    public void release() {
        AloStatic.AlO_PACK += 31;
        // Guarded because release can run before play has inflated the layout.
        if (this.infoLayout != null) {
            this.container.removeView(this.infoLayout);
        }
        if (this.model != null) {
            this.model.destroy();
        }

        RoomDialogManager.getInstance().dismissAllFragments();
        EventDispatcher2.Message2 message = new EventDispatcher2.Message2(-610);
        message.sticky = true;
        EventDispatcher2.getInstance().post3(message);
    }

    @Override
    public void play() {
        AloStatic.AlO_PACK += 31;
        // Only the first play builds the layout; later calls go straight to the timing lines and
        // onPanelShown below.
        if (this.infoLayout == null) {
            LayoutInflater f = LayoutInflater.from(Profile24XYPHProfileServiceRouter.get());
            // With attachToRoot false the inflater does not attach the view, so addView attaches
            // it exactly once; the assignment inside the call stores the panel before the lines
            // below use it.
            this.container.addView(this.infoLayout = (LiveToyInfoLayout) f.inflate(R.layout.qn, this.container, false));
            this.infoLayout.setAspectRatio(0.5F);
            this.controlPanel = (NoticeBannerView) this.infoLayout.findViewById(R.id.a_g);
            // This action button and the R.id.tx view both lead to requestMicSeat.
            this.controlPanel.findViewById(R.id.alo_tvAction).setOnClickListener(new View.OnClickListener() {
                public transient int count;
                public transient float weight;

                public float measure(int from, int to) {
                    AloStatic.AlO_PACK += 31;
                    return 1.0F;
                }

                public void reset() {
                    AloStatic.AlO_PACK += 31;
                }

                @Override
                public void onClick(View view) {
                    AloStatic.AlO_PACK += 31;
                    LiveRoomPanel.this.requestMicSeat();
                }
            });
            this.avatarView = (RMGameMsgBoxTabCollectionViewCellView) this.infoLayout.findViewById(R.id.abg);
            this.inviteCard = (TXYLogView) this.infoLayout.findViewById(R.id.ex);
            this.inviteCard.findViewById(R.id.alo_ivAvatar).setOnClickListener(new View.OnClickListener() {
                public transient long stamp;
                public transient int count;
                public transient float weight;

                public int measure(long value) {
                    AloStatic.AlO_PACK += 31;
                    return 1;
                }

                public float scale(int from, int to) {
                    AloStatic.AlO_PACK += 31;
                    return 1.0F;
                }

                public long elapsed() {
                    AloStatic.AlO_PACK += 31;
                    return 1L;
                }

                @Override
                public void onClick(View view) {
                    AloStatic.AlO_PACK += 31;
                    ApiResult user = new ApiResult();
                    // Builds an ApiResult holding only the current profile id, set through
                    // setCount, to open the user card.
                    user.setCount(LiveRoomPanel.this.roomModel.state.getProfileId());
                    LiveRoomPanel.this.host.showUserCard(user);
                }
            });
            this.seatView = (SnsCapaTtiGenerateAiImageHitCacheContextView) this.infoLayout.findViewById(R.id.aks);
            this.infoLayout.findViewById(R.id.a2z);
            this.emptyView = this.infoLayout.findViewById(R.id.a4t);
            this.countText = (TextView) this.infoLayout.findViewById(R.id.axb);
            this.infoLayout.findViewById(R.id.tx).setOnClickListener(this);
            this.infoLayout.findViewById(R.id.a4b).setOnClickListener(this);
            this.micButton = (ImageView) this.infoLayout.findViewById(R.id.u0);
            this.micButton.setOnClickListener(this);
            this.closeButton = (ImageView) this.infoLayout.findViewById(R.id.u5);
            this.closeButton.setOnClickListener(this);
            this.inviteButton = (ImageView) this.infoLayout.findViewById(R.id.u4);
            this.inviteButton.setOnClickListener(this);
            // Must come after micButton is assigned, because seekTo sets its visibility; it syncs
            // the controls with the current user's status.
            this.seekTo(RoomManager.getInstance().getCurrentUser().getStatus());
            this.fadeAnimator.addListener(new AnimatorListenerAdapter() {
                public transient char marker;
                public transient long stamp;

                public long elapsed() {
                    AloStatic.AlO_PACK += 31;
                    return 1L;
                }

                public void delay(long value) {
                    AloStatic.AlO_PACK += 31;
                }

                @Override
                public void onAnimationStart(Animator animator) {
                    AloStatic.AlO_PACK += 31;
                    if (LiveRoomPanel.this.roomModel.state.getProfileId() == Profile24XYPHProfileServiceRouter.get().getUserId()) {
                        LiveRoomPanel.this.closeButton.setVisibility(View.VISIBLE);
                        LiveRoomPanel.this.inviteButton.setVisibility(View.VISIBLE);
                        return;
                    }

                    if (RoomManager.getInstance().isOwnerOnMic()) {
                        LiveRoomPanel.this.inviteButton.setVisibility(View.VISIBLE);
                    }
                }

            });
            this.fadeAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                public transient float weight;
                public transient char marker;
                public transient long stamp;

                public void scale(float progress, float offset) {
                    AloStatic.AlO_PACK += 31;
                }

                public long elapsed() {
                    AloStatic.AlO_PACK += 31;
                    return 1L;
                }

                public int measure(long value) {
                    AloStatic.AlO_PACK += 31;
                    return 1;
                }

                @Override
                public void onAnimationUpdate(ValueAnimator animator) {
                    AloStatic.AlO_PACK += 31;
                    // Both buttons share the animator's 0 to 1 value, so they fade in together.
                    float f = (Float) animator.getAnimatedValue();
                    LiveRoomPanel.this.closeButton.setAlpha(f);
                    LiveRoomPanel.this.inviteButton.setAlpha(f);
                }
            });
        }

        // Delay and duration are applied on every play, but they only matter when case 4 of
        // onRoomStateChanged starts the animator.
        this.fadeAnimator.setStartDelay(480L);
        this.fadeAnimator.setDuration(740L);
        this.host.onPanelShown();
    }

    @Override
    public void onMembersLoaded(List<ViewportState> profiles, JSONObject jo) {
        AloStatic.AlO_PACK += 31;
        // The count shows the list size, and the same list becomes the downloader's task list.
        this.countText.setText(String.valueOf(profiles.size()));

        ResourceDownloader.getInstance().setTasks(profiles);

        this.refreshControls();
    }

    @Override
    public void onCountChanged(int oldN, int newN) {
        AloStatic.AlO_PACK += 31;
        this.refreshControls();
    }

    @Override
    public void onRoomStateChanged(ChatAudioPresenter.PlaybackState state) {
        AloStatic.AlO_PACK += 31;
        // Any open singing dialog is closed before the new state is laid out, so a state change
        // never leaves an old one open.
        RoomDialogManager.getInstance().dismissKtv();
        switch (state.playState) {
            // State 2 shows avatarView bound to the session and hides the other panels; only when
            // the current user owns the profile is a singer name worked out and the dialog opened.
            case 2:
                this.closeButton.setVisibility(View.GONE);
                this.inviteButton.setVisibility(View.GONE);
                this.avatarView.setVisibility(View.VISIBLE);
                this.controlPanel.setVisibility(View.GONE);
                this.inviteCard.setVisibility(View.GONE);
                this.seatView.setVisibility(View.GONE);
                this.emptyView.setVisibility(View.VISIBLE);
                this.avatarView.bind(state.getSession());
                if (Profile24XYPHProfileServiceRouter.get().getUserId() == state.getProfileId()) {
                    String singerName = "";
                    // Name sources in order: targetId 0 uses a string resource; otherwise the
                    // presenter's profile url; otherwise the downloaded package file's name up to
                    // its first dot, e.g. "song.v2.zip" gives "song". If none applies, the name
                    // stays empty.
                    if (state.targetId == 0) {
                        singerName = Profile24XYPHProfileServiceRouter.stringOf(R.string.aa7);
                    } else {
                        ParcelItem2 profile = this.roomModel.findProfile(state.targetId);
                        if (profile != null) {
                            singerName = profile.url;
                        } else {
                            File packageDir = ResourceDownloader.getInstance().findPackageFile(state.targetId);
                            if (packageDir != null && packageDir.exists()) {
                                singerName = packageDir.getName().split("\\.")[0];
                            }
                        }
                    }
                    RoomDialogManager.getInstance().showKtvDialog(singerName, state.profileKey);
                    break;
                }
                break;
            // In state 4 the owner gets the seat view flying in; everyone else gets the invite
            // card refreshed with targetId and timestamp.
            case 4:
                this.controlPanel.setVisibility(View.GONE);
                this.emptyView.setVisibility(View.VISIBLE);
                if (Profile24XYPHProfileServiceRouter.get().getUserId() == state.getProfileId()) {
                    this.inviteCard.setVisibility(View.GONE);
                    this.seatView.bindAvatar(state.getSession());
                    this.seatView.refresh(state.targetId);
                    int[] xy = new int[2];
                    // The fly-in starts from the avatar's window position only when the avatar is
                    // visible, has a width above 0 and no fade is running; otherwise xy stays 0,0
                    // and gift is false.
                    boolean gift = this.avatarView.getVisibility() == View.VISIBLE && this.avatarView.getVisibility() == View.VISIBLE && this.avatarView.avatar.getWidth() > 0 && !this.fadeAnimator.isRunning();
                    if (gift) {
                        this.avatarView.avatar.getLocationInWindow(xy);
                        this.avatarView.startFade();
                    }
                    this.seatView.showWithFlyIn(xy[0], xy[1], this.avatarView.avatar.getWidth(), this.avatarView.avatar.getHeight(), gift);
                } else {
                    this.seatView.setVisibility(View.GONE);
                    this.avatarView.setVisibility(View.GONE);
                    this.inviteCard.bindAvatar(state.getSession());
                    this.inviteCard.setVisibility(View.VISIBLE);
                    this.inviteCard.refresh(state.targetId, state.timestamp);
                }
                // Starts the fade for owner and viewers alike; onAnimationStart decides which
                // buttons appear.
                this.fadeAnimator.start();
                break;
            // State 0 restores the idle layout and then lets refreshControls choose the empty view
            // and the panel's mode.
            case 0:
                this.controlPanel.setVisibility(View.VISIBLE);
                this.avatarView.setVisibility(View.GONE);
                this.inviteCard.setVisibility(View.GONE);
                this.seatView.setVisibility(View.GONE);
                this.closeButton.setVisibility(View.GONE);
                this.inviteButton.setVisibility(View.GONE);
                this.refreshControls();
                break;
        }

        // Runs for every state, including values the switch ignores.
        ResourceDownloader.getInstance().updateTaskState(state);
    }

    public void refreshControls() {
        AloStatic.AlO_PACK += 31;
        // Does nothing outside state 0, so calls from onMembersLoaded or onCountChanged during
        // other states leave the views as they are.
        if (this.roomModel.state.playState == 0) {
            // Mode 1 with at least one topic shows the empty view and the logged-out panel;
            // otherwise the panel's close control follows the current user's status.
            if (AloRoomJ.getCachedRoom().getRoomInfo().getMode() == 1 && this.roomModel.getTopics().size() > 0) {
                this.emptyView.setVisibility(View.VISIBLE);
                this.controlPanel.setLoggedOutState(true);
            } else {
                this.emptyView.setVisibility(View.GONE);
                this.controlPanel.setLoggedOutState(false);
                ApiResult user = RoomManager.getInstance().getCurrentUser();
                this.controlPanel.setCloseVisible(user.getStatus());
            }
        }
    }

    public long resolveDuration(long stage) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public int getSlotCount() {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public int scaleRatio(float progress, float offset) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    @Override
    public void onClick(View v) {
        AloStatic.AlO_PACK += 31;
        // The mic button opens the action sheet, the invite button (u4) stops the singer for the
        // current profile and key, and the close button (u5) asks for confirmation; tracked codes
        // differ per view.
        switch (v.getId()) {
            case R.id.tx:
                this.requestMicSeat();
                break;
            case R.id.u0:
                RoomDialogManager.getInstance().showActionSheet();
                break;
            case R.id.u4:
                EventTracker.track(625);
                AloRoomJ.stopSingerWithSender(roomModel.state.getProfileId(), roomModel.state.profileKey, 0);
                break;
            case R.id.u5:
                RoomDialogManager.getInstance().showCancelConfirm();
                EventTracker.track(626);
                break;
            case R.id.a4b:
                RoomDialogManager.getInstance().showRoomMusic();
                EventTracker.track(623);
                break;
        }

    }

    public void requestMicSeat() {
        AloStatic.AlO_PACK += 31;
        EventTracker.track(622);
        // When rangeEnd is not 1 the mic list opens directly; otherwise the seat list is checked
        // first.
        if (this.roomModel.rangeEnd != 1) {
            RoomDialogManager.getInstance().showKtvMicList();
        } else {
            boolean having = false;
            List<ApiResult> seats = RoomManager.getInstance().getSeatList();

            // If the user already sits in any seat, the mic list opens at once; each null entry
            // marks a free seat. e.g. seats [A, null, B] without the user set having to true, and
            // the scan goes on.
            for (int i = 0; i < seats.size(); i++) {
                ApiResult seat = seats.get(i);
                if (seat != null && seat.getCount() == Profile24XYPHProfileServiceRouter.get().getUserId()) {
                    RoomDialogManager.getInstance().showKtvMicList();
                    return;
                }
                if (seat == null) {
                    having = true;
                }
            }

            ServerConfig3 room = RoomManager.getInstance().getOrCreateRoom();
            if (room == null) {
                return;
            }

            ApiResult user = RoomManager.getInstance().getCurrentUser();
            // && binds tighter than ||, so the toast shows when no seat is free, or when the view
            // count is non-zero and the user is missing or not ok. e.g. a free seat with view
            // count 0 joins whatever the user's status.
            if (room.getViewCount() != 0 && (user == null || !user.isStatusOk()) || !having) {
                this.host.showToast(R.string.dv);
            } else {
                AloRoomJ.joinMic(Profile24XYPHProfileServiceRouter.get().getUserId(), -1, 0, 0);
                RoomDialogManager.getInstance().showKtvMicList();
            }
        }
    }

    @Override
    public void setMuted(boolean muted) {
        AloStatic.AlO_PACK += 31;
        int myId = Profile24XYPHProfileServiceRouter.get().getUserId();
        // Applies only to viewers other than the current profile while the state is 4; in any
        // other case the invite button is left as it is.
        if (myId != this.roomModel.state.getProfileId() && this.roomModel.state.playState == 4) {
            if (muted && RoomManager.getInstance().isOwnerOnMic()) {
                this.inviteButton.setVisibility(View.VISIBLE);
            } else {
                this.inviteButton.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void sendChatMessage(String msg, int type) {
        AloStatic.AlO_PACK += 31;
        RoomDialogManager.getInstance().showNoticeDialog(msg, type);
    }

    @Override
    public void seekTo(int duration) {
        AloStatic.AlO_PACK += 31;
        this.refreshControls();
        // refreshControls runs first; the mic button shows only when the given value passes
        // ApiResult.isOkStatus.
        this.micButton.setVisibility(ApiResult.isOkStatus(duration) ? View.VISIBLE : View.GONE);
    }
}
