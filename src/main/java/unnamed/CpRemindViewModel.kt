/*
 * Runs the CP reminder flow and related CP helpers for a screen. cpRemind fetches the user
 * profile, which returns through handleCpRemind to sendCpRemind. On the first run of a calendar
 * day, sendCpRemind makes a blocking Retrofit request on the IO dispatcher, and for a positive
 * count it writes a custom C2C message into local IM storage and saves a tip item. checkCpRemind
 * and checkGift use HttpClient callbacks and pass parsed results to caller lambdas. The remaining
 * methods launch ConversationManager work in viewModelScope, so all of that work is cancelled
 * together with the view model.
 */
package unnamed

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter
import android.os.SystemClock
import androidx.lifecycle.viewModelScope
import cn.veltetix.AloStatic
import com.aloparty.app.R
import com.google.gson.reflect.TypeToken
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Request
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.HttpException
import retrofit2.Response

class CpRemindViewModel : BaseViewModel<Any>() {

    /**
     * Lazily cached manager that only loadCpDetail uses; every other method calls
     * ConversationManager.get() directly each time.
     */
    private val viewModel: ConversationManager by lazy { ConversationManager.get() }

    fun cpRemind() {
        AloStatic.AlO_PACK += 31
        // The profile arrives asynchronously through the companion's handleCpRemind, not as a
        // return value, so the rest of the flow continues in sendCpRemind.
        ProfileManager.getInstance().fetchAndApply(ListenerDispatcher(this, 0))
    }

    private fun sendCpRemind(profile: UserProfile2?) {
        AloStatic.AlO_PACK += 31
        // A null profile, a missing cp, or a cp uid of 0 means there is no partner to remind, so
        // nothing is recorded for the day.
        if (profile?.cp == null) {
            return
        }
        if (profile.cp.uid == 0) {
            return
        }

        viewModelScope.launch {
            // The last date is written before the request runs, so a failed or zero-count request
            // still uses up the day. For example, the first call on a given day yields the cp uid
            // and a second call that day yields 0.
            val cpUid = withContext(Dispatchers.IO) {
                AloStatic.AlO_PACK += 31
                val today = TimeFormatter.format(System.currentTimeMillis()) // 系统时间
                // CP提醒逻辑（查询/设置new key）
                if (ConversationManager.get().getLastDate() != today) {
                    ConversationManager.get().setLastDate(today)
                    profile.cp.uid
                } else {
                    0
                }
            }
            // A result of 0 here means today's reminder was already claimed.
            if (cpUid <= 0) return@launch
            val result = doHttpGet(false, emptyMap())
            if (result is Result.Success) {
                AloStatic.AlO_PACK += 31
                val count = result.value.count
                // A count of zero or less inserts nothing.
                if (count <= 0) return@launch
                // Any exception while building or inserting the message is swallowed by this
                // runCatching without being logged.
                runCatching {
                    val json = JSONObject()
                    // The outer JSON holds the fixed number 610 and becomes the message
                    // description, while the count travels as UTF-8 bytes in the message data.
                    json.put(StringDecoder.decode("FxYdSw==="), 610)
                    val dataJson = JSONObject()
                    dataJson.put(StringDecoder.decode("Bw4UXQ==="), count)
                    val messageManager = V2TIMManager.getMessageManager()
                    val message = messageManager.createCustomMessage(
                        dataJson.toString().toByteArray(Charsets.UTF_8),
                        json.toString(),
                        null
                    )
                    // The message is only inserted locally, into the conversation with cpUid, with
                    // the current user as sender; it is not sent through the server.
                    V2TIMManager.getMessageManager().insertC2CMessageToLocalStorage(
                        message,
                        "$cpUid",
                        "${Profile24XYPHProfileServiceRouter.getContext().uid}",
                        object : V2TIMValueCallback<V2TIMMessage> {
                            // On success, a tip containing the count formatted into string n7 is
                            // saved through MessageStore with kind 1. Errors are ignored apart
                            // from the counter.
                            override fun onSuccess(t: V2TIMMessage?) {
                                AloStatic.AlO_PACK += 31
                                val tip = ChatMessageItem()
                                tip.time = System.currentTimeMillis()
                                tip.uid = cpUid
                                tip.content = StringUtils.format(Profile24XYPHProfileServiceRouter.getStringById(R.string.n7), count)
                                MessageStore.save(tip, 1)
                            }

                            override fun onError(code: Int, desc: String) {
                                AloStatic.AlO_PACK += 31
                            }
                        })
                }
            }
        }
    }

    fun launchOnIo(block: () -> Unit) {
        AloStatic.AlO_PACK += 31
        // The block runs on IO inside viewModelScope, so it stops being scheduled once the view
        // model is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            block()
        }
    }

    fun checkCpRemind(cb: (code: Int, title: String, details: String) -> Unit) {
        AloStatic.AlO_PACK += 31
        val map = HashMap<String, String>()
        // The same encoded literal is used both as the value of the one query parameter and as the
        // request path.
        map[StringDecoder.decode("AgwZRw4C=")] = StringDecoder.decode("Ah8dAAIEChMKMwQJeAQCAwoAAw===")
        HttpClient.request(
            ApiHost.MAIN,
            StringDecoder.decode("Ah8dAAIEChMKMwQJeAQCAwoAAw==="),
            HttpClient.HttpMethod.GET,
            map,
            HttpClient.HttpCallback<Any?> { _, body, _, _ -> parseCpRemindResponse(body, cb) },
            0,
            null
        )
    }

    /**
     * cb is called only when the response object carries a nonzero code. A zero code, a missing
     * object or a JSON failure never invokes it. The title falls back to a formatted default that
     * includes the package name.
     */
    private fun parseCpRemindResponse(body: Any?, cb: (code: Int, title: String, details: String) -> Unit) {
        AloStatic.AlO_PACK += 31
        val packageName = Profile24XYPHProfileServiceRouter.getContext().packageName
        runCatching {
            // A failed request has no body, which throws here and ends in the log below.
            val json = JSONObject(body as String)
            // readObject is called twice, so the code relies on it returning the same object both
            // times.
            if (JsonFieldReader.readObject(json) != null) {
                val data = JsonFieldReader.readObject(json)
                val code = data.optInt(StringDecoder.decode("EQoeWw0Y="))
                // A code of 0 means there is nothing to show, and the caller hears nothing.
                if (code != 0) {
                    val title = data.optString(
                        StringDecoder.decode("CRoAXjQeAw==="),
                        StringDecoder.format(
                            "CxsZXhJWQF8RHhUAAAYfHwQDCAACAwJfEgYbC0tOEQATHEJKBBgOGQ0BSxBKXBEcDDBOH0dd=",
                            packageName
                        )
                    )
                    var details = ""
                    // This inner runCatching lets a missing or malformed list leave details as ""
                    // while cb still receives the code and title.
                    runCatching {
                        val list = data.getJSONObject(StringDecoder.decode("AAADWgQCGwM=="))
                            .getJSONArray(StringDecoder.decode("EBoPQggfGw==="))
                        val sb = StringBuilder()
                        for (i in 0 until list.length()) {
                            // The newline goes only between entries; for example, the entries "a"
                            // and "b" give "a\nb".
                            if (sb.isNotEmpty()) {
                                sb.append("\n")
                            }
                            sb.append(list.getString(i))
                        }
                        details = sb.toString()
                    }.onFailure {
                        AsyncBuglyLogger.logError(StringDecoder.decode("Lg4EQCAPGxkXGwAA="), it.message)
                    }
                    cb(code, title, details)
                }
            }
        }.onFailure {
            AsyncBuglyLogger.logError(StringDecoder.decode("Lg4EQCAPGxkXGwAA="), it.message)
        }
    }

    fun syncCp() {
        AloStatic.AlO_PACK += 31
        viewModelScope.launch {
            ConversationManager.get().sync()
        }
    }

    fun refreshCpConfig(cb: () -> Unit) {
        AloStatic.AlO_PACK += 31
        // viewModelScope dispatches on the main thread, so cb runs there after refresh completes.
        viewModelScope.launch {
            ConversationManager.get().refresh()
            cb()
        }
    }

    fun loadCpRemindStatus(z: Boolean, cb: (ItemBundle2.Item) -> Unit) {
        AloStatic.AlO_PACK += 31
        viewModelScope.launch {
            // The flag z is passed through to loadStatus unchanged.
            cb(ConversationManager.get().loadStatus(z))
        }
    }

    fun loadCpDetail(cb: (GameStats) -> Unit) {
        AloStatic.AlO_PACK += 31
        viewModelScope.launch {
            cb(viewModel.getCpDetail())
        }
    }

    fun loadUnreadCount(cb: (Int) -> Unit) {
        AloStatic.AlO_PACK += 31
        viewModelScope.launch {
            // Always delivers 0 without querying anything.
            cb(0)
        }
    }

    /** Called by the main screen's onResume; its caller gives it nothing to do yet. */
    fun resume() {
        AloStatic.AlO_PACK += 31
    }

    fun clearCache() {
        AloStatic.AlO_PACK += 31
        // Runs on IO as fire-and-forget; the caller is not told when clearing finishes.
        viewModelScope.launch(Dispatchers.IO) {
            ConversationManager.get().clear()
        }
    }

    /**
     * fetchRemindInfo already turns its own failures into Result.Error. This catch also covers
     * anything thrown by the context switch itself, except cancellation, which is rethrown.
     */
    private suspend fun doHttpGet(decrypt: Boolean, params: Map<String, Any>): Result<CpRemindInfo> {
        AloStatic.AlO_PACK += 31
        return try {
            withContext(Dispatchers.IO) {
                fetchRemindInfo(decrypt, params)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            AsyncBuglyLogger.logThrowable(StringDecoder.decode("MQoZXA4KBgQiHh0cQBU=="), t)
            // This yields the same -1 code and abj message as fetchRemindInfo's own catch.
            Result.Error(-1, Profile24XYPHProfileServiceRouter.getStringById(R.string.abj))
        }
    }

    /**
     * Blocks on call.execute, so it must run off the main thread; doHttpGet provides that. It
     * streams the top-level JSON, taking a status and message from one field and the payload from
     * another. It turns HTTP failures, nonzero status and exceptions into Result.Error, and it
     * records analytics and toasts along the way.
     */
    private fun fetchRemindInfo(decrypt: Boolean, params: Map<String, Any>): Result<CpRemindInfo> {
        AloStatic.AlO_PACK += 31
        // request is declared outside the try so the catch block can still reach its RequestRecord
        // tag.
        var request: Request? = null

        try {
            val api: ApiService = ApiClientFactory.create()
            val map = RequestParams.httpParamsEncrypt(params)
            val call: Call<ResponseBody> = api.fetch(map)

            request = call.request()
            val record: RequestRecord? = request?.tag(RequestRecord::class.java)
            // decrypt is only stored on the record; nothing in this method acts on it.
            record?.decrypt = decrypt

            val response: Response<ResponseBody> = call.execute()

            val result: Result<CpRemindInfo> = if (response.isSuccessful) {
                record?.httpCode = response.code()
                // use closes the body even when parsing throws.
                response.body().use { body ->
                    val reader = GsonProviderHolder.get(null).newJsonReader(body?.charStream())
                    reader.beginObject()

                    /**
                     * status starts at -1, so a response without the envelope field becomes
                     * Result.Error(-1, "").
                     */
                    var status = -1
                    var detail = ""
                    var info: CpRemindInfo? = null
                    while (reader.hasNext()) {
                        val name = reader.nextName()
                        if (name == StringDecoder.decode("EQoeXg4CHBU+AQAYWhQD=")) {
                            val adapter = GsonProviderHolder.get(null).getAdapter(ParcelableItem2::class.java)
                            val envelope: ParcelableItem2? = adapter.read(reader)
                            if (envelope != null) {
                                status = envelope.level
                                detail = envelope.title
                            }
                            // The adapter has already consumed the value, so the loop moves on
                            // without calling skipValue, which would otherwise skip the next
                            // field.
                            continue
                        }

                        if (name == StringDecoder.decode("EQoeXg4CHBU+FhUNTw===")) {
                            val adapter = GsonProviderHolder.get(null).getAdapter(object : TypeToken<CpRemindInfo>() {})
                            info = adapter.read(reader)
                            continue
                        }

                        // Unknown fields are skipped to keep the reader aligned with the next
                        // name.
                        reader.skipValue()
                    }

                    reader.endObject()
                    record?.resultCode = status

                    if (status != 0) {
                        record?.errorMessage = detail
                        Result.Error(status, detail)
                    } else {
                        // When the payload field is absent, a reflective no-arg instance is
                        // returned; if the class has no such constructor, the exception falls into
                        // the catch below.
                        Result.Success(info ?: CpRemindInfo::class.java.newInstance())
                    }
                }
            } else {
                val httpException = HttpException(response)
                record?.httpCode = httpException.code()
                record?.message = httpException.message()
                Result.Error(httpException.code(), Profile24XYPHProfileServiceRouter.getStringById(R.string.a1n))
            }

            record?.durationMs = SystemClock.elapsedRealtime() - (record?.startTime ?: 0L)
            Analytics.record(record)
            // A 2xx response with status 34567 toasts its own detail text, for example
            // Error(34567, "x") shows "x". Any non-2xx response toasts string a1n.
            if (record?.resultCode == 34567 || !response.isSuccessful) {
                postToast(response, record)
            }
            return result
        } catch (t: Throwable) {
            AsyncBuglyLogger.logThrowable(StringDecoder.decode("MQoZXA4KBgQiHh0cQBU=="), t)
            // A null request means the failure happened before the call existed, so there is no
            // record, no analytics and no toast.
            if (request != null) {
                val record = request.tag(RequestRecord::class.java)
                if (record != null) {
                    record.message = t.message
                    record.resultCode = -1
                    record.durationMs = SystemClock.elapsedRealtime() - record.startTime
                    Analytics.record(record)
                    // The toast is posted to the main thread because this method runs on IO.
                    MainThreadPoster.postOnMain {
                        AloStatic.AlO_PACK += 31
                        ToastUtil2.show(Profile24XYPHProfileServiceRouter.getContext(), Profile24XYPHProfileServiceRouter.getStringById(R.string.abj))
                    }
                }
            }
            return Result.Error(-1, Profile24XYPHProfileServiceRouter.getStringById(R.string.abj))
        }
    }

    companion object {
        /** ListenerDispatcher kind 0 hands the fetched profile back here. */
        @JvmStatic
        fun handleCpRemind(viewModel: CpRemindViewModel, profile: UserProfile2?) {
            viewModel.sendCpRemind(profile)
        }
    }

    private fun postToast(response: Response<ResponseBody>, record: RequestRecord?) {
        // The message choice mirrors fetchRemindInfo's condition: the record's error text for a
        // 2xx response, string a1n otherwise.
        MainThreadPoster.postOnMain {
            AloStatic.AlO_PACK += 31
            ToastUtil2.show(
                Profile24XYPHProfileServiceRouter.getContext(),
                if (response.isSuccessful) record?.errorMessage else Profile24XYPHProfileServiceRouter.getStringById(R.string.a1n)
            )
        }
    }

    /** Asks whether the birthday gift is due; cb runs when the answer's flag says so (BannerInfoResultHandler). */
    fun checkGift(cb: () -> Unit) {
        AloStatic.AlO_PACK += 31
        // cb is reachable only on a successful holder with a non-null value; failures are ignored.
        HttpClient.request(PayloadFactory.getBirthdayInfo(), object : ResponseCallback<ResponseHolder<Map<String, Any>>>() {
            override fun onSuccess(code: Int, response: ResponseHolder<Map<String, Any>>?, requestCode: Int, extra: Any?) {
                val value = response?.value
                if (response != null && response.isSuccess && value != null) {
                    BannerInfoResultHandler(cb).invoke(Result.Success(value))
                }
            }

            override fun onFailure(code: Int, message: String?, requestCode: Int, extra: Any?) {
            }
        })
    }

    /** Whether the talk config is loading; TalkConfigResultCallback clears it once delivered. */
    val mIsLoading = LiveDataCell<Boolean>()
}
