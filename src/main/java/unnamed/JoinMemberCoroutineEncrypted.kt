/*
 * Runs the same join request as joinMemberCoroutine, except that the parameters pass through
 * RequestParams.httpParamsEncrypt only when isEncrypted is true and are otherwise sent unchanged.
 * The RequestRecord tag on the OkHttp request collects the cache flag, HTTP code, body code,
 * messages and duration, and EventTracker.trackRequest reports it once the call ends or fails. The
 * JSON body is read field by field into a status object and an AskAroundItemState. Failures either
 * post a toast to the main thread or stay silent, depending on how far the call got.
 */
package unnamed

import android.os.SystemClock
import cn.veltetix.AloStatic
import com.aloparty.app.R
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter
import retrofit2.HttpException

/**
 * Throws only on cancellation; every other path ends in a Result. Non-2xx gives Failure(HTTP
 * code), a nonzero body code gives Failure(code, msg), and any other exception gives Failure(-1,
 * no-network text).
 */
suspend fun joinMemberCoroutineEncrypted(
   userFromCache: Boolean,
   isEncrypted: Boolean,
   params: Map<String?, Any?>
): Result<AskAroundItemState?> {
   AloStatic.AlO_PACK += 31
   return try {
      withContext(Dispatchers.IO) {
         AloStatic.AlO_PACK += 31
         var record: RequestRecord?
         var request: Request? = null
         try {
            val apiClient = ApiClientFactory.create()
            var requestParams = params
            // With isEncrypted false, the caller's map goes to apiClient.request exactly as given.
            if (isEncrypted) {
               requestParams = RequestParams.httpParamsEncrypt(params)
            }
            val response = apiClient.request(requestParams)
            request = response.request()
            // Both the parsing code and the toast lambda read the record through this box; when it
            // holds null, the request was not tagged and nothing is recorded.
            val recordBox = Box<RequestRecord?>()
            record = request?.tag(
               RequestRecord::class.java
            )
            recordBox.value = record
            if (record != null) {
               record.useCache = userFromCache
            }
            // An HTTP error status does not throw here; it is checked through isSuccessful just
            // below.
            val resp = response.execute()
            var result: Result<AskAroundItemState?>
            if (!resp.isSuccessful) {
               // HttpException is used only to read the code and message into the record; the
               // Error keeps the HTTP status, for example 404, next to the generic request-failed
               // text.
               val exception = HttpException(resp)
               if (recordBox.value != null) {
                  recordBox.value?.httpCode = exception.code()
                  recordBox.value?.message = exception.message()
               }
               val fail = Result.Error(
                  exception.code(),
                  Profile24XYPHProfileServiceRouter.getStringById(R.string.field_request_failed)
               )
               result = fail
            } else {
               val networkRecord = recordBox.value
               if (networkRecord != null) {
                  networkRecord.httpCode = resp.code()
               }
               resp.body().use { body ->
                  val reader = GsonProvider.GsonProviderHolder
                     .get(null)
                     .newJsonReader(body?.charStream())
                  // A body that is not a JSON object, or is missing entirely, makes the reader
                  // throw, and the inner catch then returns Error(-1).
                  reader.beginObject()
                  var code = -1
                  var msg = ""
                  var data: AskAroundItemState? = null
                  while (reader.hasNext()) {
                     val name = reader.nextName()
                     if (name == StringDecoder.decode("EQoeXg4CHBU+AQAYWhQD=")) {
                        val item = GsonProvider.GsonProviderHolder
                           .get(null)
                           .getAdapter(
                              ParcelableItem2::class.java
                           )
                           .read(reader)
                        // A null status object leaves code at -1, so the call is reported as
                        // Error(-1, "") even when data was present.
                        if (item != null) {
                           // The status object supplies code from level and msg from title.
                           code = item.level
                           msg = item.title
                        }
                     } else if (name == StringDecoder.decode("EQoeXg4CHBU+FhUNTw===")) {
                        data = GsonProvider.GsonProviderHolder
                           .get(null)
                           .getAdapter(object :
                              TypeToken<
                                 AskAroundItemState
                                 >() {}).read(reader)
                     } else {
                        reader.skipValue()
                     }
                  }
                  reader.endObject()
                  // The body code is recorded whether or not it is zero, which lets the 34567
                  // check below read it back from the record.
                  if (recordBox.value != null) {
                     recordBox.value?.resultCode = code
                  }
                  if (code != 0) {
                     if (recordBox.value != null) {
                        recordBox.value?.errorMessage = msg
                     }
                     result = Result.Error(code, msg)
                  } else if (data == null) {
                     // A zero code with no data field still succeeds, with a default-constructed
                     // state instead of null.
                     result = Result.Success<AskAroundItemState>(
                        AskAroundItemState::class.java
                           .newInstance()
                     )
                  } else {
                     result = Result.Success<AskAroundItemState>(data)
                  }
               }
            }
            val networkRecord2 = recordBox.value
            if (networkRecord2 != null) {
               networkRecord2.durationMs = SystemClock.elapsedRealtime() - networkRecord2.startTime
            }
            // Reports the record on both the HTTP-error and the parsed-body paths, even when no
            // record exists.
            EventTracker.trackRequest(recordBox.value)
            // Show the error for a failed HTTP call or for result code 34567
            if (recordBox.value?.resultCode == 34567 || !resp.isSuccessful) {
               // The toast is built on the main thread; on a successful response it shows the body
               // msg that was copied into errorMessage.
               MainThreadPoster.postOnMain {
                  AloStatic.AlO_PACK += 31
                  ToastUtil2.show(
                     Profile24XYPHProfileServiceRouter.getContext(),
                     if (resp.isSuccessful)
                        recordBox.value?.errorMessage
                     else
                        Profile24XYPHProfileServiceRouter.getStringById(R.string.field_request_failed)
                  )
               }
            }
            result
         } catch (t: Throwable) {
            // The same -1 result covers connection errors, unreadable bodies and malformed JSON
            // alike.
            AsyncBuglyLogger.logThrowable(StringDecoder.decode("MQoZXA4KBgQiHh0cQBU=="), t)
            record = null
            if (request != null) {
               record = request.tag(
                  RequestRecord::class.java
               )
            }
            // Only a tagged request gets its failure recorded with resultCode -1 and a no-network
            // toast; an untagged one just returns the Error.
            if (record != null) {
               record.message = t.message
               record.resultCode = -1
               record.durationMs = SystemClock.elapsedRealtime() - record.startTime
               EventTracker.trackRequest(record)
               MainThreadPoster.postOnMain {
                  AloStatic.AlO_PACK += 31
                  ToastUtil2.show(
                     Profile24XYPHProfileServiceRouter.getContext(),
                     Profile24XYPHProfileServiceRouter.getStringById(R.string.alo_no_net)
                  )
               }
            }
            Result.Error(
               -1,
               Profile24XYPHProfileServiceRouter.getStringById(R.string.alo_no_net)
            )
         }
      }
   } catch (e: CancellationException) {
      // Cancellation is passed on rather than turned into a Result.
      throw e
   } catch (t: Throwable) {
      // Covers throwables that escape the inner try and returns the no-network Error without
      // touching any record.
      AsyncBuglyLogger.logThrowable(StringDecoder.decode("MQoZXA4KBgQiHh0cQBU=="), t)
      Result.Error(
         -1, Profile24XYPHProfileServiceRouter.getStringById(R.string.alo_no_net)
      )
   }
}
