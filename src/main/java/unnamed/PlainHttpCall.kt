/*
 * Posts the parameters, encrypted or plain, through a blocking call and streams the JSON body into
 * a Result. Along the way it updates the request's tagged RequestRecord with status, result code,
 * message and duration, then reports it to Analytics. HTTP failures, nonzero body codes and thrown
 * errors all become Result.Error. Some failures also post a toast on the main thread.
 */
package unnamed

import android.os.SystemClock
import com.aloparty.app.R
import kotlin.jvm.internal.Ref
import okhttp3.Request
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter as ImSdkRuntime
import retrofit2.HttpException

suspend fun plainHttpCall(flag: Boolean, isEncryption: Boolean, params: Map<String, Any>): Result<CallInRoomFriend> {
    var request: Request? = null
    return try {
        val call = ApiClientFactory.create().postParams(if (isEncryption) RequestParams.httpParamsEncrypt(params) else params)
        request = call.request()
        val record = Ref.ObjectRef<RequestRecord?>()
        // The record is a request tag; when it is absent, the null-safe calls skip every record
        // update.
        record.element = request?.tag(RequestRecord::class.java)
        record.element?.useCache = flag

        val response = call.execute()
        val result: Result<CallInRoomFriend> = if (!response.isSuccessful) {
            val exception = HttpException(response)
            record.element?.apply {
                httpCode = exception.code()
                errorMessage = exception.message()
            }
            Result.Error(exception.code(), ImSdkRuntime.getStringById(R.string.request_failed))
        } else {
            record.element?.apply {
                httpCode = response.code()
            }
            response.body().use { body ->
                val jsonReader = GsonHolder.getGson(null).newJsonReader(body?.charStream())
                jsonReader.beginObject()
                var msg = ""
                var data: CallInRoomFriend? = null
                // code stays -1 unless the field read as ParcelableItem2 is present, so a body
                // holding only data still ends as Error(-1) with a blank message.
                var code = -1
                while (jsonReader.hasNext()) {
                    val name = jsonReader.nextName()
                    if (name == StringDecoder.decode("EQoeXg4CHBU+AQAYWhQD=")) {
                        val error = GsonHolder.getGson(null).getAdapter(ParcelableItem2::class.java).read(jsonReader)
                        if (error != null) {
                            code = error.level
                            msg = error.title
                        }
                        continue
                    }
                    if (name == StringDecoder.decode("EQoeXg4CHBU+FhUNTw===")) {
                        data = GsonHolder.getGson(null).getAdapter(PlainResponseTypeToken()).read(jsonReader)
                        continue
                    }
                    // Unknown fields are skipped so the reader stays aligned for the next name.
                    jsonReader.skipValue()
                }
                jsonReader.endObject()
                record.element?.resultCode = code
                // Any nonzero code wins over data: for example, code 5 with a full payload still
                // returns Error(5, msg).
                if (code != 0) {
                    record.element?.message = msg
                    Result.Error(code, msg)
                } else if (data == null) {
                    // An empty payload still counts as success with a blank object
                    Result.Success(CallInRoomFriend::class.java.newInstance())
                } else {
                    Result.Success(data)
                }
            }
        }
        record.element?.apply {
            // Duration is measured on the elapsed-realtime clock against the record's startTime.
            durationMs = SystemClock.elapsedRealtime() - startTime
        }
        Analytics.report(record.element)
        // On HTTP success, the toast shows the parsed message when the result code is 34567; on
        // HTTP failure, it shows the request-failed text.
        if (record.element?.resultCode == 34567 || !response.isSuccessful) {
            MainThreadPoster.postOnMain({ ToastHelper.showToast(ImSdkRuntime.getAppContext(), if (response.isSuccessful) (record.element?.message) else ImSdkRuntime.getStringById(R.string.request_failed)) })
        }
        result
    } catch (throwable: Throwable) {
        Logger2.logThrowable(StringDecoder.decode("MQoZXA4KBgQiHh0cQBU=="), throwable)
        // The failure is reported and toasted only if the request was built and tagged before the
        // throw.
        request?.tag(RequestRecord::class.java)?.let { failed ->
            failed.errorMessage = throwable.message
            failed.resultCode = -1
            failed.durationMs = SystemClock.elapsedRealtime() - failed.startTime
            Analytics.report(failed)
            MainThreadPoster.postOnMain({ ToastHelper.showToast(ImSdkRuntime.getAppContext(), ImSdkRuntime.getStringById(R.string.no_net)) })
        }
        Result.Error(-1, ImSdkRuntime.getStringById(R.string.no_net))
    }
}
