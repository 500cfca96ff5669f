/*
 * Posts the parameters built for otherUid with encryption on the IO dispatcher and turns the reply
 * into a Result that is routed to the view model's observers. delPairingCoroutine runs the
 * blocking call and parses the reply. It fills the RequestRecord carried as the request's tag,
 * hands that record to Analytics, and posts a main-thread toast when the server or the network
 * fails. It rethrows cancellation and turns every other failure into Result.Error.
 * delPairingRelation picks this path or delPairingRequest by the encryption setting, then hands
 * the result to PairingSuccessObserver or PairingErrorObserver.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers

import android.os.SystemClock
import com.aloparty.app.R
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import okhttp3.Request
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter
import retrofit2.HttpException
import cn.veltetix.AloStatic

suspend fun delPairingCoroutine(
  shouldRecord: Boolean, params: Map<String, Any?>
) = try {
  withContext(Dispatchers.IO) {
    // Declared outside the try so the catch can still reach the record tag of a request that was
    // built before the failure.
    var headerRequest: Request? = null
    try {
      val service = ApiClientFactory.getService().post(RequestParams.httpParamsEncrypt(params))
      headerRequest = service.request()
      // A record exists only when the request carries a RequestRecord tag; every later update uses
      // ?. so a request without one just skips the bookkeeping.
      var record = headerRequest?.tag(RequestRecord::class.java)
      record?.let {
        it.decrypt = shouldRecord
      }
      // execute blocks the calling thread, which is why the whole block runs under Dispatchers.IO.
      val response = service.execute()
      val resultValue =
        if (!response.isSuccessful) {
          // For a non-2xx reply the HTTP code becomes both the record's httpCode and the Error
          // code, e.g. a 500 gives Error(500, request_failed text).
          val httpException = HttpException(response)
          record?.let {
            it.httpCode = httpException.code()
            it.errorMessage = httpException.message()
          }
          Result.Error(httpException.code(), Profile24XYPHProfileServiceRouter.getStringById(R.string.request_failed))
        } else {
          // use closes the body even when parsing throws; that exception then reaches the catch
          // below.
          response.body().use {
            // These defaults stand when a key is missing: without the status object, level stays
            // -1, so the reply becomes Error(-1) with the title left at its empty default.
            var level = -1
            var title = ""
            var `object`: Int? = null
            val jsonReader = JsonUtils.getGson().newJsonReader(it?.charStream())
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
              when (jsonReader.nextName()) {
                // The status object is read through the ParcelableItem2 adapter; a JSON null there
                // returns null and leaves level and title unchanged.
                StringDecoder.decode("EQoeXg4CHBU+AQAYWhQD=") -> JsonUtils.getGson().getAdapter(ParcelableItem2::class.java)
                  .read(jsonReader)?.let {
                    level = it.level
                    title = it.title
                  }

                StringDecoder.decode("EQoeXg4CHBU+FhUNTw===") -> `object` = JsonUtils.getGson().getAdapter(object : TypeToken<Int>() {}).read(
                  jsonReader
                )

                else -> jsonReader.skipValue()
              }
            }
            jsonReader.endObject()
            record?.let {
              it.resultCode = level
            }
            // Worked cases: level 0 with payload 5 gives Success(5), level 0 with no payload gives
            // Success(0), and level 34567 gives Error(34567, title), which the toast below then
            // shows.
            if (level != 0) {
              record?.let {
                it.errorMessage = title
              }
              Result.Error(level, title)
            } else if (`object` == null) {
              Result.Success(0)
            } else {
              Result.Success(`object`)
            }
          }
        }
      // startTime comes from the record itself, so the duration runs from whenever it was set up
      // to this point, after parsing.
      record?.let { it.durationMs = SystemClock.elapsedRealtime() - it.startTime }
      Analytics.track(record)
      // result code 34567 shows the server's message; a failed HTTP call shows the request error
      if (record?.resultCode == 34567 || !response.isSuccessful) {
        MainThreadPoster.postOnMain {
          ToastUtil2.show(
            Profile24XYPHProfileServiceRouter.getInstance(), if (response.isSuccessful) {
            record?.errorMessage
          } else {
            Profile24XYPHProfileServiceRouter.getStringById(R.string.request_failed)
          })
        }
      }
      resultValue
    } catch (t: Throwable) {
      // Network errors, malformed JSON and any other throwable raised after the call starts end
      // here as Error(-1) with the no-network text.
      AsyncBuglyLogger.logThrowable(StringDecoder.decode("MQoZXA4KBgQiHh0cQBU=="), t)
      // headerRequest is still null if the failure came before service.request(); then nothing is
      // tracked and no toast appears, though the Error is still returned.
      headerRequest?.tag(RequestRecord::class.java)?.let { record ->
        record.errorMessage = t.message
        record.resultCode = -1
        record.durationMs = SystemClock.elapsedRealtime() - record.startTime
        Analytics.track(record)
        MainThreadPoster.postOnMain {
          ToastUtil2.show(
            Profile24XYPHProfileServiceRouter.getInstance(),
            Profile24XYPHProfileServiceRouter.getStringById(R.string.alo_no_net)
          )
        }
      }
      Result.Error(-1, Profile24XYPHProfileServiceRouter.getStringById(R.string.alo_no_net))
    }
  }
} catch (e: CancellationException) {
  // Rethrown so that cancelling the caller's scope still cancels this call instead of turning into
  // an Error.
  throw e
} catch (t: Throwable) {
  // Reached only by throwables from withContext itself, since the block catches its own.
  AsyncBuglyLogger.logThrowable(StringDecoder.decode("MQoZXA4KBgQiHh0cQBU=="), t)
  Result.Error(-1, Profile24XYPHProfileServiceRouter.getStringById(R.string.alo_no_net))
}

suspend fun delPairingRelation(viewModel: ConferenceHistoryExternalUserViewModel, otherUid: Int) {
    AloStatic.AlO_PACK += 31
    val params: HashMap<String, Any> = RequestParams.delPairingRelation(otherUid)

    // With encryption on, the map goes to delPairingCoroutine, which encrypts it; otherwise
    // default parameters are added to the same map and it is sent unencrypted through
    // delPairingRequest.
    val requestResult = if (Profile24XYPHProfileServiceRouter.isEncryptionEnabled()) {
        coroutineScope { delPairingCoroutine(true, params) }
    } else {
        RequestParams.addDefaultParams(params)
        coroutineScope {
            delPairingRequest(record = false, isEncrypt = false, map = params)
        }
    }

    // A success sets imCount to the returned Int, and an error clears it to null.
    requestResult.handle(PairingSuccessObserver(viewModel), PairingErrorObserver(viewModel))
}
