/*
 * Loads the room list for a publish type and second class id, and publishes the outcome through
 * bannerState. loadCyRoomList picks a request mode from the debug flag and runs fetchCyRoom on the
 * IO dispatcher. fetchCyRoom executes a blocking Retrofit call, fills in the RequestRecord tag
 * with status, timing and messages, tracks it, and posts a toast on failure. handleSuccess streams
 * the JSON body: one field gives the result code and message, and another gives the item list.
 */
package unnamed

import android.os.SystemClock
import androidx.lifecycle.viewModelScope
import com.aloparty.app.R
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Request
import okhttp3.ResponseBody
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter
import retrofit2.HttpException
import retrofit2.Response

class CyRoomViewModel : BaseViewModel<Any>() {

    /** 房间列表结果；请求失败时为 null */
    val bannerState = IntLiveData<PostCounters?>()

    fun loadCyRoomList(publishType: Int, secondClassId: Int) {
        viewModelScope.launch {
            val params = PayloadFactory.getCyRoomList(publishType, secondClassId)
            // Debug builds send the params as built. Other builds add the default params first and
            // send them plain.
            val result: Result<List<ProfileItem>> = if (Profile24XYPHProfileServiceRouter.isDebug()) {
                coroutineScope {
                    try {
                        withContext(Dispatchers.IO) {
                            // Both flags are true here, so the body goes through httpParamsEncrypt
                            // and the request record is marked for decrypting.
                            fetchCyRoom(true, true, params)
                        }
                    } catch (e: CancellationException) {
                        // Cancellation is rethrown so the launch ends normally instead of being
                        // turned into an Error result.
                        throw e
                    } catch (e: Throwable) {
                        // fetchCyRoom returns its own Error for the throwables it catches, so this
                        // branch only sees failures that escape it; they map to code -1 with the
                        // abj message.
                        AsyncBuglyLogger.logThrowable(StringDecoder.decode("MQoZXA4KBgQiHh0cQBU=="), e)
                        Result.Error(
                            -1,
                            Profile24XYPHProfileServiceRouter.getStringById(R.string.abj)
                        )
                    }
                }
            } else {
                // Defaults are merged into the same map before the IO switch, and fetchCyRoom then
                // sends it without encryption.
                RequestParams.addDefaultParams(params)
                coroutineScope {
                    try {
                        withContext(Dispatchers.IO) {
                            fetchCyRoom(false, false, params)
                        }
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        AsyncBuglyLogger.logThrowable(StringDecoder.decode("MQoZXA4KBgQiHh0cQBU=="), e)
                        Result.Error(
                            -1,
                            Profile24XYPHProfileServiceRouter.getStringById(R.string.abj)
                        )
                    }
                }
            }

            // The failure lambda sets null with no code or message, so observers only learn that
            // the load failed.
            result.handle({
                val wrapper = PostCounters().apply {
                    // The request inputs travel with the items: publishType 2 and secondClassId 7
                    // give count 2 and pageSize 7.
                    this.pageSize = secondClassId
                    this.count = publishType
                    // PostCounters keeps the page as its own element type; PageListFragment3
                    // reads it back as List<ProfileItem>.
                    this.items = it.value as List<PairItem>
                }
                bannerState.setValue(wrapper)
            }, {
                bannerState.setValue(null)
            })
        }
    }

    private suspend fun fetchCyRoom(
        isDebug: Boolean,
        isEncrypt: Boolean,
        params: MutableMap<String, Any?>
    ): Result<List<ProfileItem>> {
        // This is declared outside try so the catch block can still reach the record tag when
        // execute or parsing throws.
        var request: Request? = null

        try {
            val api = ApiClientFactory.create()
            val body = if (isEncrypt) RequestParams.httpParamsEncrypt(params) else params
            val call = api.getCyRoomList(body)

            request = call.request()
            // Every later write uses ?. on the record, so a call without a RequestRecord tag just
            // skips tracking.
            val record = request?.tag(RequestRecord::class.java)
            record?.decrypt = isDebug

            // execute blocks the thread, which is why the caller runs this on Dispatchers.IO.
            val response = call.execute()

            val result: Result<List<ProfileItem>>
            if (!response.isSuccessful) {
                // A non-2xx response is not thrown. HttpException only supplies the code and
                // message for the record.
                val e = HttpException(response)
                record?.httpCode = e.code()
                record?.errorMessage = e.message()
                result = Result.Error(
                    e.code(),
                    Profile24XYPHProfileServiceRouter.getStringById(R.string.a1n)
                )
            } else {
                record?.httpCode = response.code()
                result = handleSuccess(response, record)
            }

            // Duration runs from the record's startTime on elapsedRealtime, so wall-clock changes
            // don't affect it.
            record?.durationMs = SystemClock.elapsedRealtime() - (record?.startTime ?: 0L)
            Analytics.track(record)

            val resultCode = record?.resultCode
            // A toast shows for HTTP failure, or for result code 34567, in which case
            // handleSuccess has already stored the server message in errorMessage.
            if (resultCode == 34567 || !response.isSuccessful) {
                MainThreadPoster.postOnMain {
                    ToastUtil2.show(
                        Profile24XYPHProfileServiceRouter.getContext(),
                        if (!response.isSuccessful)
                            Profile24XYPHProfileServiceRouter.getStringById(R.string.a1n)
                        else record?.errorMessage
                    )
                }
            }

            return result
        } catch (e: Throwable) {
            AsyncBuglyLogger.logThrowable(StringDecoder.decode("MQoZXA4KBgQiHh0cQBU=="), e)

            val errorRecord = request?.tag(RequestRecord::class.java)
            if (errorRecord != null) {
                // The catch path overwrites the record with code -1 and the exception message
                // before tracking it. The toast is only posted when a record exists.
                errorRecord.errorMessage = e.message
                errorRecord.resultCode = -1
                errorRecord.durationMs = SystemClock.elapsedRealtime() - errorRecord.startTime
                Analytics.track(errorRecord)

                MainThreadPoster.postOnMain {
                    ToastUtil2.show(
                        Profile24XYPHProfileServiceRouter.getContext(),
                        Profile24XYPHProfileServiceRouter.getStringById(R.string.abj)
                    )
                }
            }

            return Result.Error(
                -1,
                Profile24XYPHProfileServiceRouter.getStringById(R.string.abj)
            )
        }
    }

    /**
     * The body is read in a single pass and unknown names are skipped, so the order of fields in
     * the object doesn't matter.
     */
    private fun handleSuccess(response: Response<ResponseBody>, record: RequestRecord?): Result<List<ProfileItem>> {
        // 响应体在解析结束后关闭
        response.body().use { body ->
            val reader: JsonReader = GsonProvider.get(null).newJsonReader(body?.charStream())
            // If the body has no status field, the result is code -1 and an Error with an empty
            // message.
            var resultCode = -1
            var resultMessage: String = ""
            var items: List<ProfileItem>? = null

            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    StringDecoder.decode("EQoeXg4CHBU+AQAYWhQD=") -> {
                        val banner = GsonProvider.get(null)
                            .getAdapter(ParcelableItem2::class.java)
                            .read(reader)
                        banner?.let {
                            resultCode = it.level
                            resultMessage = it.title
                        }
                    }
                    StringDecoder.decode("EQoeXg4CHBU+FhUNTw===") -> {
                        items = GsonProvider.get(null)
                            .getAdapter(object : TypeToken<List<ProfileItem>>() {})
                            .read(reader)
                    }
                    else -> reader.skipValue()
                }
            }
            reader.endObject()

            record?.resultCode = resultCode

            // Only code 0 succeeds, and a missing list field becomes an empty list rather than an
            // error.
            return if (resultCode == 0) {
                items?.let { Result.Success(it) } ?: Result.Success(emptyList())
            } else {
                record?.errorMessage = resultMessage
                Result.Error(resultCode, resultMessage)
            }
        }
    }

}
