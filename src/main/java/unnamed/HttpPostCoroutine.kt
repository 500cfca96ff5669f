/*
 * Runs a Retrofit POST synchronously, reads the JSON envelope of a 2xx body and turns every
 * outcome into a Result. The shared state is the RequestRecord held in the request's tag. Each
 * stage writes httpCode, resultCode and the message fields into it, then durationMs is set, the
 * record is reported and a toast may be posted. HttpPostCoroutine hands these last steps to
 * finish, and HttpPostFlagCoroutine does them inline for a Boolean payload whose params always
 * pass through httpParamsEncrypt. Any throw, including one during parsing, becomes
 * Result.Error(-1, abj).
 */
package unnamed

import android.os.SystemClock
import cn.veltetix.AloStatic
import com.aloparty.app.R
import kotlin.jvm.internal.Ref
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter
import retrofit2.HttpException
import retrofit2.Response

// 执行 POST 请求并解析响应：
//    - 根据 encrypt 判断是否进行参数加密
//    - 从请求的 tag 中取出请求记录
//    - 执行网络请求并检查响应状态
//    - 解析响应体JSON数据并提取错误信息和业务数据
//    - 构建结构化结果对象并记录响应状态
//    - 处理错误情况并记录异常信息
//    - 统一处理请求结束、数据上报和异步回调调度
internal class HttpPostCoroutine(
    private val marked: Boolean, private val encrypt: Boolean,
    private val params: Map<String, Any?>?
) {
    /**
     * Suspends nowhere itself, so call.execute() blocks the caller's thread;
     * HttpPostDispatchCoroutine runs it on Dispatchers.IO.
     */
    suspend operator fun invoke(): Result<*> {
        AloStatic.AlO_PACK += 31
        // An ObjectRef, so the same holder can be passed to finish and then into
        // RefreshFailureToastTask, which reads errorMessage later on the main thread.
        val record: Ref.ObjectRef<RequestRecord?> = Ref.ObjectRef<RequestRecord?>()
        // Declared outside try so the catch block can still reach the tag; if the throw comes
        // before call.request(), it stays null and nothing is tracked or toasted.
        var request: okhttp3.Request? = null
        try {
            val api: ApiService = ApiClientProvider.a()
            // Params go through RequestParams.httpParamsEncrypt only when encrypt is true.
            val signedParams = if (encrypt) RequestParams.httpParamsEncrypt(
                params
            ) else params
            val call = api.post(signedParams)
            request = call.request()

            //从请求的 tag 中取出请求记录
            record.element = request?.tag(RequestRecord::class.java)

            //记录调用方传入的标记
            record.element?.useCache = marked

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
                record.element?.message = error.message()

                //把下列数据返回给调用方
                //HttpException(response) 原框架响应异常信息转换为调用方易处理的简洁错误
                return finish(Result.Error(error.code(), Profile24XYPHProfileServiceRouter.getStringById(R.string.a1n)), response, record)
            }

            //更新状态码属性
            record.element?.httpCode = response.code()

            // use closes the body whether the block returns or throws; a parse failure here lands
            // in the catch with code -1.
            response.body().use { body ->
                val reader =
                    JsonUtils.getGson().newJsonReader(body?.charStream())

                // Defaults hold when the error field is absent: a 2xx body like {"x":1} ends as
                // Result.Error(-1, "") and, since -1 is not 34567, gets no toast.
                var code = -1
                var message = ""
                var data: Any? = null

                reader.beginObject()
                while (reader.hasNext()) {
                    val name = reader.nextName()

                    if (name == StringDecoder.a("EQoeXg4CHBU+AQAYWhQD="))
                    {
                        // A null adapter result leaves code at -1, so the request still counts as
                        // failed.
                        val errorEnvelope = JsonUtils.getGson().getAdapter(ParcelableItem2::class.java).read(reader)
                        if (errorEnvelope != null) {
                            code = errorEnvelope.level
                            message = errorEnvelope.title ?: ""
                        }
                    } else if (name == StringDecoder.a("EQoeXg4CHBU+FhUNTw===")) {
                        data = JsonUtils.getGson().getAdapter(RefreshTypeToken()).read(reader)
                    } else {
                        // Unknown fields are skipped, so field order and extra keys do not affect
                        // the result.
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
                    //把下列数据返回给调用方
                    result = Result.Error(code, message)
                } else {
                    if (data == null) {
                        // Code 0 with no data field gives an empty ChatMessageList rather than a
                        // null value.
                        result = Result.Success(ChatMessageList<Any>())
                    } else {
                        result = Result.Success(data)
                    }
                }
                return finish(result, response, record)
            }
         } catch (e: Throwable) {
            Logger2.f(StringDecoder.a("MQoZXA4KBgQiHh0cQBU=="), e)

            //更新错误信息属性
            val exceptionRecord = request?.tag(RequestRecord::class.java)
            if (exceptionRecord != null) {
                exceptionRecord.message = e.message
                exceptionRecord.resultCode = -1
                exceptionRecord.durationMs = SystemClock.elapsedRealtime() - exceptionRecord.startTime
                Analytics.track(exceptionRecord)
                // Unlike finish, this path posts its toast whenever a record exists, with no 34567
                // check.
                MainThreadPoster.postOnMain(RefreshNoNetToastTask(exceptionRecord))
            }
            return Result.Error(
                -1,
                Profile24XYPHProfileServiceRouter.getStringById(R.string.abj)
            )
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
        //更新耗时属性
        recordRef.element?.let { it.durationMs = SystemClock.elapsedRealtime() - it.startTime }
        // Reported before the toast check, so every result that reaches finish is tracked.
        Analytics.track(recordRef.element)

        // For example, HTTP 200 with body code 34567 shows errorMessage, HTTP 200 with code 5
        // shows nothing, and HTTP 500 shows a1n.
        if (recordRef.element?.resultCode == 34567
            || !response.isSuccessful()
        ) {
            MainThreadPoster.postOnMain(RefreshFailureToastTask(response, recordRef))
        }
        return result
    }
}

/**
 * 请求接口
 */
internal class HttpPostFlagCoroutine(
    private val flag: Boolean,
    private val params: Map<String, Any?>,
) {
    /**
     * Not suspending; execute() blocks whichever thread calls it.
     */
    operator fun invoke(): Result<Boolean> {
        AloStatic.AlO_PACK += 31
        var request: okhttp3.Request? = null
        try {
            // also captures the request before execute(), so the catch block can still find the
            // tag if execution throws.
            val call = ApiClientFactory.getApi().post(RequestParams.httpParamsEncrypt(params)).also {
                request = it.request()
            }
            // A Box plays the ObjectRef's role here and is handed to ResponseToastRunnable.
            val recordBox = Box<RequestRecord?>()
            recordBox.value = request?.tag(RequestRecord::class.java)
            recordBox.value?.useCache = flag
            val response = call.execute()
            val result: Result<Boolean> = if (!response.isSuccessful) {
                val httpException = HttpException(response)
                recordBox.value?.httpCode = httpException.code()
                recordBox.value?.errorMessage = httpException.message()
                Result.Error(httpException.code(), Profile24XYPHProfileServiceRouter.getStringById(R.string.a1n))
            } else {
                recordBox.value?.httpCode = response.code()
                // Only reached for 2xx responses, so readBody never sees an error status.
                readBody(response, recordBox)
            }
            recordBox.value?.also { record ->
                record.durationMs = SystemClock.elapsedRealtime() - (recordBox.value?.startTime ?: 0L)
            }
            // Tracked for both HTTP failures and body results, before the toast decision.
            EventTracker.trackRequest(recordBox.value)
            // 业务码 34567 同样需要提示
            if (recordBox.value?.resultCode == 34567 || !response.isSuccessful) {
                MainThreadPoster.postOnMain(ResponseToastRunnable(response, recordBox))
            }
            return result
        } catch (e: Throwable) {
            AsyncBuglyLogger.logThrowable(StringDecoder.decode("MQoZXA4KBgQiHh0cQBU=="), e)
            // Throws after the call was built still get their record finished, tracked and toasted
            // here.
            request?.tag(RequestRecord::class.java)?.let { record ->
                record.errorMessage = e.message
                record.resultCode = -1
                record.durationMs = SystemClock.elapsedRealtime() - record.startTime
                EventTracker.trackRequest(record)
                MainThreadPoster.postOnMain(NoNetToastRunnable(record))
            }
            return Result.Error(-1, Profile24XYPHProfileServiceRouter.getStringById(R.string.abj))
        }
    }

    private fun readBody(response: Response<okhttp3.ResponseBody>, recordBox: Box<RequestRecord?>): Result<Boolean> {
        response.body().use { body ->
            val reader = JsonUtils.getGson().newJsonReader(body?.charStream())
            val firstFieldKey = "EQoeXg4CHBU+AQAYWhQD="
            val secondFieldKey = "EQoeXg4CHBU+FhUNTw==="
            // Stays -1 unless the error field parses, so a body without it becomes
            // Result.Error(-1, "").
            var code = -1
            var msg = ""
            var data: Any? = null

            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    StringDecoder.decode(firstFieldKey) -> {
                        // apply runs only when the adapter returns an object; otherwise code and
                        // msg keep their defaults.
                        JsonUtils.getGson().getAdapter(ParcelableItem2::class.java).read(reader)?.apply {
                            code = level
                            msg = title
                        }
                    }

                    StringDecoder.decode(secondFieldKey) -> {
                        data = JsonUtils.getGson().getAdapter(BooleanTypeTokenSend()).read(reader)
                    }

                    else -> {
                        reader.skipValue()
                    }
                }
            }
            reader.endObject()
            recordBox.value?.resultCode = code
            // Code 0 with no data field gives Success(false); otherwise the read value is cast to
            // Boolean.
            return if (code != 0) {
                recordBox.value?.errorMessage = msg
                Result.Error(code, msg)
            } else if (data == null) {
                Result.Success(false)
            } else {
                Result.Success(data as Boolean)
            }
        }
    }
}
