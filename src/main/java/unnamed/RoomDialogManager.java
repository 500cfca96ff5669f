/*
 * Keeps one field per dialog, sheet or popup of the room screen and drives showing and closing
 * them, together with the seat actions those dialogs trigger: join, switch, lock and invite. Every
 * show reaches the screen through host: getActivityContext() reads the activity from it, and
 * isActivityGone() guards on it, so most show calls have no effect until setHost has run. Many
 * show methods close the previous instance of the same kind and build a new one, while several
 * AlertDialogBuilder fields are kept and only have their buttons and message reset. Seat and mic
 * requests go to AloRoomJ, and room setting changes and event reports go to PartyGroupManager.
 * dismissAllDialogs and onDestroyed close everything when the screen ends.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import cn.veltetix.AloRoomJ;
import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import recoed.revocation.damnionic.cmshow.kebab.IFlyVoiceWakeuperActivity;
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.adjugate.ALVASTJavaScriptResourceActivity;
import recoed.whittaker.derived.adjugate.SocialNotifyBoxPhotoContainerViewActivity;
import recoed.whittaker.derived.adjugate.UIBaseSetPswRichViewControllerActivity;
import recoed.whittaker.derived.placehodler.basics.BoardDialog;
import recoed.whittaker.derived.placehodler.basics.GA11YCustomActionHandlerLayout;
import recoed.whittaker.derived.placehodler.correlation.BaseOptionsPopup;

/**
 * Single owner of every dialog, sheet and popup shown on the room screen. Each field holds at most
 * one instance of its kind. Most show methods return early when isActivityGone() is true. Most
 * dismiss methods also null their field, so the next show builds a fresh instance. The manager
 * registers itself as the SliderDialog callback on sliderDialog.
 */
public final class RoomDialogManager implements SliderDialog.Callback {
    /**
     * Created lazily by getInstance. releaseInstance and onDestroyed set it back to null, so the
     * next getInstance builds a manager with no host and no dialogs.
     */
    public static RoomDialogManager instance;
    public SpeedDialog settingsSheet;
    public AlertDialogBuilder gameSwitchDialog;
    public AlertDialogBuilder reportDialog;
    public AlertDialogBuilder micSwitchDialog;
    public ProgressDialogFragment micMenuSheet;
    public RoomMenuDialog roomMenuDialog;
    public RoomMusicDialog roomMusicDialog;
    public FilterDialog filterDialog;
    public ProgressDialogFragment actionSheet;
    public AlertDialogBuilder joinMicDialog;
    public AlertDialogBuilder ktvDialog;
    public AudioEffectFragment audioEffectFragment;
    public KtvMicListDialog ktvMicListDialog;
    public PickerDialog pickerDialog;
    public AlertDialogBuilder noticeDialog;
    public HelpDialog helpDialog;
    public AlertDialogBuilder reminderDialog;
    public HeartbeatDatingDialog profileDialog;
    public SharePosterDialog sharePosterDialog;
    public AlertDialogBuilder confirmDialog;
    public ProfileDialogFragment sheetDialog;
    public GiftAcostDialog giftSheet;
    public TopicDialog seatSheet;
    public GuideDialog guideDialog;
    public AnnouncementDialogFragment noticeSheet;
    public RankListFragment micSheet;
    public transient long longValue;
    public TextChoiceDialog pollDialog;
    public transient int intValue;
    public CoverDialog coverDialog;
    public transient float floatValue;
    public ConfirmDialog nameConfirmDialog;
    public RoomDialog activeDialog;
    public OptionDialog optionDialog;
    public OptionsPopup popupWindow;
    public SignInDialogFragment signInDialog;
    public PanelDialog userCard;
    public RoomUserCardDialog roomUserCard;
    /**
     * The source of the activity for every show. onDestroyed clears it, and while it is null
     * getActivityContext returns null and isActivityGone is true.
     */
    public DialogHost host;
    public ChoiceActionDialog choiceActionDialog;
    public AlertDialogBuilder alertDialog;
    public ItemMenuDialog itemMenuDialog;
    public RankPopup rankPopup;
    public RoomInfoPopup roomInfoPopup;
    public AlertDialogBuilder nameDialog;
    public SlotSelectFragment slotSelectDialog;
    public TipPopupWindow avatarPopup;
    public SharePresenter quickPopup;
    public ToastPopup tipPopup;
    public SaveImageTabDialog saveImageDialog;
    public InviteMicDialog userListSheet;
    public AlertDialogBuilder pinDialog;
    public AlertDialogBuilder seatMenuDialog;
    public BoardDialog shareSheet;
    public GiftDialog giftDialog;
    public SliderDialog sliderDialog;
    public VoiceRoomDialog vrSheet;
    public PagerFragment passwordSheet;

    private RoomDialogManager() {
        Profile24XYPHProfileServiceRouter.getInstance();
    }

    /**
     * The outer null check avoids locking once the manager exists. The inner check, made under the
     * class lock, stops two threads that both saw null from each building a manager.
     */
    public static RoomDialogManager getInstance() {
        AloStatic.AlO_PACK += 31;
        if (instance == null) {
            synchronized (RoomDialogManager.class) {
                if (instance == null) {
                    instance = new RoomDialogManager();
                }
            }
        }
        return instance;
    }

    /**
     * dismissAllowingStateLoss lets this run after the activity has saved its state. Nulling the
     * field makes showSlotSelect build a new fragment next time.
     */
    private void dismissListDialog() {
        AloStatic.AlO_PACK += 31;
        if (slotSelectDialog != null) {
            slotSelectDialog.dismissAllowingStateLoss();
            slotSelectDialog = null;
        }
    }

    /**
     * Closes micMenuSheet, the sheet built by showMicMenu. showMicMenu calls this first, so a
     * second tap replaces the open menu.
     */
    private void dismissLoading() {
        AloStatic.AlO_PACK += 31;
        if (micMenuSheet != null) {
            micMenuSheet.dismissAllowingStateLoss();
            micMenuSheet = null;
        }
    }

    /**
     * Builds tipPopup and quickPopup as a pair from one activity, with quickPopup wrapping
     * tipPopup and carrying an EventDispatcher2 message of -530. With no activity, both fields
     * keep their old values.
     */
    private void createQuickPopup() {
        AloStatic.AlO_PACK += 31;
        String content = Profile24XYPHProfileServiceRouter.getString(R.string.a0w);
        if (getActivityContext() == null) {
            return;
        }
        tipPopup = new ToastPopup(getActivityContext(), null, content, 0);
        quickPopup = SharePresenter.create(getActivityContext(), tipPopup, new EventDispatcher2.Message2(-530));
    }

    /**
     * Runs the caller's listener when one is given and then dismisses, so a null listener still
     * closes the dialog. showConfirmDialog wires this to its positive button.
     */
    private static void cancelImpl(final ItemChangeListener itemChangeListener, BaseDialog baseDialog, int i) {
        AloStatic.AlO_PACK += 31;
        if (itemChangeListener != null) {
            itemChangeListener.onItemChanged(baseDialog, i);
        }
        baseDialog.dismiss();
    }

    /**
     * Same steps as cancelImpl: listener first, then dismiss. showConfirmDialog wires this to its
     * negative button.
     */
    private static void confirmImpl(final ItemChangeListener itemChangeListener, BaseDialog baseDialog, int i) {
        AloStatic.AlO_PACK += 31;
        if (itemChangeListener != null) {
            itemChangeListener.onItemChanged(baseDialog, i);
        }
        baseDialog.dismiss();
    }

    /**
     * Sends the report with type 8 and the caller's index only while a room is cached. The dialog
     * is dismissed whether or not the report went out.
     */
    private static void switchGameImpl(int i, BaseDialog baseDialog, int i2) {
        AloStatic.AlO_PACK += 31;
        RoomConfig room = AloRoomJ.getCachedRoom();
        if (room != null) {
            PartyGroupManager.getInstance().reportEvent(RoomManager.getInstance().getRoomId(), 8, 2, 1, i);
        }
        baseDialog.dismiss();
    }

    /**
     * Sends i - 2 as the last report argument, so seat 5 is reported as 3. There is no cached-room
     * check, and it does not dismiss; the cancelImpl wrapper in showConfirmDialog closes the
     * dialog after it.
     */
    private static void kickImpl(int i, BaseDialog baseDialog, int i2) {
        AloStatic.AlO_PACK += 31;
        PartyGroupManager.getInstance().reportEvent(RoomManager.getInstance().getRoomId(), 9, 2, 2, i - 2);
    }

    /**
     * Makes no room call. As the cancel listener of showKickConfirm, it leaves closing to the
     * confirmImpl wrapper.
     */
    private static void ktvImpl(BaseDialog dialog, int i1) {
        AloStatic.AlO_PACK += 31;
    }

    /**
     * want picks the reported type: 3 when true, 0 when false. The report needs a cached room with
     * settings, but tracking 621 and the dismiss run in every case.
     */
    private static void confirmMicSwitch(boolean want, int index, BaseDialog dialog, int i1) {
        AloStatic.AlO_PACK += 31;
        RoomConfig room = AloRoomJ.getCachedRoom();
        if (room != null && room.getSettings() != null) {
            PartyGroupManager.getInstance().reportEvent(RoomManager.getInstance().getRoomId(), want ? 3 : 0, 2, 0, index);
        }
        EventTracker.track(621);
        dialog.dismiss();
    }

    /**
     * Only closes the dialog. showSwitchDialog uses this and dismissDialogOnly as its two cancel
     * variants, picked by b.
     */
    private static void dismissDialog(BaseDialog baseDialog, int i) {
        AloStatic.AlO_PACK += 31;
        baseDialog.dismiss();
    }

    private static void dismissDialogOnly(BaseDialog baseDialog, int i) {
        AloStatic.AlO_PACK += 31;
        baseDialog.dismiss();
    }

    /**
     * Flips the lock: a locked seat is unlocked, any other seat is locked. queueMode is used both
     * in the query and as the 1/0 flag of the call.
     */
    private static void toggleMicLockImpl(int seatIndex, boolean queueMode) {
        AloStatic.AlO_PACK += 31;
        boolean isLocked = RoomManager.getInstance().isSeatUsed(seatIndex, queueMode);
        if (isLocked) {
            AloRoomJ.unlockMic(seatIndex, null, queueMode ? 1 : 0);
        } else {
            AloRoomJ.lockMic(seatIndex, null, queueMode ? 1 : 0);
        }
    }

    /**
     * Converts queueMode to the 1 or 0 inviteType that showSeatPicker expects. It is the action of
     * the invite item in showMicMenu.
     */
    private void showSeatPickerFlag(ArrayList<Long> list, int seatIndex, boolean queueMode) {
        AloStatic.AlO_PACK += 31;
        showSeatPicker(list, seatIndex, queueMode ? 1 : 0);
    }

    /**
     * Same toggle as toggleMicLockImpl. In showMicMenu, the menu for an unused seat wires this one
     * and the menu for a used seat wires the other, so both items flip the lock in the same way.
     */
    private static void toggleMicStaticImpl(int seatIndex, boolean queueMode) {
        AloStatic.AlO_PACK += 31;
        boolean isLocked = RoomManager.getInstance().isSeatUsed(seatIndex, queueMode);
        if (isLocked) {
            AloRoomJ.unlockMic(seatIndex, null, queueMode ? 1 : 0);
        } else {
            AloRoomJ.lockMic(seatIndex, null, queueMode ? 1 : 0);
        }
    }

    /**
     * joined is true when the user is already on mic or in the queue. mySeat is the user's current seat in
     * the mic list, or -1 for a queued user. clickX is the target seat. A user not yet on mic
     * joins; anyone else switches position.
     */
    private void switchPosition(boolean joined, int mySeat, int clickX, boolean queueMode) {
        AloStatic.AlO_PACK += 31;
        if (joined) {
            // mySeat is -1 for a queued user, who skips the mode check and switches directly.
            if (mySeat >= 0) {
                RoomModePresenter modePresenter = RoomManager.getInstance().getModePresenter();
                if (modePresenter.getMode() == 8 && modePresenter.getSubMode() == 3) {
                    // Seat states come in pairs, so mySeat 3 reads entry 1 (3 / 2 = 1).
                    int j = mySeat / 2;
                    // Assumes the repository is a UserRepository whenever mode is 8 and sub
                    // mode 3; any other type throws ClassCastException here.
                    List list = Collections.unmodifiableList(((UserRepository) modePresenter).getSeatStates());
                    // The size check keeps a short list from throwing. A state of 1 asks for
                    // confirmation: SwitchPosClickListener calls switchPos with clickX, and the
                    // cancel button gets EmptyDialogListener.
                    if (list.size() > j && ((Integer) list.get(j)).intValue() == 1) {
                        getInstance().showConfirmDialog(Profile24XYPHProfileServiceRouter.getString(R.string.yx),
                                new SwitchPosClickListener(this, clickX, queueMode),
                                new EmptyDialogListener(this));
                        return;
                    }
                }
                AloRoomJ.switchPos(clickX, queueMode ? 1 : 0);
            } else {
                AloRoomJ.switchPos(clickX, queueMode ? 1 : 0);
            }
        } else {
            // A user who is neither on mic nor in the queue joins clickX, with 0 as the third
            // argument and queueMode as 1 or 0.
            AloRoomJ.joinMic(Profile24XYPHProfileServiceRouter.getInstance().getUserId(), clickX, 0, queueMode ? 1 : 0);
        }
    }

    /**
     * This public static and the ones that follow only forward to the private handlers of the same
     * shape and add no steps of their own.
     */
    public static void dismissDialogStatic(BaseDialog baseDialog, int i) {
        dismissDialog(baseDialog, i);
    }

    private static void resetCounterImpl() {
        AloStatic.AlO_PACK += 31;
    }

    public static void cancelStatic(ItemChangeListener itemChangeListener, BaseDialog baseDialog, int i) {
        cancelImpl(itemChangeListener, baseDialog, i);
    }

    public static void dismissDialogOnlyStatic(BaseDialog baseDialog, int i) {
        dismissDialogOnly(baseDialog, i);
    }

    public static void confirmStatic(ItemChangeListener itemChangeListener, BaseDialog baseDialog, int i) {
        confirmImpl(itemChangeListener, baseDialog, i);
    }

    public static void toggleMicLock(int arg1, boolean value) {
        toggleMicLockImpl(arg1, value);
    }

    public static void toggleMicStatic(int arg1, boolean value) {
        toggleMicStaticImpl(arg1, value);
    }

    public static void switchGameStatic(int i, BaseDialog baseDialog, int i2) {
        switchGameImpl(i, baseDialog, i2);
    }

    public static void ktvStatic(BaseDialog dialog, int i1) {
        ktvImpl(dialog, i1);
    }

    /**
     * Clears the singleton under the class lock and clears the current group in PartyGroupManager,
     * but leaves the old manager's dialogs and host as they are. onDestroyed is the path that also
     * closes everything.
     */
    public static void releaseInstance() {
        AloStatic.AlO_PACK += 31;
        synchronized (RoomDialogManager.class) {
            instance = null;
        }
        PartyGroupManager.getInstance().clearCurrentGroup();
    }

    public static void resetCounter() {
        resetCounterImpl();
    }

    public static void kickStatic(final int seatIndex, BaseDialog dialog, int kickIndex) {
        kickImpl(seatIndex, dialog, kickIndex);
    }

    /**
     * Anonymous listeners here use this to reach host. It reads the field when the listener fires,
     * so a click after onDestroyed sees null and skips the host call.
     */
    public static DialogHost getHostOf(RoomDialogManager manager) {
        AloStatic.AlO_PACK += 31;
        return manager.host;
    }

    /**
     * Called by the dismiss listener of showPagerFragment with null, so a sheet closed by the user
     * clears passwordSheet. Returns the value it stored.
     */
    public static PagerFragment setPagerSheet(RoomDialogManager manager, PagerFragment sheet) {
        AloStatic.AlO_PACK += 31;
        manager.passwordSheet = sheet;
        return sheet;
    }

    /**
     * Each call puts a new builder into nameDialog. The negative button only cancels, the positive
     * button runs the caller's listener, and both cancel flags are set to false before the message
     * is added.
     */
    private AlertDialogBuilder createNameDialog(Activity activity, String name, ItemChangeListener itemChangeListener) {
        AloStatic.AlO_PACK += 31;
        nameDialog = new AlertDialogBuilder(activity);
        nameDialog.setContentGravity(Gravity.CENTER);
        nameDialog.setNegativeButton(Profile24XYPHProfileServiceRouter.getString(R.string.hf), new ItemChangeListener() {
            public transient char charValue;
            public transient long longValue;

            public int scale(char first, char second) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public void measure() {
                AloStatic.AlO_PACK += 31;
            }

            @Override
            public void onItemChanged(BaseDialog baseDialog, int i) {
                AloStatic.AlO_PACK += 31;
                baseDialog.cancel();
            }
        });
        nameDialog.setCancelable(false);
        nameDialog.setCanceledOnTouchOutside(false);
        nameDialog.setPositiveButton(Profile24XYPHProfileServiceRouter.getString(R.string.l6), itemChangeListener);
        // StringFormatter puts name into the resource string as the dialog's text.
        nameDialog.setMessage(StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.ig), name));
        return nameDialog;
    }

    private BasePopup createRoomInfoPopup() {
        AloStatic.AlO_PACK += 31;
        return new RoomInfoPopup(getActivityContext());
    }

    /**
     * Returns the popup typed as BasePopup, and showRankPopup casts it back to RankPopup. The
     * listener is set only here, at creation.
     */
    private BasePopup createRankPopup(Activity activity, RankPopup.OnConfirmListener onConfirmListener) {
        AloStatic.AlO_PACK += 31;
        RankPopup rankPopup = new RankPopup(activity);
        rankPopup.setConfirmListener(onConfirmListener);
        return rankPopup;
    }

    /**
     * Reuses an existing activeDialog. title and message apply only when it is created, so later calls
     * show the old text until dismissDialogD() clears the field. Returns null when nothing exists
     * and no live activity is available.
     */
    private RoomDialog getOrCreateRoomDialog(String title, String message) {
        AloStatic.AlO_PACK += 31;
        if (activeDialog == null && getActivityContext() != null && !getActivityContext().isFinishing()) {
            activeDialog = RoomDialog.newInstance(title, message, host);
        }
        return activeDialog;
    }

    /**
     * alertDialog gets its fixed setup, centred text, a hidden negative button and both cancel
     * flags false, only when the field is null. The positive button and the message are replaced
     * on every call. Callers must ensure a live activity when the field may be null, as
     * showAlertDialog does with isActivityGone.
     */
    private AlertDialogBuilder getOrCreateSeatDialog(String message, boolean withHostAction) {
        AloStatic.AlO_PACK += 31;
        if (alertDialog == null && getActivityContext() != null && !getActivityContext().isFinishing()) {
            alertDialog = new AlertDialogBuilder(getActivityContext());
            alertDialog.setContentGravity(Gravity.CENTER);
            alertDialog.hideNegativeButton();
            alertDialog.setCancelable(false);
            alertDialog.setCanceledOnTouchOutside(false);
        }
        // withHostAction gives the confirm text with a host primary action after cancelling. Otherwise the
        // dialog only cancels.
        if (withHostAction) {
            alertDialog.setPositiveButton(Profile24XYPHProfileServiceRouter.getString(R.string.l6), new ItemChangeListener() {
                public transient float floatValue;
                public transient char charValue;
                public transient long longValue;

                public void scale(float first, float second) {
                    AloStatic.AlO_PACK += 31;
                }

                public int measure() {
                    AloStatic.AlO_PACK += 31;
                    return 1;
                }

                public float compare(long value) {
                    AloStatic.AlO_PACK += 31;
                    return 1.0F;
                }

                @Override
                public void onItemChanged(BaseDialog baseDialog, int i) {
                    AloStatic.AlO_PACK += 31;
                    baseDialog.cancel();
                    // host is read when the button is pressed, after the cancel. If onDestroyed
                    // has already cleared it, the click only closes the dialog.
                    if (RoomDialogManager.getHostOf(RoomDialogManager.this) != null) {
                        RoomDialogManager.getHostOf(RoomDialogManager.this).onPrimaryAction();
                    }
                }
            });
        } else {
            alertDialog.setPositiveButton(Profile24XYPHProfileServiceRouter.getString(R.string.zp), new ItemChangeListener() {
                public transient int intValue;
                public transient float floatValue;

                public void scale(int value) {
                    AloStatic.AlO_PACK += 31;
                }

                public void measure(float first, float second) {
                    AloStatic.AlO_PACK += 31;
                }

                @Override
                public void onItemChanged(BaseDialog baseDialog, int i) {
                    AloStatic.AlO_PACK += 31;
                    baseDialog.cancel();
                }
            });
        }
        alertDialog.setMessage(message);
        return alertDialog;
    }

    /**
     * Closes tipPopup and releases quickPopup, nulling both so the next showSharePopup rebuilds
     * the pair through createQuickPopup.
     */
    private void refreshBoardState() {
        AloStatic.AlO_PACK += 31;
        if (tipPopup != null) {
            tipPopup.dismiss();
            tipPopup = null;
        }
        if (quickPopup != null) {
            quickPopup.release();
            quickPopup = null;
        }
    }

    private void onCleanup() {
        AloStatic.AlO_PACK += 31;
    }

    /**
     * True when retry count plus page index from the server config equals i. For example, 2 + 3
     * matches only i = 5. getServerConfig must return a config here.
     */
    private boolean isSeatOwner(int i) {
        AloStatic.AlO_PACK += 31;
        ServerConfig3 config = RoomManager.getInstance().getServerConfig();
        int pageIndex = config.getPageIndex2();
        return config.getRetryCount() + pageIndex == i;
    }

    private void dismissSeatMenu() {
        AloStatic.AlO_PACK += 31;
        if (seatMenuDialog != null) {
            seatMenuDialog.dismiss();
            seatMenuDialog = null;
        }
    }

    /**
     * When the date value is 1, the compared value is fixed at 1, so isSeatEmpty(8) is then false.
     * Otherwise getCount() must equal i: a count of 8 makes isSeatEmpty(8) true and isSeatEmpty(3)
     * false.
     */
    private boolean isSeatEmpty(int i) {
        AloStatic.AlO_PACK += 31;
        ServerConfig3 config = RoomManager.getInstance().getServerConfig();
        int value = config.getDateValue() != 1 ? config.getCount() : 1;
        return value == i;
    }

    /**
     * Clears avatarPopup, so showTip builds a new TipPopupWindow on its next call with an
     * activity.
     */
    private void dismissAvatarPopup() {
        AloStatic.AlO_PACK += 31;
        if (avatarPopup != null) {
            avatarPopup.dismiss();
            avatarPopup = null;
        }
    }

    /**
     * Refreshes an existing shareSheet in place without showing it. It does nothing when no sheet
     * exists.
     */
    public void refreshBoard() {
        AloStatic.AlO_PACK += 31;
        if (shareSheet != null) {
            shareSheet.refresh();
        }
    }

    public void dismissSheetDialog() {
        AloStatic.AlO_PACK += 31;
        if (sheetDialog != null) {
            sheetDialog.dismissAllowingStateLoss();
            sheetDialog = null;
        }
    }

    /**
     * destroyBoard leaves shareSheet null, so the null check below always builds a new BoardDialog
     * carrying this listener.
     */
    public void showShareSheet(final GA11YCustomActionHandlerLayout.Listener listener) {
        AloStatic.AlO_PACK += 31;
        if (isActivityGone()) {
            return;
        }
        destroyBoard();
        if (shareSheet == null) {
            shareSheet = BoardDialog.newInstance(0);
            shareSheet.setListener(listener);
        }
        shareSheet.show(getActivityContext().getSupportFragmentManager(), "");
    }

    /**
     * Every show path gets its activity here. The result is null while host is unset or after
     * onDestroyed.
     */
    public FragmentActivity getActivityContext() {
        AloStatic.AlO_PACK += 31;
        return host != null ? host.getHostActivity() : null;
    }

    /**
     * showSeatPicker also calls this from the sheet's own dismiss listener, so a sheet the user
     * closes clears the field as well.
     */
    public void dismissUserListSheet() {
        AloStatic.AlO_PACK += 31;
        if (userListSheet != null) {
            userListSheet.dismissAllowingStateLoss();
            userListSheet = null;
        }
    }

    /**
     * The pending flag is cleared before the dialog shows, so the greeting appears once per flag.
     * The cast of the activity is evaluated only when a tip is pending, and a host activity that
     * is not resumed leaves the flag set for a later call.
     */
    public void showGreeting(String message) {
        AloStatic.AlO_PACK += 31;
        if (LocalCache.getInstance().isTipPending() && ((UIBaseSetPswRichViewControllerActivity) getActivityContext()).isUiResumed()) {
            LocalCache.getInstance().setTipPending(false);
            new ChoiceDialog().showWithMessage(message, getActivityContext().getSupportFragmentManager());
        }
    }

    /**
     * The popup is built once and kept until dismissRankPopup(). A later listener is ignored until
     * then. It is shown centred only when not already showing.
     */
    public void showRankPopup(boolean b, RankPopup.OnConfirmListener onConfirmListener) {
        AloStatic.AlO_PACK += 31;
        if (isActivityGone()) {
            return;
        }
        if (rankPopup == null) {
            rankPopup = (RankPopup) createRankPopup(getActivityContext(), onConfirmListener);
        }
        if (!rankPopup.isShowing()) {
            // Sounds are preloaded only when the room is not muted, just before the popup appears.
            // toggleMicStatus flips the same mMuted flag.
            if (!RoomManager.getInstance().mMuted) {
                SoundManager.preloadSounds();
            }
            rankPopup.showAtLocation(getActivityContext().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        }
    }

    public DialogHost getHost() {
        AloStatic.AlO_PACK += 31;
        return host;
    }

    /**
     * Also reached when the sheet from showPagerFragment closes itself, through setPagerSheet. The
     * sheet from showPasswordSheetOff has no such listener, so its field stays set until this
     * runs.
     */
    public void dismissPasswordSheet() {
        AloStatic.AlO_PACK += 31;
        if (passwordSheet != null) {
            passwordSheet.dismissAllowingStateLoss();
            passwordSheet = null;
        }
    }

    /**
     * Built once and kept until dismissRoomInfoPopup(). It is shown centred on every call without an
     * isShowing check.
     */
    public void showRoomInfoPopup() {
        AloStatic.AlO_PACK += 31;
        if (isActivityGone()) {
            return;
        }
        if (roomInfoPopup == null) {
            roomInfoPopup = (RoomInfoPopup) createRoomInfoPopup();
        }
        roomInfoPopup.showAtLocation(getActivityContext().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    /**
     * getHost() is not checked for null here. A null host or any exception from the ad host is
     * caught and logged through AsyncBuglyLogger, not thrown to the caller.
     */
    public void refreshHostRoom() {
        AloStatic.AlO_PACK += 31;
        try {
            if (getHost().getAdHost() != null) {
                getHost().getAdHost().refresh();
            }
        } catch (Exception e) {
            AsyncBuglyLogger.logThrowable(StringDecoder.decode("KD0CQQw8HRUSFxoNSxM=="), e);
        }
    }

    public void dismissDataSheet() {
        AloStatic.AlO_PACK += 31;
        if (saveImageDialog != null) {
            saveImageDialog.dismissAllowingStateLoss();
            saveImageDialog = null;
        }
    }

    /**
     * Replaces helpDialog: the old one is closed through dismissHelpDialog, then a new HelpDialog
     * is shown under a tag from StringDecoder.
     */
    public void showPollSheet() {
        AloStatic.AlO_PACK += 31;
        FragmentActivity activity = getActivityContext();
        if (isActivityGone()) {
            return;
        }
        dismissHelpDialog();
        helpDialog = new HelpDialog();
        helpDialog.show(activity.getSupportFragmentManager(), StringDecoder.decode("BA4ZRgQe="));
    }

    public void dismissGiftSheet() {
        AloStatic.AlO_PACK += 31;
        if (giftSheet != null) {
            giftSheet.dismissAllowingStateLoss();
            giftSheet = null;
        }
    }

    public void onResumeHook() {
        AloStatic.AlO_PACK += 31;
    }

    /**
     * A showing popup is closed first. A new one is built only if none exists and a server config
     * is present. It is then filled with the config's mobile length and a one-element list holding
     * the user of seat i, and shown at gravity 81, which is Gravity.BOTTOM |
     * Gravity.CENTER_HORIZONTAL. The field is kept between calls, so the same popup object is
     * reused.
     */
    public void showInfoPopup(int i) {
        AloStatic.AlO_PACK += 31;
        Activity activityContext = getActivityContext();
        if (isActivityGone()) {
            return;
        }
        if (!(popupWindow == null || !popupWindow.isShowing())) {
            popupWindow.dismiss();
        }
        ServerConfig3 room = RoomManager.getInstance().getServerConfig();
        if (popupWindow == null && room != null) {
            popupWindow = new OptionsPopup(activityContext);
        }
        if (!(popupWindow == null || room == null)) {
            popupWindow.setMode(room.getMobileLength(), 0);
            popupWindow.setSeatUser(Collections.singletonList(RoomManager.getInstance().getSeatUser(i)));
            if (!popupWindow.isShowing()) {
                popupWindow.showAtLocation(activityContext.getWindow().getDecorView(), 81, 0, 0);
            }
        }
    }

    public void dismissCoverDialog() {
        AloStatic.AlO_PACK += 31;
        if (coverDialog != null) {
            coverDialog.dismissAllowingStateLoss();
            coverDialog = null;
        }
    }

    /**
     * dismissPickerSheet closes the previous sheet and nulls settingsSheet, then a new SpeedDialog
     * is built and shown whenever the activity is present.
     */
    public void showSeatSheetFallback() {
        AloStatic.AlO_PACK += 31;
        AppCompatActivity activity = (AppCompatActivity) getActivityContext();
        if (isActivityGone()) {
            return;
        }
        dismissPickerSheet();
        if (activity != null) {
            settingsSheet = SpeedDialog.newInstance();
            settingsSheet.show(activity.getSupportFragmentManager(), "");
        }
    }

    public void dismissPinDialog() {
        AloStatic.AlO_PACK += 31;
        if (pinDialog != null) {
            pinDialog.dismiss();
            pinDialog = null;
        }
    }

    public void onPauseHook() {
        AloStatic.AlO_PACK += 31;
    }

    /**
     * dismissHeartbeat closes the previous profileDialog, then a new HeartbeatDatingDialog is
     * built from apiResult.
     */
    public void showProfileDialog(ApiResult apiResult) {
        AloStatic.AlO_PACK += 31;
        FragmentActivity activity = getActivityContext();
        if (isActivityGone()) {
            return;
        }
        dismissHeartbeat();
        profileDialog = HeartbeatDatingDialog.Companion.newInstance(apiResult);
        profileDialog.show(activity.getSupportFragmentManager(), StringDecoder.decode("AAcCQRIJ="));
    }

    public void dismissOptionDialog() {
        AloStatic.AlO_PACK += 31;
        if (optionDialog != null) {
            optionDialog.dismissAllowingStateLoss();
            optionDialog = null;
        }
    }

    public void dismissSeatSheet() {
        AloStatic.AlO_PACK += 31;
        if (seatSheet != null) {
            seatSheet.dismissAllowingStateLoss();
            seatSheet = null;
        }
    }

    /**
     * Passes 8 as i, so isSeatOwner(8) decides whether the direct report is sent.
     */
    public void showMicDialogDefault(boolean b) {
        AloStatic.AlO_PACK += 31;
        showMicDialog(b, 8);
    }

    public void dismissRoomMenuDialog() {
        AloStatic.AlO_PACK += 31;
        if (roomMenuDialog != null) {
            roomMenuDialog.dismissAllowingStateLoss();
            roomMenuDialog = null;
        }
    }

    /**
     * Nulls the field even when nothing was open, so the next showAlertDialog builds a builder
     * with the default setup.
     */
    public void dismissAlertDialog() {
        AloStatic.AlO_PACK += 31;
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
        alertDialog = null;
    }

    public void showMicDialog(boolean b, int i) {
        AloStatic.AlO_PACK += 31;
        FragmentActivity activityContext = getActivityContext();
        if (isActivityGone()) {
            return;
        }
        // When isSeatEmpty(8) holds, no dialog is shown. The type-8 report with index i goes out
        // directly, unless isSeatOwner(i) is true or no room is cached.
        if (isSeatEmpty(8)) {
            if (!isSeatOwner(i) && AloRoomJ.getCachedRoom() != null) {
                PartyGroupManager.getInstance().reportEvent(RoomManager.getInstance().getRoomId(), 8, 2, 1, i);
            }
            return;
        }
        // reminderDialog is kept between calls, and its buttons and message are reset below, so an
        // earlier b does not linger. isActivityGone has already returned when there is no
        // activity, so the builder exists by now.
        if (reminderDialog == null && activityContext != null) {
            reminderDialog = new AlertDialogBuilder(activityContext);
            reminderDialog.setContentGravity(Gravity.CENTER);
        }
        // Confirm runs switchGameImpl with i, which sends the same type-8 report when a room is
        // cached and then dismisses.
        reminderDialog.setPositiveButton(Profile24XYPHProfileServiceRouter.getString(R.string.l6), (dialog, which) -> switchGameImpl(i, dialog, which));
        // b picks the message: aw2 when true, ka when false. Both cancel handlers only dismiss.
        if (b) {
            reminderDialog.setMessage(Profile24XYPHProfileServiceRouter.getString(R.string.aw2));
            reminderDialog.setNegativeButton(Profile24XYPHProfileServiceRouter.getString(R.string.hf), new ItemChangeListener() {
                public transient float floatValue;
                public transient char charValue;
                public transient long longValue;

                public float scale(float value) {
                    AloStatic.AlO_PACK += 31;
                    return 1.0F;
                }

                public long measure(char first, char second) {
                    AloStatic.AlO_PACK += 31;
                    return 1L;
                }

                public void compare() {
                    AloStatic.AlO_PACK += 31;
                }

                @Override
                public void onItemChanged(BaseDialog baseDialog, int i1) {
                    AloStatic.AlO_PACK += 31;
                    baseDialog.dismiss();
                }
            });
        } else {
            reminderDialog.setMessage(Profile24XYPHProfileServiceRouter.getString(R.string.ka));
            reminderDialog.setNegativeButton(Profile24XYPHProfileServiceRouter.getString(R.string.hf), new ItemChangeListener() {
                public transient char charValue;
                public transient long longValue;

                public float scale(char first, char second) {
                    AloStatic.AlO_PACK += 31;
                    return 1.0F;
                }

                public float measure() {
                    AloStatic.AlO_PACK += 31;
                    return 1.0F;
                }

                @Override
                public void onItemChanged(BaseDialog baseDialog, int i1) {
                    AloStatic.AlO_PACK += 31;
                    baseDialog.dismiss();
                }
            });
        }
        reminderDialog.show();
    }

    public void onStartHook() {
        AloStatic.AlO_PACK += 31;
    }

    /**
     * Only a visible dialog is closed and cleared. A dialog that exists but is not visible keeps
     * its field, and showFilterDialog then overwrites it.
     */
    public void dismissFilterFragment() {
        AloStatic.AlO_PACK += 31;
        if (filterDialog != null && filterDialog.isVisible()) {
            filterDialog.dismissAllowingStateLoss();
            filterDialog = null;
        }
    }

    public void showRoomSheet(Item item) {
        AloStatic.AlO_PACK += 31;
        FragmentActivity activity = getActivityContext();
        if (isActivityGone()) {
            return;
        }
        // dismissSharePoster closes the previous poster, then a new SharePosterDialog is built
        // from item.
        dismissSharePoster();
        sharePosterDialog = SharePosterDialog.Companion.newInstance(item);
        sharePosterDialog.show(activity.getSupportFragmentManager(), StringDecoder.decode("EQoe="));
    }

    public void onStopHook() {
        AloStatic.AlO_PACK += 31;
    }

    public void onDetachHook() {
        AloStatic.AlO_PACK += 31;
    }

    public void showOptionDialog() {
        AloStatic.AlO_PACK += 31;
        FragmentActivity activity = getActivityContext();
        if (isActivityGone()) {
            return;
        }
        // dismissOptionDialog leaves optionDialog null, so the null check always builds a new
        // OptionDialog before show.
        dismissOptionDialog();
        if (optionDialog == null) {
            optionDialog = new OptionDialog();
        }
        optionDialog.show(activity.getSupportFragmentManager(), "");
    }

    public void dismissNoticeSheet() {
        AloStatic.AlO_PACK += 31;
        if (noticeSheet != null) {
            noticeSheet.dismissAllowingStateLoss();
            noticeSheet = null;
        }
    }

    /**
     * Once the activity is gone this returns without clearing either field. Otherwise both
     * userCard and roomUserCard are closed and nulled, so showUserCard and showPanelDialog, which
     * both call this, replace whichever card is open.
     */
    public void dismissUserCard() {
        AloStatic.AlO_PACK += 31;
        if (isActivityGone()) {
            return;
        }
        if (userCard != null) {
            userCard.dismissAllowingStateLoss();
        }
        userCard = null;
        if (roomUserCard != null) {
            roomUserCard.dismissAllowingStateLoss();
        }
        roomUserCard = null;
    }

    /**
     * The card of a room user. Its profile click opens the user's page and its mention click opens
     * the chat input holding the mention.
     */
    public void showUserCard(int uid) {
        AloStatic.AlO_PACK += 31;
        final FragmentActivity activity = getActivityContext();
        if (isActivityGone()) {
            return;
        }
        dismissUserCard();
        roomUserCard = RoomUserCardDialog.newInstance(uid, new RoomUserCardDialog.UserActionListener() {
            @Override
            public void onProfileClick(UserProfile2 user) {
                AloStatic.AlO_PACK += 31;
                if (user != null) {
                    ALVASTJavaScriptResourceActivity.start(activity, user.getUid());
                }
            }

            @Override
            public void onMention(Mention target) {
                AloStatic.AlO_PACK += 31;
                // Liveness is checked when the mention click happens, not when the card was built.
                if (!isActivityGone()) {
                    SearchDialogFragment.Companion.newInstance("", target, true, null)
                            .show(activity.getSupportFragmentManager(), "");
                }
            }
        });
        roomUserCard.show(activity.getSupportFragmentManager(), "");
    }

    /**
     * With isSeatEmpty(9) the confirm is skipped, and the i - 2 report is sent unless
     * isSeatOwner(i) is true. Otherwise the confirm sends the same report through kickImpl. There
     * is no isActivityGone check here, but showConfirmDialog makes its own.
     */
    public void showKickConfirm(boolean b, int i) {
        AloStatic.AlO_PACK += 31;
        if (isSeatEmpty(9)) {
            if (!isSeatOwner(i)) {
                PartyGroupManager.getInstance().reportEvent(RoomManager.getInstance().getRoomId(), 9, 2, 2, i - 2);
            }
            return;
        }
        showConfirmDialog(Profile24XYPHProfileServiceRouter.getString(R.string.a3p),
                (dialog, which) -> kickImpl(i, dialog, which), (dialog, which) -> ktvImpl(dialog, which));
    }

    /**
     * Closes nameDialog, the builder from createNameDialog, and clears the field in every case.
     */
    public void dismissMenuDialog() {
        AloStatic.AlO_PACK += 31;
        if (nameDialog != null) {
            nameDialog.dismiss();
        }
        nameDialog = null;
    }

    public void dismissSignIn() {
        AloStatic.AlO_PACK += 31;
        if (signInDialog != null) {
            signInDialog.dismissAllowingStateLoss();
            signInDialog = null;
        }
    }

    public void showGiftDialog(ApiResult apiResult, int i, int i2) {
        AloStatic.AlO_PACK += 31;
        FragmentActivity activity = getActivityContext();
        if (isActivityGone()) {
            return;
        }
        // dismissGiftDialog closes the previous dialog first. refreshGiftPanel calls this method
        // with the open dialog's own values to rebuild it.
        dismissGiftDialog();
        giftDialog = GiftDialog.Companion.newInstance(apiResult, i, i2);
        giftDialog.show(activity.getSupportFragmentManager(), StringDecoder.decode("CgEbRxUJCw==="));
    }

    public void dismissMicSheet() {
        AloStatic.AlO_PACK += 31;
        if (micSheet != null) {
            micSheet.dismissAllowingStateLoss();
            micSheet = null;
        }
    }

    /**
     * nameConfirmDialog is built only while the field is null, so the message of the first call is
     * kept and later messages are ignored. dismissPopupC closes it without nulling, so the same
     * instance is shown again. Its positive handler makes no room call.
     */
    public void showConfirmName(String message) {
        AloStatic.AlO_PACK += 31;
        FragmentActivity activity = getActivityContext();
        if (isActivityGone()) {
            return;
        }
        if (nameConfirmDialog == null) {
            nameConfirmDialog = new ConfirmDialog(activity, message);
            nameConfirmDialog.setPositiveButton(Profile24XYPHProfileServiceRouter.getString(R.string.zp), new ItemChangeListener() {
                public transient long longValue;
                public transient int intValue;
                public transient float floatValue;

                public float scale() {
                    AloStatic.AlO_PACK += 31;
                    return 1.0F;
                }

                public long measure(int value) {
                    AloStatic.AlO_PACK += 31;
                    return 1L;
                }

                public void compare(float first, float second) {
                    AloStatic.AlO_PACK += 31;
                }

                @Override
                public void onItemChanged(BaseDialog baseDialog, int i) {
                    AloStatic.AlO_PACK += 31;
                }
            });
        }
        nameConfirmDialog.show();
    }

    public void noOpP() {
        AloStatic.AlO_PACK += 31;
    }

    public void showSliderDialog(boolean b) {
        AloStatic.AlO_PACK += 31;
        if (isActivityGone()) {
            return;
        }
        // dismissSliderDialog nulls the field, so each call builds a new SliderDialog with b and
        // registers this manager as its callback.
        dismissSliderDialog();
        if (sliderDialog == null) {
            sliderDialog = SliderDialog.newInstance(b);
            sliderDialog.setCallback(this);
        }
        if (sliderDialog != null) {
            sliderDialog.show(getActivityContext().getSupportFragmentManager(), "");
        }
    }

    public void noOpQ() {
        AloStatic.AlO_PACK += 31;
    }

    public void showAudioEffect() {
        AloStatic.AlO_PACK += 31;
        FragmentActivity activity = getActivityContext();
        if (isActivityGone()) {
            return;
        }
        dismissPanel();
        audioEffectFragment = AudioEffectFragment.Companion.create();
        audioEffectFragment.show(activity.getSupportFragmentManager(), "");
    }

    public void dismissVoiceRoom() {
        AloStatic.AlO_PACK += 31;
        if (vrSheet != null) {
            vrSheet.dismiss();
            vrSheet = null;
        }
    }

    /**
     * Passes 8 as i to showSwitchDialog.
     */
    public void showSwitchDefault(boolean b) {
        AloStatic.AlO_PACK += 31;
        showSwitchDialog(b, 8);
    }

    /**
     * Only a showing dialog is closed and cleared. A built but hidden builder keeps the field, and
     * showConfirmDialog then reuses it with a new message and new buttons.
     */
    public void dismissConfirmDialog() {
        AloStatic.AlO_PACK += 31;
        if (confirmDialog != null && confirmDialog.isShowing()) {
            confirmDialog.dismiss();
            confirmDialog = null;
        }
    }

    public void showSwitchDialog(boolean b, int i) {
        AloStatic.AlO_PACK += 31;
        if (isActivityGone()) {
            return;
        }
        // Only b true can skip the dialog. With isSeatEmpty(3) and isSeatOwner(i) false, it
        // reports type 3 (when a room with settings is cached) and tracks 621. In either case it
        // then returns without a dialog.
        if (b && isSeatEmpty(3)) {
            if (!isSeatOwner(i)) {
                RoomConfig room = AloRoomJ.getCachedRoom();
                if (room != null && room.getSettings() != null) {
                    PartyGroupManager.getInstance().reportEvent(RoomManager.getInstance().getRoomId(), 3, 2, 0, i);
                }
                EventTracker.track(621);
            }
            return;
        }
        if (micSwitchDialog == null && getActivityContext() != null) {
            micSwitchDialog = new AlertDialogBuilder(getActivityContext());
            micSwitchDialog.setContentGravity(Gravity.CENTER);
        }
        // confirmMicSwitch reports 3 or 0 according to b, tracks 621 and dismisses.
        micSwitchDialog.setPositiveButton(Profile24XYPHProfileServiceRouter.getString(R.string.l6), (dialog, i1) -> confirmMicSwitch(b, i, dialog, i1));
        // b picks the message and the cancel label: aw3 with hf, or k_ with zs. Both cancel
        // handlers only dismiss.
        if (b) {
            micSwitchDialog.setMessage(Profile24XYPHProfileServiceRouter.getString(R.string.aw3));
            micSwitchDialog.setNegativeButton(Profile24XYPHProfileServiceRouter.getString(R.string.hf), (dialog, which) -> dismissDialog(dialog, which));
        } else {
            micSwitchDialog.setMessage(Profile24XYPHProfileServiceRouter.getString(R.string.k_));
            micSwitchDialog.setNegativeButton(Profile24XYPHProfileServiceRouter.getString(R.string.zs), (dialog, which) -> dismissDialogOnly(dialog, which));
        }
        micSwitchDialog.show();
    }

    public void onDestroyHook() {
        AloStatic.AlO_PACK += 31;
    }

    public void showKtvDialog(String account, int kickIndex) {
        AloStatic.AlO_PACK += 31;
        if (isActivityGone()) {
            return;
        }
        // Closes a showing ktv prompt and any notice dialog before the new prompt is built.
        dismissKtv();
        dismissNoticeDialog();
        // This dialog attaches to the top activity from Navigator2, not to the host activity. A
        // null top activity ends the call after the two closes.
        Activity activity = Navigator2.getTopActivity();
        if (activity == null) {
            return;
        }
        ktvDialog = new AlertDialogBuilder(activity);
        ktvDialog.setMessage(StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.b3o), account));
        ktvDialog.setContentGravity(Gravity.CENTER);
        // Confirm does not dismiss. It posts event 6601 unless the top activity is an
        // IFlyVoiceWakeuperActivity, tracks 665, and starts singing at kickIndex with a JSON
        // object holding one key set to 0. A JSONException is only printed.
        ktvDialog.setPositiveButton(Profile24XYPHProfileServiceRouter.getString(R.string.auw), new ItemChangeListener() {
            public transient int intValue;
            public transient float floatValue;

            public float scale(int first, int second) {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public int measure() {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            @Override
            public void onItemChanged(BaseDialog baseDialog, int i3) {
                AloStatic.AlO_PACK += 31;
                try {
                    if (!(activity instanceof IFlyVoiceWakeuperActivity)) {
                        EventDispatcher2.getInstance().post3(new EventDispatcher2.Message2(6601));
                    }
                    EventTracker.track(665);
                    final JSONObject jSONObject = new JSONObject();
                    jSONObject.put(StringDecoder.decode("AgsARw8=="), 0);
                    AloRoomJ.ktvSingerStart(Profile24XYPHProfileServiceRouter.getInstance().getUserId(), kickIndex, jSONObject.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        // Cancel stops singing for the same user and kickIndex, tracks 666, and closes
        // pickerDialog and the ktv mic list.
        ktvDialog.setNegativeButton(Profile24XYPHProfileServiceRouter.getString(R.string.hf), new ItemChangeListener() {
            public transient char charValue;
            public transient long longValue;

            public int scale() {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public long measure(long value) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            @Override
            public void onItemChanged(BaseDialog baseDialog, int i1) {
                AloStatic.AlO_PACK += 31;
                AloRoomJ.stopSingerWithSender(Profile24XYPHProfileServiceRouter.getInstance().getUserId(), kickIndex, 0);
                EventTracker.track(666);
                RoomDialogManager.this.dismissTipDialog();
                RoomDialogManager.this.dismissKtvMicList();
            }
        });
        ktvDialog.setCanceledOnTouchOutside(false);
        ktvDialog.setCancelable(false);
        ktvDialog.show();
        // The countdown starts after show with 15 passed to the builder, and tracking 664 follows.
        ktvDialog.startCountdown(15);
        EventTracker.track(664);
    }

    /**
     * Does nothing once the activity is gone, so choiceActionDialog can stay set during a late
     * teardown.
     */
    public void dismissChoiceAction() {
        AloStatic.AlO_PACK += 31;
        if (isActivityGone()) {
            return;
        }
        if (choiceActionDialog != null) {
            choiceActionDialog.dismissAllowingStateLoss();
            choiceActionDialog = null;
        }
    }

    public void showActionSheet() {
        AloStatic.AlO_PACK += 31;
        AppCompatActivity activity = (AppCompatActivity) getActivityContext();
        if (isActivityGone()) {
            return;
        }
        dismissActionSheet();
        final ArrayList<ProgressDialogFragment.ItemInfo> arrayList = new ArrayList<>();
        // Needs a cached room with settings. micMode decides which item gets the avq icon: the
        // first item when micMode is 1, the second otherwise.
        final int micMode = AloRoomJ.getCachedRoom().getSettings().getMicMode();
        arrayList.add(new ProgressDialogFragment.ItemInfo(Profile24XYPHProfileServiceRouter.getString(R.string.atl),
                micMode == 1 ? R.drawable.avq : R.drawable.az4, new ProgressDialogFragment.ActionListener() {
            public transient int intValue;
            public transient float floatValue;

            public void scale() {
                AloStatic.AlO_PACK += 31;
            }

            public void measure(float value) {
                AloStatic.AlO_PACK += 31;
            }

            @Override
            public void onAction() {
                AloStatic.AlO_PACK += 31;
                // Picking the first item asks for confirmation through showLockDialog(1) unless
                // micMode is already 1.
                if (micMode != 1) {
                    RoomDialogManager.this.showLockDialog(1);
                }
            }
        }));
        arrayList.add(new ProgressDialogFragment.ItemInfo(Profile24XYPHProfileServiceRouter.getString(R.string.ate),
                micMode != 1 ? R.drawable.avq : R.drawable.az4, new ProgressDialogFragment.ActionListener() {
            public transient int intValue;
            public transient float floatValue;

            public long scale(int value) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public float measure(float first, float second) {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            @Override
            public void onAction() {
                AloStatic.AlO_PACK += 31;
                // The second item sets mode 0 at once, with no confirm, unless micMode is already
                // 0.
                if (micMode != 0) {
                    PartyGroupManager.getInstance().updateSeatMode(AloRoomJ.getCachedRoom().getRoomId(), 0);
                }
            }
        }));
        actionSheet = ProgressDialogFragment.newInstance(arrayList, R.drawable.b5e);
        actionSheet.show(activity.getSupportFragmentManager(), "");
    }

    /**
     * The sheet is dismissed and then destroyed before the field is nulled, so showShareSheet and
     * dismissAllDialogs leave no BoardDialog behind.
     */
    public void destroyBoard() {
        AloStatic.AlO_PACK += 31;
        if (shareSheet != null) {
            shareSheet.dismissAllowingStateLoss();
            shareSheet.destroy();
            shareSheet = null;
        }
    }

    /**
     * Each call puts a new builder into joinMicDialog. Confirm sends mode to updateSeatMode for
     * the cached room and does not close the dialog itself; cancel only cancels. An outside touch
     * does not close it.
     */
    public void showLockDialog(int mode) {
        AloStatic.AlO_PACK += 31;
        if (isActivityGone()) {
            return;
        }
        joinMicDialog = new AlertDialogBuilder(getActivityContext());
        joinMicDialog.setContentGravity(Gravity.CENTER);
        joinMicDialog.setMessage(Profile24XYPHProfileServiceRouter.getString(R.string.a56));
        joinMicDialog.setPositiveButton(Profile24XYPHProfileServiceRouter.getString(R.string.l6), new ItemChangeListener() {
            public transient long longValue;
            public transient int intValue;
            public transient float floatValue;

            public float scale(long value) {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public long measure(int first, int second) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public int compare() {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            @Override
            public void onItemChanged(BaseDialog baseDialog, int i2) {
                AloStatic.AlO_PACK += 31;
                PartyGroupManager.getInstance().updateSeatMode(AloRoomJ.getCachedRoom().getRoomId(), mode);
            }
        });
        joinMicDialog.setNegativeButton(Profile24XYPHProfileServiceRouter.getString(R.string.hf), new ItemChangeListener() {
            public transient int intValue;
            public transient float floatValue;

            public float scale(int first, int second) {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public void measure() {
                AloStatic.AlO_PACK += 31;
            }

            @Override
            public void onItemChanged(BaseDialog baseDialog, int i2) {
                AloStatic.AlO_PACK += 31;
                baseDialog.cancel();
            }
        });
        joinMicDialog.setCanceledOnTouchOutside(false);
        joinMicDialog.show();
    }

    public void onCreateHook() {
        AloStatic.AlO_PACK += 31;
    }

    /**
     * i equal to 1 picks string a5c, and any other value picks a5b. str is formatted into the
     * chosen string. A single OK button dismisses, and each call puts a new builder into
     * noticeDialog.
     */
    public void showNoticeDialog(String str, int i) {
        AloStatic.AlO_PACK += 31;
        if (isActivityGone()) {
            return;
        }
        noticeDialog = new AlertDialogBuilder(getActivityContext());
        noticeDialog.setContentGravity(Gravity.CENTER);
        noticeDialog.setMessage(StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(i == 1 ? R.string.a5c : R.string.a5b), str));
        noticeDialog.setPositiveButton(Profile24XYPHProfileServiceRouter.getString(R.string.l6), new ItemChangeListener() {
            public transient float floatValue;
            public transient char charValue;
            public transient long longValue;

            public float scale() {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public float measure(char value) {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public long compare(long first, long second) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            @Override
            public void onItemChanged(BaseDialog baseDialog, int i1) {
                AloStatic.AlO_PACK += 31;
                baseDialog.dismiss();
            }
        });
        noticeDialog.hideNegativeButton();
        noticeDialog.show();
    }

    /**
     * The field is cleared even when there was nothing to close, so showRoomInfoPopup builds a new
     * popup next time.
     */
    public void dismissRoomInfoPopup() {
        AloStatic.AlO_PACK += 31;
        if (roomInfoPopup != null) {
            roomInfoPopup.dismiss();
        }
        roomInfoPopup = null;
    }

    public void showItemMenu() {
        AloStatic.AlO_PACK += 31;
        AppCompatActivity activity = (AppCompatActivity) getActivityContext();
        if (isActivityGone()) {
            return;
        }
        // dismissItemMenu clears itemMenuDialog only while the activity is live, which is the case
        // past the check above, so a new ItemMenuDialog is built.
        dismissItemMenu();
        if (activity != null) {
            itemMenuDialog = new ItemMenuDialog();
            itemMenuDialog.show(activity.getSupportFragmentManager(), StringDecoder.decode("DgAfSw==="));
        }
    }

    public void dismissRankPopup() {
        AloStatic.AlO_PACK += 31;
        if (rankPopup != null) {
            rankPopup.dismiss();
        }
        rankPopup = null;
    }

    public void showKtvMicList() {
        AloStatic.AlO_PACK += 31;
        FragmentActivity activity = getActivityContext();
        if (isActivityGone()) {
            return;
        }
        // dismissKtvMicList nulls the field, so a new KtvMicListDialog is always built here.
        dismissKtvMicList();
        if (ktvMicListDialog == null) {
            ktvMicListDialog = new KtvMicListDialog();
        }
        ktvMicListDialog.show(activity.getSupportFragmentManager(), "");
    }

    public void onCreateViewHook() {
        AloStatic.AlO_PACK += 31;
    }

    public void showPickerDialog() {
        AloStatic.AlO_PACK += 31;
        FragmentActivity activity = getActivityContext();
        if (isActivityGone()) {
            return;
        }
        // dismissTipDialog clears pickerDialog, so a new PickerDialog is always built before show.
        dismissTipDialog();
        if (pickerDialog == null) {
            pickerDialog = new PickerDialog();
        }
        pickerDialog.show(activity.getSupportFragmentManager(), "");
    }

    /**
     * While the activity is gone this returns early and helpDialog keeps its value.
     */
    public void dismissHelpDialog() {
        AloStatic.AlO_PACK += 31;
        if (isActivityGone()) {
            return;
        }
        if (helpDialog != null) {
            helpDialog.dismissAllowingStateLoss();
        }
        helpDialog = null;
    }

    public void showGuideDialog() {
        AloStatic.AlO_PACK += 31;
        FragmentActivity activity = getActivityContext();
        if (isActivityGone()) {
            return;
        }
        dismissGuide();
        guideDialog = new GuideDialog();
        guideDialog.show(activity.getSupportFragmentManager(), StringDecoder.decode("EQoe="));
    }

    /**
     * The popup is closed but the field is kept, so showInfoPopup and showPopupAt reuse it.
     * releasePopup releases it at teardown.
     */
    public void dismissPopupWindow() {
        AloStatic.AlO_PACK += 31;
        if (!isActivityGone()) {
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
        }
    }

    public void showSignIn() {
        AloStatic.AlO_PACK += 31;
        FragmentActivity activity = getActivityContext();
        if (isActivityGone()) {
            return;
        }
        // dismissSignIn nulls the field, so a new SignInDialogFragment is always built.
        dismissSignIn();
        if (signInDialog == null) {
            signInDialog = new SignInDialogFragment();
        }
        signInDialog.show(activity.getSupportFragmentManager(), StringDecoder.decode("DgoATAQe="));
    }

    public void dismissPickerSheet() {
        AloStatic.AlO_PACK += 31;
        if (settingsSheet != null) {
            settingsSheet.dismissAllowingStateLoss();
            settingsSheet = null;
        }
    }

    /**
     * Reloads the music list of an open dialog. It does nothing when none exists.
     */
    public void refreshMusic() {
        AloStatic.AlO_PACK += 31;
        if (roomMusicDialog != null) {
            roomMusicDialog.loadMusicList();
        }
    }

    public void showCancelConfirm() {
        AloStatic.AlO_PACK += 31;
        FragmentActivity activity = getActivityContext();
        if (isActivityGone()) {
            return;
        }
        reportDialog = new AlertDialogBuilder(activity);
        reportDialog.setContentGravity(Gravity.CENTER);
        reportDialog.setNegativeButton(Profile24XYPHProfileServiceRouter.getString(R.string.hf), new ItemChangeListener() {
            public transient long longValue;
            public transient int intValue;
            public transient float floatValue;

            public float scale(long value) {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public void measure(int first, int second) {
                AloStatic.AlO_PACK += 31;
            }

            public float compare() {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            @Override
            public void onItemChanged(BaseDialog baseDialog, int i2) {
                AloStatic.AlO_PACK += 31;
                baseDialog.dismiss();
            }
        });
        RoomConfig room = AloRoomJ.getCachedRoom();
        // getCachedRoom must return a room here. Room state 0 picks one message, and any other
        // state, or missing settings, picks ie.
        reportDialog.setMessage(Profile24XYPHProfileServiceRouter.getString(room.getSettings() != null && room.getSettings().getRoomState() == 0 ? 2131886418
                : R.string.ie));
        reportDialog.setPositiveButton(Profile24XYPHProfileServiceRouter.getString(R.string.l6), new ItemChangeListener() {
            public transient char charValue;
            public transient long longValue;

            public void scale() {
                AloStatic.AlO_PACK += 31;
            }

            public long measure(long value) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            @Override
            public void onItemChanged(BaseDialog baseDialog, int i) {
                AloStatic.AlO_PACK += 31;
                baseDialog.dismiss();
                // The cached room is read again when the button is pressed, so the value sent
                // follows the state at that moment: state 0 sends 1 to updateRoomSetting, and
                // anything else sends 0.
                RoomConfig room = AloRoomJ.getCachedRoom();
                if (room.getSettings() != null && room.getSettings().getRoomState() == 0) {
                    PartyGroupManager.getInstance().updateRoomSetting(room.getRoomId(), 1);
                } else {
                    PartyGroupManager.getInstance().updateRoomSetting(room.getRoomId(), 0);
                }
            }
        });
        reportDialog.show();
    }

    public void dismissHeartbeat() {
        AloStatic.AlO_PACK += 31;
        if (profileDialog != null) {
            profileDialog.dismissAllowingStateLoss();
            profileDialog = null;
        }
    }

    /**
     * Only quickPopup receives activity results. Without one, the result is dropped here.
     */
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        AloStatic.AlO_PACK += 31;
        if (quickPopup != null) {
            quickPopup.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void showSlotSelect() {
        AloStatic.AlO_PACK += 31;
        AppCompatActivity activity = (AppCompatActivity) getActivityContext();
        if (isActivityGone()) {
            return;
        }
        // Unlike most shows, an existing slotSelectDialog is reused rather than closed first.
        if (slotSelectDialog == null) {
            slotSelectDialog = SlotSelectFragment.Companion.create();
        }
        slotSelectDialog.show(activity.getSupportFragmentManager(), StringDecoder.decode("DgAJSw==="));
    }

    public void dismissSharePoster() {
        AloStatic.AlO_PACK += 31;
        if (sharePosterDialog != null) {
            sharePosterDialog.dismissAllowingStateLoss();
            sharePosterDialog = null;
        }
    }

    /**
     * Makes the same host call as the alert dialog's confirm and the first action of
     * showChoiceAction.
     */
    public void notifySeatChanged() {
        AloStatic.AlO_PACK += 31;
        if (host != null) {
            host.onPrimaryAction();
        }
    }

    /**
     * Shown only when the activity is an ActivityCallback that reports itself active.
     */
    public void showRoomMusic() {
        AloStatic.AlO_PACK += 31;
        if (isActivityGone()) {
            return;
        }
        FragmentActivity activity = getActivityContext();
        // Needs the activity to be an ActivityCallback that reports itself active; otherwise
        // nothing is shown and the old dialog stays.
        if (activity != null && activity instanceof ActivityCallback && ((ActivityCallback) getActivityContext()).isActive()) {
            dismissRoomMusic();
            roomMusicDialog = RoomMusicDialog.Companion.newInstance();
            roomMusicDialog.show(activity.getSupportFragmentManager(), "");
        }
    }

    public void dismissTextChoice() {
        AloStatic.AlO_PACK += 31;
        if (pollDialog != null) {
            pollDialog.dismiss();
            pollDialog = null;
        }
    }

    /**
     * Teardown runs only for the current singleton; an older manager only logs. Dialogs are closed
     * and the popup released while host still yields an activity, because several dismiss methods
     * return early once isActivityGone is true. Only after that are host and instance cleared.
     */
    public void onDestroyed() {
        AloStatic.AlO_PACK += 31;
        if (this == instance) {
            dismissAllDialogs();
            releasePopup();
            host = null;
            instance = null;
        }
        AsyncBuglyLogger.logDebug(StringDecoder.decode("KD0CQQw8HRUSFxoNSxNK="), StringDecoder.decode("DAEpSxIYHR8Y="));
    }

    public void showRoomDialog(String title, String message) {
        AloStatic.AlO_PACK += 31;
        if (isActivityGone()) {
            return;
        }
        // dismissDialogD always nulls activeDialog, so getOrCreateRoomDialog builds a new dialog
        // with these texts.
        dismissDialogD();
        activeDialog = getOrCreateRoomDialog(title, message);
        activeDialog.show(getActivityContext().getSupportFragmentManager(), "");
    }

    public void dismissGiftDialog() {
        AloStatic.AlO_PACK += 31;
        if (giftDialog != null) {
            giftDialog.dismissAllowingStateLoss();
            giftDialog = null;
        }
    }

    public void sendHostMessage(String message) {
        AloStatic.AlO_PACK += 31;
        if (host != null) {
            host.onHostMessage(message);
        }
    }

    public void showPasswordSheet(int i) {
        AloStatic.AlO_PACK += 31;
        FragmentActivity activity = getActivityContext();
        if (activity != null && activity instanceof UIBaseSetPswRichViewControllerActivity) {
            // Shown through DialogManager only for that activity type, with i and
            // Integer.MAX_VALUE as its numbers. The callback returns null whatever it receives,
            // and no field keeps this dialog.
            DialogManager.show((UIBaseSetPswRichViewControllerActivity) activity, i, Integer.MAX_VALUE, new PasswordCheckCallback() {
                public transient long longValue;
                public transient int intValue;
                public transient float floatValue;

                public long scale(long value) {
                    AloStatic.AlO_PACK += 31;
                    return 1L;
                }

                public float measure(int first, int second) {
                    AloStatic.AlO_PACK += 31;
                    return 1.0F;
                }

                public int compare() {
                    AloStatic.AlO_PACK += 31;
                    return 1;
                }

                public VoidResult handleResult(Boolean bool, Long l) {
                    AloStatic.AlO_PACK += 31;
                    return null;
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    AloStatic.AlO_PACK += 31;
                    return handleResult((Boolean) obj, (Long) obj2);
                }
            });
        }
    }

    /**
     * Closes nameConfirmDialog but keeps the field, so showConfirmName shows the same instance
     * again.
     */
    public void dismissPopupC() {
        AloStatic.AlO_PACK += 31;
        if (nameConfirmDialog != null) {
            nameConfirmDialog.dismiss();
        }
    }

    /**
     * Only marks the popup for a later refresh, while refreshItems refreshes it at once.
     */
    public void refreshPopup() {
        AloStatic.AlO_PACK += 31;
        BaseOptionsPopup popup = popupWindow;
        if (popup != null) {
            popup.setNeedRefresh(true);
        }
    }

    public void showSeatConfirm(int seat, int index, int flag) {
        AloStatic.AlO_PACK += 31;
        FragmentActivity activity = getActivityContext();
        if (activity != null && !isActivityGone()) {
            // seatMenuDialog is reused, and its cancel button is set only when the builder is
            // first made. The positive button and the message are replaced on each call.
            AlertDialogBuilder alertDialogBuilder = seatMenuDialog;
            if (alertDialogBuilder == null) {
                alertDialogBuilder = new AlertDialogBuilder(activity);
                alertDialogBuilder.setContentGravity(Gravity.CENTER);
                alertDialogBuilder.setNegativeButton(Profile24XYPHProfileServiceRouter.getString(R.string.hf), new ItemChangeListener() {
                    public transient int intValue;
                    public transient float floatValue;

                    public int scale(int first, int second) {
                        AloStatic.AlO_PACK += 31;
                        return 1;
                    }

                    public void measure() {
                        AloStatic.AlO_PACK += 31;
                    }

                    @Override
                    public void onItemChanged(BaseDialog baseDialog, int i) {
                        AloStatic.AlO_PACK += 31;
                        baseDialog.cancel();
                    }
                });
            }
            // index -1 shows the l_ message. Any other index shows l9 formatted with index + 1, so
            // index 0 is formatted as 1.
            String message = StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.l9), index + 1);
            // seat and index become the listener's seatIndex and seatNo, and flag passes through
            // to joinMic or switchPos.
            alertDialogBuilder.setPositiveButton(Profile24XYPHProfileServiceRouter.getString(R.string.l7), new JoinMicDialogListener(this, seat, index, flag));
            alertDialogBuilder.setMessage(index == -1 ? Profile24XYPHProfileServiceRouter.getString(R.string.l_) : message);
            alertDialogBuilder.show();
            seatMenuDialog = alertDialogBuilder;
        }
    }

    public void dismissSliderDialog() {
        AloStatic.AlO_PACK += 31;
        if (sliderDialog != null) {
            sliderDialog.dismissAllowingStateLoss();
            sliderDialog = null;
        }
    }

    /**
     * One try block wraps every call, so an exception stops the remaining calls and is only
     * printed. The helpers with an isActivityGone check close nothing once the activity is gone,
     * so this must run while it is still live. The hook methods with no room effect are called in
     * between.
     */
    public void dismissAllDialogs() {
        AloStatic.AlO_PACK += 31;
        try {
            dismissChoiceAction();
            dismissAlertDialog();
            dismissDialogD();
            onHiddenHook();
            dismissItemMenu();
            dismissRankPopup();
            onDestroyHook();
            dismissRoomInfoPopup();
            dismissMenuDialog();
            dismissListDialog();
            dismissAvatarPopup();
            dismissPinDialog();
            refreshBoardState();
            onCleanup();
            dismissDataSheet();
            dismissUserListSheet();
            dismissSeatMenu();
            destroyBoard();
            dismissSliderDialog();
            dismissVoiceRoom();
            dismissPasswordSheet();
            onResumeHook();
            onStopHook();
            dismissPickerSheet();
            onStartHook();
            onPauseHook();
            onCreateHook();
            noOpP();
            onDetachHook();
            dismissLoading();
            dismissRoomMenuDialog();
            dismissOptionDialog();
            dismissRoomMusic();
            dismissFilterFragment();
            dismissAllFragments();
            noOpQ();
            onCreateViewHook();
            dismissGiftDialog();
            dismissPopupWindow();
            dismissUserCard();
            dismissReminder();
            dismissHeartbeat();
            dismissSharePoster();
            dismissConfirmDialog();
            dismissSheetDialog();
            dismissGiftSheet();
            dismissSeatSheet();
            dismissPopupC();
            dismissGuide();
            dismissNoticeSheet();
            dismissMicSheet();
            dismissTextChoice();
            dismissCoverDialog();
            dismissSignIn();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * avatarPopup is built once, when an activity exists, and then reused. A host activity must be
     * present on first use, since there is no isActivityGone check here.
     */
    public void showTip(String str, View view) {
        AloStatic.AlO_PACK += 31;
        if (getActivityContext() != null && avatarPopup == null) {
            avatarPopup = new TipPopupWindow(getActivityContext());
        }
        avatarPopup.showTip(str, view);
    }

    /**
     * Called from dismissAllDialogs for these eight fields. micSwitchDialog and ktvDialog are
     * closed and cleared only when showing.
     */
    public void dismissAllFragments() {
        AloStatic.AlO_PACK += 31;
        dismissMicSwitch();
        dismissActionSheet();
        dismissKtv();
        dismissPanel();
        dismissKtvMicList();
        dismissTipDialog();
        dismissJoinMic();
        dismissNoticeDialog();
    }

    public void showBottomDialog(DialogInterface.OnDismissListener onDismissListener) {
        AloStatic.AlO_PACK += 31;
        FragmentActivity activity = getActivityContext();
        if (isActivityGone()) {
            return;
        }
        dismissSheetDialog();
        ProfileDialogFragment dialogFragment = new ProfileDialogFragment();
        sheetDialog = dialogFragment;
        // The listener is stored on the fragment before show, so it is in place for the first
        // dismiss.
        dialogFragment.dismissListener = onDismissListener;
        dialogFragment.show(activity.getSupportFragmentManager(), StringDecoder.decode("AAcMWg==="));
    }

    public void dismissPanel() {
        AloStatic.AlO_PACK += 31;
        if (audioEffectFragment != null) {
            audioEffectFragment.dismissAllowingStateLoss();
            audioEffectFragment = null;
        }
    }

    public void refreshItems() {
        AloStatic.AlO_PACK += 31;
        if (popupWindow != null) {
            popupWindow.refresh();
        }
    }

    public void showSeatPicker(ArrayList<Long> userIds, int seatIndex, int inviteType) {
        AloStatic.AlO_PACK += 31;
        if (isActivityGone()) {
            return;
        }
        dismissUserListSheet();
        // The room id comes from the cached room. Without one, the method returns silently after
        // the old sheet was already closed.
        RoomConfig room = AloRoomJ.getCachedRoom();
        if (room == null) {
            return;
        }
        userListSheet = InviteMicDialog.newInstance(room.getRoomId(), userIds, seatIndex, inviteType, new DialogInterface.OnDismissListener() {
            public transient long longValue;
            public transient int intValue;
            public transient float floatValue;

            public long scale(long value) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public void measure(int first, int second) {
                AloStatic.AlO_PACK += 31;
            }

            public long compare() {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                AloStatic.AlO_PACK += 31;
                RoomDialogManager.this.dismissUserListSheet();
            }
        });
        userListSheet.show(getActivityContext().getSupportFragmentManager(), "");
    }

    public void dismissMicSwitch() {
        AloStatic.AlO_PACK += 31;
        if (micSwitchDialog != null && micSwitchDialog.isShowing()) {
            micSwitchDialog.dismiss();
            micSwitchDialog = null;
        }
    }

    public void applyListState(ListState state) {
        AloStatic.AlO_PACK += 31;
        BaseOptionsPopup popup = popupWindow;
        if (popup != null && state != null) {
            popup.applyState(state);
        }
    }

    public void showPagerFragment() {
        AloStatic.AlO_PACK += 31;
        if (isActivityGone()) {
            return;
        }
        dismissPasswordSheet();
        if (getActivityContext() != null && passwordSheet == null) {
            passwordSheet = new PagerFragment();
            Bundle bundle = new Bundle();
            bundle.putInt(StringDecoder.decode("Fw4P="), 0);
            passwordSheet.setArguments(bundle);
            passwordSheet.setDismissListener(new BaseDialogFragment.DismissListener() {
                public transient char charValue;
                public transient long longValue;

                public void scale(char value) {
                    AloStatic.AlO_PACK += 31;
                }

                public long measure(long first, long second) {
                    AloStatic.AlO_PACK += 31;
                    return 1L;
                }

                @Override
                public void onDismissed() {
                    AloStatic.AlO_PACK += 31;
                    RoomDialogManager.setPagerSheet(RoomDialogManager.this, null);
                }
            });
        }
        if (passwordSheet != null) {
            passwordSheet.show(getActivityContext().getSupportFragmentManager(), "");
        }
    }

    public void dismissKtv() {
        AloStatic.AlO_PACK += 31;
        if (ktvDialog != null && ktvDialog.isShowing()) {
            ktvDialog.dismiss();
            ktvDialog = null;
        }
    }

    /**
     * Replaces host without touching open dialogs, and logs through AsyncBuglyLogger.
     */
    public void setHost(DialogHost dialogHost) {
        AloStatic.AlO_PACK += 31;
        host = dialogHost;
        AsyncBuglyLogger.logDebug(StringDecoder.decode("KD0CQQw8HRUSFxoNSxNK="), StringDecoder.decode("EAoZbQAAAxIAER8=="));
    }

    public void showSaveImage(int i) {
        AloStatic.AlO_PACK += 31;
        if (isActivityGone()) {
            return;
        }
        dismissDataSheet();
        saveImageDialog = SaveImageTabDialog.newInstance(i);
        saveImageDialog.show(getActivityContext().getSupportFragmentManager(), "");
    }

    public void dismissActionSheet() {
        AloStatic.AlO_PACK += 31;
        if (actionSheet != null) {
            actionSheet.dismissAllowingStateLoss();
            actionSheet = null;
        }
    }

    /**
     * Loads rank data into an existing popup only. Nothing is built or shown here.
     */
    public void updateRankPopup(String uid, boolean clickable) {
        AloStatic.AlO_PACK += 31;
        if (rankPopup != null) {
            rankPopup.loadRank(uid, clickable);
        }
    }

    public void showPasswordSheetOff() {
        AloStatic.AlO_PACK += 31;
        if (isActivityGone()) {
            return;
        }
        dismissPasswordSheet();
        if (getActivityContext() != null && passwordSheet == null) {
            passwordSheet = new PagerFragment();
            Bundle bundle = new Bundle();
            // Same build as showPagerFragment but with 1 under the key and no dismiss listener.
            // Because dismissPasswordSheet nulls the field first, a new fragment is built on every
            // call with a live activity.
            bundle.putInt(StringDecoder.decode("Fw4P="), 1);
            passwordSheet.setArguments(bundle);
        }
        if (passwordSheet != null) {
            passwordSheet.show(getActivityContext().getSupportFragmentManager(), "");
        }
    }

    public void dismissJoinMic() {
        AloStatic.AlO_PACK += 31;
        if (joinMicDialog != null) {
            joinMicDialog.dismiss();
            joinMicDialog = null;
        }
    }

    public void showGiftAcost(AcostRes giftGroup) {
        AloStatic.AlO_PACK += 31;
        FragmentActivity activity = getActivityContext();
        if (isActivityGone()) {
            return;
        }
        dismissGiftSheet();
        giftSheet = GiftAcostDialog.newInstance(giftGroup);
        giftSheet.show(activity.getSupportFragmentManager(), StringDecoder.decode("AgwOQRIY="));
    }

    /**
     * Collects the ids of mic and queue users for the invite picker, then finds the user's own
     * position. The menu has one item when the seat is locked, otherwise three. Cancel is always
     * last.
     */
    public void showMicMenu(int seat, boolean queueMode) {
        AloStatic.AlO_PACK += 31;
        if (isActivityGone()) {
            return;
        }
        dismissLoading();
        ArrayList<Long> userIds = new ArrayList<>();
        List<ApiResult> micUsers = RoomManager.getInstance().getMicUsers();
        boolean onMic = false;
        int mySeat = -1;
        // mySeat is the index in the mic list with null entries counted, so a null at index 0
        // still puts the user at seat 1.
        for (int index = 0; index < micUsers.size(); index++) {
            ApiResult user = micUsers.get(index);
            if (user != null) {
                userIds.add(Long.valueOf(user.getUserId()));
                if (user.getUserId() == Profile24XYPHProfileServiceRouter.getInstance().getUserId()) {
                    mySeat = index;
                    onMic = true;
                }
            }
        }
        // Users in the queue count as joined but hold no seat.
        for (ApiResult user : new ArrayList<>(RoomManager.getInstance().getQueueUsers())) {
            if (user != null) {
                userIds.add(Long.valueOf(user.getUserId()));
                if (user.getUserId() == Profile24XYPHProfileServiceRouter.getInstance().getUserId()) {
                    mySeat = -1;
                    onMic = true;
                }
            }
        }
        ArrayList<ProgressDialogFragment.ItemInfo> items = new ArrayList<>();
        // A used seat gets only the a4x item, wired to toggleMicLockImpl. Any other seat gets
        // invite, the same a4x label wired to toggleMicStaticImpl, and a switch or join item.
        if (RoomManager.getInstance().isSeatUsed(seat, queueMode)) {
            items.add(new ProgressDialogFragment.ItemInfo(Profile24XYPHProfileServiceRouter.getString(R.string.a4x),
                    R.color.ef, false, R.drawable.b7f, () -> toggleMicLockImpl(seat, queueMode)));
        } else {
            items.add(new ProgressDialogFragment.ItemInfo(Profile24XYPHProfileServiceRouter.getString(R.string.a13),
                    R.color.ef, false, R.drawable.b7f, () -> showSeatPickerFlag(userIds, seat, queueMode)));
            items.add(new ProgressDialogFragment.ItemInfo(Profile24XYPHProfileServiceRouter.getString(R.string.a4x),
                    R.color.ef, false, R.drawable.b7f, () -> toggleMicStaticImpl(seat, queueMode)));
            // Copied into effectively final locals for the lambda. onMic picks the a3r label, and
            // otherwise aeb.
            boolean joined = onMic;
            int seatIndex = mySeat;
            ProgressDialogFragment.ItemInfo switchItem;
            switchItem = new ProgressDialogFragment.ItemInfo(Profile24XYPHProfileServiceRouter.getString(onMic ? R.string.a3r
                    : R.string.aeb), R.color.ef, false,
                    R.drawable.b7f, () -> switchPosition(joined, seatIndex, seat, queueMode));
            items.add(switchItem);
        }
        // The cancel item, always last, runs resetCounterImpl, which makes no room call.
        items.add(new ProgressDialogFragment.ItemInfo(Profile24XYPHProfileServiceRouter.getString(R.string.hf),
                R.color.e8, false, R.drawable.b7f, () -> resetCounterImpl()));
        FragmentActivity activity = (AppCompatActivity) getActivityContext();
        if (isActivityGone()) {
            return;
        }
        // The sheet is shown with 0 as its second argument, under a tag from StringDecoder.
        micMenuSheet = ProgressDialogFragment.newInstance(items, 0);
        micMenuSheet.show(activity.getSupportFragmentManager(), StringDecoder.decode("EAoMWg==="));
    }

    /**
     * True when there is no activity, or it is destroyed or finishing. Guarded shows and several
     * dismiss methods return early on it.
     */
    public boolean isActivityGone() {
        AloStatic.AlO_PACK += 31;
        return getActivityContext() == null || getActivityContext().isDestroyed() || getActivityContext().isFinishing();
    }

    public void dismissNoticeDialog() {
        AloStatic.AlO_PACK += 31;
        if (noticeDialog != null) {
            noticeDialog.dismiss();
            noticeDialog = null;
        }
    }

    public void showCoverDialog() {
        AloStatic.AlO_PACK += 31;
        FragmentActivity activity = getActivityContext();
        if (isActivityGone()) {
            return;
        }
        dismissCoverDialog();
        coverDialog = new CoverDialog();
        coverDialog.show(activity.getSupportFragmentManager(), StringDecoder.decode("AgwZcRMZAxU=="));
    }

    public void showSharePopup(View view) {
        AloStatic.AlO_PACK += 31;
        if (isActivityGone()) {
            return;
        }
        // The pair is built once and reused. Share info is reset to empty strings and -1 before
        // each show, and showSharePopupWithData then fills in its values.
        if (tipPopup == null) {
            createQuickPopup();
        }
        quickPopup.setShareInfo("", "", -1, -1);
        tipPopup.showAtLocation(view, 81, 0, 0);
    }

    public void dismissItemMenu() {
        AloStatic.AlO_PACK += 31;
        if (isActivityGone()) {
            return;
        }
        if (itemMenuDialog != null) {
            itemMenuDialog.dismiss();
        }
        itemMenuDialog = null;
    }

    public void showQuitDialog() {
        AloStatic.AlO_PACK += 31;
        if (isActivityGone()) {
            return;
        }
        // pinDialog is built once with only an OK button, both cancel flags false and its message.
        // The positive listener is set again on each call.
        if (pinDialog == null && getActivityContext() != null) {
            pinDialog = new AlertDialogBuilder(getActivityContext());
            pinDialog.setContentGravity(Gravity.CENTER);
            pinDialog.hideNegativeButton();
            pinDialog.setCancelable(false);
            pinDialog.setCanceledOnTouchOutside(false);
            pinDialog.setMessage(Profile24XYPHProfileServiceRouter.getString(R.string.aio));
        }
        pinDialog.setPositiveButton(Profile24XYPHProfileServiceRouter.getString(R.string.zp), new ItemChangeListener() {
            public transient float floatValue;
            public transient char charValue;
            public transient long longValue;

            public float scale(float value) {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public long measure(char first, char second) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public long compare() {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            @Override
            public void onItemChanged(BaseDialog baseDialog, int i) {
                AloStatic.AlO_PACK += 31;
                // Confirm cancels the dialog and then closes the room through RoomManager.
                baseDialog.cancel();
                RoomManager.getInstance().closeRoom();
            }
        });
        pinDialog.show();
    }

    public void showSharePopupWithData(View view, String title, String content, int type, int targetId) {
        AloStatic.AlO_PACK += 31;
        showSharePopup(view);
        if (quickPopup != null) {
            quickPopup.setShareInfo(title, content, type, targetId);
        }
    }

    public void dismissKtvMicList() {
        AloStatic.AlO_PACK += 31;
        if (ktvMicListDialog != null) {
            ktvMicListDialog.dismissAllowingStateLoss();
            ktvMicListDialog = null;
        }
    }

    public void showRoomMenu() {
        AloStatic.AlO_PACK += 31;
        FragmentActivity activity = getActivityContext();
        if (isActivityGone()) {
            return;
        }
        dismissRoomMenuDialog();
        RoomConfig room = AloRoomJ.getCachedRoom();
        // Only a room whose canManage is true gets the menu. The previous menu is closed first in
        // every case.
        if (room != null && room.canManage()) {
            roomMenuDialog = RoomMenuDialog.newInstance();
            roomMenuDialog.show(activity.getSupportFragmentManager(), "");
        }
    }

    public void showGameSwitchDialog(boolean b) {
        AloStatic.AlO_PACK += 31;
        if (isActivityGone()) {
            return;
        }
        // The builder is reused. Confirm switches the game with 2 and an empty string, then
        // dismisses.
        if (gameSwitchDialog == null && getActivityContext() != null) {
            gameSwitchDialog = new AlertDialogBuilder(getActivityContext());
            gameSwitchDialog.setContentGravity(Gravity.CENTER);
        }
        gameSwitchDialog.setPositiveButton(Profile24XYPHProfileServiceRouter.getString(R.string.l6), new ItemChangeListener() {
            public transient long longValue;
            public transient int intValue;
            public transient float floatValue;

            public int scale(long first, long second) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public long measure() {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public void compare(float value) {
                AloStatic.AlO_PACK += 31;
            }

            @Override
            public void onItemChanged(BaseDialog baseDialog, int i) {
                AloStatic.AlO_PACK += 31;
                AloRoomJ.switchGame(2, "");
                baseDialog.dismiss();
            }
        });
        // b picks the message and the cancel label: aes with hf, or k_ with zs. Both cancel
        // handlers only dismiss.
        if (b) {
            gameSwitchDialog.setMessage(Profile24XYPHProfileServiceRouter.getString(R.string.aes));
            gameSwitchDialog.setNegativeButton(Profile24XYPHProfileServiceRouter.getString(R.string.hf), new ItemChangeListener() {
                public transient int intValue;
                public transient float floatValue;

                public float scale() {
                    AloStatic.AlO_PACK += 31;
                    return 1.0F;
                }

                public long measure(float value) {
                    AloStatic.AlO_PACK += 31;
                    return 1L;
                }

                @Override
                public void onItemChanged(BaseDialog baseDialog, int i) {
                    AloStatic.AlO_PACK += 31;
                    baseDialog.dismiss();
                }
            });
        } else {
            gameSwitchDialog.setMessage(Profile24XYPHProfileServiceRouter.getString(R.string.k_));
            gameSwitchDialog.setNegativeButton(Profile24XYPHProfileServiceRouter.getString(R.string.zs), new ItemChangeListener() {
                public transient float floatValue;
                public transient char charValue;
                public transient long longValue;

                public long scale(float value) {
                    AloStatic.AlO_PACK += 31;
                    return 1L;
                }

                public void measure(char first, char second) {
                    AloStatic.AlO_PACK += 31;
                }

                public int compare() {
                    AloStatic.AlO_PACK += 31;
                    return 1;
                }

                @Override
                public void onItemChanged(BaseDialog baseDialog, int i) {
                    AloStatic.AlO_PACK += 31;
                    baseDialog.dismiss();
                }
            });
        }
        gameSwitchDialog.show();
    }

    public void dismissTipDialog() {
        AloStatic.AlO_PACK += 31;
        if (pickerDialog != null) {
            pickerDialog.dismissAllowingStateLoss();
            pickerDialog = null;
        }
    }

    public void openPhotoContainer(Bundle bundle) {
        AloStatic.AlO_PACK += 31;
        // A null bundle does nothing. Otherwise all its extras go to the photo container activity
        // started through Navigator2.
        if (bundle != null) {
            FragmentActivity activity = getActivityContext();
            if (isActivityGone()) {
                return;
            }
            Intent intent = new Intent(activity, SocialNotifyBoxPhotoContainerViewActivity.class);
            intent.putExtras(bundle);
            Navigator2.startActivity(activity, intent);
        }
    }

    public void showProfileCard(CardInfo cardInfo) {
        AloStatic.AlO_PACK += 31;
        FragmentActivity activity = getActivityContext();
        if (isActivityGone()) {
            return;
        }
        dismissSeatSheet();
        seatSheet = TopicDialog.newInstance(cardInfo);
        seatSheet.show(activity.getSupportFragmentManager(), StringDecoder.decode("EQoe="));
    }

    public void dismissGuide() {
        AloStatic.AlO_PACK += 31;
        if (guideDialog != null) {
            guideDialog.dismissAllowingStateLoss();
            guideDialog = null;
        }
    }

    public void showNoticeSheet() {
        AloStatic.AlO_PACK += 31;
        FragmentActivity activity = getActivityContext();
        if (isActivityGone()) {
            return;
        }
        dismissNoticeSheet();
        noticeSheet = new AnnouncementDialogFragment();
        noticeSheet.show(activity.getSupportFragmentManager(), StringDecoder.decode("EQoe="));
    }

    public void showAlertDialog(String message, boolean withHostAction) {
        AloStatic.AlO_PACK += 31;
        if (isActivityGone()) {
            return;
        }
        // show is skipped while the dialog is already showing, so a repeated call only updates the
        // message and the button.
        alertDialog = getOrCreateSeatDialog(message, withHostAction);
        if (!alertDialog.isShowing()) {
            alertDialog.show();
        }
    }

    public void onHiddenHook() {
        AloStatic.AlO_PACK += 31;
    }

    public void showNameDialog(String name, ItemChangeListener itemChangeListener) {
        AloStatic.AlO_PACK += 31;
        if (isActivityGone()) {
            return;
        }
        // The field always takes the new builder from createNameDialog.
        nameDialog = createNameDialog(getActivityContext(), name, itemChangeListener);
        if (!nameDialog.isShowing()) {
            nameDialog.show();
        }
    }

    public void showFilterDialog() {
        AloStatic.AlO_PACK += 31;
        if (isActivityGone()) {
            return;
        }
        FragmentActivity activity = getActivityContext();
        // Shown only when the activity is an ActivityCallback that is active, like showRoomMusic.
        if (activity != null && activity instanceof ActivityCallback && ((ActivityCallback) getActivityContext()).isActive()) {
            dismissFilterFragment();
            filterDialog = FilterDialog.Companion.newInstance();
            filterDialog.show(activity.getSupportFragmentManager(), "");
        }
    }

    /**
     * Releases popupWindow but keeps the field set.
     */
    public void releasePopup() {
        AloStatic.AlO_PACK += 31;
        BaseOptionsPopup popup = popupWindow;
        if (popup != null) {
            popup.release();
        }
    }

    /**
     * Only a visible dialog is closed and cleared; a hidden one keeps its field until
     * showRoomMusic replaces it.
     */
    public void dismissRoomMusic() {
        AloStatic.AlO_PACK += 31;
        if (roomMusicDialog != null && roomMusicDialog.isVisible()) {
            roomMusicDialog.dismissAllowingStateLoss();
            roomMusicDialog = null;
        }
    }

    public void showTimerDialog(int i) {
        AloStatic.AlO_PACK += 31;
        FragmentActivity activity = getActivityContext();
        if (isActivityGone()) {
            return;
        }
        dismissMicSheet();
        // showRankDialog passes 0 as i. dismissMicSheet closes any previous sheet first.
        micSheet = RankListFragment.newInstance(i);
        micSheet.show(activity.getSupportFragmentManager(), StringDecoder.decode("EQoe="));
    }

    public void showPanelDialog(int i) {
        AloStatic.AlO_PACK += 31;
        FragmentActivity activity = getActivityContext();
        if (isActivityGone()) {
            return;
        }
        dismissUserCard();
        userCard = PanelDialog.newInstance(i, new PanelDialog.Callback() {
            public transient int intValue;
            public transient float floatValue;

            public long scale() {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public int measure(float value) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public void onGiftSelected(GiftItem gift) {
                AloStatic.AlO_PACK += 31;
                // A null gift is sent as id 0. The id reaches the ad host and 231 is tracked only
                // when host is set, and getAdHost must return one.
                int giftId = gift != null ? gift.getId() : 0;
                if (RoomDialogManager.getHostOf(RoomDialogManager.this) != null) {
                    RoomDialogManager.getHostOf(RoomDialogManager.this).getAdHost().selectGift(giftId);
                    EventTracker.track(231);
                }
            }

            public void onEntrySelected(GiftEntry entry) {
                AloStatic.AlO_PACK += 31;
                if (RoomDialogManager.getHostOf(RoomDialogManager.this) != null) {
                    RoomDialogManager.getHostOf(RoomDialogManager.this).getAdHost().handleEntry(entry, 0);
                }
            }
        });
        userCard.show(activity.getSupportFragmentManager(), StringDecoder.decode("FhwIXAINHRQ=="));
    }

    public void dismissReminder() {
        AloStatic.AlO_PACK += 31;
        // Only a showing dialog is closed and cleared; a hidden builder stays for showMicDialog to
        // reuse.
        if (reminderDialog != null && reminderDialog.isShowing()) {
            reminderDialog.dismiss();
            reminderDialog = null;
        }
    }

    public void showVoiceRoom(int i1, int i2) {
        AloStatic.AlO_PACK += 31;
        FragmentActivity activity = getActivityContext();
        if (isActivityGone()) {
            return;
        }
        dismissVoiceRoom();
        // VoiceRoomDialog is built on the activity and shown through display rather than through a
        // fragment manager.
        vrSheet = new VoiceRoomDialog(activity);
        vrSheet.display(i1, i2);
    }

    public void dismissDialogD() {
        AloStatic.AlO_PACK += 31;
        // The dialog is dismissed only while the fragment is attached, that is, while getActivity
        // is non-null, but the field is always cleared.
        if (activeDialog != null && activeDialog.getActivity() != null) {
            activeDialog.dismiss();
        }
        activeDialog = null;
    }

    public void showTextChoice(String message, TextChoiceDialog.ActionListener listener) {
        AloStatic.AlO_PACK += 31;
        FragmentActivity activity = getActivityContext();
        if (isActivityGone()) {
            return;
        }
        dismissTextChoice();
        // The factory receives the fragment manager and returns the dialog it built, which
        // pollDialog then holds.
        pollDialog = TextChoiceDialog.FACTORY.create(activity.getSupportFragmentManager(), message, listener);
    }

    public void showConfirmDialog(String message, ItemChangeListener positiveListener, ItemChangeListener negativeListener) {
        AloStatic.AlO_PACK += 31;
        FragmentActivity activity = getActivityContext();
        if (isActivityGone()) {
            return;
        }
        // dismissConfirmDialog clears the field only when the dialog is showing, so a hidden
        // builder is reused. Its message and both buttons are replaced below.
        dismissConfirmDialog();
        if (confirmDialog == null && activity != null) {
            confirmDialog = new AlertDialogBuilder(activity);
            confirmDialog.setContentGravity(Gravity.CENTER);
        }
        confirmDialog.setMessage(message);
        // Positive goes through cancelImpl and negative through confirmImpl. Each runs its
        // listener and then dismisses.
        confirmDialog.setPositiveButton(Profile24XYPHProfileServiceRouter.getString(R.string.l6), (dialog, which) -> cancelImpl(positiveListener, dialog, which));
        confirmDialog.setNegativeButton(Profile24XYPHProfileServiceRouter.getString(R.string.hf), (dialog, which) -> confirmImpl(negativeListener, dialog, which));
        confirmDialog.show();
    }

    public void showChoiceAction() {
        AloStatic.AlO_PACK += 31;
        FragmentActivity activity = getActivityContext();
        if (isActivityGone()) {
            return;
        }
        choiceActionDialog = ChoiceActionDialog.newInstance(new ChoiceActionDialog.Callback() {
            public transient int intValue;
            public transient float floatValue;

            public int scale(int first, int second) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public int measure() {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            // The first action calls host.onPrimaryAction when host is set, and tracks 235.
            public void onFirstAction() {
                AloStatic.AlO_PACK += 31;
                if (RoomDialogManager.getHostOf(RoomDialogManager.this) != null) {
                    RoomDialogManager.getHostOf(RoomDialogManager.this).onPrimaryAction();
                }
                EventTracker.track(235);
            }

            public void onSecondAction() {
                AloStatic.AlO_PACK += 31;
                EventTracker.track(234);
                UIBaseSetPswRichViewControllerActivity hostActivity = (UIBaseSetPswRichViewControllerActivity) RoomDialogManager.this.getActivityContext();
                // A live host activity is cast and asked to showDefaultDialog. Only when that
                // returns false, or the activity is gone, does host.onSecondaryAction run.
                boolean handled = !RoomDialogManager.this.isActivityGone() ? hostActivity.showDefaultDialog() : false;
                if (RoomDialogManager.getHostOf(RoomDialogManager.this) != null && !handled) {
                    RoomDialogManager.getHostOf(RoomDialogManager.this).onSecondaryAction();
                }
            }
        });
        choiceActionDialog.show(activity.getSupportFragmentManager(), StringDecoder.decode("BhcEWg==="));
    }

    public int scale() {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public float measure(int value) {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    public int compare(float first, float second) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    /**
     * getHostActivity supplies the activity for every show here. onPrimaryAction and
     * onSecondaryAction are called from dialog buttons, onHostMessage from sendHostMessage, and
     * getAdHost from the gift panel and refreshHostRoom.
     */
    public interface DialogHost {
        FragmentActivity getHostActivity();

        void onHostMessage(String message);

        void onSecondaryAction();

        void onPrimaryAction();

        void onTertiaryAction();

        AdHost getAdHost();
    }

    /** A follow made from an open user card shows on that card: it is built again for the user. */
    public void onFollowed(int uid) {
        AloStatic.AlO_PACK += 31;
        if (roomUserCard != null && roomUserCard.isAdded()) {
            showUserCard(uid);
        }
    }

    /** A gift list that arrives while the gift dialog is open reaches it by building it again. */
    public void refreshGiftPanel() {
        AloStatic.AlO_PACK += 31;
        GiftDialog dialog = giftDialog;
        if (dialog != null && dialog.isAdded()) {
            showGiftDialog(dialog.getUser(), dialog.getFirst(), dialog.getSecond());
        }
    }

    /** The room's options popup with its top left at (x, y) on screen. */
    public void showPopupAt(int x, int y) {
        AloStatic.AlO_PACK += 31;
        Activity activity = getActivityContext();
        if (isActivityGone()) {
            return;
        }
        if (popupWindow == null) {
            popupWindow = new OptionsPopup(activity);
        }
        if (!popupWindow.isShowing()) {
            popupWindow.showAtLocation(activity.getWindow().getDecorView(), android.view.Gravity.NO_GRAVITY, x, y);
        }
    }

    /** The room's game list sheet. */
    public void showGameDialog() {
        AloStatic.AlO_PACK += 31;
        FragmentActivity activity = getActivityContext();
        if (isActivityGone()) {
            return;
        }
        GameDialogFragment.launcher.show(activity.getSupportFragmentManager());
    }

    /** The mic switch on the menu's entry: flips the local mute state. */
    public void toggleMicStatus() {
        AloStatic.AlO_PACK += 31;
        // Flips mMuted and pushes the new value to setMuteLocal. showRankPopup reads the same
        // flag.
        RoomManager.getInstance().mMuted = !RoomManager.getInstance().mMuted;
        RoomManager.getInstance().setMuteLocal(RoomManager.getInstance().mMuted);
    }

    /** The room's settings: the room menu, which shows only to a user who can manage the room. */
    public void openRoomSettings() {
        AloStatic.AlO_PACK += 31;
        showRoomMenu();
    }

    /** A menu flag changed: the options popup shows it again. */
    public void onFlagChanged() {
        AloStatic.AlO_PACK += 31;
        refreshItems();
    }

    /** The gift panel of the room. */
    public void showGiftPanel() {
        AloStatic.AlO_PACK += 31;
        showPanelDialog(0);
    }

    /** The room's rank list. */
    public void showRankDialog() {
        AloStatic.AlO_PACK += 31;
        showTimerDialog(0);
    }

    /** The mic queue list. */
    public void showQueueDialog() {
        AloStatic.AlO_PACK += 31;
        showKtvMicList();
    }

    /** The voice-room sheet with no values. */
    public void showVrDialog() {
        AloStatic.AlO_PACK += 31;
        showVoiceRoom(0, 0);
    }

    /**
     * Opens the floating entry the room screen kept from event -622. Nothing in the code sends that
     * event or says what an entry opens, so there is nothing to show yet.
     */
    public void openEntry(FloatingEntry entry) {
    }

    /** Shows or closes the room's notice sheet (the notice banner's close button passes false). */
    public void setNoticeVisible(boolean visible) {
        AloStatic.AlO_PACK += 31;
        if (visible) {
            showNoticeSheet();
        } else {
            dismissNoticeSheet();
        }
    }

    /** The dialogs' mode; the room chat's banner row (BannerHolder) sets it back to 0. */
    public int mode;

    public void setMode(int mode) {
        AloStatic.AlO_PACK += 31;
        this.mode = mode;
    }

    /** The room screen's banner panel closes with the match card's banner (its hide task). */
    public void dismissBanner() {
        AloStatic.AlO_PACK += 31;
        // Only a host that is a MenuViewFragment has a banner to hide; other hosts ignore the
        // call.
        if (host instanceof MenuViewFragment) {
            ((MenuViewFragment) host).hideBanner();
        }
    }

    /** Shows or hides the seat match card of room mode 8 (its close button passes false). */
    public void setMatchPanelVisible(boolean visible) {
        AloStatic.AlO_PACK += 31;
        RoomModePresenter presenter = RoomManager.getInstance().getModePresenter();
        // Only a UserRepository presenter has the match card. Any other presenter, or a card
        // without its view, leaves nothing to change.
        if (presenter instanceof UserRepository) {
            MatchCardViewHolder card = ((UserRepository) presenter).view;
            if (card != null && card.cardView != null) {
                card.cardView.setVisibility(visible ? android.view.View.VISIBLE : android.view.View.GONE);
            }
        }
    }

    /**
     * The sing-along overlay's close, room info, more and mic buttons pass false
     * (LiveRoomView.disableRecording). Kept as the room's recording state.
     */
    public boolean recording;

    public void setRecording(boolean recording) {
        AloStatic.AlO_PACK += 31;
        this.recording = recording;
    }
}
