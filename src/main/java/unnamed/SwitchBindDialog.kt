/*
 * Shows a dialog where the user enters a code, submits it to the server, and reports the outcome.
 * onViewCreated styles the views, highlights hintCode inside the prompt text and wires the two
 * buttons. A confirm click launches a coroutine on the fragment's MainScope, which picks the
 * encrypted or plain request helper; both run doBind on Dispatchers.IO. doBind executes the call,
 * fills the RequestRecord tag carried by the request, and hands the body to parseBody, which turns
 * the response envelope into Result.Success or Result.Error. The confirmed flag, shared by the
 * click handlers and onDismiss, decides whether a dismiss event is logged.
 */
package unnamed

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.SystemClock
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.aloparty.app.R
import com.google.gson.reflect.TypeToken
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext
import okhttp3.Request
import okhttp3.ResponseBody
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter
import retrofit2.HttpException
import retrofit2.Response

class SwitchBindDialog : BaseDialogFragment(), CoroutineScope {

    companion object Factory {
        /**
         * host may be null; onConfirmClicked then shows the result dialog directly instead of
         * queueing it.
         */
        fun create(
            host: DialogQueueManager?, hintCode: String?
        ): SwitchBindDialog {
            return SwitchBindDialog().apply {
                this.host = host
                this.hintCode = hintCode
            }
        }

        @JvmStatic
        fun onCancelClick(dialog: SwitchBindDialog, view: View) {
            dialog.onCancelClicked(view)
        }
    }

    private lateinit var viewBinding: SwitchBindBinding

    private var host: DialogQueueManager? = null
    private var hintCode: String? = null
    /**
     * Set to true by a cancel click and by a status-1 confirm, each before dismiss(); onDismiss
     * logs its event only while this is still false.
     */
    private var confirmed = false

    /**
     * Coroutines started with launch use this scope through coroutineContext, so they start on the
     * main thread and are cancelled together in onDestroy.
     */
    private val scope = MainScope()

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = SwitchBindBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewBinding) {
            ShapeStyler.Companion.run {
                of(aloEtCode).solid(Profile24XYPHProfileServiceRouter.resolveColor(R.color.a4), DensityUtils2.inputCornerRadius.toFloat())
                of(aloTvCancel).solid(Profile24XYPHProfileServiceRouter.resolveColor(R.color.e3), DensityUtils2.dp(32f).toFloat())
                of(aloTvCancel).gradient(
                    null, GradientDrawable.Orientation.LEFT_RIGHT, 0,
                    DensityUtils2.cornerRadius.toFloat(), DensityUtils2.strokeWidth,
                    Profile24XYPHProfileServiceRouter.getColorById(R.color.eb)
                )
                of(aloTvConfirm).gradient(
                    intArrayOf(
                        Profile24XYPHProfileServiceRouter.getColorById(R.color.eb),
                        Profile24XYPHProfileServiceRouter.getColorById(R.color.bo)
                    ),
                    GradientDrawable.Orientation.LEFT_RIGHT, 0,
                    DensityUtils2.cornerRadius.toFloat(), 0, 0
                )
            }
            aloTvCancel.text = Profile24XYPHProfileServiceRouter.resolveString(R.string.hf)
            aloTvConfirm.text = Profile24XYPHProfileServiceRouter.resolveString(R.string.l6)
            aloEtCode.hint = Profile24XYPHProfileServiceRouter.resolveString(R.string.aim)
            // With a null hintCode the empty string is used, and indexOf("") returns 0, so the
            // span below covers 0..0 and colours nothing.
            val hintCode = this@SwitchBindDialog.hintCode.orEmpty()
            val fullText = TextFormatter.format(Profile24XYPHProfileServiceRouter.resolveString(R.string.tn), hintCode)
            // indexOf finds the first occurrence, e.g. hintCode "AB12" at index 5 gives the span
            // 5..9; if the code is not in the text the result is -1 and no span is set.
            val startIndex = fullText.indexOf(hintCode)
            val ss = SpannableStringBuilder(fullText).apply {
                if (startIndex >= 0) {
                    val endIndex = startIndex + hintCode.length
                    // Color.parseColor throws IllegalArgumentException if the decoded string is
                    // not a valid colour.
                    setSpan(
                        ForegroundColorSpan(Color.parseColor(StringDecoder.decode("QCkraCdULkVV="))),
                        startIndex, endIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
            aloTvContent.text = ss
            aloTvCancel.setOnClickListener { onCancelClicked(it) }
            // The binding is passed so the handler reads the input field and toggles the confirm
            // button through it.
            aloTvConfirm.setOnClickListener { onConfirmClicked(this, it) }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels any bind request still running so its continuation does not resume after the
        // fragment is destroyed.
        scope.cancel()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // A successful confirm sets confirmed before its dismiss(), so it skips this log.
        if (!confirmed) {
            EventLogger.track(
                "hurex/bB=",
                EventTracker.EvntBuilder(StringDecoder.decode("Ah8dcQgCGRkVFzocWTECHw4fGXECAAYTCg===")),
                StringDecoder.decode("AAMETQozGBgEABE==")
            )
        }
    }

    private fun onCancelClicked(view: View) {
        // Marking confirmed first makes onDismiss skip its log; this handler records its own event
        // after dismissing.
        confirmed = true
        dismiss()
        EventLogger.track(
            "huD7yNfk=",
            EventTracker.EvntBuilder(StringDecoder.decode("Ah8dcQgCGRkVFzocWTECHw4fGXECAAYTCg===")),
            StringDecoder.decode("AAMETQozGBgEABE==")
        )
    }

    private fun onConfirmClicked(binding: SwitchBindBinding, view: View) {
        // Whitespace-only input trims to empty and is rejected with a toast, so no request is
        // sent.
        val code = binding.aloEtCode.text.toString().trim()
        if (code.isEmpty()) {
            ToastHelper.show(activity, Profile24XYPHProfileServiceRouter.resolveString(R.string.aim))
            return
        }
        // Disabled while the request runs to block repeat submissions; it is re-enabled after
        // every result, because both request helpers turn exceptions into Result.Error.
        binding.aloTvConfirm.isEnabled = false
        launch {
            val params = ParamBuilder.activitySubmitCode(code)
            val result =
                if (Profile24XYPHProfileServiceRouter.shouldEncryptParams()) {
                    encryptedBindRequest(params)
                } else {
                    RequestParams.addDefaultParams(params)
                    plainBindRequest(params)
                }
            binding.aloTvConfirm.isEnabled = true
            if (result.isSuccess()) {
                // The cast relies on isSuccess() being true only for Result.Success; the else
                // branch casts to Result.Error the same way.
                result as Result.Success<BindResponse>
                val data = result.value
                // Only status 1 counts as a successful bind; any other status shows data.message
                // and leaves the dialog open for another try.
                if (data.status == 1) {
                    // Clears the checked state on the current invite data and assigns the same
                    // object back to InviteStatusManager.inviteData.
                    InviteStatusManager.inviteData?.let {
                        it.setChecked(false)
                        InviteStatusManager.inviteData = it
                    }
                    ToastHelper.show(activity, Profile24XYPHProfileServiceRouter.resolveString(R.string.tm))
                    val dialog = ResultDialog.newInstance(data.title, data.content)
                    // A null fragment manager skips the result dialog, but this dialog is still
                    // marked confirmed and dismissed.
                    val fragmentManager = getFragmentManager()
                    if (fragmentManager != null) {
                        var success = false
                        // Queue the result dialog when a host is set, otherwise show it right away
                        this@SwitchBindDialog.host?.let {
                            // The lambda defers show() until the queue runs the entry, so the
                            // result dialog appears in the host's order.
                            it.addEntry(
                                DialogQueueInfo(dialog, { dialog.show(fragmentManager, "") }, null), true
                            )
                            success = true
                        }
                        if (!success) {
                            dialog.show(fragmentManager, "")
                        }
                    }
                    confirmed = true
                    dismiss()
                } else {
                    ToastHelper.show(activity, data.message)
                }
            } else {
                ToastHelper.show(activity, (result as Result.Error).message)
            }
        }
        // Logged right after the coroutine is launched, so it fires for every non-empty submit
        // before the request finishes, whatever its outcome.
        EventLogger.track(
            "hM7Dxs/I=",
            EventTracker.EvntBuilder(StringDecoder.decode("Ah8dcQgCGRkVFzocWTECHw4fGXECAAYTCg===")),
            StringDecoder.decode("AAMETQozGBgEABE==")
        )
    }

    private suspend fun encryptedBindRequest(params: Map<String, Any>): Result<BindResponse> {
        // Any Throwable from doBind or the dispatcher switch is logged and becomes
        // Result.Error(-1, abj string) instead of reaching the launch block.
        return supervisorScope {
            try {
                withContext(Dispatchers.IO) {
                    // The first flag is stored on the record's decrypt field; the third decides
                    // whether the params pass through httpParamsEncrypt.
                    doBind(true, params, true)
                }
            } catch (e: Throwable) {
                Logger2.logError(StringDecoder.decode("MQoZXA4KBgQiHh0cQBU=="), e)
                Result.Error(-1, Profile24XYPHProfileServiceRouter.getStringById(R.string.abj))
            }
        }
    }

    private suspend fun plainBindRequest(params: Map<String, Any>): Result<BindResponse> {
        return supervisorScope {
            try {
                withContext(Dispatchers.IO) {
                    doBind(false, params, false)
                }
            } catch (e: Throwable) {
                Logger2.logError(StringDecoder.decode("MQoZXA4KBgQiHh0cQBU=="), e)
                Result.Error(-1, Profile24XYPHProfileServiceRouter.getStringById(R.string.abj))
            }
        }
    }

    // Runs the request synchronously and fills the request's record tag for reporting
    private suspend fun doBind(
        encryptedFlag: Boolean,
        originalParams: Map<String, Any>,
        encrypt: Boolean
    ): Result<BindResponse> {
        var result: Result<BindResponse>
        // Declared outside the try so the catch can hand the request to failed, which updates and
        // reports its record.
        var rawRequest: Request? = null
        var record: RequestRecord? = null
        var resp: Response<ResponseBody>? = null
        try {
            val call = with(ApiClientProvider.api()) {
                val request = if (encrypt) {
                    RequestParams.httpParamsEncrypt(originalParams)
                } else {
                    originalParams
                }
                post(request)
            }
            rawRequest = call.request()
            record =
                rawRequest?.tag(RequestRecord::class.java)?.apply {
                    decrypt = encryptedFlag
                }
            // execute() blocks the calling thread, which is why callers run doBind on
            // Dispatchers.IO.
            resp = call.execute()
            // For a non-2xx response the HTTP code and message are copied into the record, and the
            // result is an error with that code and the a1n string.
            if (!resp.isSuccessful) {
                val httpException = HttpException(resp)
                record?.httpCode = httpException.code()
                record?.errorMessage = httpException.message()
                result =
                    Result.Error(
                        httpException.code(),
                        Profile24XYPHProfileServiceRouter.getStringById(R.string.a1n)
                    )
            } else {
                record?.httpCode = resp.code()
                // use closes the body after parseBody reads it, whether parsing succeeds or
                // throws.
                result = resp.body().use { body -> parseBody(body, record) }
            }
        } catch (e: Throwable) {
            return failed(e, rawRequest)
        }
        try {
            // Elapsed time since the record's start, e.g. startTime 1000 and now 1450 give
            // durationMs 450; with no record the line does nothing.
            record?.durationMs = SystemClock.elapsedRealtime() - (record?.startTime ?: 0L)
            Analytics.reportRequest(record)
            // A toast is shown for HTTP failures (a1n string) or for resultCode 34567 on a
            // successful HTTP response, where it shows the errorMessage that parseBody copied from
            // the server.
            if (record?.resultCode == 34567 || resp?.isSuccessful != true) {
                /**
                 * resp is copied into a val so the posted lambda uses a fixed value rather than
                 * the mutable var.
                 */
                val r = resp
                MainThreadPoster.postOnMain {
                    ToastHelper.show(
                        Profile24XYPHProfileServiceRouter.getInstance(),
                        if (r?.isSuccessful == true) {
                            record?.errorMessage
                        } else {
                            Profile24XYPHProfileServiceRouter.getStringById(R.string.a1n)
                        }
                    )
                }
            }
        } catch (e: Throwable) {
            // A failure while reporting also goes through failed, which replaces the parsed result
            // with Result.Error(-1).
            return failed(e, rawRequest)
        }
        return result
    }

    /**
     * Always returns Result.Error(-1, abj string); the record update, report and toast happen only
     * when the request carries a RequestRecord tag.
     */
    private fun failed(e: Throwable, rawRequest: Request?): Result<BindResponse> {
        Logger2.logError(StringDecoder.decode("MQoZXA4KBgQiHh0cQBU=="), e)
        rawRequest?.tag(RequestRecord::class.java)?.apply {
            errorMessage = e.message
            resultCode = -1
            durationMs = SystemClock.elapsedRealtime() - startTime
            Analytics.reportRequest(this)
            MainThreadPoster.postOnMain {
                ToastHelper.show(
                    Profile24XYPHProfileServiceRouter.getInstance(),
                    Profile24XYPHProfileServiceRouter.getStringById(R.string.abj)
                )
            }
        }
        return Result.Error(-1, Profile24XYPHProfileServiceRouter.getStringById(R.string.abj))
    }

    // Reads the status object and the data object from the response envelope
    private fun parseBody(body: ResponseBody?, record: RequestRecord?): Result<BindResponse> {
        // Defaults used when the status object is absent: savecode stays -1, so the result is
        // Error(-1, "").
        var savecode = -1
        var savedesc = ""
        var resdata: BindResponse? = null
        // Streams the body with Gson's JsonReader; the body must be a single top-level JSON object
        // or beginObject throws, and doBind's catch then routes the error to failed.
        with(GsonHolder.gson(null).newJsonReader(body?.charStream())) {
            beginObject()
            while (hasNext()) {
                val name = nextName()
                when {
                    // The status object is read as ParcelableItem2, whose level becomes the code
                    // and whose title becomes the description.
                    name == StringDecoder.decode("EQoeXg4CHBU+AQAYWhQD=") -> {
                        GsonHolder.gson(null).getAdapter(ParcelableItem2::class.java)
                            .read(this)?.run {
                                savecode = level
                                savedesc = title
                            }
                    }
                    // The data object is read as BindResponse; any other key is skipped, so extra
                    // fields do not break parsing.
                    name == StringDecoder.decode("EQoeXg4CHBU+FhUNTw===") -> {
                        resdata = GsonHolder.gson(null)
                            .getAdapter(object : TypeToken<BindResponse>() {})
                            .read(this)
                    }
                    else -> skipValue()
                }
            }
            endObject()
        }
        record?.resultCode = savecode
        // Only code 0 means success; e.g. a status with level 0 and no data key yields
        // Success(BindResponse()), while level 5 yields Error(5, title).
        return if (savecode != 0) {
            record?.errorMessage = savedesc
            Result.Error(savecode, savedesc)
        } else {
            Result.Success(
                resdata ?: BindResponse()
            )
        }
    }

}
