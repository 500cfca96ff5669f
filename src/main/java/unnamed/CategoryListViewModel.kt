/*
 * Loads the category list for a screen and publishes it to observers through a live-data field.
 * loadCategoryList builds the request parameters, picks the encrypted or the plain request path,
 * and posts the items only when that path returns a success. Both paths run the blocking call on
 * the IO dispatcher and stream-parse the JSON body into a result code, a message and a payload.
 * Along the way they fill the RequestRecord attached to the request, hand it to Analytics, and
 * post toasts to the main thread. Cancellation is rethrown, and any other failure becomes a -1
 * error.
 */
package unnamed

import kotlinx.coroutines.coroutineScope
import android.os.SystemClock

import androidx.lifecycle.viewModelScope

import com.aloparty.app.R

import com.google.gson.reflect.TypeToken

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter

import retrofit2.HttpException

/**
 * Observers read categoryList through getCategoryList. Only loadCategoryList writes to it, using
 * postValue, so results from IO work reach observers on the main thread.
 */
class CategoryListViewModel : TagStore() {
    private val categoryList = IntLiveData<List<ResultPayload.ResultEntry>>()

    /**
     * Returns the same instance every time, so an observer attached once keeps receiving every
     * later posted list.
     */
    fun getCategoryList(): IntLiveData<List<ResultPayload.ResultEntry>> {
        return categoryList
    }

    //获取分区列表
    fun loadCategoryList() {
        // The work is tied to viewModelScope, so it is cancelled when the ViewModel is cleared.
        // Both request helpers rethrow CancellationException so that the cancellation stops this
        // coroutine.
        viewModelScope.launch {
            val params =
                RequestParams.buildBaseParams(StringDecoder.decode("IgwZRw4CQCATFwANVzQZFE0ICFoiDRsVBh0GAGIIAwQ=="))
            // Sets one extra request parameter to 0 before either path adds its own handling of
            // the map.
            params[StringDecoder.decode("EwYJ=")] = 0
            // shouldEncryptParams is checked at each call, so the path can change between loads.
            // Both paths return Result<ResultPayload>.
            val result = if (Profile24XYPHProfileServiceRouter.shouldEncryptParams()) {
                getCategoryListAntiParam(params)
            } else {
                getCategoryListNoAntiParam(params)
            }
            // Error results are dropped here without posting. Any toast for a failure has already
            // been shown inside the request helper.
            if (result is Result.Success) {
                // A null items list returns without posting, so observers keep the last list they
                // received.
                categoryList.postValue(result.value.items ?: return@launch)
            }
        }
    }

    // Sends the request with encrypted parameters
    private suspend fun getCategoryListAntiParam(params: MutableMap<String, Any>) = coroutineScope {
        // The outer try separates cancellation, which is rethrown, from any other failure outside
        // the inner try.
        return@coroutineScope try {
            withContext(Dispatchers.IO) {
                // Declared outside the inner try so the catch block can still reach the request's
                // RequestRecord tag after a failure.
                var request: okhttp3.Request? = null
                try {
                    val api = ApiClientFactory.create()
                    val encryptedParams = RequestParams.httpParamsEncrypt(params)
                    val call = api.get(encryptedParams)
                    request = call.request()
                    // The record is null when the request has no RequestRecord tag. Every write
                    // uses ?., so a missing tag only skips the bookkeeping and never stops the
                    // request.
                    val record = request?.tag(RequestRecord::class.java)
                    // Marked true on this encrypted path and false on the plain path, so Analytics
                    // can tell the two apart.
                    record?.useCache = true
                    // execute blocks the current thread, which is why this whole block runs on
                    // Dispatchers.IO.
                    val response = call.execute()
                    val result: Result<ResultPayload>
                    // For a non-2xx response the body is not parsed. The HTTP status becomes the
                    // error code, and the message is the generic HTTP error string resource.
                    if (!response.isSuccessful) {
                        val http = HttpException(response)
                        record?.httpCode = http.code()
                        record?.message = http.message()
                        result =
                            Result.Error(
                                http.code(),
                                Profile24XYPHProfileServiceRouter.getStringById(
                                    R.string.alo_http_error
                                )
                            )
                    } else {
                        record?.httpCode = response.code()
                        // use closes the response body even when parsing throws. A throw during
                        // parsing then reaches the inner catch below.
                        response.body().use { body ->
                            val reader = body?.charStream()
                            val safeJsonReader = GsonHelper.getGson(null).newJsonReader(reader)
                            /**
                             * Starts at -1, so a body with no status field ends as Error(-1, "")
                             * instead of a success.
                             */
                            var resultCode = -1
                            var errorMessage = ""
                            var payload: ResultPayload? = null
                            safeJsonReader.beginObject()
                            while (safeJsonReader.hasNext()) {
                                val name = safeJsonReader.nextName()
                                // This field is read with the ParcelableItem2 adapter. Its level
                                // is taken as the result code and its title as the message.
                                if (name == StringDecoder.decode("EQoeXg4CHBU+AQAYWhQD=")) {
                                    val errorBag = GsonHelper.getGson(null)
                                        .getAdapter(ParcelableItem2::class.java).read(safeJsonReader)
                                    if (errorBag != null) {
                                        resultCode = errorBag.level
                                        errorMessage = errorBag.title
                                    }
                                } else if (name == StringDecoder.decode("EQoeXg4CHBU+FhUNTw===")) {
                                    // The payload field is read through
                                    // EncryptedCategoryTypeToken. That token resolves to
                                    // ResultPayload, the same type the plain path reads.
                                    payload = GsonHelper.getGson(null)
                                        .getAdapter(EncryptedCategoryTypeToken()).read(safeJsonReader)
                                } else {
                                    // Unknown fields are skipped, so the reader stays in position
                                    // for the next name and for endObject.
                                    safeJsonReader.skipValue()
                                }
                            }
                            safeJsonReader.endObject()
                            record?.resultCode = resultCode
                            /**
                             * Only code 0 counts as success. For example, a status with level 5
                             * and title "x" gives Error(5, "x"), and the record stores "x" as its
                             * errorMessage.
                             */
                            if (resultCode != 0) {
                                record?.errorMessage = errorMessage
                                result = Result.Error(resultCode, errorMessage)
                            } else {
                                // With no payload field, the success wraps a ResultPayload built
                                // by its no-argument constructor. Its items are then null, so
                                // loadCategoryList posts nothing.
                                result = if (payload == null) Result.Success(
                                    ResultPayload::class.java.newInstance()
                                ) else Result.Success(payload)
                            }
                        }
                    }
                    // The 0L fallback only applies when the record is null, and in that case the
                    // ?. assignment is skipped anyway.
                    record?.durationMs = SystemClock.elapsedRealtime() - (record?.startTime ?: 0L)
                    Analytics.record(record)
                    // A toast appears only for result code 34567 or for an HTTP failure. Every
                    // other nonzero code fails silently. On the 34567 case the toast shows the
                    // server's message.
                    if (record?.resultCode == 34567 || !response.isSuccessful) {
                        /**
                         * Toasts must run on the main thread, and this code is on an IO thread.
                         */
                        MainThreadPoster.postOnMain {
                            ToastUtil2.show(
                                Profile24XYPHProfileServiceRouter.getInstance(),
                                if (response.isSuccessful) record?.errorMessage else Profile24XYPHProfileServiceRouter.getStringById(
                                    R.string.alo_http_error
                                )
                            )
                        }
                    }
                    return@withContext result
                } catch (e: Throwable) {
                    AsyncBuglyLogger.logThrowable(StringDecoder.decode("MQoZXA4KBgQiHh0cQBU=="), e)
                    // The record is updated only if the request was built before the failure. A
                    // throw from ApiClientFactory.create or from encryption is just logged.
                    request?.tag(RequestRecord::class.java)?.let {
                        it.message = e.message
                        it.resultCode = -1
                        it.durationMs = SystemClock.elapsedRealtime() - it.startTime
                        Analytics.record(it)
                        MainThreadPoster.postOnMain {
                            ToastUtil2.show(
                                Profile24XYPHProfileServiceRouter.getInstance(),
                                Profile24XYPHProfileServiceRouter.getStringById(
                                    R.string.alo_no_net
                                )
                            )
                        }
                    }
                    return@withContext Result.Error(
                        -1,
                        Profile24XYPHProfileServiceRouter.getStringById(R.string.alo_no_net)
                    )
                }
            }
        } catch (e: CancellationException) {
            // Rethrown so that the launching coroutine ends instead of treating cancellation as a
            // network failure.
            throw e
        } catch (e: Throwable) {
            // Catches anything but cancellation thrown outside the inner try, such as from
            // withContext itself, and returns the same -1 failure as the inner catch.
            AsyncBuglyLogger.logThrowable(StringDecoder.decode("MQoZXA4KBgQiHh0cQBU=="), e)
            // This is the value of the outer try expression, so it is what coroutineScope returns
            // to loadCategoryList.
            Result.Error(
                -1,
                Profile24XYPHProfileServiceRouter.getStringById(R.string.alo_no_net)
            )
        }
    }

    // Adds the default parameters and sends them unencrypted
    private suspend fun getCategoryListNoAntiParam(params: MutableMap<String, Any>): Result<ResultPayload> {
        // Adds the default parameters directly into the caller's map before sending. The encrypted
        // path instead passes the map to httpParamsEncrypt.
        RequestParams.addDefaultParams(params)
        return coroutineScope {
            return@coroutineScope try {
                withContext(Dispatchers.IO) {
                    var request: okhttp3.Request? = null
                    try {
                        val api = ApiClientFactory.create()
                        // Sends the plain map, with no encryption step.
                        val call = api.get(params)
                        request = call.request()
                        val record = request?.tag(RequestRecord::class.java)
                        // Marked false on this plain path, the opposite of the encrypted path.
                        record?.useCache = false

                        val response = call.execute()

                        val result: Result<ResultPayload>
                        if (!response.isSuccessful) {
                            val http = HttpException(response)
                            record?.httpCode = http.code()
                            record?.message = http.message()
                            result = Result.Error(
                                http.code(),
                                Profile24XYPHProfileServiceRouter.getStringById(R.string.alo_http_error)
                            )
                        } else {
                            record?.httpCode = response.code()
                            response.body().use { body ->
                                val reader = body?.charStream()
                                val safeJsonReader = GsonHelper.getGson(null).newJsonReader(reader)
                                var resultCode = -1
                                var message = ""
                                var payload: ResultPayload? = null

                                safeJsonReader.beginObject()
                                while (safeJsonReader.hasNext()) {
                                    val name = safeJsonReader.nextName()
                                    if (name == StringDecoder.decode("EQoeXg4CHBU+AQAYWhQD=")) {
                                        // The ?.let leaves resultCode at -1 and the message empty
                                        // when the adapter returns null.
                                        GsonHelper.getGson(null)
                                            .getAdapter(ParcelableItem2::class.java)
                                            .read(safeJsonReader)?.let {
                                                resultCode = it.level
                                                message = it.title
                                            }
                                    } else if (name == StringDecoder.decode("EQoeXg4CHBU+FhUNTw===")) {
                                        // Read through CategoryTypeToken, which resolves to the
                                        // same ResultPayload type as the encrypted path's token.
                                        payload = GsonHelper.getGson(null)
                                            .getAdapter(CategoryTypeToken())
                                            .read(safeJsonReader)
                                    } else {
                                        safeJsonReader.skipValue()
                                    }
                                }
                                safeJsonReader.endObject()

                                record?.resultCode = resultCode
                                /**
                                 * Same rule as the encrypted path: any code other than 0 becomes
                                 * Error(code, message).
                                 */
                                if (resultCode != 0) {
                                    record?.errorMessage = message
                                    result = Result.Error(resultCode, message)
                                } else {
                                    result = if (payload == null) {
                                        Result.Success(ResultPayload::class.java.newInstance())
                                    } else {
                                        Result.Success(payload)
                                    }
                                }
                            }
                        }
                        record?.durationMs = SystemClock.elapsedRealtime() - (record?.startTime ?: 0L)
                        Analytics.record(record)
                        // Same toast rule as the encrypted path: only code 34567 or an HTTP
                        // failure shows a toast.
                        if (record?.resultCode == 34567 || !response.isSuccessful) {
                            MainThreadPoster.postOnMain {
                                ToastUtil2.show(
                                    Profile24XYPHProfileServiceRouter.getInstance(),
                                    if (response.isSuccessful) record?.errorMessage
                                    else Profile24XYPHProfileServiceRouter.getStringById(R.string.alo_http_error)
                                )
                            }
                        }
                        // On success or a server-reported error, the block ends here and the
                        // fallback below is never reached.
                        return@withContext result
                    } catch (e: Throwable) {
                        AsyncBuglyLogger.logThrowable(StringDecoder.decode("MQoZXA4KBgQiHh0cQBU=="), e)
                        // The record is updated only when a request object exists, the same as in
                        // the encrypted path.
                        request?.tag(RequestRecord::class.java)?.let {
                            it.message = e.message
                            it.resultCode = -1
                            it.durationMs = SystemClock.elapsedRealtime() - it.startTime
                            Analytics.record(it)
                            MainThreadPoster.postOnMain {
                                ToastUtil2.show(
                                    Profile24XYPHProfileServiceRouter.getInstance(),
                                    Profile24XYPHProfileServiceRouter.getStringById(R.string.alo_no_net)
                                )
                            }
                        }
                    }
                    // Reached only after the inner catch finishes, so every caught throwable ends
                    // as a -1 "no network" error.
                    return@withContext Result.Error(
                        -1,
                        Profile24XYPHProfileServiceRouter.getStringById(R.string.alo_no_net)
                    )
                }
            } catch (e: CancellationException) {
                // Cancellation is rethrown here too, so viewModelScope cancellation propagates.
                throw e
            } catch (e: Throwable) {
                // Logs with the same tag as the other catch blocks, so failures from both paths
                // are grouped together.
                AsyncBuglyLogger.logThrowable(StringDecoder.decode("MQoZXA4KBgQiHh0cQBU=="), e)
                Result.Error(
                    -1,
                    Profile24XYPHProfileServiceRouter.getStringById(R.string.alo_no_net)
                )
            }
        }
    }


    /**
     * Subclasses of TypeToken keep the generic type ResultPayload at runtime, so Gson can look up
     * an adapter for it. This one is used by the plain path.
     */
    private class CategoryTypeToken : TypeToken<ResultPayload>()
    /**
     * Used by the encrypted path. It declares the same generic type as CategoryTypeToken.
     */
    private class EncryptedCategoryTypeToken : TypeToken<ResultPayload>()

}
