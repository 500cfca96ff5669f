/*
 * Sends the useCover POST, with params always passed through RequestParams.httpParamsEncrypt, and
 * reduces the JSON envelope to a Result. The RequestRecord in the request tag is shared state.
 * invoke writes decrypt, httpCode, resultCode and errorMessage into it. finish then adds
 * durationMs, reports it through Analytics.report, and may post UseCoverFailureToastTask with the
 * same ref. A throw at any step becomes Result.Error(-1, abj) and, when a record exists, a
 * UseCoverNoNetToastTask.
 */
package unnamed

import android.os.SystemClock
import cn.veltetix.AloStatic
import com.aloparty.app.R
import kotlin.jvm.internal.Ref
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter
import retrofit2.HttpException
import retrofit2.Response
import okhttp3.Request

internal class UseCoverHttpPostCoroutine(
    private val marked: Boolean,
    private val params: Map<String, Any?>?
) {
    /**
     * Same flow as the refresh request, but params always go through RequestParams.httpParamsEncrypt and success
     * data stays untyped.
     */
    suspend operator fun invoke(): Result<*> {
        AloStatic.AlO_PACK += 31
        // Held in an ObjectRef so the same holder reaches finish and UseCoverFailureToastTask.
        val record: Ref.ObjectRef<RequestRecord?> = Ref.ObjectRef<RequestRecord?>()
        // Kept outside try so the catch can still look up the tag; it stays null if
        // ApiClientFactory.create() or httpParamsEncrypt throws.
        var request: Request? = null
        try {
            val api: ApiService = ApiClientFactory.create()
            val signedParams = RequestParams.httpParamsEncrypt(params)

            val call = api.useCover(signedParams)
            request = call.request()

            //从请求的 tag 中取出请求记录
            record.element = request?.tag(RequestRecord::class.java)

            //记录调用方传入的标记
            record.element?.decrypt = marked

            //同步执行网络请求
            val response = call.execute()
            val error: HttpException

            // A non-2xx response returns before the body is read, so resultCode stays unset and the toast
            // later shows a1n.
            if (!response.isSuccessful()) {
                error = HttpException(response)
                //更新错误码属性
                record.element?.httpCode = error.code()
                //更新错误信息属性
                record.element?.errorMessage = error.message()
                return finish(Result.Error(
                    error.code(),
                    Profile24XYPHProfileServiceRouter.getStringById(R.string.a1n)
                ), response, record)
            }

            //更新状态码属性
            record.element?.httpCode = response.code()

            response.body().use { body ->
                val reader =
                    GsonProvider.getGson(null).newJsonReader(body?.charStream())

                // With no error field in the body, code stays -1 and the result is
                // Result.Error(-1, "") without a toast.
                var code = -1
                var message = ""
                var data: Any? = null

                reader.beginObject()
                while (reader.hasNext()) {
                    val name = reader.nextName()

                    if (name == StringDecoder.decode("EQoeXg4CHBU+AQAYWhQD=")) {
                        val errorEnvelope = GsonProvider.getGson(null).getAdapter(
                            ParcelableItem2::class.java
                        ).read(reader)
                        if (errorEnvelope != null) {
                            code = errorEnvelope.level
                            message = errorEnvelope.title ?: ""
                        }
                    } else if (name == StringDecoder.decode("EQoeXg4CHBU+FhUNTw===")) {
                        // The data field is read through ObjectTypeToken with no typed model.
                        data = GsonProvider.getGson(null).getAdapter(ObjectTypeToken())
                            .read(reader)
                    } else {
                        reader.skipValue()
                    }
                }
                reader.endObject()

                //更新错误码属性
                record.element?.resultCode = code

                val result: Result<*>
                // Only code 0 is success; errorMessage keeps the server message for the failure toast.
                if (code != 0) {
                    record.element?.errorMessage = message
                    result = Result.Error(code, message)
                } else {
                    if (data == null) {
                        // Code 0 without a data field yields a plain Any() placeholder, so a
                        // success value is never null.
                        result = Result.Success<Any?>(Any())
                    } else {
                        result = Result.Success<Any?>(data)
                    }
                }

                return finish(result, response, record)
            }
        } catch (e: Throwable) {
            AsyncBuglyLogger.logThrowable(StringDecoder.decode("MQoZXA4KBgQiHh0cQBU=="), e)

            // Read from the tag directly, so it exists whenever the call was built, even if the
            // throw came before record.element was set.
            val exceptionRecord = request?.tag(
                RequestRecord::class.java
            )
            if (exceptionRecord != null) {
                exceptionRecord.errorMessage = e.message
                exceptionRecord.resultCode = -1
                exceptionRecord.durationMs = SystemClock.elapsedRealtime() - exceptionRecord.startTime
                Analytics.report(exceptionRecord)
                MainThreadPoster.postOnMain(UseCoverNoNetToastTask(exceptionRecord))
            }
            return Result.Error(-1, Profile24XYPHProfileServiceRouter.getStringById(R.string.abj))
        }
    }

    /**
     * Stores the duration in durationMs, reports the record, and posts a toast only for HTTP failures or
     * body code 34567; other nonzero codes return without a toast.
     */
    private fun finish(
        result: Result<*>,
        response: Response<*>,
        recordRef: Ref.ObjectRef<RequestRecord?>
    ): Result<*> {
        recordRef.element?.let { it.durationMs = SystemClock.elapsedRealtime() - it.startTime }
        Analytics.report(recordRef.element)

        // For example, HTTP 200 with code 34567 toasts errorMessage, HTTP 200 with code 7 shows
        // nothing, and HTTP 404 toasts a1n.
        if (recordRef.element?.resultCode == 34567
            || !response.isSuccessful()
        ) {
            MainThreadPoster.postOnMain(UseCoverFailureToastTask(response, recordRef))
        }
        return result
    }
}
