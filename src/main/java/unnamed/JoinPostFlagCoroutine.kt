package unnamed

import android.os.SystemClock
import cn.veltetix.AloStatic
import com.aloparty.app.R
import kotlin.jvm.internal.Ref
import okhttp3.Request
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter as AppHolder
import retrofit2.HttpException

/**
 * Same flow as JoinPostEncryptedCoroutine, except encrypt chooses whether params are encrypted or
 * sent as given. It blocks on execute(), so it must run off the main thread.
 */
class JoinPostFlagCoroutine(private val flag: Boolean, private val encrypt: Boolean, private val params: Map<String, @JvmSuppressWildcards Any>) {

    suspend fun run(): Result<AskAroundItemState> {
        AloStatic.AlO_PACK += 31
        var r: Request? = null
        try {
            val call = with(ApiClientProvider.getApiService()) {
                           post(if (encrypt) RequestParams.httpParamsEncrypt(params) else params)
                       }
            // Set before any response handling so the catch block can still reach this request's
            // RequestRecord tag.
            r = call.request()
            val gp = Ref.ObjectRef<RequestRecord?>()
            gp.element = r?.tag(RequestRecord::class.java)
            gp.element?.useCache = flag
            return call.execute().let {
                       val result = if (it.isSuccessful) {
                           gp.element?.httpCode = it.code()
                           it.body().use { r ->
                               var ec = -1
                               var es = ""
                               var c: AskAroundItemState? = null
                               GsonHolder.GsonProvider.get(null).newJsonReader(r?.charStream()).apply {
                                   beginObject()
                                   while (hasNext()) {
                                       when (nextName()) {
                                           StringDecoder.decode("EQoeXg4CHBU+AQAYWhQD=") -> {
                                               GsonHolder.GsonProvider.get(null).getAdapter(ParcelableItem2::class.java).read(this)?.let {
                                                   ec = it.level
                                                   es = it.title
                                               }
                                           }
                                           StringDecoder.decode("EQoeXg4CHBU+FhUNTw===") -> {
                                               c = GsonHolder.GsonProvider.get(null).getAdapter(AskAroundResultTypeToken()).read(this)
                                           }
                                           else -> {
                                               // Unknown fields are skipped so the reader stays
                                               // aligned for the next name and endObject.
                                               skipValue()
                                           }
                                       }
                                   }
                                   endObject()
                               }

                               gp.element?.apply {
                                   resultCode = ec
                               }
                               // Only code 0 is success. A missing payload becomes a default-built
                               // AskAroundItemState, which needs a no-argument constructor.
                               if (ec == 0) {
                                   if (c == null) {
                                       Result.Success(AskAroundItemState::class.java.newInstance())
                                   } else {
                                       Result.Success(c!!)
                                   }
                               } else {
                                   gp.element?.apply {
                                       errorMessage = es
                                   }
                                   Result.Error(ec, es)
                               }
                           }
                       } else {
                           HttpException(it).let {
                               gp.element?.httpCode = it.code()
                               gp.element?.message = it.message()
                               Result.Error(it.code(), AppHolder.getStringById(R.string.a1n))
                           }
                       }
                       gp.element?.durationMs = SystemClock.elapsedRealtime() - (gp.element?.startTime ?: 0L)
                       Analytics.report(gp.element)
                       // Code 34567 shows the server message even on HTTP success. Any HTTP
                       // failure shows the generic string.
                       if (gp.element?.resultCode == 34567 || !it.isSuccessful) {
                           MainThreadPoster.postOnMain(ShowResultRunnable(it, gp))
                       }
                       result
                   }
        } catch (ex: Throwable) {
            // Parse and network failures alike end here. The record is reported with resultCode
            // -1, then the no-network toast is posted.
            Logger2.logThrowable(StringDecoder.decode("MQoZXA4KBgQiHh0cQBU=="), ex)
            if (null != r) {
                with(r!!.tag(RequestRecord::class.java)) {
                    this?.apply {
                        message = ex.message
                        resultCode = -1
                        durationMs = SystemClock.elapsedRealtime() - startTime
                        Analytics.report(this)
                        MainThreadPoster.postOnMain(ShowNoNetRunnable(this))
                    }
                }
            }
            return Result.Error(-1, AppHolder.getStringById(R.string.abj))
        }
    }
}
