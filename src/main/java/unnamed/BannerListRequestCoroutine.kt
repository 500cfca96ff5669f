/*
 * Runs one blocking POST for a banner list and turns the reply into a Result. The request's
 * RequestRecord tag collects the HTTP code, result code, message and duration, and is then passed
 * to Analytics. A successful body is streamed field by field into a status envelope and a list of
 * BannerItem. Failures are reported to the user by posting toast tasks to the main thread.
 * call.execute() blocks, so BannerListOuterCoroutine runs this class on the IO dispatcher.
 */
package unnamed

import unnamed.ProfileItem.BannerItem
import android.os.SystemClock
import com.aloparty.app.R
import kotlin.jvm.internal.Ref
import okhttp3.Request
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter
import retrofit2.HttpException

class BannerListRequestCoroutine(
    private val cacheable: Boolean,
    private val encrypt: Boolean,
    private val params: Map<String, Any?>,
) {
    operator fun invoke(): Result<List<BannerItem>> {
        // Declared outside the try so the catch can still reach the RequestRecord tag. It stays
        // null if the failure comes before call.request(), and then nothing is tracked.
        var request: Request? = null
        try {
            val service = ApiClientProvider.service()
            val map = when {
                encrypt -> RequestParams.httpParamsEncrypt(params)
                else -> params
            }
            val call = service.post(map)
            request = call.request()
            // The holder is handed to BannerResponseToastTask, which sees the fields this method
            // fills in.
            val recordRef = Ref.ObjectRef<RequestRecord?>()
            recordRef.element = request.tag(RequestRecord::class.java)
            recordRef.element?.useCache = cacheable
            val response = call.execute()

            // A non-2xx reply such as HTTP 500 gives Result.Error(500, R.string.a1n text) and the
            // body is never read.
            val result: Result<List<BannerItem>> = if (!response.isSuccessful) {
                val httpException = HttpException(response)
                recordRef.element?.httpCode = httpException.code()
                recordRef.element?.errorMessage = httpException.message()
                Result.Error(
                    httpException.code(),
                    Profile24XYPHProfileServiceRouter.getString(R.string.a1n),
                )
            } else {
                recordRef.element?.httpCode = response.code()
                response.body().use { body ->
                    val reader = JsonUtils.getGson().newJsonReader(body?.charStream())
                    reader.beginObject()
                    var data: List<BannerItem>? = null
                    // Starts at -1, so a body without the envelope field ends as Result.Error(-1,
                    // "") and not as a success.
                    var status = -1
                    var message = ""
                    while (reader.hasNext()) {
                        when (reader.nextName()) {
                            StringDecoder.decode("EQoeXg4CHBU+AQAYWhQD=") -> {
                                JsonUtils.getGson().getAdapter(ParcelableItem2::class.java).read(reader)?.let { envelope ->
                                    status = envelope.level
                                    message = envelope.title
                                }
                            }
                            StringDecoder.decode("EQoeXg4CHBU+FhUNTw===") -> {
                                data = JsonUtils.getGson().getAdapter(BannerItemListTypeToken()).read(reader)
                            }
                            else -> {
                                // Unknown fields are skipped so the reader stays on the next field
                                // name.
                                reader.skipValue()
                            }
                        }
                    }
                    reader.endObject()
                    recordRef.element?.resultCode = status

                    // A nonzero status wins over any data, so status 3 with a full list still
                    // gives Result.Error(3, message). Status 0 with no data field gives an empty
                    // list.
                    when {
                        status != 0 -> {
                            recordRef.element?.message = message
                            Result.Error(status, message)
                        }
                        data == null -> {
                            Result.Success(emptyList<BannerItem>())
                        }
                        else -> {
                            Result.Success(data)
                        }
                    }
                }
            }

            recordRef.element?.durationMs = SystemClock.elapsedRealtime() - (recordRef.element?.startTime ?: 0L)
            Analytics.track(recordRef.element)

            // Show the server message or the HTTP failure on the main thread
            when {
                // A toast is posted only for an HTTP failure or a result code of 34567. Every
                // other outcome returns without one.
                recordRef.element?.resultCode == 34567 || !response.isSuccessful -> {
                    MainThreadPoster.postOnMain(BannerResponseToastTask(response, recordRef))
                }
            }
            return result
        } catch (e: Throwable) {
            // Parse errors from the reader also end here, as code -1 with the R.string.abj text.
            Logger2.logThrowable(StringDecoder.decode("MQoZXA4KBgQiHh0cQBU=="), e)
            request?.tag(RequestRecord::class.java)?.let { record ->
                record.errorMessage = e.message
                record.resultCode = -1
                record.durationMs = SystemClock.elapsedRealtime() - record.startTime
                Analytics.track(record)
                MainThreadPoster.postOnMain(NoNetToastTask(record))
            }
            return Result.Error(-1, Profile24XYPHProfileServiceRouter.getString(R.string.abj))
        }
    }
}
