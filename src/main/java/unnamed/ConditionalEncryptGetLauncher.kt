/*
 * Runs one fetch for TaskData on the IO dispatcher, optionally encrypting the parameters first,
 * and turns every outcome into a Result. As the call proceeds, it fills the request's
 * RequestRecord tag with the HTTP code, result code, messages and duration, then hands the record
 * to EventTracker. Failures also show a toast, posted to the main thread. Any other exception
 * becomes Result.Error(-1, alo_no_net), except a CancellationException caught outside the IO
 * block, which is rethrown.
 */
package unnamed

import android.os.SystemClock
import cn.veltetix.AloStatic
import com.aloparty.app.R
import com.google.gson.reflect.TypeToken
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter
import retrofit2.HttpException

class ConditionalEncryptGetLauncher(
    private val recordFlag: Boolean,
    private val encrypt: Boolean,
    private val params: MutableMap<String, Any>?
) {
    suspend fun launch(): Result<TaskData> =
        try {
            AloStatic.AlO_PACK += 31
            // call.execute() below blocks its thread, so the request runs on Dispatchers.IO. The
            // inner catch turns every Throwable from the request into a Result, so the outer catch
            // only sees what escapes withContext itself.
            withContext(Dispatchers.IO) {
                AloStatic.AlO_PACK += 31
                // Declared outside the try so the catch can still reach the RequestRecord tag when
                // execute or parsing throws. It stays null if creating the client or the call
                // fails, and then nothing is tracked and no toast is shown.
                var httpRequest: Request? = null
                try {
                    val api = ApiClientFactory.create()


                    // When encrypt is false, params go to fetch unchanged, and may be null.
                    val call = api.fetch(if (encrypt) RequestParams.httpParamsEncrypt(params) else params)
                    httpRequest = call.request()
                    // The record is the RequestRecord attached as the request's tag. Every write
                    // is null-safe, so a request without that tag still runs, only without
                    // tracking.
                    val record = Ref.ObjectRef<RequestRecord?>().apply { element = httpRequest?.tag(RequestRecord::class.java) }
                    // The decrypt field takes recordFlag, not encrypt. The two flags are set
                    // independently.
                    record.element?.decrypt = recordFlag

                    val response = call.execute()
                    (if (!response.isSuccessful) {
                        val error = HttpException(response)
                        record.element?.httpCode = error.code()
                        record.element?.message = error.message()
                        // An HTTP failure returns the status code with the generic request_failed
                        // text; for example, status 500 gives Result.Error(500, request_failed).
                        Result.Error(error.code(), Profile24XYPHProfileServiceRouter.getStringById(R.string.request_failed))
                    } else {
                        record.element?.httpCode = response.code()
                        // use closes the body even when parsing throws, and that exception then
                        // goes to the inner catch.
                        response.body().use { res ->
                            val jsonReader = JsonUtils.getGson().newJsonReader(res?.charStream())
                            jsonReader.beginObject()

                            var errorMsg = ""
                            // level starts at -1, so a body that lacks the error-info key, or has
                            // it set to null, ends as Result.Error(-1, "") rather than success.
                            var level = -1
                            var data: Any? = null
                            while (jsonReader.hasNext()) {
                                val name = jsonReader.nextName()
                                if (name == StringDecoder.decode("EQoeXg4CHBU+AQAYWhQD=")) {
                                    val errInfo = JsonUtils.getGson().getAdapter(ParcelableItem2::class.java).read(jsonReader)
                                    if (errInfo != null) {
                                        level = errInfo.level
                                        errorMsg = errInfo.title
                                    }
                                } else if (name == StringDecoder.decode("EQoeXg4CHBU+FhUNTw===")) {
                                    // Any key other than the two matched ones is skipped, so extra
                                    // fields in the body are ignored.
                                    data = JsonUtils.getGson().getAdapter(object : TypeToken<TaskData>() {}).read(jsonReader)
                                } else
                                    jsonReader.skipValue()
                            }
                            jsonReader.endObject()

                            record.element?.resultCode = level
                            if (level != 0) {
                                record.element?.errorMessage = errorMsg
                                Result.Error(level, errorMsg)
                            } else {
                                if (data == null) {
                                    // Level 0 with no data still succeeds, using a TaskData built
                                    // by reflection. This needs a no-argument constructor;
                                    // otherwise the exception lands in the inner catch.
                                    val ins: TaskData = TaskData::class.java.newInstance()
                                    Result.Success(ins)
                                } else {
                                    Result.Success(data as TaskData)
                                }
                            }
                        }
                    }).also {
                        // Runs after both branches. With startTime 1000 and elapsedRealtime 1250,
                        // the duration is 250 ms; if there is no record, the assignment is
                        // skipped.
                        record.element?.durationMs = SystemClock.elapsedRealtime() - (record.element?.startTime ?: 0L)
                        EventTracker.trackRequest(record.element)
                        // The toast is posted to the main thread because this block runs on IO. A
                        // resultCode of 34567 shows the recorded errorMessage, which is set
                        // because 34567 is nonzero; an HTTP failure shows request_failed.
                        if (record.element?.resultCode == 34567 || !response.isSuccessful) {
                            MainThreadPoster.postOnMain {
                                AloStatic.AlO_PACK += 31
                                ToastUtil2.show(Profile24XYPHProfileServiceRouter.getInstance(), if (response.isSuccessful) record.element?.errorMessage else Profile24XYPHProfileServiceRouter.getStringById(R.string.request_failed))
                            }
                        }
                    }
                } catch (e: Throwable) {
                    AsyncBuglyLogger.logThrowable(StringDecoder.decode("MQoZXA4KBgQiHh0cQBU=="), e)
                    // Only a request that carries a RequestRecord tag gets its failure tracked and
                    // the no-network toast. The Result.Error below is returned either way.
                    httpRequest?.tag(RequestRecord::class.java)?.run {
                        message = e.message
                        resultCode = -1
                        durationMs = SystemClock.elapsedRealtime() - startTime
                        EventTracker.trackRequest(this)
                        MainThreadPoster.postOnMain {
                            AloStatic.AlO_PACK += 31
                            ToastUtil2.show(Profile24XYPHProfileServiceRouter.getInstance(), Profile24XYPHProfileServiceRouter.getStringById(R.string.alo_no_net))
                        }
                    }
                    Result.Error(-1, Profile24XYPHProfileServiceRouter.getStringById(R.string.alo_no_net))
                }
            }
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the calling coroutine propagates instead of turning into
            // an error result.
            throw e
        } catch (e: Throwable) {
            AsyncBuglyLogger.logThrowable(StringDecoder.decode("MQoZXA4KBgQiHh0cQBU=="), e)
            Result.Error(-1, Profile24XYPHProfileServiceRouter.getStringById(R.string.alo_no_net))
        }
}
