/*
 * Fetches a room list on the IO dispatcher and turns every outcome into a Result instead of
 * throwing. The call's RequestRecord tag is the state shared by each step: it is filled with the
 * HTTP code, result code, message and duration, sent to Analytics, and handed to toast runnables
 * posted on the main thread. A successful body is streamed field by field, so an envelope status
 * and a payload are read in one pass.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import okhttp3.Request
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter

import android.os.SystemClock
import cn.veltetix.AloStatic
import com.aloparty.app.R
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.withContext
import retrofit2.HttpException

suspend fun collectRoomListDispatch(
    useCache: Boolean,
    encrypt: Boolean,
    rawParams: Map<String, Any>,
): Result<CollectRoomListModel> {
    AloStatic.AlO_PACK += 31
    return runCatching {
        withContext(Dispatchers.IO) {
            AloStatic.AlO_PACK += 31
            var request: Request? = null
            runCatching {
                val api = ApiClientProvider.get()

                // When encrypt is true, the map goes through RequestParams.httpParamsEncrypt
                // before the call is built; otherwise it is sent as given.
                val params = if (encrypt) RequestParams.httpParamsEncrypt(rawParams) else rawParams
                val call = api.get(params)
                request = call.request()
                // Shared with the toast runnable posted below.
                val record = Ref.ObjectRef<RequestRecord?>()
                val taggedRecord: RequestRecord? =
                    request?.tag(RequestRecord::class.java).also { record.element = it }
                taggedRecord?.useCache = useCache
                // Executes synchronously, which relies on the surrounding IO context to keep the
                // blocking off the caller's thread.
                val resp = call.execute()

                // A non-2xx response never reaches the parser; it becomes an Error that carries
                // the HTTP code and the request_failed string.
                val result: Result<CollectRoomListModel> = if (!resp.isSuccessful) {
                    val httpEx = HttpException(resp)
                    record.element?.httpCode = httpEx.code()
                    record.element?.message = httpEx.message()
                    Result.Error(
                        httpEx.code(),
                        Profile24XYPHProfileServiceRouter.getStringById(R.string.request_failed)
                    )
                } else {
                    record.element?.httpCode = resp.code()
                    // use closes the body even if parsing throws; a parse exception then lands in
                    // the getOrElse below.
                    resp.body().use { body ->
                        val reader = GsonHolder.get(null).newJsonReader(body?.charStream())
                        // level starts at -1, so a body without the envelope field gives level -1
                        // and title "", producing Error(-1, "").
                        var level = -1
                        var title = ""
                        var value: CollectRoomListModel? = null

                        reader.beginObject()
                        while (reader.hasNext()) {
                            when (reader.nextName()) {
                                // Field names are decoded at runtime; this one holds the envelope
                                // whose level and title decide success.
                                StringDecoder.decode("EQoeXg4CHBU+AQAYWhQD=") -> {
                                    val envelope =
                                        GsonHolder.get(null).getAdapter(ParcelableItem2::class.java).read(reader)
                                    if (envelope != null) {
                                        level = envelope.level
                                        title = envelope.title
                                    }
                                }

                                StringDecoder.decode("EQoeXg4CHBU+FhUNTw===") -> {
                                    val adapter =
                                        GsonHolder.get(null).getAdapter(FallbackRoomTypeToken())
                                    // The payload is read with the adapter for
                                    // FallbackRoomTypeToken; keys matching neither branch are
                                    // skipped.
                                    value = adapter.read(reader)
                                }

                                else -> reader.skipValue()
                            }
                        }
                        reader.endObject()

                        record.element?.resultCode = level
                        // Only level 0 counts as success; any other level is returned as an Error
                        // whose message is the envelope title, also saved as errorMessage.
                        if (level != 0) {
                            Result.Error(level, title.also {
                                record.element?.errorMessage = it
                            })
                        } else {
                            // An absent payload yields an empty model.
                            if (value == null) {
                                // Reflection needs a no-argument constructor; if newInstance
                                // throws, the inner getOrElse turns it into the no-net Error.
                                Result.Success(CollectRoomListModel::class.java.newInstance())
                            } else {
                                Result.Success(value)
                            }
                        }
                    }
                }

                record.element?.let {
                    it.durationMs = SystemClock.elapsedRealtime() - (record.element?.startTime ?: 0L)
                }
                // Analytics.record is called even when the request carried no record, and then
                // receives null.
                Analytics.record(record.element)
                // A toast is posted for a failed HTTP status or when the result code equals 34567,
                // whatever the parsed result.
                if (record.element?.resultCode == 34567 || !resp.isSuccessful) {
                    MainThreadPoster.postOnMain(
                        CollectRoomListSuccessToast(
                            resp,
                            record
                        )
                    )
                }
                result
            }.getOrElse { t ->
                Logger2.logThrowable(StringDecoder.decode("MQoZXA4KBgQiHh0cQBU=="), t)
                val failedRecord: RequestRecord? = request?.tag(RequestRecord::class.java)
                // Record updates, analytics and the net-error toast happen only when a tagged
                // record exists; the Error below is returned either way.
                if (failedRecord != null) {
                    failedRecord.message = t.message
                    failedRecord.resultCode = -1
                    failedRecord.durationMs = SystemClock.elapsedRealtime() - failedRecord.startTime
                    Analytics.record(failedRecord)
                    MainThreadPoster.postOnMain(CollectRoomListNetErrorToast(failedRecord))
                }
                Result.Error(
                    -1,
                    Profile24XYPHProfileServiceRouter.getStringById(R.string.alo_no_net)
                )
            }
        }
    }.getOrElse {
        // Handles anything thrown outside the inner block and returns the same no-net Error as the
        // inner fallback.
        Logger2.logThrowable(StringDecoder.decode("MQoZXA4KBgQiHh0cQBU=="), it)
        Result.Error(-1, Profile24XYPHProfileServiceRouter.getStringById(R.string.alo_no_net))
    }
}
