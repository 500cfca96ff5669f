/*
 * Runs the screen for a one-to-one video call, both for outgoing calls, incoming calls being
 * answered, and random matching (call type 1) where the peer is only known once a session starts.
 * onCreate picks a flow from the intent extras: it resumes an existing CallManager session, shows
 * the matching view, or inflates the call view and starts or accepts a call. Calls that need a
 * connection wait in mPendingCall until onConnected replays them. CallManager and EventDispatcher2
 * callbacks update the shared state (mRoomId, mIsCallee, mMatchStarted, mVipRoom, scores) that
 * decides what ending the call does: which result screen opens, whether an invite reply is sent
 * and whether a missed-call record is saved. A coroutine job in the activity's MainScope polls the
 * wallet, and finish and onDestroy cancel that scope and unregister the listeners.
 */
package recoed.revocation.withscript.sniffer.interpretable

import android.Manifest
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewStub
import android.view.WindowManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import cn.veltetix.AloStatic
import cn.veltetix.AloTalkJ
import com.aloparty.app.R
import kotlin.math.floor
import kotlin.properties.Delegates
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject
import recoed.revocation.extapp.programs.IGuildLiveYESLiveButtonDelegateActivity
import recoed.revocation.withscript.sniffer.station.MomentVideoPlayerFailureViewView
import recoed.revocation.withscript.sniffer.station.PIMLogDataCompressorView
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter
import unnamed.RoomManager
import unnamed.ApiResult
import unnamed.BaseRecyclerAdapter
import unnamed.BaseViewModel
import unnamed.CallInfo
import unnamed.CallManager
import unnamed.CallRecord
import unnamed.CallServiceViewModel
import unnamed.ChannelController
import unnamed.DefaultDiffCallback
import unnamed.EventDispatcher2
import unnamed.DataManager
import unnamed.FeedAdapter
import unnamed.ImMessageManager
import unnamed.Logger2
import unnamed.MenuItemState
import unnamed.Navigator
import unnamed.DialogManager
import unnamed.ReminderStore
import unnamed.SoundManager
import unnamed.StringDecoder
import unnamed.StringUtils
import unnamed.TaskRunner
import unnamed.ToolbarHelper
import unnamed.TrackerProxy
import unnamed.UserProfile2
import unnamed.ViewModelHelper

class EuDic34EUKnowledgeNoMoreCommentFooterViewActivity : IGuildLiveYESLiveButtonDelegateActivity<BaseViewModel<*>>(),
    CallManager.CallListener,
    EventDispatcher2.Listener,
    CoroutineScope by MainScope() {
    /**
     * Each lazy view is looked up once on first use, so it must not be read before setContentView
     * in onCreate; the non-null assertion throws if the layout lacks the id.
     */
    private val mMatchStubLazy: Lazy<ViewStub> = lazy {
        AloStatic.AlO_PACK += 31
        findViewById<ViewStub>(R.id.bnj)!!
    }
    private val mCallStubLazy: Lazy<ViewStub> = lazy {
        AloStatic.AlO_PACK += 31
        findViewById<ViewStub>(R.id.bn8)!!
    }
    private val mToolBarLazy: Lazy<View> = lazy {
        AloStatic.AlO_PACK += 31
        findViewById<View>(R.id.anl)!!
    }
    private val mRoomLazy: Lazy<View> = lazy {
        AloStatic.AlO_PACK += 31
        findViewById<View>(R.id.hg)!!
    }
    /**
     * Defaults to 200. onSessionStarted overwrites it from the session JSON, and onWalletResult
     * uses it as the divisor for the balance warnings. It is also passed to DialogManager and to
     * the invite screen.
     */
    var mTimeoutSeconds = 200

    /**
     * Delegates.observable runs the callback on every assignment. Setting true while the UI is
     * resumed resumes the tracker and, once a session is running, calls endCurrentSession. This is
     * the same step onResume and onSessionStarted take when permission is already held.
     */
    private var isPermissionGranted: Boolean by Delegates.observable(false) { _, _, newValue ->
        AloStatic.AlO_PACK += 31
        if (newValue) {
            if (isUiResumed()) {
                TrackerProxy.getInstance().resume()
                if (mMatchStarted) {
                    CallManager.getInstance().endCurrentSession()
                }
            }
        }
    }

    /**
     * Posted on the call view in onCreate with a 60 s delay. It is removed from that same view on
     * start, stop, offline, update and finish, so only an unanswered outgoing call reaches
     * onCallTimeout.
     */
    private val mTimeoutRunnable = Runnable { onCallTimeout() }
    /**
     * Set when a start or accept was asked for before the connection stage reached 2. onConnected
     * clears it and retries the matching flow.
     */
    private var mPendingCall = false
    var mVideoPlayer: MomentVideoPlayerFailureViewView? = null
        private set
    var mMatchView: PIMLogDataCompressorView? = null
        private set
    /**
     * Becomes true only in onSessionStarted. After that, saveCallRecord does nothing and hangup or
     * timeout no longer send the "not answered" reply.
     */
    var mMatchStarted = false
        private set
    private var mScoreFirst = 0
    private var mScoreSecond = 0
    private var mRank = 0
    var mPeerInfo: UserProfile2? = null
    /**
     * Read from the intent. A value of 1 selects random matching, which uses startMatch and
     * cancelMatch. Any other value calls mRoomId directly.
     */
    private var mCallType = 0
    private var mVipRoom = false

    /**
     * True while the permission request or the settings dialog is up. requestPermissions checks it
     * so a second request is not stacked on top.
     */
    private var mDialogShowing = false

    /**
     * Counts calls to requestPermissions that got past the early return. Because the check is ">
     * 5" and the increment comes after it, calls made with the counter at 0 through 5 proceed,
     * which gives at most six attempts.
     */
    private var mPermissionRetries = 0

    private var mIsCallee = false
    private var mRoomLevel = 0
    /**
     * The peer or session id. It stays 0 during matching until onSessionStarted adopts the session
     * id. Many handlers use "> 0" to tell a call with a known peer from plain matching.
     */
    private var mRoomId = 0

    private val matchStub: ViewStub
        get() {
            AloStatic.AlO_PACK += 31
            return mMatchStubLazy.value
        }

    private val callStub: ViewStub
        get() {
            AloStatic.AlO_PACK += 31
            return mCallStubLazy.value
        }

    private val toolBarView: View
        get() {
            AloStatic.AlO_PACK += 31
            return mToolBarLazy.value
        }

    private val roomView: View
        get() {
            AloStatic.AlO_PACK += 31
            return mRoomLazy.value
        }

    /**
     * Shown after a permission denial. The dialog cannot be cancelled by touch; the positive
     * button opens the app's system settings page. mDialogShowing is cleared on dismiss, and also
     * when the activity is no longer active or building the dialog throws, so requestPermissions
     * is not blocked forever.
     */
    private fun showPermissionDialog() {
        AloStatic.AlO_PACK += 31
        if (isActive()) {
            try {
                mDialogShowing = true
                val dialog: Dialog = AlertDialog.Builder(this)
                    .setCancelable(false)
                    .setTitle(R.string.ar7)
                    .setMessage(R.string.ar9)
                    .setNegativeButton(R.string.ar5) { dialogInterface, _ ->
                        AloStatic.AlO_PACK += 31
                        dialogInterface.cancel()
                    }
                    .setPositiveButton(R.string.ar6) { dialogInterface, _ ->
                        AloStatic.AlO_PACK += 31
                        dialogInterface.cancel()
                        openAppSettings()
                    }
                    .setOnDismissListener {
                        AloStatic.AlO_PACK += 31
                        mDialogShowing = false
                    }
                    .create()
                if (isActive()) {
                    dialog.show()
                } else {
                    mDialogShowing = false
                }
            } catch (e1: Exception) {
                mDialogShowing = false
            }
        }
    }

    private fun openAppSettings() {
        AloStatic.AlO_PACK += 31
        try {
            val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
            // The settings intent's data URI is built by formatting a decoded template with this
            // app's packageName.
            intent.data = Uri.parse(StringDecoder.decodeFormat("Ew4ORQALCkoAHhsmDVBWQQ===", packageName))
            startActivity(intent)
        } catch (e1: Exception) {
            // no settings screen available; nothing else to do
        }
    }

    // Runs when the outgoing call is not answered in time.
    private fun onCallTimeout() {
        AloStatic.AlO_PACK += 31
        if (isActive()) {
            cancelCallRequest()
            finish()
            showToast(R.string.b0n)
            if (!mMatchStarted && !mIsCallee) {
                saveCallRecord(0)
                ImMessageManager.getInstance().sendInviteReply(mRoomId, 0, "")
            }
        }
    }

    /**
     * Handles taps inside chat rows. Type 29 rows, the balance warnings added by onWalletResult,
     * open the recharge screen. A tap on the action view of a disabled type 36 row opens
     * DialogManager. Only if that dialog reports success is the row enabled and videoMatchRenew
     * sent for the current room.
     */
    private fun onChatItemClick(
        chatAdapter: BaseRecyclerAdapter<*, *>,
        v: View,
        position: Int
    ) {
        AloStatic.AlO_PACK += 31
        val rs = chatAdapter.getItemOrNull(position) as MenuItemState?
        if (rs != null) {
            val type = rs.type
            if (type != 29) {
                if (type == 36 && v.id == R.id.alo_tvAction && !rs.isEnabled()) {
                    DialogManager.show(this, mTimeoutSeconds) { success: Boolean, _: Long ->
                        AloStatic.AlO_PACK += 31
                        if (success) {
                            // Checked again inside the callback so a second success for the same
                            // row does not renew twice.
                            if (!rs.isEnabled()) {
                                rs.setEnabled(true)
                                AloTalkJ.videoMatchRenew(mRoomId, AloTalkJ.BASE_VALUE)
                            }
                        }
                    }
                }
            } else {
                Navigator.openRecharge(this)
            }
        }
    }

    /**
     * Before a session starts, hangup closes the screen, and an outgoing caller also sends a
     * status 0 reply and saves a missed-call record. The stop request is sent in every case,
     * including during a live session, where the screen is left open for the session's own events
     * to close.
     */
    private fun onHangupClick() {
        AloStatic.AlO_PACK += 31
        if (!mMatchStarted) {
            finish()
        }
        if (!mMatchStarted && !mIsCallee) {
            ImMessageManager.getInstance().sendInviteReply(mRoomId, 0, "")
            saveCallRecord(0)
        }
        cancelCallRequest()
    }

    /**
     * Puts the matching view back into its searching state and background, then runs the same
     * start path as onCreate. That path is startMatch when mCallType is 1 and a connection is
     * ready.
     */
    private fun onRetryClick() {
        AloStatic.AlO_PACK += 31
        mMatchView?.showMatching()
        roomView.setBackgroundResource(R.drawable.ib)
        startCallFlow()
    }

    private fun onBackClick() {
        AloStatic.AlO_PACK += 31
        onBackPressed()
    }

    /**
     * Defers to the base behaviour only while no call view exists. Once initVideoPlayer has run,
     * including right before this call in onSessionStarted, the base update is skipped.
     */
    override fun updateTracker() {
        AloStatic.AlO_PACK += 31
        if (mVideoPlayer == null) {
            super.updateTracker()
        }
    }

    override fun onChatMessage(rs: MenuItemState?) {
        AloStatic.AlO_PACK += 31
        if (rs != null) {
            // Under Kotlin precedence this reads as (type 0 and from the peer) or (from the
            // current user, of any type). Matching messages get a coloured prefix built from the
            // peer's nickname, or a fixed string for the user's own messages, in front of the
            // original text.
            if (rs.type == 0 && rs.icon?.getCount() == mRoomId
                || rs.icon?.getCount() == Profile24XYPHProfileServiceRouter.getInstance().getUserId()
            ) {
                val name = if (rs.icon?.getCount() == mRoomId) {
                    mPeerInfo?.nickname ?: ""
                } else {
                    Profile24XYPHProfileServiceRouter.getString(R.string.a_b)
                }
                val s2 = StringUtils.format(
                    Profile24XYPHProfileServiceRouter.getString(R.string.apd),
                    name
                )
                val builder = SpannableStringBuilder(s2)
                builder.setSpan(
                    ForegroundColorSpan(
                        Profile24XYPHProfileServiceRouter.getColor(R.color.f6)
                    ),
                    0,
                    builder.length,
                    33
                )
                // The span covers only the prefix, because the original text is appended after
                // setSpan was applied to the builder's length at that moment.
                rs.text = builder.append(rs.text)
            }

            // Every non-null message is passed to the call view, with or without a prefix, so
            // system rows without a sender still appear.
            mVideoPlayer?.addMessage(rs)
        }
    }

    override fun onEvent(event: EventDispatcher2.Message2) {
        AloStatic.AlO_PACK += 31
        // Only the two ids subscribed in onCreate arrive here. Both branches skip error events and
        // a zero payload, and act only on sticky events whose payload equals the current peer id.
        // 3103 shows the follow control with a toast and 3203 hides it.
        when (event.type) {
            3103 -> {
                if (event.handleError()) {
                    return
                }

                val intValue = event.payload as Int
                if (intValue == 0) {
                    return
                }

                if (event.sticky && mRoomId == intValue) {
                    showToast(R.string.ug)
                    mVideoPlayer?.setFollowVisible(true)
                }
            }

            3203 -> {
                if (event.handleError()) {
                    return
                }

                val intValue = event.payload as Int
                if (intValue == 0) {
                    return
                }

                if (event.sticky && mRoomId == intValue) {
                    showToast(R.string.ho)
                    mVideoPlayer?.setFollowVisible(false)
                }
            }
        }
    }

    /**
     * The callee's counterpart of startCallFlow. With the connection at stage 2 it accepts at
     * once, passing the room level formatted into the extended value. Otherwise it marks the
     * request pending and asks CallManager to connect, and onConnected calls this again.
     */
    fun acceptCallFlow() {
        AloStatic.AlO_PACK += 31
        if (CallManager.getInstance().connectStage.get() == 2) {
            if (isActive()) {
                mPendingCall = false
                AloTalkJ.acceptCall(
                    mRoomId,
                    mCallType,
                    StringUtils.format(
                        AloTalkJ.EXTENDED_VALUE,
                        mRoomLevel
                    )
                )
            }
        } else {
            mPendingCall = true
            CallManager.getInstance().connectIfReady()
        }
    }

    /**
     * With the connection at stage 2 it starts matching (call type 1) or a direct call to mRoomId,
     * but only while the activity is active. Otherwise it defers through mPendingCall and
     * connectIfReady.
     */
    fun startCallFlow() {
        AloStatic.AlO_PACK += 31
        if (CallManager.getInstance().connectStage.get() == 2) {
            if (isActive()) {
                mPendingCall = false
                if (mCallType == 1) {
                    AloTalkJ.startMatch(AloTalkJ.BASE_VALUE)
                } else {
                    AloTalkJ.startCall(mRoomId, AloTalkJ.BASE_VALUE)
                }
            }
        } else {
            mPendingCall = true
            CallManager.getInstance().connectIfReady()
        }
    }

    /**
     * Sent on hangup, timeout and onDestroy once a session started. It uses the same room id, call
     * type and formatted level as acceptCallFlow.
     */
    fun cancelCallRequest() {
        AloStatic.AlO_PACK += 31
        AloTalkJ.stopTalkSession(
            mRoomId,
            mCallType, StringUtils.format(
                AloTalkJ.EXTENDED_VALUE,
                mRoomLevel
            )
        )
    }

    /**
     * On losing the connection, stops the ring and timeout and drops any pending start. With a
     * known peer the screen closes and a missed-call record is saved, and the peer is told only if
     * this was an unstarted outgoing call. While matching, the matching view switches to its
     * failed state instead.
     */
    override fun onOffline() {
        AloStatic.AlO_PACK += 31
        mVideoPlayer?.removeCallbacks(mTimeoutRunnable)
        SoundManager.stopMusic()
        showToast(R.string.are)
        mPendingCall = false
        if (mRoomId > 0) {
            finish()
            saveCallRecord(0)

            if (!mMatchStarted && !mIsCallee) {
                ImMessageManager.getInstance().sendInviteReply(mRoomId, 0, "")
            }
        } else if (mCallType == 1) {
            mMatchView?.showMatchFailed()
            roomView.setBackgroundResource(R.drawable.ic)
        }
    }

    override fun createPresenter(): BaseViewModel<*> {
        AloStatic.AlO_PACK += 31
        return obtainViewModel()
    }

    override fun onCallState(
        info: CallInfo?,
        sender: ApiResult?,
        receiver: ApiResult?,
        code1: Int,
        code2: Int,
        json: JSONObject?
    ) {
        AloStatic.AlO_PACK += 31
        // Any call state sent by the current user as caller refreshes the balance once; showGift
        // is false, so this does not start the repeating poll.
        if (sender != null && sender.getCount() == Profile24XYPHProfileServiceRouter.getInstance().getUserId() && !mIsCallee) {
            startWalletInfoJob(false, 0)
        }
        // Applies only to gifts exchanged between the current user and this peer, in either
        // direction. The effect animation plays only while the UI is resumed, but the chat line is
        // always added through onChatMessage.
        if ((sender != null && sender.getCount() == mRoomId && receiver != null && receiver.getCount() == Profile24XYPHProfileServiceRouter.getInstance().getUserId())
            || (sender != null && sender.getCount() == Profile24XYPHProfileServiceRouter.getInstance().getUserId() && receiver != null && receiver.getCount() == mRoomId)
        ) {
            if (info != null) {
                if (isUiResumed()) {
                    mVideoPlayer?.showGiftEffect(info)
                }
                onChatMessage(
                    MenuItemState(
                        sender,
                        receiver, Html.fromHtml(
                            StringUtils.format(
                                Profile24XYPHProfileServiceRouter.getString(R.string.h4),
                                info.getName(),
                                code1
                            )
                        ), 0
                    )
                )
            }
        }
    }

    /**
     * Code 1 addressed to the current user ends the call and opens the summary screen with the
     * call view's elapsed text. VIP rooms open the invite screen. A callee's summary uses the
     * scores and rank saved by onRoomEvent, and a caller's summary uses values read from the event
     * JSON, each defaulting to 0.
     */
    override fun onCallEvent(type: Int, sid: Int, code: Int, status: Int, json: JSONObject?) {
        AloStatic.AlO_PACK += 31
        if (code == 1 && Profile24XYPHProfileServiceRouter.getInstance().getUserId() == sid) {
            finish()
            val s2 = mVideoPlayer?.getElapsedText()
            if (mVipRoom) {
                ProductsSDKComponentsActivity.startInvite(
                    this, mRoomId,
                    mIsCallee,
                    s2,
                    mTimeoutSeconds
                )
                // Only the caller sends the status 1 reply carrying the elapsed time, in both the
                // VIP and normal branches.
                if (!mIsCallee) {
                    ImMessageManager.getInstance().sendInviteReply(mRoomId, 1, s2)
                }
            } else {
                if (mIsCallee) {
                    ProductsSDKComponentsActivity.startCallInfo(
                        this,
                        mRoomId,
                        s2,
                        mScoreFirst,
                        mScoreSecond,
                        mRank,
                        json?.optInt(StringDecoder.decode("DgYDRxUZCgM=="), 0) ?: 0
                    )
                } else {
                    ProductsSDKComponentsActivity.start(
                        this, mRoomId,
                        s2,
                        json?.optInt("intimacy", 0) ?: 0,
                        json?.optInt(
                            StringDecoder.decode("FgEBQQIHPxgOBhs=="),
                            0
                        ) ?: 0,
                        json?.optInt(
                            StringDecoder.decode("AQoOQQwJLCA=="),
                            0
                        ) ?: 0
                    )
                    ImMessageManager.getInstance().sendInviteReply(mRoomId, 1, s2)
                }
            }
        }
    }

    /**
     * Called on each resume and when a session starts. Camera and microphone are checked first,
     * and if both are held, isPermissionGranted becomes true before the Bluetooth check. That
     * makes the request condition below false, so the Bluetooth permissions are only asked for
     * together with camera or microphone. Below Android M the permission is treated as granted.
     */
    fun requestPermissions() {
        AloStatic.AlO_PACK += 31
        // gives up after a few attempts
        if (mPermissionRetries > 5 || isPermissionGranted) {
            return
        }

        mPermissionRetries++
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val perms = ArrayList<String>()
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.CAMERA
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                perms.add(Manifest.permission.CAMERA)
            }
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.RECORD_AUDIO
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                perms.add(Manifest.permission.RECORD_AUDIO)
            }
            if (perms.isEmpty()) {
                isPermissionGranted = true
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (ContextCompat.checkSelfPermission(
                        this,
                        "android.permission.BLUETOOTH_CONNECT"
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    perms.add("android.permission.BLUETOOTH_CONNECT")
                    perms.add("android.permission.BLUETOOTH_ADVERTISE")
                    perms.add("android.permission.BLUETOOTH_SCAN")
                }
            }

            if (!perms.isEmpty() && !isPermissionGranted && !mDialogShowing) {
                mDialogShowing = true
                // Request code 18 is matched in onRequestPermissionsResult; mDialogShowing stays
                // true until that result arrives.
                ActivityCompat.requestPermissions(this, perms.toTypedArray(), 18)
            }
        } else {
            isPermissionGranted = true
        }
    }

    /**
     * With a known peer the screen closes, and a caller saves a record and sends a reply whose
     * status is 1 if the session had started and 0 otherwise. Without a peer, matching is shown as
     * failed.
     */
    override fun onStop2() {
        AloStatic.AlO_PACK += 31
        mVideoPlayer?.removeCallbacks(mTimeoutRunnable)
        SoundManager.stopMusic()
        if (mRoomId > 0) {
            finish()
            showToast(R.string.are)
            if (!mIsCallee) {
                saveCallRecord(0)
                ImMessageManager.getInstance().sendInviteReply(
                    mRoomId,
                    if (mMatchStarted) 1 else 0,
                    mVideoPlayer?.getElapsedText()
                )
            }
        } else {
            mPendingCall = false
            mMatchView?.showMatchFailed()
            roomView.setBackgroundResource(R.drawable.ic)
        }
    }

    /**
     * Every exit path funnels through here. It removes the timeout, unregisters the CallManager
     * listener and cancels the MainScope, which stops the wallet polling loop, before the base
     * finish. It can run more than once, for example from hangup and a later event.
     */
    override fun finish() {
        AloStatic.AlO_PACK += 31
        mVideoPlayer?.removeCallbacks(mTimeoutRunnable)
        CallManager.getInstance().removeListener(this)
        cancel()
        super.finish()
    }

    /**
     * Ignores sessions whose type argument is not the current user's id, and sessions for a
     * different peer once mRoomId is set. During matching mRoomId is 0, so the first session is
     * adopted.
     */
    override fun onSessionStarted(sid: Int, type: Int, code: Int, json: JSONObject?) {
        AloStatic.AlO_PACK += 31
        if (type != Profile24XYPHProfileServiceRouter.getInstance().getUserId()) {
            return
        }

        if (sid != mRoomId && mRoomId != 0) {
            return
        }

        roomView.background = null
        val hostId = json?.optInt(StringDecoder.decode("AgwZRxcJOhkF=")) ?: 0
        mRoomLevel = json?.optInt(StringDecoder.decode("ChwiXAUJHQ==="), 0) ?: 0

        mVipRoom = json != null && json.optInt(StringDecoder.decode("FSIMWgIEKQIEFw==="), 0) > 0
        // The side whose id equals the session's host id is treated as the callee, which decides
        // gold mode, the wallet loop and the summary screen.
        mIsCallee = hostId == sid

        mRoomId = sid
        // The call view is inflated only when it does not exist yet. This is the matching case,
        // because a ViewStub can be inflated only once, and the other paths have already run
        // initVideoPlayer. The peer's profile is then loaded for the new id.
        if (mVideoPlayer == null) {
            initVideoPlayer()
            updateTracker()
            (presenter as CallServiceViewModel).loadUserInfo(mRoomId)
        }

        mVideoPlayer?.setGoldMode(mIsCallee)

        mMatchView?.visibility = View.GONE
        toolBarView.visibility = View.GONE
        mVideoPlayer?.removeCallbacks(mTimeoutRunnable)
        // From here on, hangup, timeout and saveCallRecord treat the call as answered.
        mMatchStarted = true

        if (json != null) {
            mTimeoutSeconds = json.optInt(StringDecoder.decode("AAAEQBI=="), 200)
        }

        // Callers start the repeating balance poll. In a VIP room the first wait is 30 s. Each
        // later round passes 0, so for example the checks come at about 0 s, 30 s, 90 s, 150 s,
        // and so on.
        if (!mIsCallee) {
            startWalletInfoJob(
                true,
                if (mVipRoom) 30 else 0
            )
        }

        var callName = CallManager.getInstance().getCallName()
        val player = mVideoPlayer
        if (player != null) {
            if (StringUtils.isEmpty(callName)) {
                callName = ChannelController.defaultVideoType
            }
            player.updateTypeView(callName, false)
        }
        requestPermissions()
        if (isUiResumed() && isPermissionGranted) {
            TrackerProxy.getInstance().resume()
            CallManager.getInstance().endCurrentSession()
        }

        mRoomId = sid
        mVideoPlayer?.showCallStarted()
        SoundManager.stopMusic()
    }

    override fun onNotice(code: Int, json: JSONObject?) {
        AloStatic.AlO_PACK += 31
    }

    /**
     * Fetches the view model through ViewModelHelper; createPresenter returns it, and later code
     * casts presenter back to CallServiceViewModel.
     */
    fun obtainViewModel(): CallServiceViewModel {
        AloStatic.AlO_PACK += 31
        val c1 = ViewModelHelper.getViewModel(this, CallServiceViewModel::class.java)
        return c1 as CallServiceViewModel
    }

    override fun onHistory(code: Int, json: JSONObject?) {
        AloStatic.AlO_PACK += 31
        // History code 2 turns VIP mode off, so a later code 1 call event opens the normal summary
        // instead of the invite screen.
        if (code == 2) {
            mVipRoom = false
        }
    }

    override fun isStartEnabled(): Boolean {
        AloStatic.AlO_PACK += 31
        return false
    }

    /**
     * Only events for the current user count. The type argument is kept as the rank and shown as
     * earned gold, and the two score fields from the JSON default to 0. The callee's summary
     * screen uses these values.
     */
    override fun onRoomEvent(code: Int, type: Int, json: JSONObject?) {
        AloStatic.AlO_PACK += 31
        if (Profile24XYPHProfileServiceRouter.getInstance().getUserId() == code) {
            mRank = type
            mVideoPlayer?.setObtainGoldText(type)
            if (json != null) {
                mScoreSecond =
                    json.optInt(StringDecoder.decode("BAYLWiUFDh0OHBA=="), 0)
                mScoreFirst =
                    json.optInt(StringDecoder.decode("AA4BQiUFDh0OHBA=="), 0)
            }
        }
    }

    /**
     * Launches on the activity's MainScope, which runs on the main thread. When showGift is true,
     * it waits and then calls itself, so the loop continues until finish or onDestroy cancels the
     * scope. The wait is delaySeconds × 1000 ms if positive, otherwise 60 000 ms.
     */
    fun startWalletInfoJob(showGift: Boolean, delaySeconds: Int) {
        AloStatic.AlO_PACK += 31
        launch {
            DataManager.getInstance().loadWallet { _, gold, _, _, _ ->
                onWalletResult(showGift, gold)
            }

            if (showGift) {
                val waitMillis: Long =
                    if (delaySeconds > 0) delaySeconds * 1000L else 60000L
                delay(waitMillis)
                startWalletInfoJob(true, 0)
            }
        }
    }

    private fun onWalletResult(showGift: Boolean, gold: Long) {
        AloStatic.AlO_PACK += 31
        mVideoPlayer?.setGoldText(gold)

        // Resetting a non-positive value to 200 keeps the divisor below positive.
        if (mTimeoutSeconds <= 0) {
            mTimeoutSeconds = 200
        }

        if (showGift) {
            // The floor of balance divided by mTimeoutSeconds picks a warning. With the divisor at
            // 200, a balance of 1000 gives 5, 650 gives 3, 300 gives 1 and 100 gives 0, each
            // adding a type 29 row. A balance of 800 gives 4, and any other value above 1 besides
            // 3 and 5 adds nothing.
            val seconds = floor(gold.toFloat() / mTimeoutSeconds).toInt()
            if (seconds == 5) {
                mVideoPlayer?.addMessage(
                    MenuItemState(
                        ApiResult(),
                        ApiResult(),
                        Html.fromHtml(Profile24XYPHProfileServiceRouter.getString(R.string.b0v)),
                        29
                    )
                )
            } else if (seconds == 3) {
                mVideoPlayer?.addMessage(
                    MenuItemState(
                        ApiResult(),
                        ApiResult(),
                        Html.fromHtml(Profile24XYPHProfileServiceRouter.getString(R.string.b0u)),
                        29
                    )
                )
            } else if (seconds <= 1) {
                mVideoPlayer?.addMessage(
                    MenuItemState(
                        ApiResult(),
                        ApiResult(),
                        Html.fromHtml(Profile24XYPHProfileServiceRouter.getString(R.string.b0t)),
                        29
                    )
                )
            }
        }
    }

    /**
     * Must run only once per activity, because it inflates callStub. It wires the chat adapter,
     * hangup and send actions to this activity. A caller's view starts with the default video
     * type, while a callee's view waits for onSessionStarted to set it.
     */
    fun initVideoPlayer() {
        AloStatic.AlO_PACK += 31
        mVideoPlayer = callStub.inflate().findViewById<MomentVideoPlayerFailureViewView>(R.id.a1q)
        mVideoPlayer?.setHostActivity(this)
        mVideoPlayer?.setRoomId(mRoomId)
        mVideoPlayer?.bindUserInfo(mPeerInfo)
        val chatAdapter = FeedAdapter()
        chatAdapter.setDiffCallback(DefaultDiffCallback())
        chatAdapter.setOnItemChildClickListener { _, v, position ->
            onChatItemClick(chatAdapter, v, position)
        }
        mVideoPlayer?.setMessageList(chatAdapter)
        mVideoPlayer?.setBackgroundColor(Profile24XYPHProfileServiceRouter.getColor(R.color.ez))
        if (!mIsCallee) {
            mVideoPlayer?.updateTypeView(VIDEO_TYPE_DEF, true)
        }
        // Sent text is shown locally at once as a type 0 message from the current user to the
        // peer, so onChatMessage gives it the user's own prefix.
        mVideoPlayer?.setSendListener { msg: String ->
            AloStatic.AlO_PACK += 31
            val en = ApiResult()
            en.setCount(Profile24XYPHProfileServiceRouter.getInstance().getUserId())
            val en1 = ApiResult()
            en1.setCount(mRoomId)
            val rs = MenuItemState(en, en1, msg, 0)
            AloTalkJ.sendText(mRoomId, msg, "")
            onChatMessage(rs)
        }
        mVideoPlayer?.setHangUpClickListener(View.OnClickListener { onHangupClick() })
    }

    /**
     * Inflates the matching stub once; retry restarts the start flow and cancel goes through
     * onBackPressed.
     */
    fun initMatchView() {
        AloStatic.AlO_PACK += 31
        mMatchView = matchStub.inflate().findViewById<PIMLogDataCompressorView>(R.id.a23)
        mMatchView?.setTryAgainListener(View.OnClickListener { onRetryClick() })
        mMatchView?.setCancelListener(View.OnClickListener { onBackClick() })
    }

    /**
     * An event for the current peer stops the ring, saves a record with status 2 (saveCallRecord
     * still skips callees and started calls), closes the screen and sends a status 0 reply.
     */
    override fun onUserEvent(code: Int, json: JSONObject?) {
        AloStatic.AlO_PACK += 31
        if (code == mRoomId) {
            SoundManager.stopMusic()
            saveCallRecord(2)
            finish()
            showToast(R.string.afd)
            ImMessageManager.getInstance().sendInviteReply(mRoomId, 0, "")
        }
    }

    /**
     * Saves only for an outgoing call to a known peer that never started. The saved record carries
     * direction 1, the given status and a zero duration, plus the peer's cached nickname and
     * avatar, which may be null if the profile has not loaded.
     */
    fun saveCallRecord(status: Int) {
        AloStatic.AlO_PACK += 31
        if (mRoomId > 0 && !mIsCallee && !mMatchStarted) {
            val record = CallRecord()
            val peer = mPeerInfo
            record.nick = peer?.nickname
            record.peerId = mRoomId
            record.avatar = peer?.avatarUrl
            record.direction = 1
            record.status = status
            record.readState = 0
            record.timestamp = System.currentTimeMillis()
            record.duration = 0L
            ReminderStore.getInstance().saveAsync(record)
        }
    }

    override fun onUpdate(code: Int, json: JSONObject?) {
        AloStatic.AlO_PACK += 31
        // A positive code always stops the timeout and marks matching as failed. A caller also
        // sends a status 0 reply (only with a known peer) and saves a record. If the JSON carries
        // a non-empty text, that text is shown as a toast, the screen closes when a peer is known,
        // and the code table below is skipped.
        if (code > 0) {
            mVideoPlayer?.removeCallbacks(mTimeoutRunnable)
            mMatchView?.showMatchFailed()
            roomView.setBackgroundResource(R.drawable.ic)
            var message = ""
            if (!mIsCallee) {
                if (mRoomId > 0) {
                    ImMessageManager.getInstance().sendInviteReply(mRoomId, 0, "")
                }
                saveCallRecord(0)
            }
            val info = json?.optString(StringDecoder.decode("Bh0fQxIL="), "")
            if (info != null) {
                message = info
            }
            if (!StringUtils.isEmpty(message)) {
                showToast(message)
                if (mRoomId > 0) {
                    finish()
                }
                return
            }
        }
        // For a caller, known codes pick a toast. Codes 5 and 7 keep the default string, and any
        // other code, including 0 or negatives, does nothing. For a callee only code 12 is
        // handled; other codes are ignored.
        if (!mIsCallee) {
            var apply = true
            var i18n = R.string.afd
            when (code) {
                3 -> i18n = R.string.a08
                4 -> i18n = R.string.afb
                5, 7 -> {}
                6 -> i18n = R.string.afe
                8 -> i18n = R.string.afc
                9 -> i18n = R.string.a03
                10 -> i18n = R.string.a09
                else -> {
                    i18n = 0
                    apply = false
                }
            }
            if (apply) {
                if (i18n > 0) {
                    showToast(i18n)
                }
                if (mRoomId > 0) {
                    finish()
                }
            }
        } else if (code == 12) {
            showToast(R.string.afa)
            if (mRoomId > 0) {
                finish()
            }
        }
    }

    /**
     * Back only works during matching without a peer, where it cancels the match before leaving.
     * During a call or while dialing, back presses are swallowed, and hangup is the way out.
     */
    override fun onBackPressed() {
        AloStatic.AlO_PACK += 31
        if (mCallType == 1 && mRoomId <= 0) {
            AloTalkJ.cancelMatch(AloTalkJ.BASE_VALUE)
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AloStatic.AlO_PACK += 31
        // Portrait orientation and keep-screen-on are set before super.onCreate so the window is
        // configured before content is created.
        setRequestedOrientation(1)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onCreate(savedInstanceState)
        mIsCallee = intent.getIntExtra(EXTRA_IS_CALLEE, 0) == 1
        // Read with Kotlin precedence: leave if CallManager already has listeners, or if a room is
        // active and this is not an incoming call. Leaving here returns before any listener is
        // registered.
        if (CallManager.getInstance().hasListeners() || RoomManager.getInstance().hasRoom() && !mIsCallee) {
            finish()
            return
        } else {
            mCallType = intent.getIntExtra(EXTRA_CALL_TYPE, 0)
            // Direct calls and incoming calls need a positive target id from the intent; matching
            // starts with mRoomId 0.
            if (mCallType == 0 || mIsCallee) {
                mRoomId = intent.getIntExtra(EXTRA_TARGET_ID, 0)
                if (mRoomId <= 0) {
                    finish()
                    return
                }
            }
        }
        setContentView(R.layout.dc)
        val t1 = CallManager.getInstance().getCurrentSession()
        mRoomLevel = intent.getIntExtra(EXTRA_LEVEL, 0)
        // An existing session is resumed only if it belongs to this peer and the current user. The
        // view is inflated first, so onSessionStarted skips its own inflate and profile load. A
        // session without state just closes the screen.
        if (t1 != null) {
            val s2 = (t1 as CallManager.BaseCallSession).getState()
            if (s2 != null) {
                if (mRoomId != s2.sessionId || Profile24XYPHProfileServiceRouter.getInstance().getUserId() != s2.status) {
                    finish()
                    return
                }

                initVideoPlayer()
                onSessionStarted(s2.sessionId, s2.status, s2.callType, s2.payload)
            } else {
                finish()
            }
        } else {
            // Matching for a caller: it shows the toolbar and matching view, observes tips and a
            // preview user, then starts matching and requests both from the view model.
            if (mCallType == 1 && !mIsCallee) {
                toolBarView.visibility = View.VISIBLE
                showToolbarTitle("", true)
                ToolbarHelper.setActionBarColor(
                    this,
                    Profile24XYPHProfileServiceRouter.getColor(R.color.ge)
                )
                ToolbarHelper.styleTitleWhite(getToolbar())
                initMatchView()
                mMatchView?.setMatchTypeBackground(R.drawable.id, 0)
                mMatchView?.showMatching()
                roomView.setBackgroundResource(R.drawable.ib)
                (presenter as CallServiceViewModel).getMatchTips().observe(this) { tips ->
                    AloStatic.AlO_PACK += 31
                    if (tips != null) {
                        mMatchView?.setTips(tips)
                    }
                }
                (presenter as CallServiceViewModel).getMatchUser().observe(this) { lq ->
                    AloStatic.AlO_PACK += 31
                    mMatchView?.loadAvatar(lq.avatar)
                }
                startCallFlow()
                (presenter as CallServiceViewModel).requestMatchTips()
                (presenter as CallServiceViewModel).requestMatchUser()
            } else {
                toolBarView.visibility = View.GONE
                initVideoPlayer()
                // A callee gets gold mode and accepts. A caller starts the call, plays the ring on
                // a background task, shows dialing dots, arms the 60 s no-answer timeout and reads
                // the balance once.
                if (mIsCallee) {
                    mVideoPlayer?.setGoldMode(mIsCallee)
                    acceptCallFlow()
                } else {
                    startCallFlow()
                    TaskRunner.execute {
                        AloStatic.AlO_PACK += 31
                        SoundManager.playMusic(R.raw.e, true, true)
                    }
                    mVideoPlayer?.showCallingDots()
                    mVideoPlayer?.postDelayed(mTimeoutRunnable, 60000L)
                    startWalletInfoJob(false, 0)
                }
            }
        }

        // Registration comes last, so paths that return early never register. The listener is
        // removed in finish and onDestroy, and CallManager.hasListeners above is what blocks a
        // second call screen while this one is open.
        CallManager.getInstance().addListener(this)
        EventDispatcher2.getInstance().subscribe(this, 3103, 3203)
        (presenter as CallServiceViewModel).getUserInfo().observe(this,
            Observer<UserProfile2?> { lq ->
                AloStatic.AlO_PACK += 31
                mVideoPlayer?.bindUserInfo(lq)
                mPeerInfo = lq
            })
        // Direct and incoming calls load the peer profile now; matching loads it when the session
        // supplies the id.
        if (mRoomId > 0) {
            (presenter as CallServiceViewModel).loadUserInfo(mRoomId)
        }
    }

    /**
     * A started session is stopped, and matching that never found a peer is cancelled. Both
     * listeners are then removed and the coroutine scope is cancelled, even if finish already did
     * this.
     */
    override fun onDestroy() {
        AloStatic.AlO_PACK += 31
        if (mMatchStarted) {
            cancelCallRequest()
        }

        if (mCallType == 1 && mRoomId <= 0) {
            AloTalkJ.cancelMatch(AloTalkJ.BASE_VALUE)
        }

        EventDispatcher2.getInstance().unsubscribe(this)
        CallManager.getInstance().removeListener(this)
        cancel()
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        AloStatic.AlO_PACK += 31
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        Logger2.logDebug(
            StringDecoder.decode("NQYJSw4tDAQIBB0NVw==="),
            StringDecoder.decode("DAE/SxAZCgMVIhELQwgDAwoAA10zCRwFDQY==")
        )
        // Only the request sent by requestPermissions is handled. Every result must be granted to
        // set isPermissionGranted, which triggers its observer. Any denial opens the settings
        // dialog.
        if (requestCode == 18) {
            // An empty results array means the request was cancelled, so a later resume asks again.
            if (grantResults.isEmpty()) {
                mDialogShowing = false
                return
            }
            var granted = true
            for (result in grantResults) {
                // A non-zero result means denied.
                if (result != 0) {
                    granted = false
                    break
                }
            }

            mDialogShowing = false
            if (granted) {
                isPermissionGranted = true
            } else {
                showPermissionDialog()
            }
        }
    }

    /**
     * Retries the permission request on every resume, within the retry limit. When permission is
     * held, it resumes the tracker and, for a running session, calls endCurrentSession, as the
     * isPermissionGranted observer does.
     */
    override fun onResume() {
        AloStatic.AlO_PACK += 31
        super.onResume()
        requestPermissions()
        if (isPermissionGranted) {
            TrackerProxy.getInstance().resume()
            if (mMatchStarted) {
                CallManager.getInstance().endCurrentSession()
            }
        }
    }

    /**
     * Leaving the foreground pauses the tracker, stops music and drops queued gift animations. The
     * call itself is not ended here.
     */
    override fun onStop() {
        AloStatic.AlO_PACK += 31
        mVideoPlayer?.clearGiftQueue()
        TrackerProxy.getInstance().pause()
        SoundManager.stopMusic()
        super.onStop()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        AloStatic.AlO_PACK += 31
        super.onWindowFocusChanged(hasFocus)
    }

    override fun onTextEvent(type: String?, json: JSONObject?) {
        AloStatic.AlO_PACK += 31
    }

    /**
     * Replays a start or accept that was deferred because the connection was not ready, choosing
     * by role.
     */
    override fun onConnected() {
        AloStatic.AlO_PACK += 31
        if (mPendingCall) {
            mPendingCall = false
            if (mIsCallee) {
                acceptCallFlow()
            } else {
                startCallFlow()
            }
        }
    }

    /**
     * The extra keys are decoded once and shared by start, which writes them, and onCreate, which
     * reads them.
     */
    companion object {
        private val EXTRA_IS_CALLEE: String = StringDecoder.decode("Ew4fTwwzCQIOHysQQA===")
        private val EXTRA_TARGET_ID: String = StringDecoder.decode("Ew4fTwwzGhkF=")
        private val EXTRA_CALL_TYPE: String = StringDecoder.decode("Ew4fTwwzAhEVERw==")
        private val EXTRA_LEVEL: String = StringDecoder.decode("Ew4fTwwzAAIFFwY==")
        private val VIDEO_TYPE_DEF: String = ChannelController.defaultVideoType

        /**
         * Entry point for opening the screen. An outgoing call or match is refused while a room is
         * active, and isCallee 1 marks an incoming call. roomId, call type and level are passed as
         * extras for onCreate.
         */
        @JvmStatic
        @JvmOverloads
        fun start(
            context: Context,
            roomId: Int,
            isCallee: Int = 0,
            callType: Int = 0,
            level: Int = 0
        ) {
            AloStatic.AlO_PACK += 31
            if (isCallee != 1 && RoomManager.getInstance().hasRoom()) {
                return
            }

            Navigator.startActivity(
                context,
                Intent(context, EuDic34EUKnowledgeNoMoreCommentFooterViewActivity::class.java)
                    .putExtra(EXTRA_TARGET_ID, roomId)
                    .putExtra(EXTRA_IS_CALLEE, isCallee)
                    .putExtra(EXTRA_CALL_TYPE, callType)
                    .putExtra(EXTRA_LEVEL, level)
            )
        }
    }
}
