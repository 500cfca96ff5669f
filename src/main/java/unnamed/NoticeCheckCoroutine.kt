/*
 * Posts the given parameters on the IO dispatcher, optionally encrypted, and parses a reply made
 * of a status object and a VasPokeInfo payload into a Result. The request's RequestRecord tag
 * collects the HTTP code, server status, message and duration. That record goes to Analytics after
 * each parsed or HTTP-failed reply. A main-thread toast follows an HTTP failure, status 34567 or a
 * thrown error. The inner catch handles failures of the call and its parsing, while the outer one
 * covers withContext and rethrows cancellation.
 */
package unnamed


import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import android.os.SystemClock
import com.aloparty.app.R
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.withContext
import okhttp3.Request
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter as AppContext
import retrofit2.HttpException

/**
 * Throws only on cancellation: every other failure, including ones raised by withContext itself,
 * comes back as Result.Error with code -1, an HTTP code or a server status.
 */
suspend fun noticeCheckCoroutine(
    shouldRecord: Boolean,
    isGsonEncrypted: Boolean,
    params: Map<String?, Any?>
) = try {
    withContext(Dispatchers.IO) {
        // Declared outside the try so the catch can still find the record tag of a request built
        // before the failure.
        var headerRequest: Request? = null
        try {
            // Only when isGsonEncrypted is true do the params pass through httpParamsEncrypt;
            // otherwise the map is posted as given.
            val service = ApiClientFactory.getService().post(if (isGsonEncrypted) RequestParams.httpParamsEncrypt(params) else params)
            headerRequest = service.request()
            var record = headerRequest?.tag(RequestRecord::class.java)
            record?.let {
                // shouldRecord is stored in the record's useCache flag, and only when the request
                // carries a record tag.
                it.useCache = shouldRecord
            }
            // A blocking call, which is why the block is dispatched to IO.
            val response = service.execute()
            val resultValue =
                if (!response.isSuccessful) {
                    // A non-2xx reply puts its code into both the record and the Error, e.g. a 404
                    // gives Error(404, request_failed text).
                    val httpException = HttpException(response)
                    record?.let {
                        it.httpCode = httpException.code()
                        it.errorMessage = httpException.message()
                    }
                    Result.Error(httpException.code(), AppContext.getStringById(R.string.request_failed))
                } else {
                    // use closes the body even when parsing throws; that exception then goes to
                    // the catch below.
                    response.body().use {
                        // Without the status key, level stays -1, so the reply becomes Error(-1)
                        // with an empty title.
                        var level = -1
                        var title = ""
                        var `object`: VasPokeInfo? = null
                        val jsonReader = JsonUtils.getGson().newJsonReader(it?.charStream())
                        jsonReader.beginObject()
                        while (jsonReader.hasNext()) {
                            when (jsonReader.nextName()) {
                                StringDecoder.decode("EQoeXg4CHBU+AQAYWhQD=") -> JsonUtils.getGson().getAdapter(ParcelableItem2::class.java)
                                    .read(jsonReader)?.let {
                                        level = it.level
                                        title = it.title
                                    }

                                // The payload is read through a TypeToken adapter for VasPokeInfo;
                                // a JSON null leaves it null.
                                StringDecoder.decode("EQoeXg4CHBU+FhUNTw===") -> `object` = JsonUtils.getGson().getAdapter(object : TypeToken<VasPokeInfo>() {}).read(
                                    jsonReader
                                )

                                else -> jsonReader.skipValue()
                            }
                        }
                        jsonReader.endObject()
                        record?.let {
                            it.resultCode = level
                        }
                        // Worked cases: level 0 with a payload gives Success(payload), level 0
                        // without one gives Success(new VasPokeInfo), and level 34567 gives
                        // Error(34567, title) plus a toast.
                        if (level != 0) {
                            record?.let {
                                it.errorMessage = title
                            }
                            Result.Error(level, title)
                        } else if (`object` == null) {
                            // newInstance needs an accessible no-arg constructor on VasPokeInfo;
                            // if it throws, the catch below returns Error(-1).
                            Result.Success(VasPokeInfo::class.java.newInstance())
                        } else {
                            Result.Success(`object`)
                        }
                    }
                }
            // The duration is measured from the record's startTime until after parsing.
            record?.let { it.durationMs = SystemClock.elapsedRealtime() - it.startTime }
            Analytics.track(record)
            // result code 34567 shows the server's message; a failed HTTP call shows the request error
            if (record?.resultCode == 34567 || !response.isSuccessful) {
                // Toasts must be shown from the main thread, and this block runs on the Dispatchers.IO
                // dispatcher.
                MainThreadPoster.postOnMain {
                    // A successful response only gets here with status 34567 on a non-null record,
                    // so its errorMessage is shown; an HTTP failure shows the fixed request_failed
                    // text.
                    ToastUtil2.show(AppContext.getInstance(), if (response.isSuccessful) {
                        record?.errorMessage
                    } else {
                        AppContext.getStringById(R.string.request_failed)
                    })
                }
            }
            resultValue
        } catch (t: Throwable) {
            AsyncBuglyLogger.logThrowable(StringDecoder.decode("MQoZXA4KBgQiHh0cQBU=="), t)
            // A null headerRequest means the failure came before service.request(); then nothing
            // is tracked and no toast is shown.
            headerRequest?.tag(RequestRecord::class.java)?.let { record ->
                record.errorMessage = t.message
                record.resultCode = -1
                record.durationMs = SystemClock.elapsedRealtime() - record.startTime
                Analytics.track(record)
                MainThreadPoster.postOnMain {
                    ToastUtil2.show(AppContext.getInstance(), AppContext.getStringById(R.string.alo_no_net))
                }
            }
            Result.Error(-1, AppContext.getStringById(R.string.alo_no_net))
        }
    }
} catch (e: CancellationException) {
    // Rethrown so cancelling the caller's scope cancels this call instead of producing an Error.
    throw e
} catch (t: Throwable) {
    AsyncBuglyLogger.logThrowable(StringDecoder.decode("MQoZXA4KBgQiHh0cQBU=="), t)
    Result.Error(-1, AppContext.getStringById(R.string.alo_no_net))
}
