/*
 * Fetches the party celebrity ranking over HTTP with encrypted parameters and turns the reply into
 * a Result<ProfileResponse>. load() runs the blocking call on DispatcherProvider.io(), streams the
 * JSON body field by field, and fills the RequestRecord tagged on the request with HTTP code,
 * result code, message and duration before handing it to Analytics.track. HTTP failures, non-zero
 * result codes and thrown errors become Result.Error values, and user-facing notices are posted to
 * the main thread through MainThreadPoster; the outer catch lets CancellationException through.
 */
package unnamed

import android.os.SystemClock
import com.aloparty.app.R
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext
import okhttp3.Request
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter
import retrofit2.HttpException

/**
 * requestFlag is copied into the record's decrypt field, and params always pass through
 * RequestParams.httpParamsEncrypt before the call is built.
 */
class PartyCelebrityEncryptedLoader(private val requestFlag: Boolean, private val params: Map<String, Any?>)
{
    suspend fun load(): Result<ProfileResponse>
    {
        return try
        {
            withContext(DispatcherProvider.io())
            {
                // Declared outside the try so the catch block can still reach the record on a
                // request whose execute() threw; if the failure comes before call.request(), it
                // stays null and no record is updated or notice posted.
                var request: Request? = null
                try
                {
                    val api = ApiClientProvider.get()
                    val map = RequestParams.httpParamsEncrypt(params)
                    val call = api.getPartyCelebrity(map)
                    request = call.request()
                    // The record is kept in a Ref so the same holder can be handed to
                    // ShowServerMessageRunnable below.
                    val recordRef = Ref.ObjectRef<RequestRecord?>()
                    val record = request?.tag(RequestRecord::class.java)
                    recordRef.element = record
                    record?.decrypt = requestFlag
                    val response = call.execute()
                    // A non-2xx response skips body parsing: the record gets the HTTP code and
                    // message, and the caller gets that code with the generic request_failed
                    // string.
                    val result: Result<ProfileResponse> = if (!response.isSuccessful)
                    {
                        val httpException = HttpException(response)
                        recordRef.element?.httpCode = httpException.code()
                        recordRef.element?.errorMessage = httpException.message()
                        Result.Error(httpException.code(), Profile24XYPHProfileServiceRouter.getStringById(R.string.request_failed))
                    }
                    else
                    {
                        recordRef.element?.httpCode = response.code()
                        // use closes the body whether parsing finishes or throws; a throw falls to
                        // the catch below and becomes the no-network error.
                        response.body().use { body ->
                            val reader = GsonProvider.get(null).newJsonReader(body?.charStream())
                            // With these defaults a body lacking the envelope field yields
                            // Result.Error(-1, ""), since code is never overwritten.
                            var code = -1
                            var message = ""
                            var data: ProfileResponse? = null
                            reader.beginObject()
                            while (reader.hasNext())
                            {
                                val name = reader.nextName()
                                // The envelope object is read with the ParcelableItem2 adapter:
                                // its level becomes the result code and its title the message.
                                if (name == StringDecoder.decode("EQoeXg4CHBU+AQAYWhQD="))
                                {
                                    val env = GsonProvider.get(null).getAdapter(ParcelableItem2::class.java).read(reader)
                                    if (env != null)
                                    {
                                        code = env.level
                                        message = env.title
                                    }
                                }
                                else
                                {
                                    if (name == StringDecoder.decode("EQoeXg4CHBU+FhUNTw==="))
                                    {
                                        // The payload is read with the RankingListTypeToken
                                        // adapter; every other key is skipped, so unknown keys and
                                        // key order do not matter.
                                        data = GsonProvider.get(null).getAdapter(RankingListTypeToken()).read(reader)
                                    }
                                    else
                                    {
                                        reader.skipValue()
                                    }
                                }
                            }
                            reader.endObject()
                            recordRef.element?.resultCode = code
                            // Any non-zero code is an error even if a payload was parsed, e.g. an
                            // envelope with level 5 and title "x" gives Result.Error(5, "x").
                            if (code != 0)
                            {
                                recordRef.element?.errorMessage = message
                                Result.Error(code, message)
                            }
                            else
                            {
                                if (data == null)
                                {
                                    // Code 0 without a payload still succeeds, with an empty
                                    // ProfileResponse built reflectively, which needs a
                                    // no-argument constructor.
                                    Result.Success(ProfileResponse::class.java.newInstance())
                                }
                                else
                                {
                                    Result.Success(data!!)
                                }
                            }
                        }

}
// Reached for HTTP failures and parsed bodies alike, so every completed call is timed and tracked;
// a null record is passed to Analytics.track as null.
recordRef.element?.let {
    it.durationMs = SystemClock.elapsedRealtime() - it.startTime
}
Analytics.track(recordRef.element)
// Code 34567 or an HTTP failure: show the message to the user
if ((recordRef.element?.resultCode == 34567) || (!response.isSuccessful))
{
    // Posted to the main thread with both the response and the record holder.
    MainThreadPoster.postOnMain(ShowServerMessageRunnable(response, recordRef))
}
result
} catch (err: Throwable)
{
// Reached when building, executing or parsing the call throws; the tagged record, if any, gets
// result code -1 and the exception message, is timed and tracked, and a no-network notice is
// posted.
Logger2.logThrowable(StringDecoder.decode("MQoZXA4KBgQiHh0cQBU=="), err)
val record = request?.tag(RequestRecord::class.java)
record?.let {
    it.errorMessage = err.message
    it.resultCode = -1
    it.durationMs = SystemClock.elapsedRealtime() - it.startTime
    Analytics.track(it)
    MainThreadPoster.postOnMain(ShowNoNetworkRunnable(it))
}
// Every thrown failure is reported as -1 with the alo_no_net string, whatever its cause.
Result.Error(-1, Profile24XYPHProfileServiceRouter.getStringById(R.string.alo_no_net))
}
            }
        }
        catch (err: Throwable)
        {
            // Cancellation is rethrown so the coroutine stops instead of returning an error;
            // anything else thrown around the dispatcher switch gets the same -1 result as the
            // inner catch.
            if (err is CancellationException) throw err
            Logger2.logThrowable(StringDecoder.decode("MQoZXA4KBgQiHh0cQBU=="), err)
            Result.Error(-1, Profile24XYPHProfileServiceRouter.getStringById(R.string.alo_no_net))
        }
    }
}
