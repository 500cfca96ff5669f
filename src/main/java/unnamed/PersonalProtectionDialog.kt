/*
 * Shows a seven-day sign-in dialog and sends the request that signs today. The companion's
 * checkIsCheckin fetches the progress data and decides whether to show the dialog. If so, it
 * stores the data in a new instance, and either shows that instance at once or hands it to a
 * dialog queue. Once created, the view draws one cell per day from that data. Tapping the action
 * button starts the sign request, and a reward result swaps the sign layout for the signed layout.
 * Dismissing the dialog, or deciding not to show it, stores today's date and posts the same event
 * message.
 */
package unnamed


import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.SystemClock
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import cn.veltetix.AloStatic
import com.aloparty.app.R
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Request
import recoed.revocation.about.IntentExtras
import recoed.whittaker.derived.adjugate.TaskActivity
import retrofit2.HttpException

class PersonalProtectionDialog : BaseDialogFragment() {

    /**
     * Progress data assigned by the companion before the dialog is shown. When it is null,
     * onViewCreated dismisses at once and signedCount falls back to 0.
     */
    private var signData: ProgressData? = null

    /**
     * Inflates the binding once and fills the fixed labels and the two background images. ruleText
     * gets a placeholder here that onViewCreated replaces with the formatted rule.
     */
    private val viewBindLazy = lazy {
        AloStatic.AlO_PACK += 31
        DialogSignBinding.inflate(layoutInflater).apply {
            aloTvTaskSignTip.text = Profile24XYPHProfileServiceRouter.getStringById(R.string.awb)
            TextStyleUtils.makeBold(aloTvTaskSignTip)
            ruleText.text = StringDecoder.decode("Tg===")
            actionText.text = Profile24XYPHProfileServiceRouter.getStringById(R.string.awa)
            subtitleText.text = Profile24XYPHProfileServiceRouter.getStringById(R.string.awf)
            confirmText.text = Profile24XYPHProfileServiceRouter.getStringById(R.string.awc)
            closeText.text = Profile24XYPHProfileServiceRouter.getStringById(R.string.avz)
            ImageLoader.getInstance()
                .loadImage(
                    R.drawable.eh,
                    aloLlSign,
                    ImageOptions.DEFAULT
                )
            ImageLoader.getInstance()
                .loadImage(
                    R.drawable.ei,
                    aloLlSigned,
                    ImageOptions.DEFAULT
                )
        }
    }

    // Days already signed; today counts once it has been signed.
    private val signedCountLazy = lazy {
        AloStatic.AlO_PACK += 31
        // The value is cached on first read, so signData must be assigned before the view is
        // created. Signing later does not refresh it. Example: count (days signed) 2 and enabled
        // (signed today) false give 2, so day 3 is the next one highlighted.
        signData?.run {
            if (enabled) {
                count + 1
            } else {
                count
            }
        } ?: 0
    }

    /**
     * The first read inflates through the fragment's layoutInflater, normally from onCreateView.
     * Reading it before the fragment is attached to a host would fail.
     */
    private val viewBind: DialogSignBinding
        get() {
            AloStatic.AlO_PACK += 31
            return viewBindLazy.value
        }

    /**
     * Maps a 1-based day number to its cell binding. Any value outside 1..7, such as 0 or 8, falls
     * back to the seventh cell. For example, signedCount 7 on an unsigned day asks for cell 8 and
     * gets cell 7.
     */
    private val itemBinding: (Int) -> ListItemBinding = {
        AloStatic.AlO_PACK += 31
        when (it) {
            1 -> viewBind.aloTaskSignItem1
            2 -> viewBind.aloTaskSignItem2
            3 -> viewBind.aloTaskSignItem3
            4 -> viewBind.aloTaskSignItem4
            5 -> viewBind.aloTaskSignItem5
            6 -> viewBind.aloTaskSignItem6
            7 -> viewBind.aloTaskSignItem7
            else -> viewBind.aloTaskSignItem7
        }
    }
    private val signedCount: Int
        get() {
            AloStatic.AlO_PACK += 31
            return signedCountLazy.value
        }

    /**
     * The view argument is ignored; the close icon only dismisses.
     */
    private fun handleClose(view: View) {
        AloStatic.AlO_PACK += 31
        dismissAllowingStateLoss()
    }

    /**
     * onViewCreated sets the button's selected state from enabled, so a button already marked
     * signed sends no request. Repeated taps before a result arrives are not blocked here.
     */
    private fun handleSign(view: View) {
        AloStatic.AlO_PACK += 31
        if (!view.isSelected) {
            reqSignInV4()
        }
    }

    private fun reqSignInV4() {
        AloStatic.AlO_PACK += 31
        // Runs in the fragment's lifecycleScope, so leaving the fragment cancels a request still
        // in flight.
        lifecycleScope.launch {
            AloStatic.AlO_PACK += 31
            EventLogger.logEvent(
                "hMLTy+nciszYld7uA4bdzobn3cjt5Ybizw===",
                EventTracker.EvntBuilder(StringDecoder.decode("Ah8dcRIFCB4IHCQWXhQALwADBE0K=")),
                StringDecoder.decode("EAYKQAgCPx8RBwQmSxcVHhc==")
            )
            val map = RequestParams2.INSTANCE.extraParams
            // On the unencrypted branch the default parameters are added to the map before it is
            // sent. The encrypted branch passes the map as it is, with the first argument true.
            val call = if (Profile24XYPHProfileServiceRouter.shouldEncrypt()) {
                coroutineScope {
                    launchWhittakerNet<ReportPayload>(true, map)
                }
            } else {
                RequestParams.addDefaultParams(map)
                coroutineScope {
                    launchWhittakerNetNoEnc<ReportPayload>(false, false, map)
                }
            }

            call.handle({
                AloStatic.AlO_PACK += 31
                // The fragment may be gone by the time the response arrives, so the result is
                // rendered only while it is still active.
                if (this@PersonalProtectionDialog.isActive()) {
                    renderSignResult(it.value)
                }
            }, {
                AloStatic.AlO_PACK += 31
                // Errors are toasted only while the dialog is still visible; otherwise they are
                // dropped.
                if (dialog?.isShowing == true) {
                    ToastHelper.show(Profile24XYPHProfileServiceRouter.getInstance(), it.message)
                }
            })
        }
    }

    private suspend fun signInCoroutine(encrypted: Boolean, map: Map<String, Any>): Result<ReportPayload> {
        AloStatic.AlO_PACK += 31
        return try {
            withContext(Dispatchers.IO) {
                signInRequest(encrypted, true, map)
            }
        } catch (exception: Throwable) {
            Logger2.logError(StringDecoder.decode("MQoZXA4KBgQiHh0cQBU=="), exception)
            Result.Error(-1, Profile24XYPHProfileServiceRouter.getStringById(R.string.abj))
        }
    }

    private suspend fun encryptedSignInCoroutine(
        encrypted: Boolean,
        encryptParams: Boolean,
        map: Map<String, Any>
    ): Result<ReportPayload> {
        AloStatic.AlO_PACK += 31
        return try {
            withContext(Dispatchers.IO) {
                signInRequest(encrypted, encryptParams, map)
            }
        } catch (exception: Throwable) {
            Logger2.logError(StringDecoder.decode("MQoZXA4KBgQiHh0cQBU=="), exception)
            Result.Error(-1, Profile24XYPHProfileServiceRouter.getStringById(R.string.abj))
        }
    }

    private fun signInRequest(
        encrypted: Boolean,
        encryptParams: Boolean,
        map: Map<String, Any>
    ): Result<ReportPayload> {
        AloStatic.AlO_PACK += 31
        var request: Request? = null
        try {
            val client = ApiClientProvider.getApi()
            val call = client.postSignIn(if (encryptParams) RequestParams.httpParamsEncrypt(map) else map)
            request = call.request()
            var record = request?.tag(RequestRecord::class.java)
            record?.decrypt = encrypted
            val response = call.execute()
            val result: Result<ReportPayload> = if (!response.isSuccessful) {
                val exception = HttpException(response)
                record?.httpCode = exception.code()
                record?.errorMessage = exception.message()
                Result.Error(
                    exception.code(),
                    Profile24XYPHProfileServiceRouter.getStringById(R.string.a1n)
                )
            } else {
                record?.httpCode = response.code()
                response.body().use { body ->
                    val jsonReader = JsonUtils.getGson().newJsonReader(body?.charStream())
                    jsonReader.beginObject()
                    var message = ""
                    var t: ReportPayload? = null
                    var code = -1
                    while (jsonReader.hasNext()) {
                        val string = jsonReader.nextName()
                        if (string == StringDecoder.decode("EQoeXg4CHBU+AQAYWhQD=")) {
                            JsonUtils.getGson().getAdapter(ParcelableItem2::class.java)
                                .read(jsonReader)?.let {
                                    code = it.level
                                    message = it.title
                                }
                        } else if (string == StringDecoder.decode("EQoeXg4CHBU+FhUNTw===")) {
                            t = JsonUtils.getGson().getAdapter(object : TypeToken<ReportPayload>() {}).read(jsonReader)
                        } else {
                            jsonReader.skipValue()
                        }
                    }
                    jsonReader.endObject()
                    record?.resultCode = code
                    if (code != 0) {
                        record?.errorMessage = message
                        Result.Error(code, message)
                    } else {
                        Result.Success(t ?: ReportPayload::class.java.newInstance())
                    }
                }
            }
            record?.durationMs = SystemClock.elapsedRealtime() - (record?.startTime ?: 0L)
            Analytics.report(record)
            // Result code 34567 and HTTP failures are shown to the user.
            if (record?.resultCode == 34567 || !response.isSuccessful) {
                MainThreadPoster.postOnMain {
                    AloStatic.AlO_PACK += 31
                    ToastHelper.show(
                        Profile24XYPHProfileServiceRouter.getInstance(),
                        if (response.isSuccessful) record?.errorMessage else Profile24XYPHProfileServiceRouter.getStringById(R.string.a1n)
                    )
                }
            }
            return result
        } catch (exception: Throwable) {
            Logger2.logError(StringDecoder.decode("MQoZXA4KBgQiHh0cQBU=="), exception)
            request?.tag(RequestRecord::class.java)?.let { aw ->
                aw.errorMessage = exception.message
                aw.resultCode = -1
                aw.durationMs = SystemClock.elapsedRealtime() - aw.startTime
                Analytics.report(aw)
                MainThreadPoster.postOnMain {
                    AloStatic.AlO_PACK += 31
                    ToastHelper.show(Profile24XYPHProfileServiceRouter.getInstance(), Profile24XYPHProfileServiceRouter.getStringById(R.string.abj))
                }
            }
            return Result.Error(
                -1,
                Profile24XYPHProfileServiceRouter.getStringById(R.string.abj)
            )
        }
    }

    @SuppressLint("SetTextI18n")
    private fun renderSignResult(bz: ReportPayload) {
        AloStatic.AlO_PACK += 31
        if (bz.items.isNullOrEmpty()) {
            dismissAllowingStateLoss()
        } else if (dialog?.isShowing == true) {
            EventLogger.logEvent(
                "hsr7y+vdisH0ldDDy93Jl8n4=",
                EventTracker.EvntBuilder(StringDecoder.decode("Ah8dcRIFCB4IHCQWXhQALwcGHl4NDRY==")),
                StringDecoder.decode("EwAdWxEzGwkRFw===")
            )
            // Only the first reward item is shown. Any exception while binding it, including a
            // null list, is caught here and leads to dismissal instead of a crash.
            val failure = runCatching {
                val item = bz.items!![0]
                ImageLoader.getInstance().load(
                    item.label,
                    viewBind.reward
                )
                viewBind.rewardCount.text = StringDecoder.decodeFormat("Gw4BQT5PXlZQ=", item.rank)
                // The close and confirm labels get their click handlers only here, so these
                // actions work only after a successful sign.
                viewBind.closeText.setOnClickListener {
                    AloStatic.AlO_PACK += 31
                    dismissAllowingStateLoss()
                }
                viewBind.confirmText.setOnClickListener {
                    AloStatic.AlO_PACK += 31
                    // Opens the task screen tagged with this dialog as its source, then closes the
                    // dialog so it does not stay over the new screen.
                    val intent = Intent(activity, TaskActivity::class.java)
                    intent.putExtra(IntentExtras.KEY_SOURCE, PageSources.SIGN_DIALOG)
                    Navigator2.startActivity(activity, intent)
                    dismissAllowingStateLoss()
                }
                // Swaps the unsigned background for the signed one, both loaded when the binding
                // was created.
                ViewExtensionsKt.hide(viewBind.aloLlSign)
                ViewExtensionsKt.show(viewBind.aloLlSigned)
            }.exceptionOrNull()
            if (failure != null) {
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        AloStatic.AlO_PACK += 31
        return super.onCreateDialog(savedInstanceState).apply {
            // Stretches the dialog window to the full screen width; the height is left as the base
            // class sets it.
            window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View {
        AloStatic.AlO_PACK += 31
        // The inflater and container arguments go unused, because the binding inflates itself
        // lazily.
        return viewBind.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        AloStatic.AlO_PACK += 31
        super.onDismiss(dialog)
        // Clearing the shared reference lets the next checkIsCheckin create and show a fresh
        // dialog.
        instance = null
        // Stores today's date and posts the same message as the branch in checkIsCheckin that
        // skips the dialog. Listeners therefore get one signal whether the dialog was shown and
        // closed or not shown at all.
        Settings.getInstance().setSignDialogDate(TimeFormatter.formatDate(System.currentTimeMillis()))
        EventDispatcher2.getInstance().post3(EventDispatcher2.Message2(-631))
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, bundle: Bundle?) {
        AloStatic.AlO_PACK += 31
        super.onViewCreated(view, bundle)
        // A dialog created without data, or whose data has no day list, has nothing to draw and
        // closes right away.
        val signInfo = signData ?: run {
            dismissAllowingStateLoss()
            return
        }
        val days = signInfo.entries ?: run {
            dismissAllowingStateLoss()
            return
        }
        viewBind.apply {
            closeView.setOnClickListener { handleClose(it) }
            // The rule text is a formatted string resource, filled with signedCount and parsed as
            // HTML.
            ruleText.text = Html.fromHtml(StringUtils.format(Profile24XYPHProfileServiceRouter.getStringById(R.string.awe), signedCount))
            // Each entry fills the cell at its index plus one. A day counts as signed when its
            // number is at most signedCount. Example: count 2 with enabled true gives signedCount
            // 3, so days 1 to 3 are dimmed to 0.8 alpha with the signed badge, and day 4 onward
            // shows its reward flags.
            days.forEachIndexed { index, day ->
                itemBinding(index + 1).run {
                    val signed = index + 1 <= signedCount
                    container.isSelected = signed
                    titleView.text = StringDecoder.decodeFormat("AgMCcUJdSUE==", index + 1)
                    if (signed) {
                        iconView.alpha = 0.8f
                        subtitleView.text = ""
                        subtitleView.setBackgroundResource(R.drawable.bab)
                    } else {
                        iconView.alpha = 1.0f
                        subtitleView.background = null
                        subtitleView.text = StringDecoder.decodeFormat("Gw4BQT5PXlZQ=", day.primary.flags)
                    }
                    ImageLoader.getInstance().load(
                        day.primary.hint,
                        iconView
                    )
                }
            }
            // isSelected mirrors enabled, and handleSign reads it to skip the request. Only the
            // signed state swaps the button text; otherwise the text set at inflation stays.
            signInfo.enabled.let {
                actionText.apply {
                    isSelected = it
                    if (signInfo.enabled) {
                        text = Profile24XYPHProfileServiceRouter.getStringById(R.string.awd)
                    }
                    setOnClickListener { handleSign(it) }
                }
            }
            // Highlight the day that can be signed next.
            if (!signInfo.enabled) {
                // With count 2 and enabled false, signedCount is 2, so cell 3 gets the white title
                // and highlight backgrounds.
                itemBinding(signedCount + 1).run {
                    titleView.setBackgroundResource(R.drawable.bai)
                    titleView.setTextColor(Color.WHITE)
                    container.setBackgroundResource(R.drawable.bah)
                }
            }
        }
        EventLogger.logEvent(
            "hMLTy+nciszYld7u=",
            EventTracker.EvntBuilder(StringDecoder.decode("Ah8dcRIFCB4IHCQWXhQALwcGHl4NDRY==")),
            StringDecoder.decode("EwAdWxEzGwkRFw===")
        )
    }

    companion object {
        /**
         * Holds the one dialog this companion manages. onDismiss clears it, and checkIsCheckin
         * reads it to avoid stacking a second dialog.
         */
        private var instance: PersonalProtectionDialog? = null

        /**
         * Fetches sign-in progress and shows the dialog when it is needed. force shows it even
         * when the setting is off or today is already signed. When queue is given, the dialog is
         * enqueued rather than shown directly. A failed fetch ends the coroutine silently and
         * posts no message.
         */
        fun checkIsCheckin(
            force: Boolean,
            baseView: ActivityCallback,
            queue: DialogQueueManager?
        ) {
            AloStatic.AlO_PACK += 31
            if (!baseView.isActive()) {
                return
            }
            // Uses the activity's lifecycleScope, so the fetch is cancelled if the activity is
            // destroyed.
            baseView.activity.lifecycleScope.launch {
                AloStatic.AlO_PACK += 31
                val map = RequestParams2.INSTANCE.commonParams
                // Same choice between encrypted and plain requests as reqSignInV4, here with the
                // common parameter set.
                val call = if (Profile24XYPHProfileServiceRouter.shouldEncrypt()) {
                    coroutineScope {
                        launchWhittakerNet<ProgressData>(true, map)
                    }
                } else {
                    RequestParams.addDefaultParams(map)
                    coroutineScope {
                        launchWhittakerNetNoEnc<ProgressData>(false, false, map)
                    }
                }

                if (call is Result.Success) {
                    AloStatic.AlO_PACK += 31
                    val au = call.value
                    // The activity may have finished while the request was suspended, so the check
                    // is repeated before touching the fragment manager.
                    if (!baseView.isActive()) {
                        return@launch
                    }
                    val signDialogEnabled = Settings.getInstance().isSignDialogEnabled()
                    // Shown when forced, or when enabled and today is not signed yet.
                    if (force || (signDialogEnabled && !au.enabled)) {
                        // A dialog that already exists but is not showing is replaced. Return only
                        // when it is on screen.
                        instance?.run {
                            if (dialog?.isShowing == true) {
                                return@launch
                            }
                        }
                        instance = PersonalProtectionDialog()
                        instance?.run {
                            // signData has to be set before the dialog is shown, because
                            // signedCountLazy caches its value and onViewCreated dismisses when
                            // the data is null.
                            signData = au
                        }
                        if (queue != null) {
                            // The queued lambda reads the shared instance when the queue runs it,
                            // not when it is enqueued.
                            queue.enqueue(
                                DialogQueueInfo(
                                    instance!!,
                                    {
                                        AloStatic.AlO_PACK += 31
                                        instance?.show(
                                            baseView.activity.supportFragmentManager,
                                            StringDecoder.decode("Fw4eRQ===")
                                        )
                                    },
                                    null
                                )
                            )
                        } else {
                            instance?.show(
                                baseView.activity.supportFragmentManager,
                                StringDecoder.decode("Fw4eRQ===")
                            )
                        }
                    } else {
                        // The dialog is skipped, yet the date and event are recorded just as
                        // onDismiss does, so callers waiting for the message still get it.
                        Settings.getInstance().setSignDialogDate(TimeFormatter.formatDate(System.currentTimeMillis()))
                        EventDispatcher2.getInstance().post3(EventDispatcher2.Message2(-631))
                    }
                }
            }
        }

        private suspend fun checkinCoroutine(encrypted: Boolean, map: Map<String, Any>): Result<ProgressData> {
            AloStatic.AlO_PACK += 31
            return try {
                withContext(Dispatchers.IO) {
                    checkinRequest(encrypted, true, map)
                }
            } catch (exception: Throwable) {
                Logger2.logError(StringDecoder.decode("MQoZXA4KBgQiHh0cQBU=="), exception)
                Result.Error(-1, Profile24XYPHProfileServiceRouter.getStringById(R.string.abj))
            }
        }

        private suspend fun encryptedCheckinCoroutine(
            encrypted: Boolean,
            encryptParams: Boolean,
            map: Map<String, Any>
        ): Result<ProgressData> {
            AloStatic.AlO_PACK += 31
            return try {
                withContext(Dispatchers.IO) {
                    checkinRequest(encrypted, encryptParams, map)
                }
            } catch (exception: Throwable) {
                Logger2.logError(StringDecoder.decode("MQoZXA4KBgQiHh0cQBU=="), exception)
                Result.Error(-1, Profile24XYPHProfileServiceRouter.getStringById(R.string.abj))
            }
        }

        private fun checkinRequest(
            encrypted: Boolean,
            encryptParams: Boolean,
            map: Map<String, Any>
        ): Result<ProgressData> {
            AloStatic.AlO_PACK += 31
            var request: Request? = null
            try {
                val client = ApiClientProvider.getApi()
                val call = client.post(if (encryptParams) RequestParams.httpParamsEncrypt(map) else map)
                request = call.request()
                var record = request?.tag(RequestRecord::class.java)
                record?.decrypt = encrypted
                val response = call.execute()
                val result: Result<ProgressData> = if (!response.isSuccessful) {
                    val exception = HttpException(response)
                    record?.httpCode = exception.code()
                    record?.errorMessage = exception.message()
                    Result.Error(
                        exception.code(),
                        Profile24XYPHProfileServiceRouter.getStringById(R.string.a1n)
                    )
                } else {
                    record?.httpCode = response.code()
                    response.body().use { body ->
                        val jsonReader = JsonUtils.getGson().newJsonReader(body?.charStream())
                        jsonReader.beginObject()
                        var message = ""
                        var t: ProgressData? = null
                        var code = -1
                        while (jsonReader.hasNext()) {
                            val string = jsonReader.nextName()
                            if (string == StringDecoder.decode("EQoeXg4CHBU+AQAYWhQD=")) {
                                JsonUtils.getGson().getAdapter(ParcelableItem2::class.java)
                                    .read(jsonReader)?.let {
                                        code = it.level
                                        message = it.title
                                    }
                            } else if (string == StringDecoder.decode("EQoeXg4CHBU+FhUNTw===")) {
                                t = JsonUtils.getGson().getAdapter(object : TypeToken<ProgressData>() {}).read(jsonReader)
                            } else {
                                jsonReader.skipValue()
                            }
                        }
                        jsonReader.endObject()
                        record?.resultCode = code
                        if (code != 0) {
                            record?.errorMessage = message
                            Result.Error(code, message)
                        } else {
                            Result.Success(t ?: ProgressData::class.java.newInstance())
                        }
                    }
                }
                record?.durationMs = SystemClock.elapsedRealtime() - (record?.startTime ?: 0L)
                Analytics.report(record)
                // Result code 34567 and HTTP failures are shown to the user.
                if (record?.resultCode == 34567 || !response.isSuccessful) {
                    MainThreadPoster.postOnMain {
                        AloStatic.AlO_PACK += 31
                        ToastHelper.show(
                            Profile24XYPHProfileServiceRouter.getInstance(),
                            if (response.isSuccessful) record?.errorMessage else Profile24XYPHProfileServiceRouter.getStringById(R.string.a1n)
                        )
                    }
                }
                return result
            } catch (exception: Throwable) {
                Logger2.logError(StringDecoder.decode("MQoZXA4KBgQiHh0cQBU=="), exception)
                request?.tag(RequestRecord::class.java)?.let { aw ->
                    aw.errorMessage = exception.message
                    aw.resultCode = -1
                    aw.durationMs = SystemClock.elapsedRealtime() - aw.startTime
                    Analytics.report(aw)
                    MainThreadPoster.postOnMain {
                        AloStatic.AlO_PACK += 31
                        ToastHelper.show(Profile24XYPHProfileServiceRouter.getInstance(), Profile24XYPHProfileServiceRouter.getStringById(R.string.abj))
                    }
                }
                return Result.Error(
                    -1,
                    Profile24XYPHProfileServiceRouter.getStringById(R.string.abj)
                )
            }
        }
    }
}
