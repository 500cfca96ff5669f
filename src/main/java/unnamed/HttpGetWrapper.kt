/*
 * Sends one request with encrypted params on the IO dispatcher and converts the reply into a
 * Result of SyncPayload, shaped as a suspend function from CoroutineScope. invoke executes the
 * call synchronously and keeps the request's RequestRecord tag in a Box. The JSON body is parsed
 * in fields, and the record is updated with codes, message and duration before it goes to
 * EventTracker. Error toasts are posted to the main thread, and the runnables read the same Box
 * there. Only a 2xx reply whose status level is 0 becomes Result.Success. Everything else becomes
 * Result.Error.
 */
package unnamed

import android.os.SystemClock
import cn.veltetix.AloStatic
import com.aloparty.app.R
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter
import retrofit2.HttpException
import retrofit2.Response

/**
 * isCache only ends up on the request record, and params are always encrypted before sending.
 */
class HttpGetWrapper(val isCache: Boolean, val params: Map<String, Any>) : suspend (CoroutineScope) -> Result<SyncPayload> {

    /**
     * Runs on the main thread after invoke and reads the boxed record then. A 2xx reply shows the
     * body's errorMessage, and any other reply shows a fixed string.
     */
    class CelebrityListResultNotifier(val response: Response<okhttp3.ResponseBody>, val box: Box<RequestRecord?>) : Runnable {
        override fun run() {
            AloStatic.AlO_PACK += 31
            ToastUtil2.show(
                Profile24XYPHProfileServiceRouter.getContext(),
                if (response.isSuccessful) box.value?.errorMessage else Profile24XYPHProfileServiceRouter.getStringById(R.string.a1n)
            )
        }
    }

    /**
     * Posted when the request throws, and it always shows the same fixed string.
     */
    class CelebrityListErrorNotifier(record: RequestRecord?) : Runnable {
        override fun run() {
            AloStatic.AlO_PACK += 31
            ToastUtil2.show(Profile24XYPHProfileServiceRouter.getContext(), Profile24XYPHProfileServiceRouter.getStringById(R.string.abj))
        }
    }

    /**
     * The subclass passes the SyncPayload type to Gson for the data field's adapter.
     */
    class CelebrityListTypeToken : TypeToken<SyncPayload?>() {
    }

    override suspend fun invoke(scope: CoroutineScope): Result<SyncPayload> {
        AloStatic.AlO_PACK += 31
        return try {
            withContext(Dispatchers.IO) {
                AloStatic.AlO_PACK += 31
                var request: okhttp3.Request? = null
                try {
                    val apiService = ApiClientFactory.create()
                    val encryptedParams = RequestParams.httpParamsEncrypt(params)
                    val call = apiService.fetch(encryptedParams)
                    request = call.request()
                    val box = Box<RequestRecord?>()
                    // The tag may be absent. All record writes use ?., so the request still
                    // proceeds without tracking fields.
                    box.value = request?.tag(RequestRecord::class.java)
                    box.value?.useCache = isCache
                    // This is a blocking call, which is why the body runs inside
                    // withContext(Dispatchers.IO).
                    val response = call.execute()
                    // A non-2xx status skips body parsing. For example, HTTP 404 returns
                    // Result.Error(404, fixed message).
                    val result: Result<SyncPayload> = if (!response.isSuccessful) {
                        val httpException = HttpException(response)
                        box.value?.httpCode = httpException.code()
                        box.value?.message = httpException.message()
                        Result.Error(
                            httpException.code(),
                            Profile24XYPHProfileServiceRouter.getStringById(R.string.a1n)
                        )
                    } else {
                        box.value?.httpCode = response.code()
                        // use releases the response body after parsing, even on exceptions.
                        response.body().use { body ->
                            val jsonReader = JsonUtils.getGson().newJsonReader(body?.charStream())
                            jsonReader.beginObject()
                            var msg = ""
                            // If the status field is absent the code remains -1, and the result
                            // becomes an error with an empty message.
                            var code = -1
                            var data: SyncPayload? = null
                            // Field order in the JSON does not matter, because status and data are
                            // stored first and judged after the loop. Other fields are skipped.
                            while (jsonReader.hasNext()) {
                                when (jsonReader.nextName()) {
                                    StringDecoder.decode("EQoeXg4CHBU+AQAYWhQD=") -> {
                                        val baseBean: ParcelableItem2? =
                                            JsonUtils.getGson().getAdapter(ParcelableItem2::class.java).read(jsonReader)
                                        if (baseBean != null) {
                                            // level becomes the result code and title the message
                                            // shown on failure.
                                            code = baseBean.level
                                            msg = baseBean.title
                                        }
                                    }
                                    StringDecoder.decode("EQoeXg4CHBU+FhUNTw===") -> data =
                                        JsonUtils.getGson().getAdapter(CelebrityListTypeToken()).read(jsonReader)
                                    else -> {
                                        jsonReader.skipValue()
                                    }
                                }
                            }
                            jsonReader.endObject()
                            box.value?.resultCode = code
                            // Any nonzero level, for example 2, returns Result.Error(2, title) and
                            // saves title for the toast.
                            if (code != 0) {
                                box.value?.errorMessage = msg
                                Result.Error(code, msg)
                            } else {
                                // When the data field is missing or null, a new SyncPayload from
                                // its no-argument constructor is returned instead.
                                if (data == null) Result.Success(SyncPayload::class.java.newInstance()) else Result.Success(
                                    data!!
                                )
                            }
                        }
                    }
                    // Elapsed time since the record's startTime, and nothing is written without a
                    // record.
                    box.value?.durationMs = SystemClock.elapsedRealtime() - (box.value?.startTime ?: 0L)
                    EventTracker.trackRequest(box.value)
                    // Show a toast for result code 34567 or for an unsuccessful HTTP response
                    if (box.value?.resultCode == 34567 || !response.isSuccessful) {
                        MainThreadPoster.postOnMain(CelebrityListResultNotifier(response, box))
                    }
                    result
                } catch (throwable: Throwable) {
                    // Network failures, JSON reading errors and any other throwable from the block
                    // end here as code -1.
                    AsyncBuglyLogger.logThrowable(StringDecoder.decode("MQoZXA4KBgQiHh0cQBU=="), throwable)
                    // Without a built request there is no record, so tracking and the toast are
                    // both skipped.
                    request?.tag(RequestRecord::class.java)?.let { record ->
                        record.message = throwable.message
                        record.resultCode = -1
                        record.durationMs = SystemClock.elapsedRealtime() - record.startTime
                        EventTracker.trackRequest(record)
                        MainThreadPoster.postOnMain(CelebrityListErrorNotifier(record))
                    }
                    Result.Error(-1, Profile24XYPHProfileServiceRouter.getStringById(R.string.abj))
                }
            }
        } catch (e: CancellationException) {
            // Cancellation must propagate to the coroutine, so it is rethrown rather than
            // converted.
            throw e
        } catch (throwable: Throwable) {
            // Handles throwables from outside the inner try, such as from withContext, with the
            // same -1 error.
            AsyncBuglyLogger.logThrowable(StringDecoder.decode("MQoZXA4KBgQiHh0cQBU=="), throwable)
            Result.Error(-1, Profile24XYPHProfileServiceRouter.getStringById(R.string.abj))
        }
    }
}
