/*
 * Sends one POST through the shared API client, encrypting the parameters first when encrypt is
 * set, and maps the reply to a Result of ItemBundle2. invoke records HTTP code, duration and
 * errors in the RequestRecord tagged on the OkHttp request, reports it to Analytics and may post a
 * toast on the main thread. parseBody reads the JSON reply into a code, a message and a payload.
 * It writes resultCode and errorMessage into the same record through the Box before invoke reports
 * it.
 */
package unnamed

import android.os.SystemClock

import com.aloparty.app.R

import okhttp3.Request
import okhttp3.ResponseBody

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter

import retrofit2.HttpException

class EncryptedSyncRoomGuiderRequest(
    private val flag: Boolean,
    private val encrypt: Boolean,
    private val params: Map<String, Any?>
) {
    /**
     * This blocks through execute(). Exceptions become Error(-1) with the no-network string.
     */
    suspend operator fun invoke(): Result<ItemBundle2> {
        // Declared outside try so the catch can reach the tagged record; it stays null if getApi,
        // encryption or api.post throws, and then nothing is reported or toasted, only Error(-1)
        // is returned.
        var request: Request? = null
        return try {
            val api = ApiClientFactory.getApi()
            val map = params.let { state ->
                if (encrypt) RequestParams.httpParamsEncrypt(state) else state
            }
            val call = api.post(map)
            request = call.request()
            val box = Box<RequestRecord?>()
            // OkHttp returns null when no RequestRecord tag was attached; every later record
            // update is then skipped.
            box.value = request?.tag(RequestRecord::class.java)
            box.value?.decrypt = flag
            val response = call.execute()
            // A non-2xx status skips parsing; for example a 503 gives Error(503) with the a1n
            // string.
            val result = if (!response.isSuccessful) {
                val e = HttpException(response)
                box.value?.httpCode = e.code()
                box.value?.errorMessage = e.message()
                Result.Error(
                    e.code(),
                    Profile24XYPHProfileServiceRouter.getStringById(R.string.a1n)
                )
            } else {
                box.value?.httpCode = response.code()
                parseBody(response.body(), box)
            }
            box.value?.apply {
                durationMs = SystemClock.elapsedRealtime() - startTime
            }
            Analytics.report(box.value)
            // A toast appears only on HTTP failure or result code 34567. Other server codes return
            // Error silently.
            if (box.value?.resultCode == 34567 || !response.isSuccessful) {
                MainThreadPoster.postOnMain(EncryptedShowSyncErrorToast(response, box))
            }
            result
        } catch (e: Throwable) {
            // Also reached when parseBody throws on malformed JSON; the record then gets
            // resultCode -1 and the no-network toast.
            AsyncBuglyLogger.logThrowable(StringDecoder.decode("MQoZXA4KBgQiHh0cQBU=="), e)
            request?.tag(RequestRecord::class.java)?.let { record ->
                record.errorMessage = e.message
                record.resultCode = -1
                record.durationMs = SystemClock.elapsedRealtime() - record.startTime
                Analytics.report(record)
                MainThreadPoster.postOnMain(EncryptedShowNoNetToast(record))
            }
            Result.Error(
                -1,
                Profile24XYPHProfileServiceRouter.getStringById(R.string.abj)
            )
        }
    }

    /**
     * Reads the top-level object field by field, so key order does not matter and unknown keys are
     * skipped. errNo starts at -1, so a reply without the status field gives Error(-1) with an
     * empty message even if a payload was read. The body is closed in finally, and parse
     * exceptions propagate to invoke.
     */
    private fun parseBody(body: ResponseBody?, box: Box<RequestRecord?>): Result<ItemBundle2> {
        try {
            val gson = JsonUtils.getGson()
            val reader = gson.newJsonReader(body?.charStream())
            reader.beginObject()
            var msg = ""
            var result: Any? = null
            var errNo = -1
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    StringDecoder.decode("EQoeXg4CHBU+AQAYWhQD=") -> {
                        val item = JsonUtils.getGson()
                            .getAdapter(ParcelableItem2::class.java)
                            .read(reader)
                        item?.let {
                            // The status object's level becomes the result code; a missing title
                            // becomes an empty message.
                            errNo = it.level
                            msg = it.title ?: ""
                        }
                    }
                    StringDecoder.decode("EQoeXg4CHBU+FhUNTw===") -> {
                        result = JsonUtils.getGson()
                            .getAdapter(SyncRoomGuiderTypeToken())
                            .read(reader)
                    }
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            box.value?.resultCode = errNo
            // Any nonzero code returns Error, even if a payload was parsed.
            if (errNo != 0) {
                return Result.Error(errNo, msg).also {
                    box.value?.errorMessage = msg
                }
            }
            // With code 0 and no payload, this returns an empty ItemBundle2, not a failure.
            if (result == null) {
                // Reflective creation needs ItemBundle2 to have a no-argument constructor.
                val ret = ItemBundle2::class.java.newInstance()
                return Result.Success(ret)
            }
            return Result.Success(result as ItemBundle2)
        } finally {
            body?.close()
        }
    }
}
