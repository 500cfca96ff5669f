/*
 * Coroutine form of the same POST-and-parse flow. It moves the blocking call onto Dispatchers.IO,
 * always encrypts the parameters, and reports through ShowResultMessage and ShowNoNetMessage. The
 * flag becomes the record's useCache value. An inner try handles request and parse failures and
 * updates the record. An outer try catches anything else thrown around withContext and returns
 * Error(-1) without touching a record. Both rethrow CancellationException, so cancellation
 * propagates instead of becoming an error result.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers

import android.os.SystemClock
import cn.veltetix.AloStatic
import com.aloparty.app.R
import kotlinx.coroutines.withContext
import okhttp3.Request
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter
import retrofit2.HttpException

internal class HttpPostWrapper(
    private val flag: Boolean,
    private val params: MutableMap<String, Any?>
) {

    /**
     * Suspends until the IO work finishes. The outcomes are: non-2xx gives Error(HTTP code, a1n);
     * level not 0 gives Error(level, title); success gives Success(list or an empty list);
     * anything thrown gives Error(-1, abj).
     */
    suspend fun step(): Result<MutableList<UserItem?>?> {
        // The counter is bumped here on the caller's dispatcher and again inside withContext, so
        // each call adds 62 in total.
        AloStatic.AlO_PACK += 31
        return try {
            withContext(Dispatchers.IO) {
                AloStatic.AlO_PACK += 31
                // Kept outside the inner try so that its catch block can look up the tagged
                // record.
                var httpRequest: Request? = null
                try {
                    val api = ApiClientProvider.get()
                    val parameters: MutableMap<String, Any?> = params
                    // Encryption is unconditional here; no constructor argument turns it off.
                    val encrypt: MutableMap<String, Any?> = RequestParams.httpParamsEncrypt(parameters)
                    val call = api.post(encrypt)
                    httpRequest = call.request()

                    // The statistics record of this call travels as the request's tag
                    val record: RequestRecord? = if (httpRequest != null) {
                        httpRequest.tag(RequestRecord::class.java)
                    } else {
                        null
                    }

                    if (record != null) {
                        record.useCache = flag
                    }

                    // The blocking execute runs on an IO dispatcher thread, not the caller's.
                    val response = call.execute()
                    val result: Result<MutableList<UserItem?>?>
                    // For example, a 404 reply gives Error(404, a1n string) and records 404 with
                    // the exception's message; the body is not read.
                    if (!response.isSuccessful) {
                        val httpException = HttpException(response)

                        if (record != null) {
                            record.httpCode = httpException.code()
                        }
                        if (record != null) {
                            record.errorMessage = httpException.message()
                        }

                        val code = httpException.code()
                        val s = Profile24XYPHProfileServiceRouter.getStringById(
                            R.string.a1n
                        )
                        result = Result.Error(code, s)
                    } else {
                        if (record != null) {
                            record.httpCode = response.code()
                        }
                        // use closes the body after parsing, including on exceptions.
                        result = response.body().use { body ->
                            val reader = GsonHolder.provider.get(null).newJsonReader(body?.charStream())
                            reader.beginObject()
                            var resultTitle: String? = ""
                            var resultData: MutableList<UserItem?>? = null
                            // With no level field, the body ends as Error(-1, "").
                            var resultLevel = -1
                            while (reader.hasNext()) {
                                // Each branch compares the field name with a decoded key; any
                                // unmatched field is skipped whole so the reader stays aligned.
                                when (reader.nextName()) {
                                    StringDecoder.decode("EQoeXg4CHBU+AQAYWhQD=") -> {
                                        val adapter = GsonHolder.provider.get(null).getAdapter(ParcelableItem2::class.java)
                                        val parsed: ParcelableItem2? = adapter.read(reader)
                                        if (parsed != null) {
                                            resultLevel = parsed.level
                                            resultTitle = parsed.title
                                        }
                                    }
                                    StringDecoder.decode("EQoeXg4CHBU+FhUNTw===") -> {
                                        // The TypeToken subclass supplies the full generic list
                                        // type, so Gson builds an adapter that reads each element
                                        // as UserItem.
                                        val adapter = GsonHolder.provider.get(null).getAdapter(ResultListTypeToken())
                                        resultData = adapter.read(reader)
                                    }
                                    else -> {
                                        reader.skipValue()
                                    }
                                }
                            }
                            reader.endObject()
                            if (record != null) {
                                record.resultCode = resultLevel
                            }
                            // A non-zero level wins even if a list was read; its title becomes the
                            // record's errorMessage.
                            if (resultLevel != 0) {
                                if (record != null) {
                                    record.errorMessage = resultTitle
                                }
                                Result.Error(resultLevel, resultTitle)
                            } else if (resultData == null) {
                                Result.Success(
                                    ArrayList<UserItem?>()
                                )
                            } else {
                                Result.Success(resultData)
                            }
                        }
                    }
                    if (record != null) {
                        val startTime = record.startTime
                        record.durationMs = SystemClock.elapsedRealtime() - startTime
                    }
                    Analytics.track(record)
                    // A message is posted for HTTP failures and for result code 34567.
                    if (record?.resultCode == 34567 || !response.isSuccessful) {
                        MainThreadPoster.postOnMain(ShowResultMessage(response, record))
                    }
                    result
                } catch (e: Throwable) {
                    // Rethrown so that cancellation is neither logged nor turned into an Error
                    // result.
                    if (e is CancellationException) throw e
                    Logger2.logThrowable(StringDecoder.decode("MQoZXA4KBgQiHh0cQBU=="), e)
                    // With no built request there is no record, so nothing is tracked and no
                    // message is posted.
                    if (httpRequest != null) {
                        val record = httpRequest.tag(RequestRecord::class.java)
                        if (record != null) {
                            record.errorMessage = e.message
                            record.resultCode = -1
                            record.durationMs = SystemClock.elapsedRealtime() - record.startTime
                            Analytics.track(record)
                            MainThreadPoster.postOnMain(ShowNoNetMessage(record))
                        }
                    }
                    Result.Error(
                        -1, Profile24XYPHProfileServiceRouter.getStringById(
                            R.string.abj
                        )
                    )
                }
            }
        } catch (e: Throwable) {
            // Reached only for throws outside the inner try. No record is updated here, but the
            // returned error matches the inner one.
            if (e is CancellationException) throw e
            Logger2.logThrowable(StringDecoder.decode("MQoZXA4KBgQiHh0cQBU=="), e)
            Result.Error(
                -1, Profile24XYPHProfileServiceRouter.getStringById(
                    R.string.abj
                )
            )
        }
    }
}
