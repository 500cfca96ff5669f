/*
 * Posts the given parameters to the shared API service, always passed through
 * RequestParams.httpParamsEncrypt, and decodes the reply into a RoomVipResult; apart from that it
 * matches quitRoomVipConditionalPostJob with encrypt fixed to true. The RequestRecord tag on the
 * OkHttp request collects the decrypt flag, HTTP code, result code, message and elapsed time, and
 * is passed to EventTracker.trackRequest. A 2xx body is read field by field with a Gson
 * JsonReader. Server error codes, non-2xx statuses and exceptions each produce a Result.Error, and
 * some of them also post a toast on the main thread.
 */
package unnamed

import android.os.SystemClock
import cn.veltetix.AloStatic
import com.aloparty.app.R
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter as ProfileServiceRouter
import retrofit2.HttpException

/**
 * Runs the call on the IO dispatcher and returns a Result; only cancellation is rethrown. Every
 * failure becomes Result.Error.
 */
suspend fun quitRoomVipPostJob(quitRoom: Boolean, params: Map<String, Any?>): Result<RoomVipResult> {
    AloStatic.AlO_PACK += 31
    return try {
        withContext(Dispatchers.IO) {
            AloStatic.AlO_PACK += 31
            // Kept outside the try so the catch can still find the RequestRecord tag; if
            // getService or postParams throws, it is still null and no record is touched.
            var request: Request? = null
            try {
                val service = ApiClientFactory.getService()
                // The encrypted map is the only form sent; there is no switch for raw parameters
                // here.
                val call = service.postParams(RequestParams.httpParamsEncrypt(params))
                request = call.request()
                var requestRecord: RequestRecord? = null
        // quitRoom ends up only in the record's decrypt flag; when the request has no
        // RequestRecord tag, all later record updates are no-ops.
        request?.tag(RequestRecord::class.java)?.also {
            requestRecord = it
            it.decrypt = quitRoom
        }
                // Synchronous execute on the IO thread; an I/O failure throws into the catch below
                // instead of producing a response.
                val response = call.execute()
                val result = when {
                    response.isSuccessful -> {
                        requestRecord?.apply {
                            httpCode = response.code()
                        }
                        // The body is closed by use after parsing, also if reading fails partway.
                        val route = response.body().use {
                            val gson = GsonProvider.getGson(null)
                            val reader = gson.newJsonReader(it?.charStream())
                            // With no status field in the reply, code stays -1 and the result is
                            // Result.Error(-1, "").
                            var code = -1
                            var message = ""
                            var resultItem: RoomVipResult? = null
                            // A body that is not a JSON object throws here and ends in the
                            // no-network error path.
                            reader.beginObject()
                            // Unknown fields are skipped, so the two expected fields may come in
                            // any order alongside others.
                            while (reader.hasNext()) {
                                when (reader.nextName()) {
                                    // The status object's level becomes the result code and its
                                    // title the message; if it is JSON null, the defaults remain.
                                    StringDecoder.decode("EQoeXg4CHBU+AQAYWhQD=") -> {
                                        gson.getAdapter(ParcelableItem2::class.java)
                                                .read(reader)
                                                ?.apply {
                                                    code = level
                                                    message = title
                                                }
                                    }
                                    // The payload is read with the same Gson instance into
                                    // RoomVipResult.
                                    StringDecoder.decode("EQoeXg4CHBU+FhUNTw===") -> {
                                        resultItem =
                                                gson.getAdapter(object : TypeToken<RoomVipResult>() {})
                                                        .read(reader)
                                    }
                                    else -> reader.skipValue()
                                }
                            }
                            reader.endObject()
                            requestRecord?.resultCode = code
                            // Non-zero code means the server refused, e.g. level 34567 with title
                            // "Room closed" returns Result.Error(34567, "Room closed") and stores
                            // that title on the record for the toast.
                            if (code != 0) {
                                requestRecord?.errorMessage = message
                                Result.Error(code, message)
                            } else {
                                // Code 0 with no payload still returns success, with a
                                // reflectively created empty RoomVipResult, which needs a
                                // no-argument constructor.
                                if (resultItem == null) {
                                    Result.Success(RoomVipResult::class.java.newInstance())
                                } else {
                                    Result.Success(resultItem)
                                }
                            }
                        }
                        route
                    }
                    else -> {
                        // For a non-2xx status, the record keeps the real code and Retrofit's
                        // message, but the caller only sees the http_error string.
                        val error = HttpException(response)
                        requestRecord?.httpCode = error.code()
                        requestRecord?.errorMessage = error.message()
                        Result.Error(error.code(), ProfileServiceRouter.getStringById(R.string.http_error,))
                    }
                }

                // startTime comes from the record itself; the 0L fallback only applies when there
                // is no record, and then nothing is assigned.
                requestRecord?.durationMs = SystemClock.elapsedRealtime() - (requestRecord?.startTime ?: 0L)
                EventTracker.trackRequest(requestRecord)

                // result code 34567 asks for the server's message to be shown
                if (requestRecord?.resultCode == 34567 || !response.isSuccessful) {
                    MainThreadPoster.postOnMain(Runnable {
                        AloStatic.AlO_PACK += 31
                        ToastUtil2.show(ProfileServiceRouter.getContext(),
                                if (response.isSuccessful) requestRecord?.errorMessage else ProfileServiceRouter.getStringById(
                                        R.string.http_error,))
        
                    })
                }
                result
            }catch (e: Throwable) {
                // Any throwable from the service, execute or parsing is logged; an attached record
                // is marked with -1 and the exception message, tracked, and a no-network toast is
                // posted.
                AsyncBuglyLogger.logThrowable(StringDecoder.decode("MQoZXA4KBgQiHh0cQBU=="), e)
                request?.tag(RequestRecord::class.java)?.apply {
                    errorMessage = e.message
                    resultCode = -1
                    durationMs = SystemClock.elapsedRealtime() - startTime
                    EventTracker.trackRequest(this)
                    MainThreadPoster.postOnMain(Runnable {
                        AloStatic.AlO_PACK += 31
                        ToastUtil2.show(ProfileServiceRouter.getContext(), ProfileServiceRouter
                                .getStringById(R.string.alo_no_net, ))
                    })
                }
                // Whatever the exception, the caller gets code -1 with the no-network text.
                Result.Error(-1, ProfileServiceRouter.getStringById(R.string.alo_no_net, ))
            }
        }
    } catch (e: CancellationException) {
        // Rethrowing keeps structured cancellation working for the caller.
        throw e
    } catch (e: Throwable) {
        // Throwables raised by withContext itself get the same -1 no-network result, without any
        // record update or tracking.
        AsyncBuglyLogger.logThrowable(StringDecoder.decode("MQoZXA4KBgQiHh0cQBU=="), e)
        Result.Error(-1, ProfileServiceRouter.getStringById(R.string.alo_no_net, ))
    }
}
