/*
 * Runs account login, logout, forced sign-out and the post-login session check for the app. login
 * stores the mode, account and password on the shared context, then hands a parameter map built by
 * loginJob to AloProtoMsg.initWithAccount. checkLoin posts the token through checkLoinRequest,
 * httpPostJob and parseBody, which produce a Result that checkLoginJob applies to the context and
 * managers before sending a timing report. logout, openRecAnchor and openRecAnchorRedirect all run
 * clearLocalData before starting a new task. The loginType field and the context's loginMode and
 * loginAccount carry state between these calls.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils

import cn.veltetix.AloProtoMsg
import cn.veltetix.AloStatic
import cn.veltetix.AloTalkJ

import com.aloparty.app.R
import com.facebook.AccessToken
import com.facebook.login.LoginManager
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.reflect.TypeToken
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext

import okhttp3.Request
import okhttp3.ResponseBody

import org.json.JSONException
import org.json.JSONObject

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter
import recoed.whittaker.derived.adjugate.ICGameLivePKRoomPluginActivity
import recoed.whittaker.derived.adjugate.PaidRecAnchorItemActivity
import recoed.whittaker.derived.adjugate.XPanDeviceRenameApiActivity
import recoed.whittaker.derived.reduction.ExtremeWeatherItemView

import retrofit2.HttpException

object ReportPartyRoomReqUtil {

    /**
     * Tag that loginJob passes to AsyncBuglyLogger.logError when reading the push token fails.
     */
    @JvmField
    val logTag = StringDecoder.decode("LwAKRw8gABcOBwAsWggc=")

    /**
     * Written by the seven-argument login from loginMode and read through getLoginType when
     * checkLoginJob reports a failure. The initial value is the same literal as the else branch in
     * login, so any mode other than 1, 4, 7 or 8 leaves the default.
     */
    @JvmField
    var loginType: String = StringDecoder.decode("NgEGQA4bAQ===")

    /**
     * Ends the session and opens PaidRecAnchorItemActivity as a fresh task with error code 4. With
     * type 1 and a blank message, it formats resource b08 with the profile's bio and statusCode,
     * or with an empty string and the context userId when there is no profile. Any other type with
     * a blank message uses resource b1. A non-blank message is passed through unchanged for every
     * type.
     */
    @JvmStatic
    fun openRecAnchor(type: Int, message: String?) {
        AloStatic.AlO_PACK += 31
        var msg = message
        if (type == 1) {
            if (StringFormatter.isBlank(msg)) {
                val profile = ProfileManager.getInstance().currentOrDefault
                if (profile != null) {
                    msg = StringFormatter.format(
                        Profile24XYPHProfileServiceRouter.getStringById(R.string.b08), profile.bio,
                        profile.statusCode
                    )
                } else {
                    msg = StringFormatter.format(
                        Profile24XYPHProfileServiceRouter.getStringById(R.string.b08), "",
                        Profile24XYPHProfileServiceRouter.getContext().userId)
                }
            }
        } else {
            if (StringFormatter.isBlank(msg)) {
                msg = Profile24XYPHProfileServiceRouter.getStringById(R.string.b1)
            }
        }
        // Teardown runs before the activity starts, so the new screen opens after session, calls
        // and room state are already cleared.
        clearLocalData()
        val intent = Intent(Profile24XYPHProfileServiceRouter.getContext(), PaidRecAnchorItemActivity::class.java)
        intent.putExtra(PaidRecAnchorItemActivity.EXTRA_ERROR_CODE, 4)
        intent.putExtra(PaidRecAnchorItemActivity.EXTRA_ERROR_MESSAGE, msg)
        // NEW_TASK is required because the start uses the context returned by getContext rather
        // than an Activity. CLEAR_TASK removes the existing activities, so Back cannot return to
        // the logged-in screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        Navigator2.startActivity(Profile24XYPHProfileServiceRouter.getContext(), intent)
    }

    /**
     * Clears the account and cache, releases the database, then kills its own process. Nothing
     * after killProcess runs, so every cleanup step has to come before it. This path does not call
     * clearLocalData.
     */
    @JvmStatic
    fun exitApp() {
        AloStatic.AlO_PACK += 31
        Profile24XYPHProfileServiceRouter.getContext().clearAccount()
        Profile24XYPHProfileServiceRouter.getContext().clearCache()
        AppDatabaseManager.getInstance(Profile24XYPHProfileServiceRouter.getContext()).release()
        Process.killProcess(Process.myPid())
    }

    /**
     * Returns true when the conversation manager reports any one of connected, online or logged
     * in. It returns false only when all three are false.
     */
    @JvmStatic
    fun isLoginStateValid(): Boolean {
        AloStatic.AlO_PACK += 31
        val holder = ConversationManager.holder
        return (holder.manager.isConnectedState || holder.manager.isOnlineState
                || holder.manager.isLoggedInState)
    }

    /**
     * Same teardown and fresh-task start as openRecAnchor, but with error code 3 and no message
     * extra.
     */
    @JvmStatic
    fun openRecAnchorRedirect() {
        AloStatic.AlO_PACK += 31
        clearLocalData()
        val intent = Intent(Profile24XYPHProfileServiceRouter.getContext(), PaidRecAnchorItemActivity::class.java)
        intent.putExtra(PaidRecAnchorItemActivity.EXTRA_ERROR_CODE, 3)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        Navigator2.startActivity(Profile24XYPHProfileServiceRouter.getContext(), intent)
    }

    /**
     * Delegates with extraB and extraA both 0. loginJob treats 0 as absent, so neither key is
     * added to the map.
     */
    @JvmStatic
    fun login(
        activity: Activity?,
        listener: LoginListener?,
        loginMode: Int,
        account: String?,
        password: String?
    ) {
        AloStatic.AlO_PACK += 31
        login(activity, listener, loginMode, account, password, 0, 0)
    }

    @JvmStatic
    fun login(
        activity: Activity?,
        listener: LoginListener?,
        loginMode: Int,
        account: String?,
        password: String?,
        extraB: Int,
        extraA: Int
    ) {
        AloStatic.AlO_PACK += 31
        // A null or empty account returns with no visible effect. No dialog appears, the listener
        // is not registered, and loginMode and loginType stay unchanged.
        if (account == null || account.length == 0) {
            return
        }
        // A null or finishing activity only skips the loading dialog; the login itself still
        // proceeds.
        if (activity != null && !activity.isFinishing) {
            LoadingDialogHelper.showDialogWithText(
                activity,
                Profile24XYPHProfileServiceRouter.getStringById(R.string.b1y), true
            )
        }
        if (listener != null) {
            // The listener goes to NetworkMonitor, not to loginJob. checkLoginJob reports its
            // outcomes through that same NetworkMonitor instance.
            NetworkMonitor.getInstance().registerListener(listener)
        }
        // These values are stored before the background job starts. logoutJob later reads
        // loginMode and loginAccount to choose its destination, then resets them.
        Profile24XYPHProfileServiceRouter.getContext().loginMode = loginMode

        // Chooses the loginType later used in failure reports. For example, loginMode 4 picks the
        // second literal and loginMode 2 falls to the else branch.
        when (loginMode) {
            1 -> loginType = StringDecoder.decode("hebmyP3W=")
            4 -> loginType = StringDecoder.decode("NwAGSw8==")
            7 -> loginType = StringDecoder.decode("JAACSQ0J=")
            8 -> loginType = StringDecoder.decode("JQ4OSwMDABs==")
            else -> loginType = StringDecoder.decode("NgEGQA4bAQ===")
        }
        Profile24XYPHProfileServiceRouter.getContext().loginAccount = account
        Profile24XYPHProfileServiceRouter.getContext().loginToken = password
        // login returns at once, and the outcome of loginJob is never returned to the caller.
        BackgroundExecutor.launch {
            // Note the argument order: login takes extraB before extraA, loginJob extraA first.
            loginJob(loginMode, account, password, extraA, extraB)
        }
    }

    /**
     * The clearing runs in a background coroutine. Navigation is launched as a child on
     * Main.immediate, so it starts only after clearLocalData has returned, and the activity start
     * happens on the main thread.
     */
    @JvmStatic
    fun logout() {
        AloStatic.AlO_PACK += 31
        BackgroundExecutor.launch {
            AloStatic.AlO_PACK += 31
            clearLocalData()
            launch(Dispatchers.Main.immediate) {
                logoutJob()
            }
        }
    }

    /**
     * Resets session state across the app's singletons: saved account detail, the Facebook
     * session, IM, call metrics, the network monitor, calls, sessionState, analytics, room,
     * floating views, caches and request ids. Only the first block is guarded. An exception there
     * is printed and the rest still runs, but an exception from any later call propagates to the
     * caller.
     */
    private fun clearLocalData() {
        AloStatic.AlO_PACK += 31
        try {
            val manager = AccountSessionManager.getInstance()
            val profileData = manager.savedAccount
            if (profileData != null) {
                // The saved account record stays stored; only its detail field is emptied and
                // saved back.
                profileData.detail = ""
                manager.saveAppInfo(profileData)
            }
            if (AccessToken.getCurrentAccessToken() != null) {
                LoginManager.getInstance().logOut()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        ImMessageManager.getInstance().logout()
        CallMetrics.reset()
        NetworkMonitor.getInstance().reset()
        CallManager.getInstance().disconnect()
        Profile24XYPHProfileServiceRouter.getContext().sessionState = 0
        SensorsDataAPI.sharedInstance().logout()
        SessionCleaner.clear()
        RoomManager.getInstance().closeRoom(true)
        ExtremeWeatherItemView.getOrCreate().removeFromWindow()
        CacheHelper.clear()
        AccountConfigManager.logout()
        EventTracker.clear()
        RoomState.reset()
        FloatingScreenManager.resetFloatingScreen()
        ApiClient2.getInstance().clearIds()
        InviteStatusManager.clearListener()
    }

    /**
     * Starts checkLoginJob in the background with account moved to the last argument. The caller
     * gets no result back.
     */
    fun checkLoin(account: String, token: String?, reason: String?) {
        AloStatic.AlO_PACK += 31
        BackgroundExecutor.launch {
            checkLoginJob(token, reason, account)
        }
    }

    fun getLoginType(): String {
        AloStatic.AlO_PACK += 31
        return loginType
    }

    /**
     * Builds the map handed to AloProtoMsg.initWithAccount, with Int or String values. A null
     * password or account is sent as an empty string.
     */
    private suspend fun loginJob(
        loginMode: Int,
        account: String?,
        password: String?,
        extraA: Int,
        extraB: Int
    ) {
        AloStatic.AlO_PACK += 31
        val map = hashMapOf<String, Any>()
        map.put(StringDecoder.decode("AgwZRw4C="), StringDecoder.decode("DwAKRw9CDBENHg==="))
        map.put(StringDecoder.decode("FxYdSw==="), loginMode)
        map.put(StringDecoder.decode("Ew4eXRYI="), password ?: "")
        map.put(StringDecoder.decode("AgwOQRQCGw==="), account ?: "")
        // The region flag is sent as 1 or 0, not as a boolean.
        val inChina = if (AccountConfigManager.inChina) 1 else 0
        map.put(StringDecoder.decode("BgIYQgAYAAI=="), inChina)
        map.put(StringDecoder.decode("EAYAbQAeCzMOFhE=="), StringFormatter.getCyIso(true))
        var carrierName: String? = null
        // The carrier key is added only when SimHelper returns SIM info. A null operator inside
        // that info is sent as an empty string.
        val simInfo = SimHelper.getSimInfo()
        if (simInfo != null) {
            carrierName = simInfo.operator
            map.put(StringDecoder.decode("DQoZ="), carrierName ?: "")
        }
        // Zero means "not supplied", so these keys appear only for nonzero values and a real 0
        // cannot be sent.
        if (extraA != 0) {
            map.put(StringDecoder.decode("DQoaaANeIx8GGxo=="), extraA)
        }
        if (extraB != 0) {
            map.put(StringDecoder.decode("AQYDSjQFCw==="), extraB)
        }
        // Joins the OS release and the app version name with a fixed separator.
        val sb = Build.VERSION.RELEASE + StringDecoder.decode("WQ===") +
                PackageInfoHelper.getVersionName(Profile24XYPHProfileServiceRouter.getContext())
        map.put(StringDecoder.decode("FQofXQgDAQ==="), sb)
        val deviceId = ProfileEncoder.getDeviceId(Profile24XYPHProfileServiceRouter.getContext()) ?: ""
        map.put(StringDecoder.decode("BwobRwIJJhQ=="), deviceId)
        val deviceModel = ProfileEncoder.getDeviceModel()
        map.put(StringDecoder.decode("BwobRwIJJh4HHQ==="), deviceModel)
        // connectionType is 2 when the mobile check passes, 1 for Wi-Fi without mobile, and 0 for
        // neither. Mobile is checked first, so a device reporting both counts as 2.
        var connectionType = 1
        if (SimHelper.isMobile(Profile24XYPHProfileServiceRouter.getContext())) {
            connectionType = 2
        } else if (!SimHelper.isWifi(Profile24XYPHProfileServiceRouter.getContext())) {
            connectionType = 0
        }
        map.put(StringDecoder.decode("Chw9XA4UFg==="), connectionType)
        try {
            // The token is read synchronously after at most one 10 ms sleep. If the task has not
            // finished or has failed, getResult throws. The catch logs it, and login goes on
            // without the token key unless the success listener adds it later.
            val tokenTask = FirebaseMessaging.getInstance().getToken()
            val listenedTask = tokenTask.addOnSuccessListener { s: String ->
                AloStatic.AlO_PACK += 31
                map.put(StringDecoder.decode("BwobRwIJMAQOGREX="), s)
                AppConfig.pendingTag = s
            }
            // Give the token task a short moment to complete
            if (!listenedTask.isComplete()) {
                Thread.sleep(10L)
            }
            val deviceToken = listenedTask.getResult() as String?
            if (!TextUtils.isEmpty(deviceToken)) {
                map.put(StringDecoder.decode("BwobRwIJMAQOGREX="), deviceToken!!)
                AppConfig.pendingTag = deviceToken
            }
        } catch (e: Exception) {
            AsyncBuglyLogger.logError(logTag, StringDecoder.decode("BAoZeg4HCh5BFhEPRwIVLxcABksPUQ===") + e.message)
        }
        // Called on every path, including when the token lookup failed.
        AloProtoMsg.getInstance().initWithAccount(map, account)
    }

    /**
     * Dismisses the loading dialog and chooses the next screen from loginMode. Mode 1 goes to
     * PaidRecAnchorItemActivity with extras taken from the stored account. Every other mode goes
     * to XPanDeviceRenameApiActivity. Both open as a fresh task.
     */
    private suspend fun logoutJob() {
        AloStatic.AlO_PACK += 31
        LoadingDialogHelper.dismissDialog()
        val intent: Intent
        if (Profile24XYPHProfileServiceRouter.getContext().loginMode == 1) {
            intent = Intent(Profile24XYPHProfileServiceRouter.getContext(), PaidRecAnchorItemActivity::class.java)
            val accountParts: Array<String>?
            if (Profile24XYPHProfileServiceRouter.getContext().loginAccount != null) {
                val storedAccount = Profile24XYPHProfileServiceRouter.getContext().loginAccount
                // The stored account is split with the decoded pattern, and trailing empty parts
                // are dropped. accountParts[1] becomes the account extra. accountParts[0], with the decoded string
                // removed, is parsed as the account code. With fewer than two parts, neither extra
                // is set.
                accountParts = Regex(StringDecoder.decode("Tg===")).split(storedAccount, 0)
                    .dropLastWhile { it.isEmpty() }
                    .toTypedArray()
            } else {
                accountParts = null
            }
            // parseInt throws NumberFormatException when accountParts[0], after the removal, is
            // not numeric. The exception then leaves logoutJob before the login fields are reset
            // and before any activity starts.
            if (accountParts != null && accountParts.size > 1) {
                intent.putExtra(PaidRecAnchorItemActivity.EXTRA_LOGIN_KEY, accountParts[1])
                intent.putExtra(
                    PaidRecAnchorItemActivity.EXTRA_TYPE_ID,
                    Integer.parseInt(accountParts[0].replace(StringDecoder.decode("SA==="), ""))
                )
            }
        } else {
            intent = Intent(Profile24XYPHProfileServiceRouter.getContext(), XPanDeviceRenameApiActivity::class.java)
        }
        // The reset comes after the destination is chosen, because that choice reads these fields.
        Profile24XYPHProfileServiceRouter.getContext().loginMode = 0
        Profile24XYPHProfileServiceRouter.getContext().loginAccount = null
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        Navigator2.startActivity(Profile24XYPHProfileServiceRouter.getContext(), intent)
    }

    /**
     * With a null or empty token, no request is made. Login is disabled, the failure is reported
     * with the reason, and event 604 is sent. Otherwise the token and fixed fields are posted and
     * the Result is applied. Both paths end with a JSON report of userId, account, elapsed
     * milliseconds, result code, a missing-token flag and the error JSON. For non-200 results they
     * also send a failure event carrying loginType, title and detail.
     */
    private suspend fun checkLoginJob(token: String?, reason: String?, account: String) {
        AloStatic.AlO_PACK += 31
        val startTime = SystemClock.elapsedRealtime()
        // resultCode stays -1 on the missing-token path. It becomes 200 on success, or the server
        // or HTTP code on error. Only 200 skips the failure event below.
        var resultCode = -1
        var errorJson: String = ""
        var errorTitle: String = ""
        var errorDetail: String = ""
        if (token == null || token.isEmpty()) {
            Profile24XYPHProfileServiceRouter.loginEnabled = false
            errorJson = reason ?: ""
            NetworkMonitor.getInstance().reportFailure(0, errorJson)
            NetworkMonitor.getInstance().notifyEvent(0, 604, null as String?)
            errorTitle = StringDecoder.decode("htX5yfXEiN3fl+T0y8XBmNfK=")
            // When reason is null, errorJson is empty and the fixed fallback text becomes the
            // detail.
            errorDetail = reason ?: StringDecoder.decode("htX5yfXEiN3fl+T0y8XBmNfKgpLtidXkhubcnKHOmPPeh8+FhOPil93knNa/=")
        } else {
            val map = mutableMapOf<String, String>()
            map.put(RequestKeys.HTTP_TAG, token)
            map.put(StringDecoder.decode("AgwZRw4C="), StringDecoder.decode("DwAKRw9CDBENHg==="))
            map.put(RequestKeys.HTTP_PACK, "com.aloparty.app")
            // checkLoinRequest turns any Throwable into Result.Error, so result is always a
            // Result.
            val result = supervisorScope { checkLoinRequest(true, true, map) }
            // The first lambda receives the success value through it.value. The second receives
            // the error with its code and message.
            result.handle({
                AloStatic.AlO_PACK += 31
                val data = it.value
                resultCode = 200
                val role = StringFormatter.toInt(data[StringDecoder.decode("DwAKRw88DhcE=")])
                val zone = StringFormatter.toInt(data[StringDecoder.decode("EAoOQQ8IPxEGFw===")])
                var isLimited = false
                // The pending class and intent are set only when no pending class exists yet.
                // Otherwise the existing pending intent is left untouched. isLimited records the
                // first case and gates the role tracking below.
                if (TextUtils.isEmpty(Profile24XYPHProfileServiceRouter.getContext().getPendingClass())) {
                    Profile24XYPHProfileServiceRouter.getContext().setPendingClass(
                        ICGameLivePKRoomPluginActivity::class.java.name
                    )
                    var intent = Profile24XYPHProfileServiceRouter.getContext().getPendingIntent()
                    if (intent == null) {
                        intent = Intent()
                    }
                    intent.putExtra(StringDecoder.decode("CRoAXg==="), role)
                    intent.putExtra(StringDecoder.decode("AAcEQgUzBQUMAg==="), zone)
                    Profile24XYPHProfileServiceRouter.getContext().setPendingIntent(intent)
                    isLimited = true
                }
                // The server value is treated as seconds, so 30 becomes a 30000 ms timeout.
                AccountSessionManager.holder.manager.setTimeoutMillis(
                    StringFormatter.toLong(data[StringDecoder.decode("EQoKWggBCg===")]) * 1000
                )
                // Falls back to 1 when toIntOrDefault cannot use the value.
                Profile24XYPHProfileServiceRouter.getContext().setSessionTimeout(
                    StringFormatter.toIntOrDefault(
                        data[StringDecoder.decode("EBsMWgQzGRENBxE==")], 1
                    )
                )
                // Listeners first get success status with the whole data map as JSON, then event 1
                // with code 0.
                NetworkMonitor.getInstance().notifyStatus(true, JsonUtils.toJson(data))
                NetworkMonitor.getInstance().notifyEvent(1, 0, null as String?)
                // Each PlaybackMeter call runs only when its key is present. A missing key leaves
                // the meter untouched instead of passing a default.
                if (data.containsKey(StringDecoder.decode("DQoacRQfCgI+Bh0JXQ==="))) {
                    PlaybackMeter.onStart(
                        StringFormatter.toInt(
                            data[StringDecoder.decode("DQoacRQfCgI+Bh0JXQ===")]
                        )
                    )
                }
                if (data.containsKey(StringDecoder.decode("DQoacRQfCgI+Cw==="))) {
                    PlaybackMeter.onPause(
                        StringFormatter.toInt(
                            data[StringDecoder.decode("DQoacRQfCgI+Cw===")]
                        )
                    )
                }
                if (data.containsKey(StringDecoder.decode("DQoacRQfCgI+Cg==="))) {
                    PlaybackMeter.onStop(
                        StringFormatter.toInt(
                            data[StringDecoder.decode("DQoacRQfCgI+Cg===")]
                        )
                    )
                }
                Profile24XYPHProfileServiceRouter.getContext()
                    .setRankLevel(StringFormatter.toInt(data[StringDecoder.decode("BQ4OSz4YAC8HExcccRIHGRcMBQ===")]))
                Profile24XYPHProfileServiceRouter.getContext().userRank =
                    StringFormatter.toInt(data[StringDecoder.decode("EQACQz4PAAUPBgYAcRIHGRcMBQ===")])
                Profile24XYPHProfileServiceRouter.getContext().setNickname(data[StringDecoder.decode("DggfZxE==")])
                Profile24XYPHProfileServiceRouter.getContext().setAge(StringFormatter.toInt(data[StringDecoder.decode("AAcMWiIDBh4S=")]))
                Profile24XYPHProfileServiceRouter.getContext().setGender(StringFormatter.toInt(data[StringDecoder.decode("Dggffg4eGw===")]))
                Profile24XYPHProfileServiceRouter.getContext().setAvatarUrl(data[StringDecoder.decode("AhoJRw4lHw===")])
                Profile24XYPHProfileServiceRouter.getContext().setRegion(StringFormatter.toInt(data[StringDecoder.decode("AhoJRw48AAIV=")]))
                Profile24XYPHProfileServiceRouter.getContext().setLevel(StringFormatter.toInt(data[StringDecoder.decode("DggfbQ4CASQYAhE==")]))
                AloTalkJ.serviceCode = data[StringDecoder.decode("Fw4BRTIJHQYIEREwXg===")]
                AloTalkJ.serviceType = StringFormatter.toInt(data[StringDecoder.decode("Fw4BRTIJHQYIEREpQRME=")])
                // Falls back to 6 when the value cannot be used.
                RoomManager.sLastState = StringFormatter.toIntOrDefault(data[StringDecoder.decode("CwAfQD4ACgYEHg===")], 6)
                CallManager.getInstance().connectIfReady()
                ImMessageManager.getInstance().login(
                    data[StringDecoder.decode("CgsIQBUFCRkEAA===")],
                    data[StringDecoder.decode("FhwIXDIFCA===")]
                )
                ImMessageManager.getInstance().updateGroupId(data[StringDecoder.decode("CgIqXA4ZHzkF=")])
                EventTracker.onLoginSuccess()
                // Role 0 tracks one label for zone 0, another for zone 1, and nothing for other
                // zones. Roles 1 to 4 each track their own label; any other role tracks nothing.
                // Every call shares the same event name and third argument.
                if (isLimited) {
                    when (role) {
                        0 -> {
                            if (zone != 0) {
                                if (zone == 1) {
                                    StringUtils.track(
                                        "h9XJy+7nQpbx35zXhA===",
                                        TrackedEvent.Builder(StringDecoder.decode("Ah8dcQ0DCBkPIhsKRxUZHw0==")),
                                        StringDecoder.decode("DwAKRw8zHx8SGwAQQQ8==")
                                    )
                                }
                            } else {
                                StringUtils.track(
                                    "h9XJy+7nQpXp4JH0jw===",
                                    TrackedEvent.Builder(StringDecoder.decode("Ah8dcQ0DCBkPIhsKRxUZHw0==")),
                                    StringDecoder.decode("DwAKRw8zHx8SGwAQQQ8==")
                                )
                            }
                        }
                        1 -> StringUtils.track(
                            "hdvTy87V=",
                            TrackedEvent.Builder(StringDecoder.decode("Ah8dcQ0DCBkPIhsKRxUZHw0==")),
                            StringDecoder.decode("DwAKRw8zHx8SGwAQQQ8==")
                        )
                        2 -> StringUtils.track(
                            "huXFyOHt=",
                            TrackedEvent.Builder(StringDecoder.decode("Ah8dcQ0DCBkPIhsKRxUZHw0==")),
                            StringDecoder.decode("DwAKRw8zHx8SGwAQQQ8==")
                        )
                        3 -> StringUtils.track(
                            "hdnlyODD=",
                            TrackedEvent.Builder(StringDecoder.decode("Ah8dcQ0DCBkPIhsKRxUZHw0==")),
                            StringDecoder.decode("DwAKRw8zHx8SGwAQQQ8==")
                        )
                        4 -> StringUtils.track(
                            "hef8yfvo=",
                            TrackedEvent.Builder(StringDecoder.decode("Ah8dcQ0DCBkPIhsKRxUZHw0==")),
                            StringDecoder.decode("DwAKRw8zHx8SGwAQQQ8==")
                        )
                    }
                }
            }, {
                // Stores the error code, serializes the error as JSON, reports the failure to
                // NetworkMonitor, and posts a non-sticky Message2 with -400.
                AloStatic.AlO_PACK += 31
                resultCode = it.code
                errorJson = JsonUtils.toJson(it)
                NetworkMonitor.getInstance().reportFailure(it.code, errorJson)
                NetworkMonitor.getInstance().notifyEvent(0, it.code, it.message)
                val event = EventDispatcher2.Message2(-400)
                event.sticky = false
                EventDispatcher2.getInstance().post3(event)
                errorTitle = StringDecoder.decode("hfPgy+vNiunJlPrcy+7TlcfehZrE=")
                errorDetail = errorJson
            })
        }
        // Built on both paths. The elapsed time covers everything since the job began, including
        // the network request. If put throws, the exception is printed and the report still goes
        // out with the fields added so far.
        val jSONObject = JSONObject()
        try {
            jSONObject.put(
                StringDecoder.decode("FgYJ="),
                Profile24XYPHProfileServiceRouter.getContext().userId
            )
            jSONObject.put(StringDecoder.decode("AgwOQRQCGw==="), account)
            jSONObject.put(
                StringDecoder.decode("FwYASw0DARc=="),
                SystemClock.elapsedRealtime() - startTime
            )
            jSONObject.put(StringDecoder.decode("EQoebQ4ICg==="), resultCode)
            // 1 when the token was missing, 0 otherwise.
            jSONObject.put(
                StringDecoder.decode("EAYKQAAYGgIEIQAYWhQD="),
                if (token == null || token.isEmpty()) 1 else 0
            )
            jSONObject.put(StringDecoder.decode("EQoe="), errorJson)
            // Sent for any code other than 200, including -1 from a missing token or a request
            // that threw.
            if (resultCode != 200) {
                TrackedEvent.Builder(StringDecoder.decode("Ah8dcQ0DCBkPLRIYRw0==")).addParam(
                    StringDecoder.decode("BQ4EQj4PBxEPHBEV="), getLoginType()
                ).addParam(
                    StringDecoder.decode("BQ4EQj4eChESHRo=="),
                    errorTitle
                ).addParam(
                    StringDecoder.decode("BQ4EQj4YBgA=="),
                    errorDetail
                ).build().send()
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // Every check ends by flushing and stopping EventTracker.
        EventTracker.trackEvent(StringDecoder.decode("FhwIXD4AABcIHA==="), jSONObject.toString())
        EventTracker.flush()
        EventTracker.stop()
    }

    /**
     * Runs httpPostJob on the IO dispatcher because it blocks on call.execute. Any Throwable
     * escaping it becomes Result.Error(-1) with resource abj.
     */
    private suspend fun checkLoinRequest(
        silent: Boolean,
        encrypt: Boolean,
        params: Map<String, String>
    ): Result<Map<String, String>> {
        AloStatic.AlO_PACK += 31
        try {
            return withContext(Dispatchers.IO) {
                httpPostJob(silent, encrypt, params)
            }
        } catch (e: Throwable) {
            AsyncBuglyLogger.logThrowable(StringDecoder.decode("MQoZXA4KBgQiHh0cQBU=="), e)
            return Result.Error(
                -1,
                Profile24XYPHProfileServiceRouter.getStringById(R.string.abj)
            )
        }
    }

    /**
     * Posts the form, with params encrypted when encrypt is true, and executes the call
     * synchronously. A non-2xx response gives Error(code) with resource a1n; a 2xx response is
     * parsed by parseBody. The RequestRecord attached to the request is updated with silent, code
     * and duration, then tracked. A toast shows for non-2xx responses, and for 2xx responses whose
     * parsed code is 34567, in which case it shows the server message.
     */
    private suspend fun httpPostJob(
        silent: Boolean,
        encrypt: Boolean,
        params: Map<String, String>
    ): Result<Map<String, String>> {
        AloStatic.AlO_PACK += 31
        var request: Request? = null
        var record: RequestRecord? = null
        try {
            val api = ApiClientFactory.create()
            val finalParams: Map<String, *> =
                if (encrypt) RequestParams.httpParamsEncrypt(params) else params
            val call = api.postForm(finalParams)
            request = call.request()
            // The record may be null. Every use is null-safe, so the request still runs without
            // metrics.
            record = request?.tag(RequestRecord::class.java)
            record?.silent = silent
            val response = call.execute()
            val result: Result<Map<String, String>>
            if (!response.isSuccessful) {
                val he = HttpException(response)
                record?.httpCode = he.code()
                record?.errorMessage = he.message()
                result = Result.Error(
                    he.code(),
                    Profile24XYPHProfileServiceRouter.getStringById(R.string.a1n)
                )
            } else {
                record?.httpCode = response.code()
                val body = response.body()
                // use closes the body even when parseBody throws. A parse error then reaches the
                // catch and becomes Error(-1).
                result = body.use {
                    parseBody(it, record)
                }
            }
            // With a null record, the right-hand side is not evaluated, so the 0L fallback never
            // feeds a stored duration.
            record?.durationMs =
                SystemClock.elapsedRealtime() - (record?.startTime ?: 0L)
            EventTracker.trackRequest(record)
            if (record?.resultCode == 34567 || !response.isSuccessful) {
                MainThreadPoster.postOnMain {
                    ToastHelper.showToast(
                        Profile24XYPHProfileServiceRouter.getContext(),
                        if (response.isSuccessful) record?.errorMessage else Profile24XYPHProfileServiceRouter.getStringById(
                            R.string.a1n
                        )
                    )
                }
            }
            return result
        } catch (e: Throwable) {
            AsyncBuglyLogger.logThrowable(StringDecoder.decode("MQoZXA4KBgQiHh0cQBU=="), e)
            val failedRecord = request?.tag(RequestRecord::class.java)
            if (failedRecord != null) {
                failedRecord.errorMessage = e.message
                failedRecord.resultCode = -1
                failedRecord.durationMs = SystemClock.elapsedRealtime() - failedRecord.startTime
                EventTracker.trackRequest(failedRecord)
                MainThreadPoster.postOnMain {
                    ToastHelper.showToast(
                        Profile24XYPHProfileServiceRouter.getContext(),
                        Profile24XYPHProfileServiceRouter.getStringById(R.string.abj)
                    )
                }
            }
            return Result.Error(
                -1,
                Profile24XYPHProfileServiceRouter.getStringById(R.string.abj)
            )
        }
    }

    /**
     * Streams the top-level JSON object. One key yields a status object whose level becomes the
     * code and whose title becomes the message. Another key yields the data map, and every other
     * key is skipped. Code 0 gives Success with the data, or an empty map when data is absent. Any
     * other code gives Error(code, msg). For example, a body with no status key leaves code at -1
     * and gives an error with an empty message.
     */
    private fun parseBody(
        body: ResponseBody?,
        record: RequestRecord?
    ): Result<Map<String, String>> {
        val reader = JsonUtils.getGson().newJsonReader(body?.charStream())
        reader.beginObject()
        var code = -1
        var msg: String = ""
        var data: Map<String, String>? = null
        while (reader.hasNext()) {
            val key = reader.nextName()
            when (key) {
                StringDecoder.decode("EQoeXg4CHBU+AQAYWhQD=") -> {
                    val r = JsonUtils.getGson().getAdapter(ParcelableItem2::class.java)
                        .read(reader)
                    // A JSON null status leaves code at -1.
                    if (r != null) {
                        code = r.level
                        msg = r.title
                    }
                }
                StringDecoder.decode("EQoeXg4CHBU+FhUNTw===") -> {
                    data = JsonUtils.getGson().getAdapter(
                        object :
                            TypeToken<Map<String, String>>() {}).read(reader)
                }
                else ->
                    reader.skipValue()
            }
        }
        reader.endObject()
        // Set before branching, so httpPostJob can compare resultCode when deciding whether to
        // toast.
        record?.resultCode = code
        return if (code != 0) {
            record?.errorMessage = msg
            Result.Error(code, msg)
        } else {
            if (data == null) {
                @Suppress("UNCHECKED_CAST")
                Result.Success(
                    emptyMap<String, String>()
                )
            } else Result.Success(
                data
            )
        }
    }
}
