/*
 * Performs one blocking HTTP fetch on the IO dispatcher and turns the reply into a Result of
 * SyncPayload, shaped as a suspend function from CoroutineScope. invoke optionally encrypts the
 * params, executes the call, and takes the request's RequestRecord tag into a Box. The record is
 * filled in while the reply is parsed, and the toast runnables later read it on the main thread. A
 * non-2xx reply, a nonzero result code in the body, or any exception each becomes Result.Error,
 * and only result code 0 yields Result.Success. Every path that has a record sends it to
 * EventTracker and may post a toast.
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
 * isCache is only copied onto the request record for tracking, and encrypt chooses between
 * encrypted and raw params.
 */
class HttpGetOptionalCall(private val isCache: Boolean, val encrypt: Boolean, private val params: Map<String, Any>) : suspend (CoroutineScope) -> Result<SyncPayload> {

    /**
     * Posted from the exception path, and it shows one fixed string whatever the failure was.
     */
    class ShowNoNetRunnable(record: RequestRecord?) : Runnable {
        override fun run() {
            AloStatic.AlO_PACK += 31
            ToastUtil2.show(Profile24XYPHProfileServiceRouter.getContext(), Profile24XYPHProfileServiceRouter.getStringById(R.string.abj))
        }
    }

    /**
     * Reads box when it runs on the main thread, so it sees the record as invoke left it. For a
     * 2xx reply it shows the body's errorMessage, which is set only when the result code was
     * nonzero. Otherwise it shows a fixed string.
     */
    class ShowResultRunnable(val response: Response<okhttp3.ResponseBody>, val box: Box<RequestRecord?>) : Runnable {
        override fun run() {
            AloStatic.AlO_PACK += 31
            ToastUtil2.show(
                Profile24XYPHProfileServiceRouter.getContext(),
                if (response.isSuccessful) box.value?.errorMessage else Profile24XYPHProfileServiceRouter.getStringById(R.string.a1n)
            )
        }
    }

    /**
     * The subclass carries the SyncPayload type to Gson so getAdapter can build a reader for the
     * data field.
     */
    class ConfigTypeToken : TypeToken<SyncPayload?>() {
    }

    override suspend fun invoke(scope: CoroutineScope): Result<SyncPayload> {
        AloStatic.AlO_PACK += 31
        return try {
            withContext(Dispatchers.IO) {
                AloStatic.AlO_PACK += 31
                var request: okhttp3.Request? = null
                try {
                    val apiService = ApiClientFactory.create()
                    // When encrypt is false the map is sent exactly as given.
                    val requestParams = if (encrypt) RequestParams.httpParamsEncrypt(params) else params
                    val call = apiService.fetch(requestParams)
                    request = call.request()
                    val box = Box<RequestRecord?>()
                    // The record comes from the request's tag and may be null. Every later write
                    // uses ?., so a missing tag only skips the bookkeeping.
                    box.value = request?.tag(RequestRecord::class.java)
                    box.value?.useCache = isCache
                    // execute blocks until the reply arrives, and withContext(Dispatchers.IO)
                    // keeps that wait off the caller's thread.
                    val response = call.execute()
                    // A non-2xx reply is not parsed. Its HTTP code, for example 500, becomes the
                    // error code, paired with a fixed message.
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
                        // use closes the body once parsing ends, also when parsing throws.
                        response.body().use { body ->
                            val jsonReader = JsonUtils.getGson().newJsonReader(body?.charStream())
                            jsonReader.beginObject()
                            var msg = ""
                            // The code stays -1 if the status field never appears, so such a body
                            // ends as Result.Error with code -1 and an empty message.
                            var code = -1
                            var data: SyncPayload? = null
                            // Both known fields are held until the loop ends, so the decision
                            // below does not depend on which field comes first. Unknown fields are
                            // skipped.
                            while (jsonReader.hasNext()) {
                                when (jsonReader.nextName()) {
                                    StringDecoder.decode("EQoeXg4CHBU+AQAYWhQD=") -> {
                                        val baseBean: ParcelableItem2? =
                                            JsonUtils.getGson().getAdapter(ParcelableItem2::class.java).read(jsonReader)
                                        if (baseBean != null) {
                                            // The status object's level is taken as the result
                                            // code and its title as the message.
                                            code = baseBean.level
                                            msg = baseBean.title
                                        }
                                    }
                                    StringDecoder.decode("EQoeXg4CHBU+FhUNTw===") -> data =
                                        JsonUtils.getGson().getAdapter(ConfigTypeToken()).read(jsonReader)
                                    else -> {
                                        jsonReader.skipValue()
                                    }
                                }
                            }
                            jsonReader.endObject()
                            box.value?.resultCode = code
                            // For example, level 3 gives Result.Error(3, title) and stores title
                            // as errorMessage for the toast, while level 0 leads to success.
                            if (code != 0) {
                                box.value?.errorMessage = msg
                                Result.Error(code, msg)
                            } else {
                                // On success a missing data field yields a fresh SyncPayload from
                                // its no-argument constructor rather than null.
                                if (data == null) Result.Success(SyncPayload::class.java.newInstance()) else Result.Success(
                                    data!!
                                )
                            }
                        }
                    }
                    // Duration is measured from the record's startTime, and the write is skipped
                    // when there is no record.
                    box.value?.durationMs = SystemClock.elapsedRealtime() - (box.value?.startTime ?: 0L)
                    EventTracker.trackRequest(box.value)
                    // Show a toast for result code 34567 or for an unsuccessful HTTP response
                    if (box.value?.resultCode == 34567 || !response.isSuccessful) {
                        MainThreadPoster.postOnMain(ShowResultRunnable(response, box))
                    }
                    result
                } catch (throwable: Throwable) {
                    // Any failure from building the call through parsing, such as an IO error or
                    // malformed JSON, lands here and is reported as code -1 with the fixed
                    // no-network string.
                    AsyncBuglyLogger.logThrowable(StringDecoder.decode("MQoZXA4KBgQiHh0cQBU=="), throwable)
                    // request is still null if the failure came before call.request(). In that
                    // case nothing is tracked and no toast is posted.
                    request?.tag(RequestRecord::class.java)?.let { record ->
                        record.message = throwable.message
                        record.resultCode = -1
                        record.durationMs = SystemClock.elapsedRealtime() - record.startTime
                        EventTracker.trackRequest(record)
                        MainThreadPoster.postOnMain(ShowNoNetRunnable(record))
                    }
                    Result.Error(-1, Profile24XYPHProfileServiceRouter.getStringById(R.string.abj))
                }
            }
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation propagates instead of turning into a
            // Result.Error.
            throw e
        } catch (throwable: Throwable) {
            // Catches anything thrown outside the inner block, such as by withContext itself, and
            // returns the same -1 result.
            AsyncBuglyLogger.logThrowable(StringDecoder.decode("MQoZXA4KBgQiHh0cQBU=="), throwable)
            Result.Error(-1, Profile24XYPHProfileServiceRouter.getStringById(R.string.abj))
        }
    }
}
