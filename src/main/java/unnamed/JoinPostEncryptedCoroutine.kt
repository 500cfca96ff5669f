/*
 * Sends the parameters as a blocking post call and turns the reply into a Result. The parameters
 * always go through RequestParams.httpParamsEncrypt first. Along the way the RequestRecord tagged
 * on the OkHttp request is filled with the cache flag, HTTP code, server code, messages and
 * duration, then passed to Analytics.report. The record sits in a Ref.ObjectRef so that
 * ShowResultRunnable, posted to the main thread, reads that same record later. Because execute
 * blocks, JoinPostCoroutine runs this on Dispatchers.IO.
 */
package unnamed

import android.os.SystemClock
import cn.veltetix.AloStatic
import com.aloparty.app.R
import kotlin.jvm.internal.Ref
import okhttp3.Request
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter as AppHolder
import retrofit2.HttpException

class JoinPostEncryptedCoroutine(private val flag: Boolean, private val params: Map<String, @JvmSuppressWildcards Any>) {

    suspend fun run(): Result<AskAroundItemState> {
        AloStatic.AlO_PACK += 31
        var request: Request? = null
        try {
            val call = with(ApiClientProvider.getApiService()) {
                           post(RequestParams.httpParamsEncrypt(params))
                       }
            // The request is held outside the try body so the catch block can still reach its
            // record. It stays null if the failure comes before this line.
            request = call.request()
            val record = Ref.ObjectRef<RequestRecord?>()
            record.element = request?.tag(RequestRecord::class.java)
            record.element?.useCache = flag
            return call.execute().let {
                       val result = if (it.isSuccessful) {
                           record.element?.httpCode = it.code()
                           // The body is read field by field. One named field gives the server
                           // code and message, another gives the payload, and unknown keys are
                           // skipped so that extra fields do not break parsing.
                           it.body().use { body ->
                               var serverCode = -1
                               var serverMessage = ""
                               var payload: AskAroundItemState? = null
                               GsonHolder.GsonProvider.get(null).newJsonReader(body?.charStream()).apply {
                                   beginObject()
                                   while (hasNext()) {
                                       when (nextName()) {
                                           StringDecoder.decode("EQoeXg4CHBU+AQAYWhQD=") -> {
                                               GsonHolder.GsonProvider.get(null).getAdapter(ParcelableItem2::class.java).read(this)?.let {
                                                   serverCode = it.level
                                                   serverMessage = it.title
                                               }
                                           }
                                           StringDecoder.decode("EQoeXg4CHBU+FhUNTw===") -> {
                                               payload = GsonHolder.GsonProvider.get(null).getAdapter(JoinStatusTypeToken()).read(this)
                                           }
                                           else -> {
                                               skipValue()
                                           }
                                       }
                                   }
                                   endObject()
                               }

                               record.element?.apply {
                                   resultCode = serverCode
                               }
                               // Only server code 0 counts as success. A missing payload still
                               // yields success, holding an AskAroundItemState created
                               // reflectively with its no-argument constructor.
                               if (serverCode == 0) {
                                   if (payload == null) {
                                       Result.Success(AskAroundItemState::class.java.newInstance())
                                   } else {
                                       Result.Success(payload!!)
                                   }
                               } else {
                                   // Any other code keeps its message in the record for the toast
                                   // posted below. For example, code 34567 with message m returns
                                   // Result.Error(34567, m).
                                   record.element?.apply {
                                       errorMessage = serverMessage
                                   }
                                   Result.Error(serverCode, serverMessage)
                               }
                           }
                       } else {
                           // A non-2xx reply, for example HTTP 500, gives Result.Error(500,
                           // R.string.a1n text) and the body is never parsed.
                           HttpException(it).let {
                               record.element?.httpCode = it.code()
                               record.element?.message = it.message()
                               Result.Error(it.code(), AppHolder.getStringById(R.string.a1n))
                           }
                       }
                       // Time since the record started, for example start 1000 and now 1250 gives
                       // 250 ms. Nothing is stored when no record is tagged.
                       record.element?.durationMs = SystemClock.elapsedRealtime() - (record.element?.startTime ?: 0L)
                       Analytics.report(record.element)
                       // A toast is posted only for HTTP failures and for server code 34567. Other
                       // server errors come back without a toast.
                       if (record.element?.resultCode == 34567 || !it.isSuccessful) {
                           MainThreadPoster.postOnMain(ShowResultRunnable(it, record))
                       }
                       result
                   }
        } catch (ex: Throwable) {
            Logger2.logThrowable(StringDecoder.decode("MQoZXA4KBgQiHh0cQBU=="), ex)
            // With no request there is no record, so the failure is only logged and returned.
            if (null != request) {
                with(request!!.tag(RequestRecord::class.java)) {
                    this?.apply {
                        message = ex.message
                        resultCode = -1
                        durationMs = SystemClock.elapsedRealtime() - startTime
                        Analytics.report(this)
                        MainThreadPoster.postOnMain(JoinErrorToast(this))
                    }
                }
            }
            // Every thrown failure, parse errors included, ends as code -1 with the R.string.abj
            // text.
            return Result.Error(-1, AppHolder.getStringById(R.string.abj))
        }
    }
}
