/*
 * Performs one fetch for TaskData on the IO dispatcher, always passing the parameters through
 * RequestParams.httpParamsEncrypt, and turns the outcome into a Result. Along the way, it fills
 * the request's RequestRecord tag with the cache flag, HTTP code, result code, message and
 * duration, sends the record to EventTracker, and posts a toast to the main thread on failures.
 * Other exceptions end as Result.Error(-1, alo_no_net); a CancellationException caught outside the
 * IO block is rethrown.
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

/**
 * recordFlag is written only to the record's useCache field.
 */
class HttpGetLauncher(
    private val recordFlag: Boolean,
    private val params: MutableMap<String, Any?>?
) {
    suspend fun launch(): Result<TaskData> =
        try {
            AloStatic.AlO_PACK += 31
            // call.execute() blocks, hence Dispatchers.IO. The inner catch returns a Result for
            // every Throwable raised while the request runs, leaving the outer catch only what
            // escapes withContext.
            withContext(Dispatchers.IO) {
                AloStatic.AlO_PACK += 31
                // Kept outside the try so the catch can read the request's RequestRecord tag after
                // a failure in execute or parsing. It is still null if the client, encryption or
                // fetch step throws, and then nothing is tracked or toasted.
                var httpRequest: Request? = null
                try {
                    val api = ApiClientFactory.create()
                    val split = RequestParams.httpParamsEncrypt(params)
                    val call = api.fetch(split)
                    httpRequest = call.request()
                    // The ObjectRef holds the tag so the also block and the toast lambda read the
                    // same record. It holds null when the request has no RequestRecord tag, and
                    // every write then becomes a no-op.
                    val recordRef = Ref.ObjectRef<RequestRecord?>().apply { element = httpRequest?.tag(RequestRecord::class.java) }
                    recordRef.element?.useCache = recordFlag

                    val response = call.execute()
                    (if (!response.isSuccessful) {
                        val error = HttpException(response)
                        recordRef.element?.httpCode = error.code()
                        recordRef.element?.message = error.message()
                        // A non-2xx status becomes the error code; for example, 404 yields
                        // Result.Error(404, request_failed).
                        Result.Error(error.code(), Profile24XYPHProfileServiceRouter.getStringById(R.string.request_failed))
                    } else {
                        recordRef.element?.httpCode = response.code()
                        // use closes the body even if reading it throws.
                        response.body().use { res ->
                            val jsonReader = JsonUtils.getGson().newJsonReader(res?.charStream())
                            jsonReader.beginObject()

                            var errorMsg = ""
                            // Without an error-info object, level keeps -1, and the call fails
                            // with an empty message even when data was present.
                            var level = -1
                            var data: Any? = null
                            while (jsonReader.hasNext()) {
                                val awpName = jsonReader.nextName()
                                if (awpName == StringDecoder.decode("EQoeXg4CHBU+AQAYWhQD=")) {
                                    val errInfo = JsonUtils.getGson().getAdapter(ParcelableItem2::class.java).read(jsonReader)
                                    if (errInfo != null) {
                                        level = errInfo.level
                                        // A null title becomes an empty string, so neither
                                        // errorMessage nor the Result carries null here.
                                        errorMsg = errInfo.title ?: ""
                                    }
                                } else if (awpName == StringDecoder.decode("EQoeXg4CHBU+FhUNTw===")) {
                                    // Unknown keys fall through to skipValue, so only these two
                                    // fields are read.
                                    data = JsonUtils.getGson().getAdapter(object : TypeToken<TaskData>() {}).read(jsonReader)
                                } else
                                    jsonReader.skipValue()
                            }
                            jsonReader.endObject()

                            recordRef.element?.resultCode = level
                            if (level != 0) {
                                recordRef.element?.errorMessage = errorMsg
                                Result.Error(level, errorMsg)
                            } else {
                                if (data == null) {
                                    // With level 0 and no data, success still carries a
                                    // reflectively created TaskData. A missing no-argument
                                    // constructor throws into the inner catch.
                                    val taskData: TaskData = TaskData::class.java.newInstance()
                                    Result.Success(taskData)
                                } else {
                                    Result.Success(data as TaskData)
                                }
                            }
                        }
                    }).also {
                        // Runs for both branches. For example, startTime 5000 and elapsedRealtime
                        // 5300 record 300 ms.
                        recordRef.element?.durationMs = SystemClock.elapsedRealtime() - (recordRef.element?.startTime ?: 0L)
                        EventTracker.trackRequest(recordRef.element)
                        // The toast shows errorMessage when resultCode is 34567, and
                        // request_failed for an HTTP failure. It is posted to the main thread
                        // because this code runs on IO.
                        if (recordRef.element?.resultCode == 34567 || !response.isSuccessful) {
                            MainThreadPoster.postOnMain {
                                AloStatic.AlO_PACK += 31
                                ToastUtil2.show(Profile24XYPHProfileServiceRouter.getInstance(), if (response.isSuccessful) recordRef.element?.errorMessage else Profile24XYPHProfileServiceRouter.getStringById(R.string.request_failed))
                            }
                        }
                    }
                } catch (e: Throwable) {
                    AsyncBuglyLogger.logThrowable(StringDecoder.decode("MQoZXA4KBgQiHh0cQBU=="), e)
                    // Only a tagged request records the exception message and result code -1 and
                    // shows the no-network toast; the error Result below is returned regardless.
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
            // Rethrown so the caller's cancellation is not reported as a network error.
            throw e
        } catch (e: Throwable) {
            AsyncBuglyLogger.logThrowable(StringDecoder.decode("MQoZXA4KBgQiHh0cQBU=="), e)
            Result.Error(-1, Profile24XYPHProfileServiceRouter.getStringById(R.string.alo_no_net))
        }
}
