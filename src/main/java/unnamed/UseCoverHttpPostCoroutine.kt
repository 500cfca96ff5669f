/*
 * Sends an always-encrypted POST, records the outcome in the RequestRecord from the request's tag,
 * and returns a Result whose success value is whatever JSON the payload key held. Failures follow
 * the same rules as the refresh request: an HTTP error gives its status with the R.string.a1n
 * text, a nonzero body code gives that code and message, and a throw gives -1 with R.string.abj.
 * finish, UseCoverFailureToastTask and UseCoverNoNetToastTask close out each path.
 */
package unnamed

import android.os.SystemClock
import cn.veltetix.AloStatic
import com.aloparty.app.R
import kotlin.jvm.internal.Ref
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter
import retrofit2.HttpException
import retrofit2.Response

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
        val record: Ref.ObjectRef<RequestRecord?> = Ref.ObjectRef<RequestRecord?>()
        // Kept outside try so the catch can still read the request's tag; it stays null if
        // building the call failed.
        var request: HttpRequestHolder? = null
        try {
            val api: ExampleEntry = ApiClientProvider.a()
            val signedParams = RequestParams.httpParamsEncrypt(params)

            val call = api.b(signedParams)!!
            request = call.request()

            //从请求的 tag 中取出请求记录
            record.element = request?.i<RequestRecord?>(RequestRecord::class.java)

            //记录调用方传入的标记
            record.element?.m = marked

            //同步执行网络请求
            val response = call.execute()
            val error: HttpException

            if (!response.isSuccessful()) {
                error = HttpException(response)
                //更新错误码属性
                record.element?.e = error.code()
                //更新错误信息属性
                record.element?.f = error.message()
                // The body is never read here; finish sees the non-2xx response and posts the
                // failure toast.
                return finish(Result.Error(
                    error.code(),
                    Profile24XYPHProfileServiceRouter.s(R.string.a1n)
                ), response, record)
            }

            //更新状态码属性
            record.element?.e = response.code()

            // use closes the body when parsing ends, also on a throw, which the catch then
            // handles.
            response.body().use { body ->
                val reader =
                    GsonHolder.GsonProvider.a(null).newJsonReader(body?.charStream())

                // A missing or JSON-null envelope leaves these, giving Result.Error(-1, "").
                var code = -1
                var message = ""
                var data: Any? = null

                reader.beginObject()
                while (reader.hasNext()) {
                    val name = reader.nextName()

                    if (name == StringDecoder.a("EQoeXg4CHBU+AQAYWhQD=")) {
                        val errorEnvelope = GsonHolder.GsonProvider.a(null).getAdapter(
                            ErrorEnvelope::class.java
                        ).read(reader)
                        if (errorEnvelope != null) {
                            code = errorEnvelope.e
                            message = errorEnvelope.d
                        }
                    } else if (name == StringDecoder.a("EQoeXg4CHBU+FhUNTw===")) {
                        // ObjectTypeToken keeps the payload in Gson's generic form instead of a
                        // fixed class.
                        data = GsonHolder.GsonProvider.a(null).getAdapter(ObjectTypeToken())
                            .read(reader)
                    } else {
                        reader.skipValue()
                    }
                }
                reader.endObject()

                //更新错误码属性
                record.element?.h = code

                val result: Result<*>
                if (code != 0) {
                    // This is the message UseCoverFailureToastTask shows when the body code
                    // triggers the toast on a 2xx reply.
                    record.element?.errorMessage = message
                    result = Result.Error(code, message)
                } else {
                    if (data == null) {
                        // A missing or null payload still succeeds, with a plain Any(), so a
                        // success value is never null.
                        result = Result.Success<Any?>(Any())
                    } else {
                        result = Result.Success<Any?>(data)
                    }
                }

                return finish(result, response, record)
            }
        } catch (e: Throwable) {
            Logger2.f(StringDecoder.a("MQoZXA4KBgQiHh0cQBU=="), e)

            // Read again from the tag so the record is found even if the throw came before
            // record.element was set; with none, only the error is returned.
            val exceptionRecord = request?.i<RequestRecord?>(
                RequestRecord::class.java
            )
            if (exceptionRecord != null) {
                exceptionRecord.f = e.message
                exceptionRecord.h = -1
                exceptionRecord.j = SystemClock.elapsedRealtime() - exceptionRecord.n
                Analytics.I(exceptionRecord)
                MainThreadPoster.d(UseCoverNoNetToastTask(exceptionRecord))
            }
            return Result.Error(-1, Profile24XYPHProfileServiceRouter.s(R.string.abj))
        }
    }

    /**
     * Stamps the duration, reports the record and returns result unchanged.
     */
    private fun finish(
        result: Result<*>,
        response: Response<*>,
        recordRef: Ref.ObjectRef<RequestRecord?>
    ): Result<*> {
        recordRef.element?.let { it.j = SystemClock.elapsedRealtime() - it.n }
        Analytics.I(recordRef.element)

        // Example: HTTP 200 with body code 34567 stores 34567 in h and posts the toast; HTTP 200
        // with code 12 returns Error(12, message) without one.
        if (recordRef.element?.h == 34567
            || !response.isSuccessful()
        ) {
            MainThreadPoster.d(UseCoverFailureToastTask(response, recordRef))
        }
        return result
    }
}
