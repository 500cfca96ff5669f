/*
 * Sends encrypted parameters through the shared API client and reads a JSON reply whose data field
 * is a string, returning it as a Result. A RequestRecord tag on the request collects the cache
 * flag, HTTP code, result code, message and duration, then goes to Analytics. A main-thread toast
 * runnable gets the same Ref box. PairsHttpCoroutine calls run on the IO dispatcher, and any
 * throwable here turns into error -1 with the no-network text.
 */
package unnamed

import android.os.SystemClock
import cn.veltetix.AloStatic
import com.aloparty.app.R
import kotlin.jvm.internal.Ref
import okhttp3.Request
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter
import retrofit2.HttpException

class PairsHttpPostCoroutine constructor(private val cache: Boolean, private val params: Map<String,Any?>) {
    suspend fun run(): Result<String> {
        AloStatic.AlO_PACK += 31
        var httpRequestHolder: Request? = null
        return try {
            val apiService = ApiClientProvider.get()
            // Parameters are always encrypted here, while the friend list request lets a flag
            // decide.
            val postParams = RequestParams.httpParamsEncrypt(params)
            val call = apiService.post(postParams)
            httpRequestHolder = call.request()
            // The ObjectRef is shared with ShowPairsResultRunnable, which reads errorMessage only
            // when it runs on the main thread, so the value set below is what the toast shows.
            val recordBox = Ref.ObjectRef<RequestRecord?>()
            recordBox.element = httpRequestHolder?.tag(RequestRecord::class.java)
            recordBox.element?.useCache = cache
            val execute = call.execute()
            // On an HTTP failure the code comes from the response, so 404 gives Error(404,
            // http_error text), and the body is not parsed.
            val retResult = if (!execute.isSuccessful) {
                val exception = HttpException(execute)
                recordBox.element?.httpCode = exception.code()
                recordBox.element?.errorMessage = exception.message()
                Result.Error(exception.code(), Profile24XYPHProfileServiceRouter.getStringById( R.string.http_error))
            } else {
                recordBox.element?.httpCode = execute.code()
                // use closes the body after parsing even if reading throws, and such a throw then
                // reaches the catch block.
                execute.body().use { body ->
                    var resultCode = -1
                    var message = ""
                    var data: String? = null
                    val gson = JsonUtils.getGson()
                    val jsonReader = gson.newJsonReader(body?.charStream())
                    jsonReader.beginObject()
                    while (jsonReader.hasNext()) {
                        when (jsonReader.nextName()) {
                            StringDecoder.decode("EQoeXg4CHBU+AQAYWhQD=") -> {
                                val error = JsonUtils.getGson()
                                    .getAdapter(ParcelableItem2::class.java).read(jsonReader)
                                if (error != null) {
                                    resultCode = error.level
                                    message = error.title
                                }
                            }
                            StringDecoder.decode("EQoeXg4CHBU+FhUNTw===") -> data =
                                JsonUtils.getGson()
                                    .getAdapter(PairsStringTypeToken()).read(jsonReader)
                            else -> jsonReader.skipValue()
                        }
                    }
                    jsonReader.endObject()
                    recordBox.element?.resultCode = resultCode
                    // The message is stored on the record before the Error is built, so the report
                    // below already carries it.
                    if (resultCode != 0) {
                        recordBox.element?.errorMessage = message
                        Result.Error(resultCode, message)
                    } else {
                        if (data == null) {
                            // A missing data field on success becomes a String created by
                            // reflection, so Success never holds null.
                            data = String::class.java.let {
                                it.newInstance()
                            }
                        }
                        Result.Success(data)
                    }
                }
            }
            recordBox.element?.let {
                it.durationMs = SystemClock.elapsedRealtime() - it.startTime
            }
            Analytics.report(recordBox.element)
            // Result code 34567 or a failed HTTP response is reported to the user
            if (recordBox.element?.resultCode == 34567 || !execute.isSuccessful) {
                // The toast shows the record's errorMessage for a successful HTTP reply and the
                // http_error text otherwise.
                MainThreadPoster.postOnMain(ShowPairsResultRunnable(execute, recordBox))
            }
            retResult
        } catch (e: Throwable) {
            Logger2.logThrowable(StringDecoder.decode("MQoZXA4KBgQiHh0cQBU=="),e )
            // Uses the tag from the built request. If the failure came before call.request(), no
            // record exists, and only the log entry and the Error result remain.
            val record = httpRequestHolder?.tag(RequestRecord::class.java)
            record?.let {
                it.errorMessage = e.message
                it.resultCode = -1
                it.durationMs = SystemClock.elapsedRealtime() - it.startTime
                Analytics.report(it)
                MainThreadPoster.postOnMain(ShowNoNetworkRunnable(it))
            }
            Result.Error(-1,  Profile24XYPHProfileServiceRouter.getStringById(R.string.alo_no_net))
        }
    }
}
