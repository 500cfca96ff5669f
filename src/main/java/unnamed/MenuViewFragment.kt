/*
 * Runs a room screen: it takes the room's view callbacks and forwards most of them to
 * contentFragment, the LiveMicOverlayPresenter that bindModePresenter picks for the current mode,
 * while dialogs, menus and sheets go through the RoomDialogManager singleton. onViewCreated
 * subscribes to four EventDispatcher2 event types, attaches to RoomManager and finds the root
 * layout and background view, and onDestroyView undoes this and destroys the presenter. Optional
 * views (gift picker, banner panel, lucky-task timer) come from ViewStubs inflated on first use
 * and cached in fields. Gift and room effects play through the view model's SVGA queue or a lazily
 * made RoomOverlayController, and follow tips are PopupTask runnables posted to the main thread.
 */
package unnamed

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import cn.veltetix.AloRoomJ
import cn.veltetix.AloStatic
import com.aloparty.app.R
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.ThreadLocalRandom
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import recoed.revocation.about.JavaUtilArraysParallelSortHelpersFJFloatMergerView
import recoed.revocation.about.accept.DynamicImageView
import recoed.revocation.about.accept.SvgaParams
import recoed.revocation.about.accept.UploadCloudHitSuccessView
import recoed.revocation.about.reencode.DialogBuilder
import recoed.revocation.about.reencode.DialogConfig
import recoed.revocation.damnionic.cmshow.inbound.LuckyDogTimingTaskManagerView
import recoed.revocation.damnionic.cmshow.inbound.pickers.B30BooleanComparatorsLayout
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter
import recoed.whittaker.derived.adjugate.UIBaseSetPswRichViewControllerActivity
import recoed.whittaker.derived.placehodler.basics.GA11YCustomActionHandlerLayout
import recoed.whittaker.derived.reduction.AppViewV1ViewMaterialView

/**
 * The class is the view for RoomManager (attachView/detachView), the host for RoomDialogManager,
 * the listener for rank-popup confirms, entry-panel actions and dispatched events, and its own
 * AdHost. Most callbacks do nothing until a presenter has been bound, because every forward is
 * made through the nullable contentFragment.
 */
class MenuViewFragment : PresenterFragment(), KoomView, AdHost, RoomDialogManager.DialogHost, RankPopup.OnConfirmListener,
    GA11YCustomActionHandlerLayout.ActionListener, EventDispatcher2.Listener {

    /**
     * The five keys are decoded once, when the class loads; this class itself reads none of them.
     */
    companion object {
        @JvmField
        val KEY_PRIMARY: String = StringDecoder.decode("BhcZXAAzBAIOHRkmQA4EGQUW=")

        @JvmField
        val KEY_SECONDARY: String = StringDecoder.decode("BhcZXAAzBAIOHRkmRw8WHw===")

        init {
            // Decoded only for its side effects; the value is not kept.
            StringDecoder.decode("BhcZXAAzBAIOHRkmTAAeHgYd=")
        }

        @JvmField
        val KEY_TERTIARY: String = StringDecoder.decode("BhcZXAAzBAIOHRkmRwU==")

        /**
         * As with the block above, the result is thrown away; companion initializers run in text
         * order, so this decode happens between KEY_TERTIARY and KEY_QUATERNARY.
         */
        init {
            StringDecoder.decode("BhcZXAAzBAIOHRkmQw4fFA===")
        }

        @JvmField
        val KEY_QUATERNARY: String = StringDecoder.decode("BhcZXAAzBAIOHRkmQAAdFQ===")

        @JvmField
        val KEY_QUINARY: String = StringDecoder.decode("BhcZXAAzBAIOHRkmSBMfHTwaBEo==")
    }

    /**
     * Made once by the first type 12 room event and posted on rootView with a 10 s delay; detach
     * and onDestroyView remove it from the queue.
     */
    private var refreshTask: Runnable? = null
    /**
     * Created on the first showEffect call, under the fragment's lock. While it is showing,
     * openGiftPanel refuses to open the gift dialog.
     */
    private var giftAnimator: RoomOverlayController? = null
    /**
     * The mode presenter that most callbacks forward to. It stays null until the first
     * bindModePresenter inflation finishes, and it is replaced, after the old one is destroyed,
     * when the mode changes layout.
     */
    private var contentFragment: LiveMicOverlayPresenter? = null
    /**
     * Parent (R.id.lb) into which each presenter layout is added at child index 1.
     */
    private var rootLayout: ConstraintLayout? = null
    /**
     * Gift picker from the R.id.bnd stub. It stays null until ensurePickerLayout finds R.id.a14 in
     * the inflated stub.
     */
    private var pickerLayout: B30BooleanComparatorsLayout? = null
    /**
     * Background view (R.id.alz) loaded by updateRoomBackground.
     */
    private var dialogController: UploadCloudHitSuccessView? = null
    /**
     * Lucky-task timer from the R.id.bnv stub, set up by ensureTimerView.
     */
    private var timerView: LuckyDogTimingTaskManagerView? = null
    /**
     * Banner panel built from the R.id.bnf stub by ensurePanelView.
     */
    private var panelView: BannerPanel? = null
    /**
     * Follow tip for the room owner, made by showFollowOwn. It is cancelled and dismissed before a
     * new one is posted, and on detach and view destruction.
     */
    var popupTaskA: PopupTask? = null
    /**
     * Follow tip for another user, made by showOtherFollowOwn, with the same replace-and-cancel
     * handling as popupTaskA.
     */
    private var popupTaskB: PopupTask? = null
    /**
     * The last FloatingEntry received with event -622, opened by openPendingEntry. A payload of
     * another type stores null.
     */
    private var pendingItem: FloatingEntry? = null
    private var tipController: RoomTipController? = null
    /**
     * View R.id.vy. A click on it calls animateOut and then opens the pending entry.
     */
    private var materialView: AppViewV1ViewMaterialView? = null
    /**
     * The last background source given to dialogController: a URL String or a drawable Int. It
     * lets updateRoomBackground skip loading the same background twice.
     */
    private var lastTitle: Any? = null
    /**
     * Created once from rootLayout's context and reused for every presenter layout. It stays null
     * if rootLayout was null at the first bind.
     */
    private var transitionHelper: androidx.asynclayoutinflater.view.AsyncLayoutInflater? = null
    /**
     * The act tip shown by showActNoStart. The popup's onDismiss clears it.
     */
    var actTipPopup: DialogConfig? = null
    private var rootView: View? = null
    /**
     * Link stored by showAppUrl and read by jumpToAppUrl. It stays set while the room is not open,
     * so onRoomJoined can use it later.
     */
    private var pendingUrl: String? = null
    /**
     * Passed with the link as KEY_SCALE when the link opens in the container.
     */
    private var pendingValue = 0f
    private val roomManager: RoomManager = RoomManager.getInstance()
    /**
     * The layout last asked for in bindModePresenter, which may still be inflating; -1 before the
     * first request. An inflation whose result no longer matches it is dropped.
     */
    private var layoutId = -1

    /**
     * On first access, the singleton gets this fragment as host and is then returned;
     * onViewCreated and detach set and clear the host again on later views.
     */
    private val dialogManager: RoomDialogManager by lazy {
        AloStatic.AlO_PACK += 31
        RoomDialogManager.getInstance()
        RoomDialogManager.getInstance().setHost(this)
        RoomDialogManager.getInstance()
    }

    /**
     * Fragment-scoped view model that queues and plays SVGA requests and posted effects.
     */
    private val viewModel: RoomEffectViewModel by viewModels()

    /**
     * Main-looper handler, used only by runOnMain.
     */
    private val mainHandler: Handler by lazy { Handler(Looper.getMainLooper()) }

    /**
     * Built on first use with the host activity. The cast allows null but throws if the activity
     * is of another type, so the first use must come while attached to that activity.
     */
    val svgaPlayer: SvgaPlayerHolder by lazy {
        AloStatic.AlO_PACK += 31
        SvgaPlayerHolder(activity as UIBaseSetPswRichViewControllerActivity?)
    }

    /**
     * Inflates the gift-picker stub once. If R.id.bnd is no longer a ViewStub, because it was
     * inflated before, or if R.id.a14 is missing, pickerLayout stays null and later calls find
     * nothing to inflate.
     */
    private fun ensurePickerLayout() {
        AloStatic.AlO_PACK += 31
        if (pickerLayout == null) {
            val root = rootView
            var layout: B30BooleanComparatorsLayout? = null
            val view: View? = if (root != null) root.findViewById(R.id.bnd) else null
            val stub: ViewStub? = if (view is ViewStub) view else null
            if (stub != null) {
                val inflated: View? = stub.inflate()
                if (inflated != null) {
                    val found = inflated.findViewById<B30BooleanComparatorsLayout>(R.id.a14)
                    if (found != null) {
                        // Gifts sent from the picker go to the current presenter. A null presenter
                        // drops them.
                        found.callback = { from: ApiResult, to: ApiResult, gift: CallInfo ->
                            AloStatic.AlO_PACK += 31
                            val presenter = currentPresenter()
                            if (presenter != null) {
                                // The combo count serves as both count and total, with combo set
                                // to false; for example, a combo count of 5 gives onGiftSent(from,
                                // to, gift, 5, false, 5).
                                val count = gift.comboCount
                                presenter.onGiftSent(from, to, gift, count, false, count)
                            }
                        }
                        layout = found
                    }
                }
            }
            pickerLayout = layout
        }
    }

    /**
     * Shows the act tip when the event state is 0 or 1, the guide store allows it, anchor R.id.uh
     * exists and the activity is present. The tip closes on its own after 5 seconds. The catch
     * only covers starting the coroutine.
     */
    private fun showActNoStart() {
        AloStatic.AlO_PACK += 31
        try {
            lifecycleScope.launch {
                AloStatic.AlO_PACK += 31
                val act = RoomManager.getInstance().getEventState()
                if (act.state != 0 && act.state != 1) {
                    return@launch
                }
                val canShow = withContext(DispatcherProvider.io()) { RoomGuideStore.shouldShowActTip() }
                if (!canShow) {
                    return@launch
                }
                val builder = DialogBuilder()
                val anchor = view?.findViewById<View>(R.id.uh) ?: return@launch
                builder.setAnchor(anchor).setOffset(0).setCancelable(true).setOutsideTouchable(true)
                    .setListener(object : DialogBuilder.DialogListener {
                        override fun onShow() {
                        }

                        override fun onDismiss() {
                            actTipPopup = null
                        }
                    })
                builder.addItem(ActTipComponent())
                val popup = builder.build()
                val host = activity ?: return@launch
                // The popup is built before this check, but it is shown and stored only while the
                // fragment is active.
                if (this@MenuViewFragment.isActive()) {
                    popup.show(host)
                    actTipPopup = popup
                }
                // If the tip was closed earlier, onDismiss has already cleared actTipPopup, so the
                // dismiss call after the delay finds null.
                delay(5000L)
                actTipPopup?.dismiss()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Runs the action at once when called on the main thread, otherwise posts it to the main
     * looper.
     */
    private fun runOnMain(action: () -> Unit) {
        AloStatic.AlO_PACK += 31
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action()
        } else {
            mainHandler.post {
                AloStatic.AlO_PACK += 31
                action()
            }
        }
    }

    fun openRoomMenu() {
        AloStatic.AlO_PACK += 31
        dialogManager.showRoomMenu()
    }

    /**
     * The cast is unchecked: a list holding other element types passes here and fails only when
     * the presenter reads an element.
     */
    @Suppress("UNCHECKED_CAST")
    override fun updateSeats(seats: List<*>?, badgeMode: Int, badges: SparseArray<SeatEntry>?, seatCount: Int) {
        AloStatic.AlO_PACK += 31
        contentFragment?.updateSeats(seats as List<SeatEntry>?, badgeMode, badges, seatCount)
    }

    /**
     * A null request is ignored. Otherwise a confirm dialog opens; confirming sends the JSON as
     * text on the background executor, and cancelling does nothing.
     */
    fun onSendJsonRequest(json: JSONObject?) {
        AloStatic.AlO_PACK += 31
        if (json == null) {
            return
        }
        dialogManager.showConfirmDialog(
            Profile24XYPHProfileServiceRouter.getString(R.string.a25),
            { _, _ -> BackgroundExecutor2.execute { AloRoomJ.sendText(0, json.toString(), ChatTypes.TEXT, null) } },
            { _, _ -> }
        )
    }

    fun onGameResult(result: GameResult?) {
        AloStatic.AlO_PACK += 31
        if (result != null) {
            contentFragment?.onGameResult(result)
        }
    }

    fun onPlayerAction(action: PlayerAction?, position: Int) {
        AloStatic.AlO_PACK += 31
        contentFragment?.onPlayerAction(action, position)
    }

    fun onSeatClick(view: View?, position: Int) {
        AloStatic.AlO_PACK += 31
        contentFragment?.onSeatClick(view, position)
    }

    fun onGameMessage(message: GameMessage?) {
        AloStatic.AlO_PACK += 31
        contentFragment?.onGameMessage(message)
    }

    fun getGameController(): GameController? {
        AloStatic.AlO_PACK += 31
        return contentFragment?.getGameController()
    }

    fun setMuted(muted: Boolean) {
        AloStatic.AlO_PACK += 31
        contentFragment?.setMuted(muted)
    }

    /**
     * A gift sent by the current user to a recipient with an id above 0 first asks for the
     * recipient's follow tip. A self-sent gift with effectType 1 first plays a one-time SVGA that
     * shows the gift image. When it finishes, effectType is set to 0 and the method runs again, so
     * the second pass reaches the picker layout. That pass asks for the follow tip again and
     * passes count in place of total.
     */
    override fun playGiftEffect(from: ApiResult?, to: ApiResult?, gift: CallInfo?, count: Int, combo: Boolean, total: Int) {
        AloStatic.AlO_PACK += 31
        // Without an activity, the effect is dropped.
        val activity = activity ?: return
        if (gift == null) return
        val isSelf = from != null && from.getUserId() == Profile24XYPHProfileServiceRouter.getAccount().getUid()
        if (isSelf && to != null && to.getUserId() > 0) {
            showOtherFollowOwn(to.getUserId())
        }
        if (gift.effectType == 1 && isSelf) {
            val request = SvgaRequest()
            request.repeatCount = 1
            request.assetPath = StringDecoder.decode("EBkKT04NAx8+GQYWQQxfEQ8AMkIUDwQJPhUdH1pPAwYEDg===")
            val map = HashMap<String, SvgaParams.Image>()
            request.dynamics = map
            val key = StringDecoder.decode("BAYLWg===")
            val url = gift.getUrl()
            map[key] = SvgaParams.Image(url)
            // Clearing effectType before the recursive call is what stops the SVGA branch from
            // running a second time.
            request.onFinished = {
                AloStatic.AlO_PACK += 31
                gift.effectType = 0
                playGiftEffect(from, to, gift, count, combo, count)
            }
            viewModel.playNow(svgaPlayer, request)
            return
        }
        // Runs on lifecycleScope; a finishing activity skips it, and both users must be non-null
        // for the picker to show the gift.
        lifecycleScope.launch {
            if (!activity.isFinishing) {
                ensurePickerLayout()
                if (from != null && to != null) {
                    pickerLayout?.showGift(gift, from, to)
                }
            }
        }
    }

    /** The room screen shows no loading view of its own; hideLoading is PresenterFragment's. */
    override fun showLoading() {
        AloStatic.AlO_PACK += 31
    }

    /**
     * Shows a toast from a resource id.
     */
    override fun showToast(resId: Int) {
        AloStatic.AlO_PACK += 31
        showToastRes(resId)
    }

    override fun onRoomReady() {
        AloStatic.AlO_PACK += 31
        contentFragment?.onRoomReady()
    }

    override fun onSelfRoleChanged(role: Int) {
        AloStatic.AlO_PACK += 31
        contentFragment?.onSelfRoleChanged(role)
    }

    override fun onPanelShown() {
        AloStatic.AlO_PACK += 31
        contentFragment?.onPanelShown()
    }

    override fun requestSeat(userId: Int, seatIndex: Int, action: Int) {
        AloStatic.AlO_PACK += 31
        contentFragment?.requestSeat(userId, seatIndex, action)
    }

    override fun showAudioError() {
        AloStatic.AlO_PACK += 31
        contentFragment?.showAudioError()
    }

    /**
     * Title and message go to the room dialog unchanged.
     */
    override fun showErrorDialog(title: String?, message: String?) {
        AloStatic.AlO_PACK += 31
        dialogManager.showRoomDialog(title, message)
    }

    /** With finish set, confirming reaches onPrimaryAction, which closes the room screen. */
    override fun showExitDialog(message: String?, finish: Boolean) {
        AloStatic.AlO_PACK += 31
        dialogManager.showAlertDialog(message, finish)
    }

    /**
     * Asks for the room password; the entered text joins the room again. Cancelling leaves the
     * room. hasPassword tells whether a password had been entered before, which was rejected.
     */
    override fun showPasswordDialog(hasPassword: Boolean) {
        AloStatic.AlO_PACK += 31
        val host = activity ?: return
        if (!isActive()) return
        val input = android.widget.EditText(host)
        input.inputType = android.text.InputType.TYPE_CLASS_TEXT or android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD
        androidx.appcompat.app.AlertDialog.Builder(host)
            .setView(input)
            .setCancelable(false)
            .setPositiveButton(Profile24XYPHProfileServiceRouter.getString(R.string.l6)) { _, _ ->
                roomManager.joinRoom(input.text.toString())
            }
            .setNegativeButton(android.R.string.cancel) { _, _ -> exitRoom() }
            .show()
    }

    /**
     * Both arguments are ignored; the invite opens as an empty seat picker.
     */
    override fun showInviteDialog(user: ApiResult?, roomId: Int) {
        AloStatic.AlO_PACK += 31
        openInvite()
    }

    override fun showEmoji(seatIndex: Int, emoji: PackItem?, count: Int) {
        AloStatic.AlO_PACK += 31
        contentFragment?.showEmoji(seatIndex, emoji, count)
    }

    override fun showRoomPush(data: JSONObject?) {
        AloStatic.AlO_PACK += 31
        contentFragment?.showRoomPush(data)
    }

    override fun showWorldMessage(entry: WorldMessage.Entry?) {
        AloStatic.AlO_PACK += 31
        contentFragment?.showWorldMessage(entry)
    }

    override fun playComboEffect(count: Int, type: Int) {
        AloStatic.AlO_PACK += 31
        contentFragment?.playComboEffect(count, type)
    }

    override fun playCountdownAnimation(animation: CountdownAnimation?, skip: Boolean) {
        AloStatic.AlO_PACK += 31
        contentFragment?.playCountdownAnimation(animation, skip)
    }

    override fun startTimer(state: Int, duration: Long, interval: Long) {
        AloStatic.AlO_PACK += 31
        contentFragment?.startTimer(state, duration, interval)
    }

    override fun updateOnlineCount(count: Int) {
        AloStatic.AlO_PACK += 31
        contentFragment?.updateOnlineCount(count)
    }

    override fun updateRank(count: Int, users: List<ApiResult>?) {
        AloStatic.AlO_PACK += 31
        contentFragment?.updateRank(count, users)
    }

    /**
     * Unchecked cast, as in updateSeats: a list with other elements fails only inside the
     * presenter.
     */
    override fun updateRewards(mode: Int, type: Int, rewards: List<*>?, badgeMode: Int) {
        AloStatic.AlO_PACK += 31
        @Suppress("UNCHECKED_CAST")
        contentFragment?.setRewardLayout(mode, type, rewards as List<Order>?, badgeMode)
    }

    override fun updateSelfSeat(user: ApiResult?) {
        AloStatic.AlO_PACK += 31
        contentFragment?.updateSelfSeat(user)
    }

    override fun setSelfSpeaking(speaking: Boolean?) {
        AloStatic.AlO_PACK += 31
        contentFragment?.setSelfSpeaking(speaking)
    }

    override fun updateSpeaking(info: VolumeInfo?) {
        AloStatic.AlO_PACK += 31
        contentFragment?.updateSpeaking(info)
    }

    override fun updateActivityBanner(banner: ActivityBanner?) {
        AloStatic.AlO_PACK += 31
        contentFragment?.updateActivityBanner(banner)
    }

    override fun updateChatLimit(limit: Int) {
        AloStatic.AlO_PACK += 31
        contentFragment?.updateChatLimit(limit)
    }

    /**
     * The countdown record goes to the presenter's updateSoundFlow.
     */
    override fun updateCountdown(countdown: StatsRecord?) {
        AloStatic.AlO_PACK += 31
        contentFragment?.updateSoundFlow(countdown)
    }

    /** The mode reads the new config from RoomManager.getGameConfig(). */
    override fun updateGame(config: GameConfig?) {
        AloStatic.AlO_PACK += 31
        contentFragment?.updateRetryView()
    }

    override fun updateDetailedBanner() {
        AloStatic.AlO_PACK += 31
        contentFragment?.updateDetailedBanner()
    }

    override fun updateEventState() {
        AloStatic.AlO_PACK += 31
        contentFragment?.updateEventState()
    }

    override fun updateLuckyGift() {
        AloStatic.AlO_PACK += 31
        contentFragment?.updateLuckyGift()
    }

    override fun updateProgressBanner() {
        AloStatic.AlO_PACK += 31
        contentFragment?.updateProgressBanner()
    }

    override fun notifyMessageChanged(position: Int) {
        AloStatic.AlO_PACK += 31
        contentFragment?.notifyMessageChanged(position)
    }

    override fun show() {
        AloStatic.AlO_PACK += 31
        contentFragment?.show()
    }

    override fun showError(fatal: Boolean, message: String?) {
        AloStatic.AlO_PACK += 31
        contentFragment?.showError(fatal, message)
    }

    override fun setStatus(status: Int) {
        AloStatic.AlO_PACK += 31
        contentFragment?.setStatus(status)
    }

    override fun updateList(users: List<GroupInfo>?) {
        AloStatic.AlO_PACK += 31
        contentFragment?.updateList(users)
    }

    /**
     * Same path as showUserCard: a null user shows nothing.
     */
    override fun showUserInfo(user: ApiResult?) {
        AloStatic.AlO_PACK += 31
        showUserCard(user)
    }

    override fun onCardReady() {
        AloStatic.AlO_PACK += 31
        contentFragment?.onCardReady()
    }

    /** This screen has no call-effect renderer. */
    override fun getEffectRenderer(): EffectRenderer? = null

    /**
     * The room dialogs' first choice (the exit choice, and the confirm of an alert shown with
     * finish): the room screen closes and the room stays.
     */
    override fun onPrimaryAction() {
        AloStatic.AlO_PACK += 31
        onRoomClosed()
    }

    /** The exit choice's second action: the room is left and the screen closes. */
    override fun onSecondaryAction() {
        AloStatic.AlO_PACK += 31
        exitRoomNow()
    }

    /** No room dialog sends it. */
    override fun onTertiaryAction() {
        AloStatic.AlO_PACK += 31
    }

    /**
     * Shows the host message as a text toast.
     */
    override fun onHostMessage(str: String?) {
        AloStatic.AlO_PACK += 31
        showToast(str)
    }

    /** Draws the room's current state again. */
    override fun refresh() {
        AloStatic.AlO_PACK += 31
        roomManager.rebindAll()
    }

    override fun getHostActivity(): FragmentActivity? {
        AloStatic.AlO_PACK += 31
        return activity
    }

    /**
     * Receives the four event types subscribed in onViewCreated; any other type does nothing.
     */
    override fun onEvent(event: EventDispatcher2.Message2) {
        AloStatic.AlO_PACK += 31
        when (event.type) {
            -622 -> {
                // A payload of another type stores null. The animation runs only when both a
                // presenter and an entry exist.
                val entry = event.payload as? FloatingEntry
                pendingItem = entry
                if (contentFragment != null && entry != null) {
                    materialView?.animateOut()
                }
            }
            -530 -> {
                // For this fixed tag, event.extraData must be an Int and is reported. Any other
                // attachment must be a String or the cast throws. Success (sticky) is reported as 0
                // and failure as 1.
                if (event.attachment == StringDecoder.decode("DgYUQRQ==")) {
                    val roomId = roomManager.getRoomId()
                    StatReporter.reportAction(
                        roomId, 1, event.extraData as Int, 0, StringDecoder.decode("DgYUQRQ=="),
                        if (!event.sticky) 1 else 0
                    )
                    return
                }
                val roomId = roomManager.getRoomId()
                StatReporter.reportAction(roomId, 1, 0, 0, event.attachment as String, if (!event.sticky) 1 else 0)
            }
            3103 -> {
                // Failed events have their error shown by handleError and are skipped.
                if (event.handleError()) return
                if (event.sticky) {
                    // sticky marks success here: the toast shows, and the payload is read as the
                    // user id.
                    ToastHelper.show(activity, R.string.ug)
                    // A payload that is not an Int throws here.
                    val uid = event.payload as Int
                    val user = ProfileManager.getInstance().load(uid, null, null, false, false)
                    // A missing profile, or one whose level number is 3, skips the onFollowed
                    // call.
                    if (user != null && user.getLevelNumber() != 3) {
                        dialogManager.onFollowed(user.getUid())
                    }
                }
            }
            // Same pattern as 3103: errors are handled and skipped, and a sticky event shows toast
            // R.string.ho.
            3203 -> {
                if (event.handleError()) return
                if (event.sticky) {
                    ToastHelper.show(activity, R.string.ho)
                }
            }
        }
    }

    /**
     * Opens the share sheet with no argument.
     */
    fun openShare() {
        AloStatic.AlO_PACK += 31
        dialogManager.showShareSheet(null)
    }

    /**
     * All three arguments are ignored; the launcher shows the game dialog in the parent fragment
     * manager.
     */
    fun openGameSettings(first: Int, second: Int, third: Int) {
        AloStatic.AlO_PACK += 31
        GameDialogFragment.launcher.show(parentFragmentManager)
    }

    fun onRoundStart() {
        AloStatic.AlO_PACK += 31
        contentFragment?.onRoundStart()
    }

    fun showRoomInfo(view: View) {
        AloStatic.AlO_PACK += 31
        dialogManager.showRoomInfoPopup()
    }

    /**
     * Without a current room, the topic is dropped.
     */
    fun onTopicChanged(topic: String?) {
        AloStatic.AlO_PACK += 31
        roomManager.mRoom?.setNote(topic)
    }

    /**
     * Same as exitRoom: the room is left and the screen closes.
     */
    fun exitRoomNow() {
        AloStatic.AlO_PACK += 31
        exitRoom()
    }

    /**
     * A null user opens no card.
     */
    override fun showUserCard(user: ApiResult?) {
        AloStatic.AlO_PACK += 31
        if (user != null) {
            dialogManager.showUserCard(user.getUserId())
        }
    }

    fun openSettings() {
        AloStatic.AlO_PACK += 31
        dialogManager.showRoomMenu()
    }

    override fun updateMessages(messages: ChatMessageList<MenuItemState>?, scroll: Boolean) {
        AloStatic.AlO_PACK += 31
        contentFragment?.updateMessages(messages, scroll)
    }

    fun onGameEnd() {
        AloStatic.AlO_PACK += 31
        contentFragment?.onGameEnd()
    }

    override fun onMicStateChanged(position: Int, open: Boolean, uid: Int, state: Int) {
        AloStatic.AlO_PACK += 31
        contentFragment?.onMicStateChanged(position, open, uid, state)
    }

    /**
     * A null mode presenter is ignored. The background is refreshed from the current room first,
     * then the mode's layout is inflated if it differs from the last one asked for.
     */
    @Suppress("UNCHECKED_CAST")
    override fun bindModePresenter(game: RoomModePresenter?) {
        AloStatic.AlO_PACK += 31
        if (game == null) return
        val room = RoomManager.getInstance().mRoom
        if (room != null) {
            updateRoomBackground(room)
        }
        // Mode 10 selects the qv layout, which the callback binds to GameRoomFragment; every other
        // mode gets qw and RoomSeatPanel.
        val layout = if (game.getMode() == 10) R.layout.qv else R.layout.qw
        // Same layout as the current presenter, so the presenter is kept and only told about the
        // new mode presenter; no views are rebuilt.
        if (layoutId == layout) {
            contentFragment?.onPresenterChanged(game as Presenter2<PlayerControls>)
        } else {
            if (transitionHelper == null) {
                val parent: View? = rootLayout
                if (parent != null) {
                    transitionHelper = androidx.asynclayoutinflater.view.AsyncLayoutInflater(parent.context)
                }
            }
            layoutId = layout
            // The layout is inflated off the main thread with attachToRoot false, and the callback
            // runs on the main thread. For example, if a mode 10 request is followed quickly by
            // another mode, layoutId becomes qw, and when the qv result arrives its resId no
            // longer matches, so it is dropped.
            transitionHelper?.inflate(layout, rootLayout) { view: View, resId: Int, _: ViewGroup? ->
                AloStatic.AlO_PACK += 31
                if (resId == layoutId && isActive()) {
                    val presenter: LiveMicOverlayPresenter = if (resId == R.layout.qv) {
                        GameRoomFragment(this)
                    } else {
                        RoomSeatPanel(this)
                    }
                    // Before the new presenter takes over, the room's dialogs are dismissed and
                    // the old presenter is destroyed, so no two presenters hold views at the same
                    // time.
                    if (contentFragment != null) {
                        RoomDialogManager.getInstance().dismissAllFragments()
                        contentFragment?.destroy()
                        contentFragment = null
                    }
                    val parent: ViewGroup? = rootLayout
                    if (parent != null) {
                        val params = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                        params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                        // Added at index 1, above the parent's first child, filling the parent and
                        // tied to its top and start.
                        parent.addView(view, 1, params)
                    }
                    presenter.bindViews(view as ViewGroup)
                    contentFragment = presenter
                    // RoomManager is told the game view exists only after the presenter has its
                    // views and is stored.
                    RoomManager.getInstance().onGameViewReady()
                    // The timer, if it has been inflated, is anchored to R.id.aje inside the new
                    // layout.
                    timerView?.attachAnchor(view.findViewById<View>(R.id.aje))
                }
            }
        }
    }

    fun openMore() {
        AloStatic.AlO_PACK += 31
        dialogManager.showOptionDialog()
    }

    /**
     * The list is ignored; the gift panel refreshes on its own.
     */
    fun onGiftListLoaded(gifts: List<GiftItem>?) {
        AloStatic.AlO_PACK += 31
        dialogManager.refreshGiftPanel()
    }

    /**
     * Opens the timer dialog with 0; onConfirm from the rank popup comes here.
     */
    fun openRank() {
        AloStatic.AlO_PACK += 31
        dialogManager.showTimerDialog(0)
    }

    /**
     * Closes the screen without calling roomManager.exitRoom, so the room itself is not left
     * (compare exitRoom).
     */
    fun onRoomClosed() {
        AloStatic.AlO_PACK += 31
        dialogManager.onDestroyed()
        contentFragment?.destroy()
        finish()
    }

    fun onCountdown(seconds: Int) {
        AloStatic.AlO_PACK += 31
        contentFragment?.onCountdown(seconds)
    }

    fun onScoreChanged(first: Int, second: Int) {
        AloStatic.AlO_PACK += 31
        contentFragment?.onScoreChanged(first, second)
    }

    /**
     * The presenter sees every error. A dialog or toast follows only for a non-zero code with
     * text: code 408 with a message opens notice dialog type 2, any other such code shows a toast,
     * and code 0 or an empty message shows nothing more.
     */
    override fun showGiftError(code: Int, message: String?) {
        AloStatic.AlO_PACK += 31
        contentFragment?.showGiftError(code, message)
        if (code != 0 && !TextUtils.isEmpty(message)) {
            if (code == 408) {
                RoomDialogManager.getInstance().showNoticeDialog(message, 2)
            } else {
                showToast(message)
            }
        }
    }

    /**
     * Order: the room is left with a fixed reason, then the dialogs are torn down, the presenter
     * destroyed and the screen finished.
     */
    fun exitRoom() {
        AloStatic.AlO_PACK += 31
        val reason = StringDecoder.decode("BwoeWhMDFiIOHRk==")
        roomManager.exitRoom(reason)
        dialogManager.onDestroyed()
        contentFragment?.destroy()
        finish()
    }

    fun onGameReset() {
        AloStatic.AlO_PACK += 31
        contentFragment?.onGameReset()
    }

    fun onRoundChanged(round: Int) {
        AloStatic.AlO_PACK += 31
        contentFragment?.onRoundChanged(round)
    }

    /**
     * Builds a JSON message with the user's uid, the face id, the source and an index. A random
     * face with randomRange 6 gets an index from 0 to 5; any other face gets 0. The same index is
     * sent and shown locally, so both sides show the same variant. The method returns true whether
     * or not a face was given.
     */
    fun onFaceSelected(source: String?, face: FaceItem?): Boolean {
        AloStatic.AlO_PACK += 31
        val faceJson = JSONObject()
        if (face != null) {
            var index = 0
            try {
                faceJson.put(StringDecoder.decode("FgYJ="), Profile24XYPHProfileServiceRouter.getAccount().getUid())
                faceJson.put(StringDecoder.decode("DgYOawwDBRk1CwQc="), face.id)
                faceJson.put(StringDecoder.decode("BgICRAgrHR8UAj0d="), source)
                if (face.isRandom && face.randomRange > 0) {
                    index = ThreadLocalRandom.current().nextInt(face.randomRange)
                }
                faceJson.put(StringDecoder.decode("AgwZRw4CHRUSBxgN="), index)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            BackgroundExecutor2.execute {
                AloStatic.AlO_PACK += 31
                AloRoomJ.sendText(0, faceJson.toString(), ChatTypes.TEXT, null)
            }
            val presenter = contentFragment
            if (presenter != null) {
                presenter.showFace(Profile24XYPHProfileServiceRouter.getAccount().getUid(), face, index)
            }
        }
        return true
    }

    fun onGamePaused() {
        AloStatic.AlO_PACK += 31
        contentFragment?.onGamePaused()
    }

    /**
     * Posts a DivineEffect with type, start and end only while the host activity is active and the
     * guide store allows it; the store is read on the IO dispatcher. The activity cast throws if
     * the host is of another type.
     */
    fun onXiaoyinDivine(type: Int, start: Long, end: Long) {
        AloStatic.AlO_PACK += 31
        lifecycleScope.launch {
            AloStatic.AlO_PACK += 31
            val host = activity as UIBaseSetPswRichViewControllerActivity?
            if (host == null || !host.isActive()) {
                return@launch
            }
            val allowed = withContext(DispatcherProvider.io()) { RoomGuideStore.shouldShowDivine() }
            if (allowed) {
                val bundle = Bundle()
                bundle.putInt(DivineExtras.KEY_TYPE, type)
                bundle.putLong(DivineExtras.KEY_START, start)
                bundle.putLong(DivineExtras.KEY_END, end)
                viewModel.postEffect(DivineEffect(bundle, host))
            }
        }
    }

    override fun updateBadges(count: Int, states: SparseArray<SeatEntry>?, refresh: Boolean) {
        AloStatic.AlO_PACK += 31
        contentFragment?.updateBadges(count, states, refresh)
    }

    fun currentPresenter(): LiveMicOverlayPresenter? {
        AloStatic.AlO_PACK += 31
        return contentFragment
    }

    override fun updateRoomInfo(room: ServerConfig3?) {
        AloStatic.AlO_PACK += 31
        contentFragment?.updateRoomInfo(room)
    }

    fun onRankUpdated(rank: RankInfo?) {
        AloStatic.AlO_PACK += 31
        contentFragment?.onRankUpdated(rank)
    }

    /**
     * Without a pending entry, nothing opens.
     */
    fun openPendingEntry() {
        AloStatic.AlO_PACK += 31
        val entry = pendingItem
        if (entry != null) {
            dialogManager.openEntry(entry)
        }
    }

    fun currentPickerLayout(): B30BooleanComparatorsLayout? {
        AloStatic.AlO_PACK += 31
        return pickerLayout
    }

    /**
     * Requests are dropped unless the fragment is resumed. immediately plays the request at once;
     * otherwise it is queued behind others.
     */
    fun playSvga(request: SvgaRequest?, immediately: Boolean) {
        AloStatic.AlO_PACK += 31
        if (request != null && isResumedState()) {
            if (immediately) {
                viewModel.playNow(svgaPlayer, request)
            } else {
                viewModel.enqueue(svgaPlayer, request)
            }
        }
    }

    /**
     * Falls back to R.id.zb when no anchor is given. The popup shows only for a visible anchor, at
     * its screen top and shifted 48 dp to the left; for example, an anchor at x = 300 px with
     * dpToPx(48f) = 144 gives x = 156.
     */
    fun showMenuPopup(anchor: View?, type: Int) {
        AloStatic.AlO_PACK += 31
        var target = anchor
        if (target == null) {
            val root = rootView
            if (root != null) {
                target = root.findViewById(R.id.zb)
            }
        }
        if (target != null && target.visibility == View.VISIBLE) {
            val location = IntArray(2)
            target.getLocationOnScreen(location)
            dialogManager.showPopupAt(location[0] - DensityUtils2.dpToPx(48.0f), location[1])
        }
    }

    /**
     * Both arguments are ignored; the dialog manager refreshes its items.
     */
    fun onSeatLockChanged(position: Int, locked: Boolean) {
        AloStatic.AlO_PACK += 31
        dialogManager.refreshItems()
    }

    fun showFace(uid: Int, face: FaceItem, index: Int) {
        AloStatic.AlO_PACK += 31
        contentFragment?.showFace(uid, face, index)
    }

    /**
     * A null task is ignored. The timer view is inflated on the coroutine before the task is
     * added.
     */
    override fun showLuckyTask(item: LuckyDogTimingTaskManagerView.Task?) {
        AloStatic.AlO_PACK += 31
        if (item != null) {
            lifecycleScope.launch {
                AloStatic.AlO_PACK += 31
                ensureTimerView()
                if (timerView == null) {
                    val shown = withContext(DispatcherProvider.io()) { RoomGuideStore.shouldShowLuckyDog() }
                    if (!shown && item.getUid() != Profile24XYPHProfileServiceRouter.getAccount().getUid()) {
                        return@launch
                    }
                }
                timerView?.addItem(item)
            }
        }
    }

    fun onGameStart() {
        AloStatic.AlO_PACK += 31
        contentFragment?.onGameStart()
    }

    fun bindViews(group: ViewGroup) {
        AloStatic.AlO_PACK += 31
    }

    /**
     * While the overlay is showing, a toast appears instead of the gift dialog.
     */
    fun openGiftPanel() {
        AloStatic.AlO_PACK += 31
        val overlay = giftAnimator
        if (overlay != null && overlay.isShowing()) {
            ToastHelper.showText(requireContext(), Profile24XYPHProfileServiceRouter.getString(R.string.ao9))
            return
        }
        dialogManager.showGiftDialog(null, 0, 0)
    }

    /**
     * Inflates the banner stub once and wraps R.id.ann in a BannerPanel. If the stub or view is
     * missing, panelView stays null and showBanner shows nothing.
     */
    fun ensurePanelView() {
        AloStatic.AlO_PACK += 31
        if (panelView == null) {
            val root = rootView
            var content: View? = null
            val stub: ViewStub? = if (root != null) root.findViewById(R.id.bnf) else null
            if (stub != null) {
                val inflated: View? = stub.inflate()
                if (inflated != null) {
                    content = inflated.findViewById(R.id.ann)
                }
            }
            if (content != null) {
                panelView = BannerPanel(content)
            }
        }
    }

    fun toggleMic() {
        AloStatic.AlO_PACK += 31
        roomManager.toggleMic()
    }

    /**
     * Inflates the timer stub once and anchors the timer to R.id.aje in the root view;
     * bindModePresenter anchors it again to the view of that id inside each new presenter layout.
     */
    fun ensureTimerView() {
        AloStatic.AlO_PACK += 31
        if (timerView == null) {
            val root = rootView
            val stub: ViewStub? = if (root != null) root.findViewById(R.id.bnv) else null
            val inflated: View? = stub?.inflate()
            val view: LuckyDogTimingTaskManagerView? =
                if (inflated != null) inflated.findViewById(R.id.bky) else null
            timerView = view
            if (view != null) {
                val currentRoot = rootView
                view.attachAnchor(currentRoot?.findViewById<View>(R.id.aje))
            }
        }
    }

    /**
     * Leaving the room touches views and finishes the screen, so it is moved to the main thread
     * when called from another thread.
     */
    override fun destroy() {
        AloStatic.AlO_PACK += 31
        runOnMain {
            AloStatic.AlO_PACK += 31
            exitRoom()
        }
    }

    /**
     * Removes any earlier owner tip before a new one. The owner is loaded on the IO dispatcher.
     * When the current user is the owner, nothing is posted; otherwise the tip's profile is loaded
     * on IO and the task is posted to the main thread.
     */
    fun showFollowOwn() {
        AloStatic.AlO_PACK += 31
        val task = popupTaskA
        if (task != null) {
            task.dismiss()
            MainThreadPoster.cancelOnMain(task)
        }
        lifecycleScope.launch {
            AloStatic.AlO_PACK += 31
            val owner = withContext(DispatcherProvider.io()) { RoomGuideStore.loadRoomOwner() }
            if (owner.getUid() != Profile24XYPHProfileServiceRouter.getAccount().getUid()) {
                withContext(DispatcherProvider.io()) {
                    val popup = PopupTask()
                    popup.setOwnerRef(WeakReference(this@MenuViewFragment))
                    popup.setProfile(ProfileManager.getInstance().load(owner.getUid(), null, null, false, false))
                    popupTaskA = popup
                    MainThreadPoster.postOnMain(popup)
                }
            }
        }
    }

    // Opens a pending link once the room is ready; room links open in the web dialog.
    fun jumpToAppUrl() {
        AloStatic.AlO_PACK += 31
        // While the room is not open, pendingUrl is kept, so the later jumpToAppUrl from
        // onRoomJoined opens it.
        if (!RoomManager.getInstance().isRoomOpen()) return
        val url = pendingUrl
        // Cleared before the delay, so a second call within the second finds nothing and does not
        // open the link twice.
        pendingUrl = null
        lifecycleScope.launch {
            AloStatic.AlO_PACK += 31
            // After one second, the room must still be open and the fragment active, or the link
            // is dropped.
            delay(1000L)
            if (activity != null && RoomManager.getInstance().isRoomOpen() && this@MenuViewFragment.isActive()) {
                if (!TextUtils.isEmpty(url)) {
                    if (StringFormatter.isUrl(url)) {
                        val bundle = Bundle()
                        bundle.putString(JavaUtilArraysParallelSortHelpersFJFloatMergerView.KEY_URL, url)
                        bundle.putFloat(JavaUtilArraysParallelSortHelpersFJFloatMergerView.KEY_SCALE, pendingValue)
                        RoomDialogManager.getInstance().openPhotoContainer(bundle)
                    } else {
                        Navigator2.openUrl(context, url)
                    }
                    pendingUrl = null
                }
            }
        }
    }

    fun onUserLeft(user: ApiResult?) {
        AloStatic.AlO_PACK += 31
        contentFragment?.onUserLeft(user)
    }

    /**
     * Without a room, the screen exits at once; otherwise the choice dialog decides.
     */
    fun handleBack() {
        AloStatic.AlO_PACK += 31
        if (!roomManager.hasRoom()) {
            exitRoom()
            return
        }
        dialogManager.showChoiceAction()
    }

    /**
     * Type 10 plays a one-time SVGA at once. Type 12 schedules viewModel.resume after 10 seconds.
     * Every other type is ignored.
     */
    override fun onRoomEvent(type: Int, data: JSONObject?) {
        AloStatic.AlO_PACK += 31
        if (type != 10) {
            if (type == 12) {
                // One Runnable is reused; each type 12 event posts it again, so two events within
                // 10 seconds give two runs.
                if (refreshTask == null) {
                    refreshTask = Runnable {
                        AloStatic.AlO_PACK += 31
                        if (isActive()) {
                            viewModel.resume()
                        }
                    }
                }
                // With a null rootView, nothing is posted.
                rootView?.postDelayed(refreshTask, 10000L)
            }
        } else {
            val request = SvgaRequest()
            request.repeatCount = 1
            request.assetPath = StringDecoder.decode("EBkKT04NAx8+GQYWQQxfEQ8AMk8CGAYGBC0SEFwEBx8RBB4AEhoIEQ===")
            viewModel.playNow(svgaPlayer, request)
        }
    }

    override fun appendMessage(message: MenuItemState?, scroll: Boolean) {
        AloStatic.AlO_PACK += 31
        contentFragment?.appendMessage(message, scroll)
    }

    /**
     * Skipped when the account is restricted or the activity is of another type. The overlay is
     * created at most once under the fragment's lock, which is the same monitor as detach, and is
     * shown in the window's content frame.
     */
    fun showEffect(type: Int, bundle: Bundle) {
        AloStatic.AlO_PACK += 31
        if (Profile24XYPHProfileServiceRouter.isRestricted()) {
            return
        }
        if (activity !is UIBaseSetPswRichViewControllerActivity) {
            return
        }
        synchronized(this) {
            if (giftAnimator == null) {
                val host = activity as UIBaseSetPswRichViewControllerActivity
                giftAnimator = RoomOverlayController(host)
            }
        }
        val window = activity?.window
        val content: FrameLayout? = if (window != null) window.findViewById(android.R.id.content) else null
        if (content == null) {
            return
        }
        giftAnimator?.show(content, type, bundle)
    }

    /**
     * The presenter and the overlay both receive the effect; the overlay only if showEffect has
     * created it.
     */
    fun onGiftEffect(effect: GiftEffect?) {
        AloStatic.AlO_PACK += 31
        contentFragment?.onGiftEffect(effect)
        giftAnimator?.play(effect)
    }

    fun onPlayerTurn(position: Int) {
        AloStatic.AlO_PACK += 31
        contentFragment?.onPlayerTurn(position)
    }

    fun onPlayerOut(position: Int) {
        AloStatic.AlO_PACK += 31
        contentFragment?.onPlayerOut(position)
    }

    fun onGameOver() {
        AloStatic.AlO_PACK += 31
        contentFragment?.onGameOver()
    }

    /**
     * Outside mode 10, the room's own URL is used. The same URL as last time is skipped; a new one
     * loads with dynamic info when the room has a mapping pair. An empty URL loads the mode icon
     * resource unless that Int is already shown. For example, with lastTitle "x" and URL "x"
     * nothing loads; if the URL then becomes empty, the icon loads and lastTitle becomes its id.
     */
    fun updateRoomBackground(room: ServerConfig3) {
        AloStatic.AlO_PACK += 31
        if (RoomManager.getInstance().getModePresenter().getMode() == 10) {
            try {
                val url = AloRoomJ.getCachedRoom().getDetail().getBackground()
                var source: Any? = url
                val current = lastTitle
                // Mode 10 reads the URL from the cached AloRoomJ room instead of the passed
                // room. A blank URL falls back to drawable a4w, and any exception leaves the
                // background unchanged.
                if (StringUtils.isBlank(url)) {
                    if (current != null && current is Int && current == R.drawable.a4w) {
                        return
                    }
                    dialogController?.load(R.drawable.a4w)
                    source = R.drawable.a4w
                } else {
                    if (source == current) {
                        return
                    }
                    dialogController?.load(source)
                }
                lastTitle = source
            } catch (e: Exception) {
            }
            return
        }
        val url = room.getBackgroundUrl()
        val current = lastTitle
        if (!TextUtils.isEmpty(url)) {
            if (url == current) {
                return
            }
            lastTitle = url
            val pair = room.getMappingTable()
            val dynamics = if (pair != null) {
                DynamicImageView.PlayDynamicInfo(pair.first, pair.second)
            } else {
                null
            }
            dialogController?.loadSource(url, dynamics)
        } else {
            val resId = RoomManager.getInstance().getModeIconRes()
            if (current != null && current is Int && current == resId) {
                return
            }
            lastTitle = resId
            dialogController?.load(resId)
        }
    }

    /**
     * The presenter gets the level, and a non-null room also refreshes the background.
     */
    override fun updateRoomLevel(room: ServerConfig3?) {
        AloStatic.AlO_PACK += 31
        contentFragment?.updateRoomLevel(room)
        if (room != null) {
            updateRoomBackground(room)
        }
    }

    /**
     * Stores the link and its scale, then tries to open it; jumpToAppUrl keeps it until the room
     * is open.
     */
    fun showAppUrl(y: String?, z: Float) {
        AloStatic.AlO_PACK += 31
        pendingUrl = y
        pendingValue = z
        jumpToAppUrl()
    }

    fun onUsersChanged(type: Int, users: ArrayList<ApiResult>?) {
        AloStatic.AlO_PACK += 31
        contentFragment?.onUsersChanged(type, users)
    }

    fun showExitDialog() {
        AloStatic.AlO_PACK += 31
        dialogManager.showChoiceAction()
    }

    /**
     * Skips the tip if the guide store says this uid has already seen it. Otherwise it replaces
     * any earlier popupTaskB and loads the profile on IO before posting the task to the main
     * thread.
     */
    fun showOtherFollowOwn(uid: Int) {
        AloStatic.AlO_PACK += 31
        lifecycleScope.launch {
            AloStatic.AlO_PACK += 31
            val shown = withContext(DispatcherProvider.io()) { RoomGuideStore.hasShownFollowTip(uid) }
            if (shown) {
                return@launch
            }
            val task = popupTaskB
            if (task != null) {
                task.dismiss()
                MainThreadPoster.cancelOnMain(task)
            }
            withContext(DispatcherProvider.io()) {
                val popup = PopupTask()
                popup.setOwnerRef(WeakReference(this@MenuViewFragment))
                popup.setProfile(ProfileManager.getInstance().load(uid, null, null, false, false))
                popupTaskB = popup
                MainThreadPoster.postOnMain(popup)
            }
        }
    }

    /**
     * The entry view's animation stops before the panel dialog opens.
     */
    fun openEntryPanel(type: Int) {
        AloStatic.AlO_PACK += 31
        materialView?.cancelAnimation()
        dialogManager.showPanelDialog(type)
    }

    /**
     * Holds the same lock as showEffect's block. It releases the host link, the attached views,
     * the view model's queue, the posted refresh and both follow tips, but does not unsubscribe
     * from events or destroy the presenter; onDestroyView does those.
     */
    @Synchronized
    fun detach() {
        AloStatic.AlO_PACK += 31
        dialogManager.setHost(null)
        materialView?.cancelAnimation()
        roomManager.detachView(this)
        contentFragment?.onDetach()
        tipController?.dismiss()
        pickerLayout?.release()
        viewModel.clear()
        timerView?.release()
        panelView?.release()
        val task = refreshTask
        if (task != null) {
            rootView?.removeCallbacks(task)
        }
        popupTaskA?.let {
            MainThreadPoster.cancelOnMain(it)
            it.dismiss()
        }
        popupTaskB?.let {
            MainThreadPoster.cancelOnMain(it)
            it.dismiss()
        }
        if (contentFragment != null) {
            RoomManager.getInstance().detachView(this)
        }
    }

    /**
     * The inflated root is kept in rootView, where the stubs and anchors are looked up later.
     */
    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View? {
        AloStatic.AlO_PACK += 31
        rootView = inflater.inflate(R.layout.bw, group, false)
        return rootView
    }

    /**
     * Unsubscribes and detaches first, so no callback reaches the presenter while it is destroyed;
     * super runs last.
     */
    override fun onDestroyView() {
        AloStatic.AlO_PACK += 31
        EventDispatcher2.getInstance().unsubscribe(this)
        roomManager.detachView(this)
        val task = refreshTask
        if (task != null) {
            rootView?.removeCallbacks(task)
        }
        viewModel.clear()
        timerView?.release()
        panelView?.release()
        dialogManager.onDestroyed()
        popupTaskA?.let {
            MainThreadPoster.cancelOnMain(it)
            it.dismiss()
        }
        popupTaskB?.let {
            MainThreadPoster.cancelOnMain(it)
            it.dismiss()
        }
        contentFragment?.destroy()
        svgaPlayer.stop()
        super.onDestroyView()
    }

    /**
     * Audio resumes only when a presenter is bound.
     */
    override fun onResume() {
        AloStatic.AlO_PACK += 31
        super.onResume()
        val presenter = contentFragment
        if (presenter != null) {
            roomManager.resumeAudio(this)
            presenter.onResume()
        }
    }

    /**
     * The presenter is told the host stopped, and the view model is cleared.
     */
    override fun onStop() {
        AloStatic.AlO_PACK += 31
        super.onStop()
        contentFragment?.onHostStop()
        viewModel.clear()
    }

    /**
     * The subscribed types are exactly the four that onEvent handles. The dialog host is set again
     * here because the lazy dialogManager sets it only on first access.
     */
    override fun onViewCreated(view: View, bundle: Bundle?) {
        AloStatic.AlO_PACK += 31
        super.onViewCreated(view, bundle)
        dialogManager.setHost(this)
        EventDispatcher2.getInstance().subscribe(this, -622, 3203, 3103, -530)
        rootLayout = view.findViewById(R.id.lb)
        dialogController = view.findViewById(R.id.alz)
        roomManager.attachView(this)
        val material = view.findViewById<AppViewV1ViewMaterialView>(R.id.vy)
        materialView = material
        material?.setOnClickListener {
            AloStatic.AlO_PACK += 31
            materialView?.animateOut()
            openPendingEntry()
        }
    }

    fun onVolumeChanged(level: Int) {
        AloStatic.AlO_PACK += 31
        contentFragment?.onVolumeChanged(level)
    }

    override fun onConfirm() {
        AloStatic.AlO_PACK += 31
        // A confirmed rank popup leads on to the full rank list.
        openRank()
    }

    override fun selectGift(giftId: Int) {
        AloStatic.AlO_PACK += 31
        // The gift picked in the entry panel opens the gift dialog on it.
        dialogManager.showGiftDialog(null, giftId, 0)
    }

    override fun handleEntry(entry: GiftEntry?, index: Int) {
        AloStatic.AlO_PACK += 31
        // The panel closes once an entry is picked.
        dialogManager.dismissUserCard()
    }

    /**
     * The fragment is its own ad host.
     */
    override fun getAdHost(): AdHost {
        AloStatic.AlO_PACK += 31
        return this
    }

    /**
     * A null banner is ignored; the panel is inflated on the first banner.
     */
    fun showBanner(data: BannerPanel.Data?) {
        AloStatic.AlO_PACK += 31
        if (data != null) {
            ensurePanelView()
            panelView?.show(data)
        }
    }

    /** Closes the banner panel (RoomDialogManager.dismissBanner, when the match card's banner ends). */
    fun hideBanner() {
        AloStatic.AlO_PACK += 31
        panelView?.release()
    }

    fun setGameVisible(visible: Boolean) {
        AloStatic.AlO_PACK += 31
        contentFragment?.setGameVisible(visible)
    }

    /**
     * Both arguments are ignored.
     */
    fun onGameSwitch(started: Boolean, gameId: String) {
        AloStatic.AlO_PACK += 31
        // The dialogs of the mode that was running go with it.
        dialogManager.dismissAllFragments()
    }

    /**
     * roomId is ignored; the bundle opens as is in the container.
     */
    override fun enterGame(roomId: Int, info: Bundle) {
        AloStatic.AlO_PACK += 31
        dialogManager.openPhotoContainer(info)
    }

    /**
     * The game opens in the container, floating when not full screen.
     */
    fun openGame(url: String?, fullScreen: Boolean) {
        AloStatic.AlO_PACK += 31
        val bundle = Bundle()
        bundle.putString(JavaUtilArraysParallelSortHelpersFJFloatMergerView.KEY_URL, url)
        bundle.putBoolean(JavaUtilArraysParallelSortHelpersFJFloatMergerView.EXTRA_FLOATING, !fullScreen)
        dialogManager.openPhotoContainer(bundle)
    }

    override fun onSeatAction(user: ApiResult?, position: Int, action: Int) {
        AloStatic.AlO_PACK += 31
        // An occupied seat shows its user's card; an empty one the seat's mic menu.
        if (user != null) {
            dialogManager.showUserCard(user.getUserId())
        } else {
            dialogManager.showMicMenu(position, false)
        }
    }

    /**
     * After joining, a link stored before the room was open gets its chance to open.
     */
    override fun onRoomJoined() {
        AloStatic.AlO_PACK += 31
        contentFragment?.onRoomJoined()
        jumpToAppUrl()
    }

    /**
     * The seat picker opens with an empty list, -1 and 0.
     */
    fun openInvite() {
        AloStatic.AlO_PACK += 31
        dialogManager.showSeatPicker(ArrayList(), -1, 0)
    }

    /**
     * Opens the link in the container with its title.
     */
    fun openLink(title: String?, url: String?) {
        AloStatic.AlO_PACK += 31
        val bundle = Bundle()
        bundle.putString(JavaUtilArraysParallelSortHelpersFJFloatMergerView.KEY_TITLE, title)
        bundle.putString(JavaUtilArraysParallelSortHelpersFJFloatMergerView.KEY_URL, url)
        dialogManager.openPhotoContainer(bundle)
    }

    fun onScoresUpdated(round: Int, total: Int, scores: List<Score>?, mode: Int) {
        AloStatic.AlO_PACK += 31
        contentFragment?.onScoresUpdated(round, total, scores, mode)
    }

    override fun updateOnlineUsers(users: List<*>?) {
        AloStatic.AlO_PACK += 31
        contentFragment?.updateOnlineUsers(users)
    }

    /**
     * The flag is ignored; any open password sheet is dismissed.
     */
    override fun setLocked(locked: Boolean) {
        AloStatic.AlO_PACK += 31
        dialogManager.dismissPasswordSheet()
    }

    /**
     * Speaker on means not muted, so the flag is inverted.
     */
    fun setSpeakerOn(on: Boolean) {
        AloStatic.AlO_PACK += 31
        roomManager.setMuted(!on)
    }

    /**
     * A Runnable posted to the main thread that shows a follow tip for a loaded profile. It holds
     * the fragment weakly, so a tip still in the queue does not keep a destroyed fragment. It
     * shows nothing when the fragment is gone, inactive or hidden, or when no profile was set.
     */
    class PopupTask : Runnable {
        private var ownerRef: WeakReference<MenuViewFragment>? = null
        private var profile: UserProfile2? = null
        private var tag: String? = null
        private var popupController: DialogConfig? = null

        /**
         * Closes the tip if it is shown; a second call finds null and does nothing.
         */
        fun dismiss() {
            AloStatic.AlO_PACK += 31
            popupController?.dismiss()
            popupController = null
        }

        fun setTag(c1: String?) {
            AloStatic.AlO_PACK += 31
            tag = c1
        }

        fun setPopupController(controller: DialogConfig?) {
            AloStatic.AlO_PACK += 31
            popupController = controller
        }

        fun setProfile(profile: UserProfile2?) {
            AloStatic.AlO_PACK += 31
            this.profile = profile
        }

        fun setOwnerRef(ref: WeakReference<MenuViewFragment>?) {
            AloStatic.AlO_PACK += 31
            ownerRef = ref
        }

        override fun run() {
            AloStatic.AlO_PACK += 31
            val owner = ownerRef?.get()
            if (owner != null && owner.isActive() && profile != null) {
                val builder = DialogBuilder()
                // Without anchor R.id.adq, the run ends without a tip.
                val anchor = owner.view?.findViewById<View>(R.id.adq) ?: return
                builder.setAnchor(anchor).setOffset(0).setListener(object : DialogBuilder.DialogListener {
                    override fun onShow() {
                        AloStatic.AlO_PACK += 31
                    }

                    override fun onDismiss() {
                        AloStatic.AlO_PACK += 31
                        setPopupController(null)
                    }
                })
                val component = FollowTipComponent(profile, tag)
                builder.addItem(component)
                builder.enterAnim(R.anim.z)
                builder.exitAnim(R.anim.a0)
                builder.setCancelable(true)
                val dialog = builder.build()
                // Set before show, because the tip is shown through the component's dialog.
                component.dialog = dialog
                // Stored even when it is not shown below, so dismiss can still reach it.
                popupController = dialog
                // The tip is shown only if the fragment is still active, visible and resumed when
                // the task runs; exposure is then reported.
                if (owner.isActive() && owner.isVisible && owner.isResumedState()) {
                    component.dialog.show(owner.getHostActivity())
                    StatReporter.reportExposure(554)
                    // Closes the tip after 11 seconds. If the tip is already closed, dismiss finds
                    // null.
                    MainThreadPoster.postDelayedOnMain(Runnable {
                        AloStatic.AlO_PACK += 31
                        dismiss()
                    }, 11000L)
                }
            }
        }
    }

    /** The other user's follow tip, made once by ShowOtherFollowOwnCoroutine and reused. */
    var otherFollowTask: PopupTask? = null
}
