/*
 * Sends one POST request with encrypted parameters on the IO dispatcher and turns the reply into a
 * Result of ProfileMatchModel. A RequestRecord tag on the request is filled in step by step with
 * the cache flag, HTTP code, status code, message and elapsed time, and it is then handed to
 * Analytics.track. The body is streamed as JSON, and only a status object and a payload object are
 * kept. HTTP failures, non-zero status codes and thrown errors all end as Result.Error, and some
 * of them also show a toast on the main thread.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers

import android.os.SystemClock
import com.aloparty.app.R
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.withContext
import okhttp3.Request
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter
import retrofit2.HttpException

/**
 * reportFlag ends up in the record's useCache field; params always pass through
 * RequestParams.httpParamsEncrypt before the post.
 */
class FamilyImNumLoader(
    private val reportFlag: Boolean,
    private val params: Map<String, Any?>
) {

    /**
     * execute() blocks, so the work is moved to Dispatchers.IO; the caller gets a Result on every
     * path except cancellation, which is rethrown.
     */
    suspend fun load(): Result<ProfileMatchModel> {
        return try {
            withContext(Dispatchers.IO) {
                var record: RequestRecord? = null
                var request: Request? = null
                try {
                    val api = ApiClientProvider.get()
                    val encrypted = RequestParams.httpParamsEncrypt(params)
                    val call = api.post(encrypted)
                    request = call.request()

                    // The record is the tag carried by the request, and its startTime is used
                    // later; if the tag is missing, every record update is skipped.
                    record = request?.tag(RequestRecord::class.java)
                    record?.useCache = reportFlag
                    val response = call.execute()
                    // On a non-2xx reply the body is never read, and the HTTP code is reported in
                    // the record and in the Error.
                    val result = if (!response.isSuccessful) {
                        val exception = HttpException(response)
                        record?.apply {
                            httpCode = exception.code()
                            message = exception.message()
                        }
                        Result.Error(exception.code(), Profile24XYPHProfileServiceRouter.getStringById(R.string.a1n))
                    } else {
                        record?.httpCode = response.code()
                        // The body is closed by use even when the JSON reading throws.
                        response.body().use {
                            /**
                             * Without a status object, code stays -1 and the result is Error(-1,
                             * "").
                             */
                            var code = -1
                            var message = ""
                            var body: ProfileMatchModel? = null
                            val reader = JsonUtils.getGson().newJsonReader(it?.charStream())
                            reader.beginObject()
                            /**
                             * Keys can arrive in any order, unknown keys are skipped, and a key
                             * that appears twice keeps its last value.
                             */
                            while (reader.hasNext()) {
                                val name = reader.nextName()
                                if (name == StringDecoder.decode("EQoeXg4CHBU+AQAYWhQD=")) {
                                    // level supplies the code and title supplies the message, or
                                    // "" when title is null; so level 0 means success and level 3
                                    // with title "y" yields Error(3, "y").
                                    val status = JsonUtils.getGson().getAdapter(ParcelableItem2::class.java).read(reader)
                                    status?.run {
                                        code = level
                                        message = title ?: ""
                                    }
                                } else if (name == StringDecoder.decode("EQoeXg4CHBU+FhUNTw===")) {
                                    body = JsonUtils.getGson().getAdapter(object : TypeToken<ProfileMatchModel>() {}).read(reader)
                                } else {
                                    reader.skipValue()
                                }
                            }
                            reader.endObject()

                            record?.resultCode = code
                            if (code != 0) {
                                record?.errorMessage = message
                                Result.Error(code, message)
                            } else {
                                // An absent payload yields a default instance
                                if (body == null) {
                                    // Reflection needs a no-argument constructor here, and an
                                    // exception from it falls through to the catch below.
                                    Result.Success(ProfileMatchModel::class.java.newInstance())
                                } else {
                                    Result.Success(body)
                                }
                            }
                        }
                    }
                    // Measured after the body is parsed, so durationMs includes the time spent
                    // reading the body.
                    record?.apply {
                        durationMs = SystemClock.elapsedRealtime() - startTime
                    }

                    // Tracking happens on both the HTTP-failure path and the parsed path, with
                    // null passed when there is no record.
                    Analytics.track(record)
                    // The toast is shown for HTTP failures with the fixed resource, or for status
                    // code 34567 with the server message, and it is posted to the main thread from
                    // this IO thread.
                    if (record?.resultCode == 34567 || !response.isSuccessful) {
                        MainThreadPoster.postOnMain {
                            val message = if (response.isSuccessful) {
                                record?.errorMessage
                            } else {
                                Profile24XYPHProfileServiceRouter.getStringById(R.string.a1n)
                            }
                            ToastHelper.show(Navigator2.getTopActivity(), message)
                        }
                    }

                    result
                } catch (throwable: Throwable) {
                    Logger2.logThrowable(StringDecoder.decode("MQoZXA4KBgQiHh0cQBU=="), throwable)
                    // The tag is fetched again from request, so nothing is recorded or shown when
                    // the request was never created.
                    request?.tag(RequestRecord::class.java)?.apply {
                        message = throwable.message
                        resultCode = -1
                        durationMs = SystemClock.elapsedRealtime() - startTime
                        Analytics.track(this)
                        MainThreadPoster.postOnMain {
                            ToastHelper.show(Navigator2.getTopActivity(), Profile24XYPHProfileServiceRouter.getStringById(R.string.abj))
                        }
                    }
                    // -1 marks failures that have neither an HTTP nor a status code.
                    Result.Error(-1, Profile24XYPHProfileServiceRouter.getStringById(R.string.abj))
                }
            }

        } catch (cancellation: CancellationException) {
            // Cancellation is rethrown so the coroutine stops instead of returning an Error.
            throw cancellation
        } catch (throwable: Throwable) {
            // Catches anything else thrown out of withContext, so load() still returns a Result.
            Logger2.logThrowable(StringDecoder.decode("MQoZXA4KBgQiHh0cQBU=="), throwable)
            Result.Error(-1, Profile24XYPHProfileServiceRouter.getStringById(R.string.abj))
        }
    }
}
