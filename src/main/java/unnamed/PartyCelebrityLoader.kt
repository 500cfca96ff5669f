/*
 * Fetches the party celebrity ranking over HTTP and turns the reply into a
 * Result<ProfileResponse>, encrypting the parameters only when encrypt is true. load() runs the
 * blocking call on DispatcherProvider.io(), streams the JSON body, and fills the RequestRecord
 * tagged on the request before passing it to Analytics.track. HTTP failures, non-zero result codes
 * and thrown errors become Result.Error values, and toasts are posted to the main thread via
 * ToastHelper using the router from Profile24XYPHProfileServiceRouter.getRouter(); the outer catch
 * lets CancellationException through.
 */
package unnamed

import android.os.SystemClock
import com.aloparty.app.R
import com.google.gson.reflect.TypeToken
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext
import okhttp3.Request
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter
import retrofit2.HttpException

/**
 * requestFlag goes to the record's decrypt field; encrypt decides whether params go through
 * RequestParams.httpParamsEncrypt or are sent unchanged.
 */
class PartyCelebrityLoader(private val requestFlag: Boolean, private val encrypt: Boolean, private val params: Map<String, Any?>)
{
    suspend fun load(): Result<ProfileResponse>
    {
        return try
        {
            withContext(DispatcherProvider.io())
            {
                // Kept outside the try so the catch can still find the record on a request whose
                // execute() threw; a failure before call.request() leaves it null, so nothing is
                // tracked or toasted.
                var request: Request? = null
                try
                {
                    val client = ApiClientProvider.get()
                    val finalMap = if (encrypt)
                    {
                        RequestParams.httpParamsEncrypt(params)
                    }
                    else
                    {
                        params
                    }
                    val call = client.getPartyCelebrity(finalMap)
                    request = call.request()
                    // Held in a Ref so the toast runnable below reads the record's errorMessage
                    // when it finally runs on the main thread.
                    val recordRef = Ref.ObjectRef<RequestRecord?>()
                    val record = request?.tag(RequestRecord::class.java)
                    recordRef.element = record
                    record?.decrypt = requestFlag
                    val response = call.execute()
                    // A non-2xx response skips body parsing and returns its HTTP code with the
                    // generic request_failed string, after noting code and message on the record.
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
                        // use closes the body even if parsing throws; that throw reaches the catch
                        // below and becomes the no-network error.
                        response.body().use { body ->
                            val reader = GsonProvider.get(null).newJsonReader(body?.charStream())
                            // If the envelope key never appears, code stays -1 and the result is
                            // Result.Error(-1, "").
                            var code = -1
                            var message = ""
                            var data: ProfileResponse? = null
                            reader.beginObject()
                            while (reader.hasNext())
                            {
                                val name = reader.nextName()
                                // The envelope is read with the ParcelableItem2 adapter; its level
                                // is the result code and its title the message.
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
                                        // An anonymous TypeToken supplies ProfileResponse as the
                                        // payload type; all other keys are skipped, so order and
                                        // extra keys do not matter.
                                        data = GsonProvider.get(null).getAdapter(object : TypeToken<ProfileResponse>()
                                        {
                                        }).read(reader)
                                    }
                                    else
                                    {
                                        reader.skipValue()
                                    }
                                }
                            }
                            reader.endObject()
                            recordRef.element?.resultCode = code
                            // Any non-zero code wins over a parsed payload, e.g. level 5 with
                            // title "x" returns Result.Error(5, "x") and stores "x" on the record.
                            if (code != 0)
                            {
                                recordRef.element?.errorMessage = message
                                Result.Error(code, message)
                            }
                            else
                            {
                                if (data == null)
                                {
                                    // Code 0 without a payload returns an empty ProfileResponse
                                    // made reflectively, which requires a no-argument constructor.
                                    Result.Success(ProfileResponse::class.java.newInstance())
                                }
                                else
                                {
                                    Result.Success(data!!)
                                }
                            }
                        }

}
// Runs for every completed call, failed or parsed, so each one is timed and tracked; a missing
// record reaches Analytics.track as null.
recordRef.element?.let {
    it.durationMs = SystemClock.elapsedRealtime() - it.startTime
}
Analytics.track(recordRef.element)
// Code 34567 or an HTTP failure: show the message to the user
if ((recordRef.element?.resultCode == 34567) || (!response.isSuccessful))
{
    MainThreadPoster.postOnMain(Runnable {
        val router = Profile24XYPHProfileServiceRouter.getRouter()
        // A successful HTTP response only gets here through result code 34567, so the toast shows
        // the server message stored on the record; otherwise it shows request_failed.
        val message = if (response.isSuccessful)
        {
            recordRef.element?.errorMessage
        }
        else Profile24XYPHProfileServiceRouter.getStringById(R.string.request_failed)
        ToastHelper.show(router, message)
    })
}
result
} catch (err: Throwable)
{
// Reached when building, executing or parsing the call throws; the tagged record, if present, gets
// code -1 and the exception message, then is timed and tracked.
Logger2.logThrowable(StringDecoder.decode("MQoZXA4KBgQiHh0cQBU=="), err)
val record = request?.tag(RequestRecord::class.java)
record?.let {
    it.errorMessage = err.message
    it.resultCode = -1
    it.durationMs = SystemClock.elapsedRealtime() - it.startTime
    Analytics.track(it)
    // The no-network toast is posted only when the request carried a record; without one the error
    // is returned with no toast.
    MainThreadPoster.postOnMain(Runnable {
        val router = Profile24XYPHProfileServiceRouter.getRouter()
        val msg = Profile24XYPHProfileServiceRouter.getStringById(R.string.alo_no_net)
        ToastHelper.show(router, msg)
    })
}
// Every thrown failure maps to -1 with the alo_no_net string, whatever the cause.
Result.Error(-1, Profile24XYPHProfileServiceRouter.getStringById(R.string.alo_no_net))
}
            }
        }
        catch (err: Throwable)
        {
            // Cancellation is rethrown so the coroutine ends instead of returning an error; other
            // throws around the dispatcher switch get the same -1 result.
            if (err is CancellationException) throw err
            Logger2.logThrowable(StringDecoder.decode("MQoZXA4KBgQiHh0cQBU=="), err)
            Result.Error(-1, Profile24XYPHProfileServiceRouter.getStringById(R.string.alo_no_net))
        }
    }
}
