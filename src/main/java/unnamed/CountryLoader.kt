/*
 * Loads a list of StSearchBubbleInfo entries and hands it to a LoadCallback, keeping one
 * process-wide cached copy. When Profile24XYPHProfileServiceRouter.isReviewMode() returns true,
 * loadCountryList returns a fixed built-in list. Otherwise it clears the cache and launches a
 * coroutine that makes one blocking Retrofit call on the IO dispatcher, streams the JSON reply,
 * refills the cache and reports to the callback on the main thread. The plain and encrypted
 * loaders share the same parsing, analytics and toast logic. They differ only in whether
 * parameters pass through httpParamsEncrypt and in the decrypt flag set on the RequestRecord.
 * Every read or write of the cached list holds that list's own monitor.
 */
package unnamed

import android.os.SystemClock
import cn.veltetix.AloStatic
import com.aloparty.app.R
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext
import okhttp3.Request
import okhttp3.ResponseBody
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter
import recoed.whittaker.derived.intfo.StSearchBubbleInfo
import retrofit2.Call
import retrofit2.HttpException
import retrofit2.Response
import unnamed.StringDecoder.aloStr

/**
 * Singleton holder whose lazily created scope and list live for the whole process, so what one
 * load stores is visible to the next call.
 */
object CountryLoader {

    // 协程作用域
    @JvmField
    val scopeLazy: Lazy<CoroutineScope> = lazy {
        // Most methods and lambdas here add 31 to AloStatic.AlO_PACK before doing their work;
        // nothing computed in this object reads that counter back.
        AloStatic.AlO_PACK += 31
        // SupervisorJob keeps one failed child from cancelling the scope, so later loads can still
        // launch; Dispatchers.Default keeps the loader body off the main thread.
        CoroutineScope(SupervisorJob() + Dispatchers.Default)
    }

    // 内存缓存
    @JvmField
    val countriesLazy: Lazy<MutableList<StSearchBubbleInfo>> = lazy {
        // The list instance doubles as the lock: clear, addAll and copy all synchronize on this
        // same object, so it must not be replaced with a new list.
        AloStatic.AlO_PACK += 31
        ArrayList<StSearchBubbleInfo>()
    }

    private fun getScope(): CoroutineScope {
        AloStatic.AlO_PACK += 31
        return scopeLazy.value
    }

    private fun getCountries(): MutableList<StSearchBubbleInfo> {
        AloStatic.AlO_PACK += 31
        return countriesLazy.value
    }

    /**
     * Copies under the lock so the callback receives a list that later clears or refills of the
     * cache cannot change.
     */
    private fun snapshotCountries(): List<StSearchBubbleInfo> {
        return synchronized(getCountries()) { ArrayList(getCountries()) }
    }

    //clear data
    @JvmStatic
    fun clearCache() {
        AloStatic.AlO_PACK += 31
        // Uses the same lock as the loader; a load already in flight can still refill the cache
        // after this returns.
        synchronized(getCountries()) { getCountries().clear() }
    }

    /**
     * Builds a new list of eight fixed entries on every call, each pairing a count with a decoded
     * annotation; it is used only when isReviewMode() is true, and no network call is made in that
     * case.
     */
    private fun buildDefaultBubbles(): MutableList<StSearchBubbleInfo> {
        AloStatic.AlO_PACK += 31
        val list = mutableListOf<StSearchBubbleInfo>()
        run {
            val item = StSearchBubbleInfo()
            item.count = 20
            item.annotation = aloStr("JggUXhU==")
            list.add(item)
        }
        run {
            val item = StSearchBubbleInfo()
            item.count = 62
            item.annotation = aloStr("KgEJQQ8JHBkA=")
            list.add(item)
        }
        run {
            val item = StSearchBubbleInfo()
            item.count = 966
            item.annotation = aloStr("MA4YSghMLgIAEB0Y=")
            list.add(item)
        }
        run {
            val item = StSearchBubbleInfo()
            item.count = 90
            item.annotation = aloStr("NxofRQQV=")
            list.add(item)
        }
        run {
            val item = StSearchBubbleInfo()
            item.count = 86
            item.annotation = aloStr("IAcEQAA==")
            list.add(item)
        }
        run {
            val item = StSearchBubbleInfo()
            item.count = 84
            item.annotation = aloStr("NQYIWkEiDh0==")
            list.add(item)
        }
        run {
            val item = StSearchBubbleInfo()
            item.count = 39
            item.annotation = aloStr("KhsMQhg==")
            list.add(item)
        }
        run {
            val item = StSearchBubbleInfo()
            item.count = 61
            item.annotation = aloStr("IhoeWhMNAxkA=")
            list.add(item)
        }
        return list
    }

    /**
     * A null callback is allowed: the network path still runs and refills the cache. Results
     * arrive on the main thread for the network path, but synchronously on the caller's thread for
     * the built-in list and for a non-empty cache.
     */
    @JvmStatic
    fun loadCountryList(callback: LoadCallback?) {
        AloStatic.AlO_PACK += 31
        if ((Profile24XYPHProfileServiceRouter.isReviewMode())) {
            callback?.onCountriesLoaded(true, buildDefaultBubbles())
            return
        }

        // 先清空，再加载
        synchronized(getCountries()) { getCountries().clear() }
        // When the cache holds entries, the callback is invoked at once with a copy of them;
        // otherwise a background load is launched.
        if (getCountries().isEmpty()) {
            getScope().launch {
                AloStatic.AlO_PACK += 31
                // Base parameters are built from a decoded endpoint string; on the plain path,
                // addDefaultParams is applied to the same xParams before the call.
                val xParams = RequestParams.buildBaseParams(aloStr("IgwZRw4CQDERG1o+SxUzHxYBGVwY="))
                val result: Result<SearchBubbleResponse>
                // Chooses the loader: isReviewMode() true selects the encrypted request, and false
                // selects the plain request with default parameters added.
                if ((Profile24XYPHProfileServiceRouter.isReviewMode())) {
                    result = loadCountryListEncrypted(xParams)
                } else {
                    RequestParams.addDefaultParams(xParams)
                    result = loadCountryListPlain(xParams)
                }
                // The lambda given to onSuccess replaces the cached entries with the response's
                // bubbleInfos. The trailing lambda given to onFailure reports false. Both report
                // on the main thread with a snapshot of the cache.
                LiveDataCollector.onFailure(
                    LiveDataCollector.onSuccess(result) { success ->
                        AloStatic.AlO_PACK += 31
                        // Clear and addAll run in one synchronized block so no reader sees a
                        // half-filled list; a null value or null bubbleInfos leaves the cache
                        // empty while still reporting true with an empty list.
                        synchronized(getCountries()) {
                            getCountries().clear()
                            success.value?.bubbleInfos?.let { list -> getCountries().addAll(list) }
                        }
                        getScope().launch(Dispatchers.Main) {
                            AloStatic.AlO_PACK += 31
                            callback?.onCountriesLoaded(true, snapshotCountries())
                        }
                    },
                ) {
                    AloStatic.AlO_PACK += 31
                    // On failure the callback gets whatever is cached, which after the earlier
                    // clear is normally an empty list.
                    getScope().launch(Dispatchers.Main.immediate) {
                        AloStatic.AlO_PACK += 31
                        callback?.onCountriesLoaded(false, snapshotCountries())
                    }
                }
            }
        } else {
            callback?.onCountriesLoaded(true, snapshotCountries())
        }
    }

    /**
     * Being a fun interface, this can be passed as a lambda; ok is true on success and on the
     * built-in path, and countries is never the live cache list itself.
     */
    fun interface LoadCallback {
        fun onCountriesLoaded(ok: Boolean, countries: List<StSearchBubbleInfo>)
    }

    /**
     * Failures come back as Result.Error rather than being thrown: -1 with the no-network string
     * for exceptions, the HTTP status code for non-2xx replies, and otherwise the server's status
     * code and message.
     */
    private suspend fun loadCountryListPlain(
        params: Map<String, Any?>,
    ): Result<SearchBubbleResponse> {
        AloStatic.AlO_PACK += 31
        return supervisorScope {
            try {
                // The blocking execute() must run on Dispatchers.IO; the outer try maps anything
                // escaping withContext itself to the same no-network error.
                withContext(Dispatchers.IO) {
                    AloStatic.AlO_PACK += 31
                    // Declared outside the inner try so the catch block can still reach the
                    // RequestRecord tag when execute() or parsing throws.
                    var request: Request? = null
                    try {
                        // 不加密接口
                        // API + eventtracker
                        val api = ApiClientFactory.create()
                        // With encrypt fixed at false, the parameter map is sent unchanged.
                        val encrypt = false
                        val enc: Map<String, Any?> = if (encrypt) {
                            RequestParams.httpParamsEncrypt(params)
                        } else {
                            params
                        }
                        val call: Call<ResponseBody> = api.doGet(enc)
                        request = call.request()
                        // record is the RequestRecord tag on the OkHttp request, or null if none
                        // is set; every later write goes through ?., so a missing tag only skips
                        // the record updates.
                        val record: RequestRecord? = request?.tag(RequestRecord::class.java)
                        record?.decrypt = false

                        // execute() blocks until the reply arrives and throws on network failure,
                        // which lands in the catch below.
                        val responseBody: Response<ResponseBody> = call.execute()
                        val result: Result<SearchBubbleResponse>
                        // On a non-2xx reply, HttpException is built only to read its code and
                        // message for the record; the caller gets the HTTP code with the generic
                        // request-failed string.
                        if (!responseBody.isSuccessful) {
                            // 失败模式
                            val exception = HttpException(responseBody)
                            record?.httpCode = exception.code()
                            record?.errorMessage = exception.message()
                            result = Result.Error(
                                exception.code(),
                                Profile24XYPHProfileServiceRouter.getStringById(R.string.request_failed),
                            )
                        } else {
                            // 成功模式
                            record?.httpCode = responseBody.code()

                            // use closes the response body after streaming, even if parsing
                            // throws.
                            result = responseBody.body().use { body ->
                                val typeAdapter = JsonUtils.getGson().newJsonReader(body?.charStream())
                                typeAdapter.beginObject()
                                var errorMessage = ""
                                var dat: SearchBubbleResponse? = null
                                /**
                                 * These defaults stay in place when the status field is missing,
                                 * so such a reply is treated as an error; for example, {"other":1}
                                 * yields Error(-1, "").
                                 */
                                var code = -1
                                while (typeAdapter.hasNext()) {
                                    when (typeAdapter.nextName()) {
                                        aloStr("EQoeXg4CHBU+AQAYWhQD=") -> {
                                            // level supplies the result code and title supplies
                                            // the message; a JSON null here leaves the defaults in
                                            // place.
                                            val data = JsonUtils.getGson().getAdapter(ParcelableItem2::class.java).read(typeAdapter)
                                            if (data != null) {
                                                code = data.level
                                                errorMessage = data.title
                                            }
                                        }

                                        aloStr("EQoeXg4CHBU+FhUNTw===") -> {
                                            // The anonymous TypeToken subclass keeps the full type
                                            // information for Gson's adapter lookup.
                                            val type = object : TypeToken<SearchBubbleResponse>() {}
                                            dat = JsonUtils.getGson().getAdapter(type).read(typeAdapter)
                                        }

                                        else -> typeAdapter.skipValue()
                                    }
                                }
                                typeAdapter.endObject()

                                record?.resultCode = code
                                /**
                                 * Only status 0 counts as success. Status 0 with data gives
                                 * Success(data); status 0 with no data field gives Success of a
                                 * SearchBubbleResponse made by its no-argument constructor; status
                                 * 3 gives Error(3, title).
                                 */
                                if (code != 0) {
                                    record?.errorMessage = errorMessage
                                    Result.Error(code, errorMessage)
                                } else {
                                    Result.Success(if (dat != null) dat else SearchBubbleResponse::class.java.newInstance())
                                }
                            }
                        }
                        // Duration is elapsedRealtime minus the record's startTime; the record is
                        // tracked for both HTTP success and HTTP failure.
                        record?.durationMs = SystemClock.elapsedRealtime() - (record?.startTime ?: 0L)
                        Analytics.track(record)
                        // 特定状态码或请求失败时弹出提示
                        if (record?.resultCode == 34567 || !responseBody.isSuccessful) {
                            /**
                             * A toast is posted to the main thread when the HTTP call failed or
                             * resultCode is 34567. On HTTP success it shows the recorded server
                             * message; otherwise it shows the generic request-failed string.
                             */
                            MainThreadPoster.postOnMain(Runnable {
                                AloStatic.AlO_PACK += 31
                                val router = Profile24XYPHProfileServiceRouter.getInstance()
                                val message = if (responseBody.isSuccessful) {
                                    record?.errorMessage
                                } else {
                                    Profile24XYPHProfileServiceRouter.getStringById(R.string.request_failed)
                                }
                                ToastHelper.show(router, message)
                            })
                        }
                        result
                    } catch (e: Throwable) {
                        // Any throwable from building, executing or parsing ends here. Only when a
                        // record is tagged is it closed out with resultCode -1 and tracked, and a
                        // no-network toast posted.
                        Logger2.logThrowable(aloStr("MQoZXA4KBgQiHh0cQBU=="), e)
                        val failedRecord = request?.tag(RequestRecord::class.java)
                        if (failedRecord != null) {
                            failedRecord.errorMessage = e.message
                            failedRecord.resultCode = -1
                            failedRecord.durationMs = SystemClock.elapsedRealtime() - failedRecord.startTime
                            Analytics.track(failedRecord)
                            MainThreadPoster.postOnMain(Runnable {
                                AloStatic.AlO_PACK += 31
                                ToastHelper.show(
                                    Profile24XYPHProfileServiceRouter.getInstance(),
                                    Profile24XYPHProfileServiceRouter.getStringById(R.string.alo_no_net),
                                )
                            })
                        }
                        Result.Error(-1, Profile24XYPHProfileServiceRouter.getStringById(R.string.alo_no_net))
                    }
                }
            } catch (e: Throwable) {
                // Catches what escapes the IO block itself and returns the no-network error, with
                // no tracking or toast.
                Logger2.logThrowable(aloStr("MQoZXA4KBgQiHh0cQBU=="), e)
                Result.Error(-1, Profile24XYPHProfileServiceRouter.getStringById(R.string.alo_no_net))
            }
        }
    }

    /**
     * Follows the same flow and result mapping as loadCountryListPlain, except that parameters
     * always pass through httpParamsEncrypt and the record's decrypt flag is set to true.
     */
    private suspend fun loadCountryListEncrypted(
        params: Map<String, Any?>,
    ): Result<SearchBubbleResponse> {
        AloStatic.AlO_PACK += 31
        return supervisorScope {
            try {
                withContext(Dispatchers.IO) {
                    AloStatic.AlO_PACK += 31
                    var request: Request? = null
                    try {
                        // 加密接口
                        // API + eventtracker
                        val api = ApiClientFactory.create()
                        val encParams = RequestParams.httpParamsEncrypt(params)
                        val call: Call<ResponseBody> = api.doGet(encParams)
                        request = call.request()
                        val record: RequestRecord? = request?.tag(RequestRecord::class.java)
                        // The flag is written only to the record; the parsing code below matches
                        // the plain loader's.
                        record?.decrypt = true

                        val responseBody: Response<ResponseBody> = call.execute()
                        val result: Result<SearchBubbleResponse>
                        if (!responseBody.isSuccessful) {
                            // 失败模式
                            val exception = HttpException(responseBody)
                            record?.httpCode = exception.code()
                            record?.errorMessage = exception.message()
                            result = Result.Error(
                                exception.code(),
                                Profile24XYPHProfileServiceRouter.getStringById(R.string.request_failed),
                            )
                        } else {
                            // 成功模式
                            record?.httpCode = responseBody.code()

                            result = responseBody.body().use { body ->
                                val reader = JsonUtils.getGson().newJsonReader(body?.charStream())
                                reader.beginObject()
                                var messages = ""
                                var data: SearchBubbleResponse? = null
                                var status = -1
                                while (reader.hasNext()) {
                                    when (reader.nextName()) {
                                        aloStr("EQoeXg4CHBU+AQAYWhQD=") -> {
                                            val dat = JsonUtils.getGson().getAdapter(ParcelableItem2::class.java).read(reader)
                                            if (dat != null) {
                                                status = dat.level
                                                messages = dat.title
                                            }
                                        }

                                        aloStr("EQoeXg4CHBU+FhUNTw===") -> {
                                            val typ = object : TypeToken<SearchBubbleResponse>() {}
                                            data = JsonUtils.getGson().getAdapter(typ).read(reader)
                                        }

                                        else -> reader.skipValue()
                                    }
                                }
                                reader.endObject()

                                record?.resultCode = status
                                /**
                                 * Status 0 gives Success. Any other value, including -1 when the
                                 * status field is absent, gives Error with that status and the
                                 * parsed message.
                                 */
                                if (status != 0) {
                                    record?.errorMessage = messages
                                    Result.Error(status, messages)
                                } else {
                                    Result.Success(if (data != null) data else SearchBubbleResponse::class.java.newInstance())
                                }
                            }
                        }
                        record?.durationMs = SystemClock.elapsedRealtime() - (record?.startTime ?: 0L)
                        Analytics.track(record)
                        // 特定状态码或请求失败时弹出提示
                        if (record?.resultCode == 34567 || !responseBody.isSuccessful) {
                            /**
                             * Same rule as the plain loader: HTTP failure or resultCode 34567
                             * posts a toast on the main thread.
                             */
                            MainThreadPoster.postOnMain(Runnable {
                                AloStatic.AlO_PACK += 31
                                val router = Profile24XYPHProfileServiceRouter.getInstance()
                                val message = if (responseBody.isSuccessful) {
                                    record?.errorMessage
                                } else {
                                    Profile24XYPHProfileServiceRouter.getStringById(R.string.request_failed)
                                }
                                ToastHelper.show(router, message)
                            })
                        }
                        result
                    } catch (e: Throwable) {
                        // Exceptions map to Error(-1, no-network string); the record is tracked
                        // and the toast shown only when a RequestRecord tag exists.
                        Logger2.logThrowable(aloStr("MQoZXA4KBgQiHh0cQBU=="), e)
                        val failedRecord = request?.tag(RequestRecord::class.java)
                        if (failedRecord != null) {
                            failedRecord.errorMessage = e.message
                            failedRecord.resultCode = -1
                            failedRecord.durationMs = SystemClock.elapsedRealtime() - failedRecord.startTime
                            Analytics.track(failedRecord)
                            MainThreadPoster.postOnMain(Runnable {
                                AloStatic.AlO_PACK += 31
                                ToastHelper.show(
                                    Profile24XYPHProfileServiceRouter.getInstance(),
                                    Profile24XYPHProfileServiceRouter.getStringById(R.string.alo_no_net),
                                )
                            })
                        }
                        Result.Error(-1, Profile24XYPHProfileServiceRouter.getStringById(R.string.alo_no_net))
                    }
                }
            } catch (e: Throwable) {
                // Covers failures outside the IO block, returning the same no-network error
                // without touching analytics.
                Logger2.logThrowable(aloStr("MQoZXA4KBgQiHh0cQBU=="), e)
                Result.Error(-1, Profile24XYPHProfileServiceRouter.getStringById(R.string.alo_no_net))
            }
        }
    }
}
