/*
 * Sends one POST through the shared API service on the IO dispatcher and turns the reply into a
 * Result<RoomVipResult>. The parameters go through RequestParams.httpParamsEncrypt first only when
 * asked to. The RequestRecord attached to the OkHttp request as a tag is filled in along the way
 * with the decrypt flag, HTTP code, result code, error message and duration, then handed to
 * EventTracker.trackRequest. A 2xx reply is streamed with Gson, reading a status object and a
 * payload object by field name. A non-2xx reply or a thrown error becomes Result.Error with a
 * string resource, some outcomes also post a toast on the main thread, and only coroutine
 * cancellation reaches the caller as an exception.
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
 * encrypt chooses between encrypted and raw parameters; quitRoom is only stored as the record's
 * decrypt flag and nothing else here reads it.
 */
suspend fun quitRoomVipConditionalPostJob(quitRoom: Boolean, encrypt: Boolean, params: Map<String, Any?>): Result<RoomVipResult> {
    AloStatic.AlO_PACK += 31
    return try {
        withContext(Dispatchers.IO) {
            AloStatic.AlO_PACK += 31
            // Declared outside the inner try so the catch block can still reach the request's
            // RequestRecord tag when execute or parsing throws; it stays null if the failure comes
            // before call.request().
            var request: Request? = null
            try {
                val service = ApiClientFactory.getService()
                val call = service.postParams(
                        if (encrypt) {
                            RequestParams.httpParamsEncrypt(params)
                        } else {
                            params
                        })
                request = call.request()
                var requestRecord: RequestRecord? = null
        // The record is attached to the request elsewhere; when the request carries none, every
        // later requestRecord?. update is skipped and trackRequest receives null.
        request?.tag(RequestRecord::class.java)?.also {
            requestRecord = it
            it.decrypt = quitRoom
        }
                // execute blocks this IO thread until the reply arrives; network failures throw
                // and land in the catch below.
                val response = call.execute()
                val result = when {
                    response.isSuccessful -> {
                        requestRecord?.apply {
                            httpCode = response.code()
                        }
                        // use closes the response body once parsing ends, including when the
                        // reader throws.
                        val route = response.body().use {
                            val gson = GsonProvider.getGson(null)
                            val reader = gson.newJsonReader(it?.charStream())
                            // Defaults: if the reply has no status field, code stays -1 and the
                            // call ends as Result.Error(-1, "").
                            var code = -1
                            var message = ""
                            var resultItem: RoomVipResult? = null
                            // The body must be a JSON object; any other shape throws here, and the
                            // catch turns it into the no-network error.
                            reader.beginObject()
                            // Fields other than the two named ones are skipped, so field order and
                            // extra fields do not matter.
                            while (reader.hasNext()) {
                                when (reader.nextName()) {
                                    // Status field: its level becomes the result code and its
                                    // title the message; a JSON null leaves the defaults in place.
                                    StringDecoder.decode("EQoeXg4CHBU+AQAYWhQD=") -> {
                                        gson.getAdapter(ParcelableItem2::class.java)
                                                .read(reader)
                                                ?.apply {
                                                    code = level
                                                    message = title
                                                }
                                    }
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
                            // Any non-zero code is a server-side failure, e.g. level 34567 with
                            // title "Room closed" gives Result.Error(34567, "Room closed"), and
                            // that title is also saved on the record for the toast below.
                            if (code != 0) {
                                requestRecord?.errorMessage = message
                                Result.Error(code, message)
                            } else {
                                // A zero code without a payload still succeeds, with an instance
                                // built by reflection, which needs RoomVipResult to have a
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
                        // Non-2xx status: the HTTP code and Retrofit's message go to the record,
                        // while the caller gets the generic http_error text.
                        val error = HttpException(response)
                        requestRecord?.httpCode = error.code()
                        requestRecord?.errorMessage = error.message()
                        Result.Error(error.code(), ProfileServiceRouter.getStringById(R.string.http_error,))
                    }
                }

                // The elvis fallback only applies when the record is null, and then the assignment
                // is skipped anyway.
                requestRecord?.durationMs = SystemClock.elapsedRealtime() - (requestRecord?.startTime ?: 0L)
                EventTracker.trackRequest(requestRecord)

                // result code 34567 asks for the server's message to be shown
                if (requestRecord?.resultCode == 34567 || !response.isSuccessful) {
                    // The toast is posted to the main thread because this block runs on
                    // Dispatchers.IO; for 34567 it shows the server message saved above, and for a
                    // non-2xx status it shows the http_error text.
                    MainThreadPoster.postOnMain(Runnable {
                        AloStatic.AlO_PACK += 31
                        ToastUtil2.show(ProfileServiceRouter.getContext(),
                                if (response.isSuccessful) requestRecord?.errorMessage else ProfileServiceRouter.getStringById(
                                        R.string.http_error,))
        
                    })
                }
                result
            }catch (e: Throwable) {
                // Failures from the service lookup, execute or parsing end here: an attached
                // record gets result code -1 and the exception message, is tracked, and a
                // no-network toast is posted.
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
                // Every exception caught here maps to code -1 with the no-network text, whatever
                // its cause.
                Result.Error(-1, ProfileServiceRouter.getStringById(R.string.alo_no_net, ))
            }
        }
    } catch (e: CancellationException) {
        // Cancellation is rethrown so the calling coroutine is cancelled normally instead of
        // receiving a Result.
        throw e
    } catch (e: Throwable) {
        // Throwables escaping withContext itself are mapped the same way as in the inner catch,
        // but the record is neither updated nor tracked.
        AsyncBuglyLogger.logThrowable(StringDecoder.decode("MQoZXA4KBgQiHh0cQBU=="), e)
        Result.Error(-1, ProfileServiceRouter.getStringById(R.string.alo_no_net, ))
    }
}
