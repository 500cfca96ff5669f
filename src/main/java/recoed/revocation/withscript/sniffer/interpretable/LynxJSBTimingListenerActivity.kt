/*
 * Runs a one-to-one voice call screen in one of three modes picked in onCreate: answering a direct
 * call when the intent carries a positive peer id, waiting on the passive side, or random matching
 * in an inflated match view. As a CallManager listener it is driven by callbacks: refreshCallState
 * starts matching or waits for onConnected, onSessionStarted switches to the in-call layout and
 * starts the timer, and onCallEvent, onStop2, onOffline and onUpdate end or reset it. These
 * callbacks share roomId, isMatched, isHost and needsRejoin. Presenter data feed tvTopic, whose
 * click listener also marks a showing recharge prompt.
 */
package recoed.revocation.withscript.sniffer.interpretable

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.text.Html
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewStub
import android.view.WindowManager
import android.widget.Chronometer
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.ActionMenuView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import cn.veltetix.AloTalkJ

import com.aloparty.app.R

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

import org.json.JSONObject

import recoed.revocation.about.JavaUtilArraysParallelSortHelpersFJFloatMergerView
import recoed.revocation.extapp.programs.IGuildLiveYESLiveButtonDelegateActivity
import recoed.revocation.withscript.sniffer.station.PIMLogDataCompressorView
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter
import recoed.whittaker.derived.adjugate.ItemSuggestOpenEmailActivity
import recoed.whittaker.derived.adjugate.PTalosFullScreenViewControllerActivity
import recoed.whittaker.derived.adjugate.SocialNotifyBoxPhotoContainerViewActivity
import recoed.whittaker.derived.reduction.GroupRecommendHotViewView
import recoed.whittaker.derived.reduction.GuildAIO33GuildLiveProgramLiveInfoViewModelView

import unnamed.AlertDialogBuilder
import unnamed.ApiClient2
import unnamed.ApiResult
import unnamed.AppConfig
import unnamed.AsyncBuglyLogger
import unnamed.CallInfo
import unnamed.CallManager
import unnamed.ClothResultViewModel
import unnamed.DensityUtils2
import unnamed.EventDispatcher2
import unnamed.EventTracker
import unnamed.GameStats
import unnamed.HttpClient
import unnamed.ImMessageManager
import unnamed.ImageOptions
import unnamed.MenuItemState
import unnamed.Navigator2
import unnamed.Observer2
import unnamed.AppConfig3
import unnamed.ProfileManager
import unnamed.RechargeTracker
import unnamed.RequestParamsFactory
import unnamed.ResponseCallback
import unnamed.ResponseHolder
import unnamed.RoomManager
import unnamed.StringDecoder
import unnamed.StringFormatter
import unnamed.ToolbarHelper
import unnamed.TriangleDrawable
import unnamed.UserProfile2

class LynxJSBTimingListenerActivity :
    IGuildLiveYESLiveButtonDelegateActivity<ClothResultViewModel>(),
    View.OnClickListener,
    CallManager.CallListener,
    EventDispatcher2.Listener {

    companion object {
        /**
         * Intent key that onCreate reads as the peer id; start() writes it, and a positive value
         * selects the direct-call branch.
         */
        val EXTRA_ROOM_ID = StringDecoder.decode("Ew4fTwwzCQIOHyEQSg===")
        /**
         * Both private keys are read only in onCreate, and start() sets neither of them, so a
         * launch through start() has no avatar URL and role 0, which means not passive.
         */
        private val EXTRA_AVATAR_URL = StringDecoder.decode("Ew4fTwwzDgYABhUL=")
        private val EXTRA_ROLE      = StringDecoder.decode("Ew4fTwwzHAQEAA06Tw0c=")

        /**
         * Refuses to launch only when uid is 0 or negative and a room is already open. Any
         * positive uid always launches, and a non-positive one with no room leads to the matching
         * branch.
         */
        fun start(context: Context, uid: Int) {
            if (uid <= 0 && RoomManager.getInstance().hasRoom()) {
                return
            }
            Navigator2.start(
                context,
                Intent(context, LynxJSBTimingListenerActivity::class.java).putExtra(EXTRA_ROOM_ID, uid)
            )
        }
    }

    // Starts the voice session once permission arrives while the call is connected and in foreground.
    private inner class ResumeOnEnableObserver(
        initialValue: Boolean,
        private val activity: LynxJSBTimingListenerActivity
    ) : ObservableProperty<Boolean>(initialValue) {
        /**
         * Kotlin calls afterChange on every assignment, not only when the value changes. Each time
         * mPermission is set to true while matched and in the foreground, the session is started again.
         */
        override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
            // isUiResumed and isMatched are read at the moment of assignment. A grant that arrives
            // before onSessionStarted therefore does nothing here, and onSessionStarted or
            // onResume makes the call later.
            if (newValue && activity.isUiResumed() && activity.isMatched) {
                CallManager.getInstance().endCurrentSession()
            }
        }
    }

    /**
     * Every assignment goes through ResumeOnEnableObserver. The value starts false and is only
     * ever set to true, either by requestAudioPermission or by a granted result.
     */
    private var mPermission: Boolean by ResumeOnEnableObserver(false, this)
    /**
     * True when the intent's role extra is 1. The passive side waits instead of matching, and each
     * call-ending callback finishes it rather than showing the retry view.
     */
    private var isPassive          = false
    /**
     * Set in onSessionStarted when the session belongs to this user. It turns back-press into the
     * exit dialog and lets resumes and permission grants call CallManager.
     */
    var isMatched                  = false
        private set
    /**
     * Lazy because a ViewStub can be inflated only once. initViewsMatch also checks matchView, so
     * inflate is never called twice.
     */
    private val vsMatch: ViewStub by lazy { findViewById<ViewStub>(R.id.bnj)!! }

    lateinit var action:          ActionMenuView
    lateinit var llCallIn:        LinearLayout
    lateinit var llCallIngTop:    LinearLayout
    lateinit var roomView:        LinearLayout
    lateinit var ffCallIng:       LinearLayout
    lateinit var tvFreeTimeDesc:  TextView
    lateinit var tvTime:          Chronometer
    lateinit var tvMuteSelf:      TextView
    lateinit var tvCallIngHangUp: TextView
    lateinit var tvMute:          TextView
    lateinit var tvChatHelper:    TextView
    lateinit var ivIndicator:     ImageView
    lateinit var tvTopic:         TextView
    lateinit var tvUserNameRight: TextView
    lateinit var ivAvatarRight:   GroupRecommendHotViewView
    lateinit var tvFollow:        TextView
    lateinit var tvUserNameLeft:  TextView
    lateinit var ivAvatarLeft:    GroupRecommendHotViewView
    lateinit var tvObtainGold:    GuildAIO33GuildLiveProgramLiveInfoViewModelView
    lateinit var llCallTo:        LinearLayout
    lateinit var tvRecharge:      TextView
    lateinit var tvGold:          GuildAIO33GuildLiveProgramLiveInfoViewModelView
    lateinit var tvReport:        TextView
    lateinit var tvRegulation:    TextView

    /**
     * Null until initViewsMatch runs, which happens only in the matching paths, so every use goes
     * through ?.
     */
    var matchView:       PIMLogDataCompressorView?     = null
        private set
    /**
     * Built on the first successful RoomInfoCallback response and reused when the regulation
     * button is tapped again.
     */
    var permissionDialog: AlertDialogBuilder?           = null
    private var exitDialog:       AlertDialogBuilder?           = null
    private var cancelDialog:     AlertDialogBuilder?           = null
    var profileInfo:     GameStats? = null
    /**
     * Set when refreshCallState had to ask for a connection. onConnected retries matching only
     * while it is true, and back-press and the failure callbacks clear it.
     */
    private var needsRejoin      = false
    /**
     * Peer id, taken from the intent for a direct call and otherwise from onSessionStarted. 0
     * means no peer yet, which blocks avatar clicks and reports and changes how the end callbacks
     * behave.
     */
    var roomId                   = 0
        private set
    /**
     * Holds the last value from onRoomEvent. It is shown in tvObtainGold and passed to the summary
     * screen.
     */
    private var goldCount        = 0
    /**
     * True after accepting a direct call, or when the session extras name this room. Only a
     * non-host sends the invite reply when the call ends.
     */
    private var isHost           = false
    /**
     * Allows only one system permission prompt at a time, since onResume calls
     * requestAudioPermission on every resume. It is cleared when the result arrives, so a later
     * resume may ask again.
     */
    private var permissionRequested = false
    /**
     * Balance per unit used by RoomInfoBalanceObserver. It stays 50 until onSessionStarted reads a
     * value, and 50 is also the fallback when the key is missing.
     */
    var timeUnitValue            = 50f
        private set

    override fun createPresenter(): ClothResultViewModel = ClothResultViewModel()

    override fun onChatMessage(state: MenuItemState) {}

    // ── Permission helpers ────────────────────────────────────────────────────

    fun requestAudioPermission() {
        // Below Android M, permissions are granted at install, so the else branch treats them as
        // held.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val needed = mutableListOf<String>()
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED)
                needed.add(Manifest.permission.RECORD_AUDIO)
            // From Android S the Bluetooth permissions are runtime ones. All three are requested
            // together when BLUETOOTH_CONNECT is missing, and none are checked when it is held.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                needed.add(Manifest.permission.BLUETOOTH_CONNECT)
                needed.add(Manifest.permission.BLUETOOTH_ADVERTISE)
                needed.add(Manifest.permission.BLUETOOTH_SCAN)
            }
            // An empty list means everything is held. Setting mPermission fires the observer even
            // when it was already true.
            if (needed.isEmpty()) mPermission = true
            else if (!permissionRequested) {
                permissionRequested = true
                // Request code 100 must match the check in onRequestPermissionsResult, which
                // ignores any other code.
                ActivityCompat.requestPermissions(this, needed.toTypedArray(), 100)
            }
        } else {
            mPermission = true
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 100) {
            // Every entry must be granted; a single denial leaves mPermission as it was.
            val ok = grantResults.all { it == PackageManager.PERMISSION_GRANTED }
            permissionRequested = false
            if (ok) mPermission = true
        }
    }

    // ── Lifecycle ──────────────────────────────────────────────────────────────

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps the display awake for the whole match or call.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        setContentView(R.layout.dg)
        bindViews()

        // This runs before addListener below, so this instance's own registration never counts.
        // Any registered listener or open room makes it finish without joining.
        if (CallManager.getInstance().hasListeners() || RoomManager.getInstance().hasRoom()) { finish(); return }
        showToolbarTitle("", true)
        ToolbarHelper.setActionBarColor(this, Profile24XYPHProfileServiceRouter.color(R.color.ge))
        ToolbarHelper.fitStatusBar(getToolbar())

        tvTopic.text           = Profile24XYPHProfileServiceRouter.string(R.string.h_)
        tvFreeTimeDesc.text    = Profile24XYPHProfileServiceRouter.string(R.string.uz)
        tvChatHelper.text      = Profile24XYPHProfileServiceRouter.string(R.string.iz)
        tvRegulation.text      = Profile24XYPHProfileServiceRouter.string(R.string.aly)
        tvReport.text          = Profile24XYPHProfileServiceRouter.string(R.string.amy)
        tvRecharge.text        = Profile24XYPHProfileServiceRouter.string(R.string.ala)
        tvFollow.text          = Profile24XYPHProfileServiceRouter.string(R.string.uf)
        ivIndicator.setImageDrawable(
            TriangleDrawable(
                DensityUtils2.dp(10f),
                DensityUtils2.dp(8f),
                ContextCompat.getColor(Profile24XYPHProfileServiceRouter.app(), R.color.bb)
            )
        )
        // The count starts at 0 until onRoomEvent reports a value.
        tvObtainGold.text = Html.fromHtml(
            StringFormatter.format(Profile24XYPHProfileServiceRouter.string(R.string.adx), goldCount.toString())
        )

        (presenter as ClothResultViewModel).spannedText.observe(this, Observer2 { message ->
            tvTopic.visibility = View.VISIBLE
            ivIndicator.visibility = View.VISIBLE
            tvTopic.text = message
            tvTopic.setBackgroundResource(R.drawable.av9)
            // Clearing the listener also clears the recharge-prompt flag that onResume and the
            // balance observer test with hasOnClickListeners.
            tvTopic.setOnClickListener(null)
            tvTopic.setTextColor(Profile24XYPHProfileServiceRouter.color(R.color.fb))
        })

        (presenter as ClothResultViewModel).walletBalance.observe(this, RoomInfoBalanceObserver(this))

        // The right avatar is always this user. The left one is the peer and opens only once
        // roomId is positive.
        ivAvatarRight.setOnClickListener {
            PTalosFullScreenViewControllerActivity.open(this, Profile24XYPHProfileServiceRouter.app().uid(), true)
        }
        ivAvatarLeft.setOnClickListener  {
            if (roomId > 0) {
                PTalosFullScreenViewControllerActivity.open(this, roomId, true)
            }
        }

        (presenter as ClothResultViewModel).delayTime.observe(this, Observer2 { guardianCount ->
            if (roomId > 0) {
                (presenter as ClothResultViewModel?)?.loadHintText()
                // The emitted value is ignored. Each emission while a peer is set reloads the hint
                // text, the same action as tapping the chat helper, but it is tracked as 678
                // instead of 679.
                EventTracker.track(678)
            }
        })

        // All these clicks go to onClick, which dispatches by view id.
        tvChatHelper.setOnClickListener(this)
        tvReport.setOnClickListener(this)
        tvRegulation.setOnClickListener(this)
        tvCallIngHangUp.setOnClickListener(this)
        tvMute.setOnClickListener(this)
        tvMuteSelf.setOnClickListener(this)
        llCallTo.setOnClickListener(this)
        tvFollow.setOnClickListener(this)

        // Defaults to 0 when the extra is absent, which selects the waiting or matching branch
        // below.
        roomId    = intent.getIntExtra(EXTRA_ROOM_ID, 0)
        isPassive = intent.getIntExtra(EXTRA_ROLE, 0) == 1

        // Registered only after the check at the top of onCreate. From here on, CallManager
        // callbacks reach this instance until finish or onDestroy removes it.
        CallManager.getInstance().addListener(this)

        if (roomId > 0) {
            // Stage 2 is the only stage in which the call is accepted. In any other stage the
            // screen shows a toast and closes instead of waiting.
            if (CallManager.getInstance().connectStage.get() == 2) {
                val activeProfile = ProfileManager.getInstance()
                // The return value of getAsync is bound at once, and its success callback binds
                // the loaded profile again on top of it. A null return shows an empty avatar.
                bindUserInfo(
                    activeProfile.getAsync(roomId, { success, user, _ ->
                        if (success) bindUserInfo(user, ivAvatarLeft, tvUserNameLeft)
                    }, roomId),
                    ivAvatarLeft, tvUserNameLeft
                )
                // isHost is set true here; onSessionStarted later recomputes it from the session
                // extras.
                AloTalkJ.acceptCall(roomId, 1, "")
                isHost = true
            } else {
                showToast(R.string.abj)
                finish()
            }
        } else {
            // The passive side shows the in-call layout with the timer hidden and a fixed waiting
            // topic, and it hides the toolbar.
            if (isPassive) {
                tvTime.visibility     = View.GONE
                ffCallIng.visibility  = View.VISIBLE
                tvUserNameLeft.text   = Profile24XYPHProfileServiceRouter.string(R.string.b21)
                supportActionBar?.hide()
                findViewById<View>(R.id.anl)?.visibility = View.GONE
                ivIndicator.visibility = View.INVISIBLE
                tvTopic.visibility     = View.VISIBLE
                tvTopic.text           = Profile24XYPHProfileServiceRouter.string(R.string.b1z)
                tvTopic.setBackgroundResource(0)
                tvTopic.setTextColor(Profile24XYPHProfileServiceRouter.color(R.color.f8))

                bindUserInfo(
                    ProfileManager.getInstance().getAsync(
                        Profile24XYPHProfileServiceRouter.app().uid(),
                        { success, user, _ ->
                            if (success) bindUserInfo(user, ivAvatarRight, tvUserNameRight)
                        },
                        Profile24XYPHProfileServiceRouter.app().uid()
                    ),
                    ivAvatarRight, tvUserNameRight
                )
                // The avatar URL comes from the intent, with an empty string when it is absent.
                // The image is blurred and uses one placeholder for loading, error and fallback.
                ivAvatarLeft.loadImage(
                    intent?.getStringExtra(EXTRA_AVATAR_URL) ?: "",
                    ImageOptions.Builder()
                        .placeholder(R.drawable.mr).error(R.drawable.mr).fallback(R.drawable.mr)
                        .blur(24, 5).build()
                )
                roomView.setBackgroundResource(R.drawable.ik)
            } else {
                // Must run first: matchView is null until the stub is inflated, and the calls
                // below would otherwise do nothing.
                initViewsMatch()
                (presenter as ClothResultViewModel).clothList.observe(this, Observer2 { urls ->
                    if (urls != null) matchView?.setTips(urls)
                })
                matchView?.setMatchTypeBackground(R.drawable.ip, 0)
                ffCallIng.visibility = View.GONE
                matchView?.showMatching()
                roomView.setBackgroundResource(R.drawable.im)
                (presenter as ClothResultViewModel).loadClothes()
                // Loads the current profile's avatar into the match view; a null profile skips
                // this.
                ProfileManager.getInstance().getCurrentOrDefault()?.let { matchView?.loadAvatar(it.avatarUrl) }
            }
            // Both the passive and the matching paths start through refreshCallState; the
            // direct-call path above does not.
            refreshCallState()
        }
        // Event type 3103 is the one the follow button sends and onEvent handles.
        EventDispatcher2.getInstance().subscribe(this, 3103)
    }

    override fun onResume() {
        super.onResume()
        // A listener on tvTopic means a recharge prompt was showing, for example when returning
        // from recharge. A new topic is fetched and the wallet is loaded once.
        if (tvTopic.hasOnClickListeners()) {
            tvChatHelper.callOnClick()
            (presenter as ClothResultViewModel).loadWalletInfo(false)
        }
        // Asks again on every resume while anything is missing, because permissionRequested is
        // reset after each result.
        requestAudioPermission()
        // With the permission held and a match in place, this calls CallManager on every resume.
        // The delegate may already have called it inside requestAudioPermission when isUiResumed
        // reports true.
        if (mPermission && isMatched) CallManager.getInstance().endCurrentSession()
    }

    override fun onDestroy() {
        // Each dialog was built with this activity as its context, so each is dismissed before the
        // activity is destroyed.
        permissionDialog?.dismiss()
        exitDialog?.dismiss()
        cancelDialog?.dismiss()
        EventDispatcher2.getInstance().unsubscribe(this)
        CallManager.getInstance().removeListener(this)
        super.onDestroy()
    }

    override fun finish() {
        // Removing the listener at finish stops callbacks from reaching a closing screen before
        // onDestroy runs.
        CallManager.getInstance().removeListener(this)
        super.finish()
    }

    override fun onBackPressed() {
        // Once matched, leaving goes through the exit dialog; before that, back cancels matching
        // at once.
        if (isMatched) {
            showExitDialog()
        } else {
            // Clearing this keeps onConnected from restarting matching after leaving.
            needsRejoin = false
            CallManager.getInstance().removeListener(this)
            AloTalkJ.cancelMatch("")
            super.onBackPressed()
        }
    }

    // ── Binding helpers ────────────────────────────────────────────────────────

    private fun bindViews() {
        // Every lookup uses !!, so a layout that lacks one of these ids fails here rather than at
        // first use.
        action        = findViewById<ActionMenuView>(R.id.c2)!!
        tvRegulation  = findViewById<TextView>(R.id.aw0)!!
        tvReport      = findViewById<TextView>(R.id.aw1)!!
        tvGold        = findViewById<GuildAIO33GuildLiveProgramLiveInfoViewModelView>(R.id.arp)!!
        tvRecharge    = findViewById<TextView>(R.id.avv)!!
        llCallTo      = findViewById<LinearLayout>(R.id.a3b)!!
        tvObtainGold  = findViewById<GuildAIO33GuildLiveProgramLiveInfoViewModelView>(R.id.aut)!!
        llCallIn      = findViewById<LinearLayout>(R.id.a39)!!
        llCallIngTop  = findViewById<LinearLayout>(R.id.a3a)!!
        ivAvatarLeft  = findViewById<GroupRecommendHotViewView>(R.id.oq)!!
        tvUserNameLeft = findViewById<TextView>(R.id.az7)!!
        tvFollow      = findViewById<TextView>(R.id.ar1)!!
        ivAvatarRight = findViewById<GroupRecommendHotViewView>(R.id.ov)!!
        tvUserNameRight = findViewById<TextView>(R.id.az9)!!
        tvTopic       = findViewById<TextView>(R.id.ayo)!!
        ivIndicator   = findViewById<ImageView>(R.id.re)!!
        tvChatHelper  = findViewById<TextView>(R.id.ap9)!!
        tvMute        = findViewById<TextView>(R.id.atu)!!
        tvCallIngHangUp = findViewById<TextView>(R.id.ap2)!!
        tvMuteSelf    = findViewById<TextView>(R.id.atv)!!
        tvTime        = findViewById<Chronometer>(R.id.ay8)!!
        tvFreeTimeDesc = findViewById<TextView>(R.id.ar4)!!
        ffCallIng     = findViewById<LinearLayout>(R.id.k_)!!
        roomView      = findViewById<LinearLayout>(R.id.ahn)!!
    }

    fun initViewsMatch() {
        if (matchView == null) {
            // Inflating replaces the stub. The listeners are set once, together with the view.
            matchView = vsMatch.inflate().findViewById<PIMLogDataCompressorView>(R.id.a23)
            // Try again puts the view back in the matching state and calls refreshCallState, which
            // may start matching or wait for onConnected.
            matchView?.setTryAgainListener {
                matchView?.showMatching()
                roomView.setBackgroundResource(R.drawable.im)
                refreshCallState()
            }
            // Cancel behaves like back, so it ends matching or opens the exit dialog.
            matchView?.setCancelListener { onBackPressed() }
        }
    }

    fun hideRoomView() {
        // Shown after offline, stop or failure updates while no peer is set.
        matchView?.showMatchFailed()
        roomView.setBackgroundResource(R.drawable.il)
    }

    fun bindUserInfo(user: UserProfile2?, avatarView: GroupRecommendHotViewView, nameView: TextView?) {
        if (user != null) {
            // The own profile shows a fixed string and leaves tvFollow as it is. For another user
            // the level decides the follow button: 0 and 3 show it, and 1, which onEvent sets
            // after a follow, hides it.
            if (Profile24XYPHProfileServiceRouter.app().uid() == user.uid) {
                nameView?.setText(Profile24XYPHProfileServiceRouter.string(R.string.a_b))
            } else {
                nameView?.setText(user.nickname)
                if (user.getLevelNumber() == 0 || user.getLevelNumber() == 3) {
                    tvFollow.visibility = View.VISIBLE
                } else {
                    tvFollow.visibility = View.INVISIBLE
                }
            }
            avatarView.loadImage(user.avatarUrl)
            // The frame is set only when the profile has one.
            if (!TextUtils.isEmpty(user.avatarFrame)) {
                avatarView.setMediaUrl(user.avatarFrame)
            }
        } else {
            avatarView.loadImage("")
        }
    }

    fun refreshCallState() {
        // In state 2, matching starts only while active. Otherwise connect() is called and
        // needsRejoin lets onConnected retry once the service is up.
        if (CallManager.getInstance().connectStage.get() == 2) {
            if (isActive()) {
                needsRejoin = false
                // The passive side passes a fixed identity string; the matching side passes an
                // empty one.
                val identity = if (isPassive) StringDecoder.decode("GDNPQxgfGxUTCzcYQg0sUlkzTx89ThI==") else ""
                AsyncBuglyLogger.logInfo(
                    StringDecoder.decode("NQAETQQhDgQCGjUaWggGGRcW="),
                    StringDecoder.decodeWithArg("Ex0CXgQeHE0AHhsmDVBWQQ===", identity)
                )
                // Matching starts only when isActive returns true. Otherwise nothing happens in
                // stage 2, and needsRejoin has already been cleared only on the active path.
                AloTalkJ.startMatch(identity)
            }
        } else {
            needsRejoin = true
            CallManager.getInstance().connectIfReady()
        }
        // Tracked on every call, whether or not matching started.
        EventTracker.track(668)
    }

    // ── Dialogs ────────────────────────────────────────────────────────────────

    private fun requestProfileInfo() {
        // Only the regulation button calls this. RoomInfoCallback stores the result and shows the
        // dialog.
        HttpClient.request(AppConfig.pushUrl, RequestParamsFactory.create(0), RoomInfoCallback(this))
    }

    private fun showExitDialog() {
        // Built once and reused, so its button handlers stay bound to this activity.
        if (exitDialog == null) {
            exitDialog = AlertDialogBuilder(this).apply {
                setMessage(Profile24XYPHProfileServiceRouter.string(R.string.yj))
                setMessageGravity(Gravity.CENTER)
                setPositiveButton(Profile24XYPHProfileServiceRouter.string(R.string.ae3)) { _, _ ->
                    val activity = this@LynxJSBTimingListenerActivity
                    // With a peer, the talk session is stopped and the activity stays open;
                    // onCallEvent and onStop2 are the shown places that then finish it. Without a
                    // peer, matching is cancelled and the activity closes at once.
                    if (activity.roomId > 0) {
                        AloTalkJ.stopTalkSession(activity.roomId, 1, "")
                    } else {
                        AloTalkJ.cancelMatch("")
                        activity.finish()
                    }
                }
                // Cancel only closes the dialog.
                setNegativeButton(Profile24XYPHProfileServiceRouter.string(R.string.hf)) { _, _ -> }
            }
        }
        exitDialog?.show()
    }

    /**
     * Shown by onUpdate for reason 2. Confirming opens recharge; declining reports the dismissal
     * for this user.
     */
    fun showCancelDialog() {
        if (cancelDialog == null) {
            cancelDialog = AlertDialogBuilder(this).apply {
                setMessage(Profile24XYPHProfileServiceRouter.string(R.string.alb))
                setMessageGravity(Gravity.CENTER)
                setPositiveButton(Profile24XYPHProfileServiceRouter.string(R.string.xf)) { _, _ ->
                    Navigator2.openRecharge(this@LynxJSBTimingListenerActivity)
                    EventTracker.track(680)
                }
                setNegativeButton(Profile24XYPHProfileServiceRouter.string(R.string.hf)) { _, _ ->
                    RechargeTracker.trackDismiss(Profile24XYPHProfileServiceRouter.app().uid())
                }
            }
        }
        cancelDialog?.show()
    }

    // ── Call state callbacks ───────────────────────────────────────────────────

    override fun onSessionStarted(roomId: Int, userId: Int, uid: Int, extra: JSONObject?) {
        // Sessions for other users are ignored entirely.
        if (userId == Profile24XYPHProfileServiceRouter.app().uid()) {
            this.isMatched = true
            if (isUiResumed() && mPermission) {
                // If permission is held but the screen is not resumed, nothing is called here, and
                // onResume makes the call later.
                CallManager.getInstance().endCurrentSession()
            } else if (!mPermission) {
                requestAudioPermission()
            }

            // isHost is true when the value in the extras equals the session's roomId. With no
            // extras, 0 is compared against roomId.
            isHost = (extra?.optInt(StringDecoder.decode("AgwZRxcJOhkF=")) ?: 0) == roomId
            // Checked before roomId is overwritten below, so 669 counts only sessions reached by
            // matching or waiting, not direct calls.
            if (this.roomId <= 0) EventTracker.track(669)
            if (extra != null) {
                // A missing key gives 50, while null extras keep the previous unit.
                this.timeUnitValue = extra.optInt(StringDecoder.decode("AAAEQBI=="), 50).toFloat()
            }

            this.roomId = roomId
            roomView.setBackgroundResource(R.drawable.ik)
            matchView?.visibility = View.GONE
            ffCallIng.visibility = View.VISIBLE
            supportActionBar?.hide()
            findViewById<View>(R.id.anl)?.visibility = View.GONE

            val activeUser = ProfileManager.getInstance().getCurrentOrDefault()
            // User type 0 loads the wallet once on connect.
            if (Profile24XYPHProfileServiceRouter.app().userType() == 0) (presenter as ClothResultViewModel).loadWalletInfo(false)

            // The right side shows this user from the cache; the left side shows the peer, loaded
            // the same way as in onCreate.
            bindUserInfo(activeUser, ivAvatarRight, tvUserNameRight)
            bindUserInfo(
                ProfileManager.getInstance().getAsync(roomId, { success, user, _ ->
                    if (success) bindUserInfo(user, ivAvatarLeft, tvUserNameLeft)
                }, this.roomId),
                ivAvatarLeft, tvUserNameLeft
            )

            tvTime.visibility = View.VISIBLE
            // Stopping the timer and resetting its base restarts it from zero, so elapsedRealtime
            // minus base is the call length used when the call ends.
            tvTime.stop()
            tvTime.base = SystemClock.elapsedRealtime()
            tvTime.start()

            (presenter as ClothResultViewModel).startDelayedTime()
        }
    }

    /**
     * transType 1 is the only value handled. finish is called first, but tvTime is still readable,
     * so the summary receives both the elapsed time and the displayed text.
     */
    override fun onCallEvent(durationMs: Int, uid: Int, transType: Int, otherUid: Int, extra: JSONObject?) {
        if (transType == 1) {
            finish()
            val actualDuration = SystemClock.elapsedRealtime() - tvTime.base
            GIDAdditionsActivity.start(activity, this.roomId, tvTime.text.toString(), goldCount, actualDuration)
            if (!isHost) {
                // Only the non-host side sends the record: 1 here, 0 in onStop2.
                ImMessageManager.getInstance().sendInviteReply(this.roomId, 1, tvTime.text.toString())
            }
            // Only calls shorter than a minute are counted. At 45000 ms it tracks 676 or 677,
            // depending on whether the extras name this user; at 75000 ms nothing is tracked.
            if (extra != null && actualDuration < 60000L) {
                if (extra.optInt(StringDecoder.decode("FgYJ=")) == Profile24XYPHProfileServiceRouter.app().uid()) {
                    EventTracker.track(676)
                } else {
                    EventTracker.track(677)
                }
            }
        }
    }

    override fun onNotice(uid: Int, extra: JSONObject?) {
        // For user type 0, a value below 1 fetches a topic and polls the wallet every minute, and 1 to 60 shows a
        // recharge prompt on the topic. Above 60 nothing changes.
        if (Profile24XYPHProfileServiceRouter.app().userType() == 0) {
            if (uid < 1) {
                (presenter as ClothResultViewModel).loadHintText()
                (presenter as ClothResultViewModel).loadWalletInfo(true)
            } else if (uid <= 60) {
                ivIndicator.visibility = View.INVISIBLE
                tvTopic.visibility = View.VISIBLE
                tvTopic.text = Html.fromHtml(Profile24XYPHProfileServiceRouter.string(R.string.v0))
                tvTopic.setBackgroundResource(R.drawable.az2)
                tvTopic.setTextColor(Profile24XYPHProfileServiceRouter.color(R.color.f8))
                tvTopic.setOnClickListener {
                    Navigator2.openRecharge(this)
                    EventTracker.track(680)
                }
            }
        }
        // This runs for every user type, so any value below 1 hides the free-time text.
        if (uid < 1) tvFreeTimeDesc.visibility = View.INVISIBLE
    }

    override fun onHistory(reason: Int, extra: JSONObject?) {}

    override fun onRoomEvent(roomId: Int, goldCount: Int, extra: JSONObject?) {
        // Stored for the end-of-call summary as well as displayed.
        this.goldCount = goldCount
        tvObtainGold.text = Html.fromHtml(
            StringFormatter.format(Profile24XYPHProfileServiceRouter.string(R.string.adx), goldCount.toString())
        )
    }

    override fun onOffline() {
        // With a peer, or on the passive side, the screen closes. While matching, it shows the
        // failed view so the user can try again.
        if (roomId > 0 || isPassive) {
            showToast(R.string.are)
            finish()
        } else {
            needsRejoin = false
            hideRoomView()
            EventTracker.track(670)
        }
    }

    /**
     * Same split as onOffline, but with a peer it also opens the summary and, for a non-host,
     * sends the invite reply with 0.
     */
    override fun onStop2() {
        if (roomId > 0) {
            GIDAdditionsActivity.start(activity, this.roomId, tvTime.text.toString(), goldCount,
                SystemClock.elapsedRealtime() - tvTime.base)
            if (!isHost) {
                ImMessageManager.getInstance().sendInviteReply(this.roomId, 0, tvTime.text.toString())
            }
            showToast(R.string.are)
            finish()
        } else if (isPassive) {
            showToast(R.string.are)
            finish()
        } else {
            needsRejoin = false
            hideRoomView()
            EventTracker.track(670)
        }
    }

    override fun onUpdate(reason: Int, extra: JSONObject?) {
        // Any update ends the wait for onConnected.
        needsRejoin = false
        if (reason != 0) {
            EventTracker.track(670)
            val msg = extra?.optString(StringDecoder.decode("Bh0fQxIL="), "") ?: ""
            if (!StringFormatter.isBlank(msg)) showToast(msg)
            // The passive side closes on any nonzero reason and skips the reason handling below.
            if (isPassive) { finish(); showToast(R.string.abq); return }
        }
        // Reason 0 reaches no branch. Reason 1 shows the failed view, 2 also offers recharge, and
        // 3 and 4 close only when a peer is set but show their toast either way.
        when (reason) {
            1 -> hideRoomView()
            2 -> { hideRoomView(); showCancelDialog() }
            3 -> { if (roomId > 0) finish(); showToast(R.string.a7y) }
            4 -> { if (roomId > 0) finish(); showToast(R.string.af_) }
        }
    }

    override fun onTextEvent(topic: String?, extra: JSONObject?) {
        // Server-sent topics replace the text and are shown without the bubble background or the
        // indicator.
        tvTopic.text = topic
        tvTopic.setBackgroundResource(0)
        ivIndicator.visibility = View.INVISIBLE
        tvTopic.visibility = View.VISIBLE
        tvTopic.setTextColor(Profile24XYPHProfileServiceRouter.color(R.color.f8))
    }

    override fun onEvent(event: EventDispatcher2.Message2) {
        if (event.type == 3103) {
            // Only follow results for the current peer are handled; an error shows its toast and
            // goes no further.
            if (event.payload as Int == roomId) {
                if (event.handleError()) return
                if (event.sticky) {
                    showToast(R.string.ug)
                    tvFollow.visibility = View.INVISIBLE
                    // Setting level 1 on the cached profile keeps later bindUserInfo calls from
                    // showing the follow button again.
                    ProfileManager.getInstance().getAsync(roomId, null, null)?.setLevel(1)
                }
            }
        }
    }

    override fun onConnected() {
        // needsRejoin is set only by refreshCallState, when the service was not in stage 2.
        if (needsRejoin) refreshCallState()
    }

    override fun onUserEvent(roomId: Int, extra: JSONObject?) {}

    override fun onCallState(type: CallInfo?, uid: ApiResult?, resultValue: ApiResult?, idx: Int, secIdx: Int, extra: JSONObject?) {}

    fun hasTitleBar(): Boolean = false

    // ── OnClickListener ────────────────────────────────────────────────────────

    override fun onClick(v: View) {
        // Clicks arrive from the listeners set in onCreate; ids not listed here are ignored.
        when (v.id) {
            R.id.a3b -> {
                Navigator2.openRecharge(this)
                EventTracker.track(680)
            }
            R.id.ap2 -> onBackPressed()
            R.id.ap9 -> {
                (presenter as ClothResultViewModel?)?.loadHintText()
                EventTracker.track(679)
            }
            // The result comes back as a 3103 event, which onEvent handles.
            R.id.ar1 -> ApiClient2.getInstance().sendDefault(roomId, 3103)
            R.id.atu -> {
                // The selected state holds the toggle, so each tap flips it and passes the new
                // value to the mute setting.
                tvMute.isSelected = !tvMute.isSelected
                AppConfig3.getInstance().mute(tvMute.isSelected)
            }
            R.id.atv -> {
                tvMuteSelf.isSelected = !tvMuteSelf.isSelected
                AppConfig3.getInstance().muteSelf(tvMuteSelf.isSelected)
            }
            R.id.aw0 -> {
                // The first tap fetches the info; once the dialog exists, later taps only show it.
                if (profileInfo == null && permissionDialog == null) requestProfileInfo()
                else permissionDialog?.show()
            }
            R.id.aw1 -> {
                // Reporting needs a peer. The URL is the theme base followed by the peer id and a
                // fixed suffix.
                if (roomId > 0) ItemSuggestOpenEmailActivity.launchWithFallback(activity) {
                    Navigator2.start(
                        this@LynxJSBTimingListenerActivity,
                        Intent(activity, SocialNotifyBoxPhotoContainerViewActivity::class.java).apply {
                            putExtra(JavaUtilArraysParallelSortHelpersFJFloatMergerView.EXTRA_TITLE, R.string.amz)
                            putExtra(
                                JavaUtilArraysParallelSortHelpersFJFloatMergerView.EXTRA_URL,
                                "${AppConfig.themeUrl}${this@LynxJSBTimingListenerActivity.roomId}${StringDecoder.decode("RRwCWxMPCk1T=")}"
                            )
                        }
                    )
                }
            }
        }
    }

    /**
     * Handles the regulation info response and builds permissionDialog on the first success.
     */
    private class RoomInfoCallback(
        private val activity: LynxJSBTimingListenerActivity
    ) : ResponseCallback<ResponseHolder<GameStats>>() {

        override fun onSuccess(userId: Int, wy: ResponseHolder<GameStats>?, count: Int, extra: Any?) {
            // All four conditions must hold: a non-null holder, a first argument of 200, a success
            // flag and a value. Otherwise nothing is shown, the same as in onFailure.
            if (wy != null && userId == 200 && wy.isSuccess() && wy.value != null) {
                activity.profileInfo = wy.value
                if (activity.permissionDialog == null) {
                    activity.permissionDialog = AlertDialogBuilder(activity)
                    activity.permissionDialog?.apply {
                        setTitle(Profile24XYPHProfileServiceRouter.string(R.string.b1q))
                        titleView.textSize = 18.0f
                        // Type 0 users see the price and free minutes; other users see income,
                        // free minutes and share.
                        val message = if (Profile24XYPHProfileServiceRouter.app().userType() == 0) {
                            StringFormatter.format(
                                Profile24XYPHProfileServiceRouter.string(R.string.b1r),
                                activity.profileInfo?.callPrice,
                                activity.profileInfo?.freeMinutes
                            )
                        } else {
                            StringFormatter.format(
                                Profile24XYPHProfileServiceRouter.string(R.string.b1s),
                                activity.profileInfo?.callIncome,
                                activity.profileInfo?.freeMinutes,
                                activity.profileInfo?.incomeShare
                            )
                        }
                        setMessage(message)
                        setMessageTextSize(12f)
                        messageView.setTextColor(Profile24XYPHProfileServiceRouter.color(R.color.ds))
                        // A single-button dialog: the positive button only closes it, and the
                        // negative one is hidden.
                        setPositiveButton(Profile24XYPHProfileServiceRouter.string(R.string.l7)) { _, _ -> }
                        hideNegativeButton()
                    }
                }
                activity.permissionDialog?.show()
            }
        }

        override fun onFailure(code: Int, msg: String?, count: Int, extra: Any?) {}
    }

    /**
     * Observes walletBalance from the presenter. Each value updates tvGold and selects the topic
     * prompt.
     */
    private class RoomInfoBalanceObserver(
        private val activity: LynxJSBTimingListenerActivity
    ) : Observer2<Long> {
        override fun onChanged(newValue: Long) {
            onBalanceChanged(newValue)
        }

        fun onBalanceChanged(balance: Long) {
            activity.tvGold.text = balance.toString()
            // This is the balance divided by the unit from onSessionStarted, rounded down. With a
            // unit of 50, a balance of 180 gives floor(3.6) = 3, 50 gives 1, 0 gives 0, and 250
            // gives 5.
            val calculatedTopic = Math.floor((balance / activity.timeUnitValue).toDouble()).toFloat()
            // The quotient is floored, so it is a whole number, and 2 to 4 units take this branch,
            // which opens recharge with source 681.
            if (calculatedTopic < 5.0f && calculatedTopic > 1.0f) {
                activity.ivIndicator.visibility = View.INVISIBLE
                activity.tvTopic.visibility = View.VISIBLE
                activity.tvTopic.text = Html.fromHtml(Profile24XYPHProfileServiceRouter.string(R.string.aen))
                activity.tvTopic.setBackgroundResource(R.drawable.az2)
                activity.tvTopic.setTextColor(Profile24XYPHProfileServiceRouter.color(R.color.f8))
                activity.tvTopic.setOnClickListener {
                    Navigator2.openRechargeFrom(activity, 681)
                    EventTracker.track(680)
                }
            } else if (calculatedTopic <= 1.0f) {
                activity.ivIndicator.visibility = View.INVISIBLE
                activity.tvTopic.visibility = View.VISIBLE
                activity.tvTopic.text = Html.fromHtml(Profile24XYPHProfileServiceRouter.string(R.string.ae_))
                activity.tvTopic.setBackgroundResource(R.drawable.az2)
                activity.tvTopic.setTextColor(Profile24XYPHProfileServiceRouter.color(R.color.f8))
                activity.tvTopic.setOnClickListener {
                    Navigator2.openRechargeFrom(activity, 682)
                    EventTracker.track(680)
                }
            } else {
                // 5 or more units clear a showing prompt by simulating a chat-helper tap, which
                // loads a new hint, and the spannedText observer then clears the listener.
                if (activity.tvTopic.hasOnClickListeners()) activity.tvChatHelper.callOnClick()
            }
        }
    }
}
