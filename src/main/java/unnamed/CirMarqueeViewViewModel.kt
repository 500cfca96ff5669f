/*
 * Loads a user's VIP medals page by page and exposes them together with a loading flag. For each
 * page, the pager lambda builds request parameters for toUid and either encrypts them or adds
 * default parameters, depending on a router flag. It then runs a blocking call on the IO
 * dispatcher. httpGet parses the JSON envelope by streaming, records status, result code, message
 * and duration on a RequestRecord tag taken from the request, reports that record, and may post a
 * toast. Each page's result becomes a UiState Success holding the medals, or an Error.
 */
package unnamed

import android.os.SystemClock
import androidx.paging.PagingData
import com.aloparty.app.R
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext
import okhttp3.Request
import recoed.whittaker.derived.ProfileAppProfileServiceRouter
import retrofit2.HttpException

/**
 * toUid selects whose medals are requested and stays fixed for the view model's life.
 */
class CirMarqueeViewViewModel(
    @SerializedName("FwA4RwU==") val toUid: Int,
) : TagStore() {

    @SerializedName("PAYefAQKHRUSGh0XSQ===")
    private val _isLoading = MutableStateFlow(false)

    @SerializedName("Chw/SwceCgMJGxoe=")
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    /**
     * Only page 1 sets the loading flag to true, so later pages never raise it; every page clears
     * it after its fetch returns, whatever the outcome.
     */
    @SerializedName("Bw4ZTxI==")
    var datas: Flow<PagingData<VipMedal>> = createLoadMorePager { page ->
        if (page == 1) _isLoading.value = true
        val requestParams = RequestParams.getUserVipMedals(toUid, page)

        // The encrypted path passes toast true and sends the parameters unchanged to be encrypted;
        // the plain path mutates the map with default parameters first and passes toast false.
        val result = if (ProfileAppProfileServiceRouter.useEncryptedParams()){
            coroutineScope {
                fetchWrapped(toast = true, encrypt = true, params = requestParams)
            }
        }else{
            InternalOperation.addDefaultParams(requestParams)
            coroutineScope {
                fetchWrapped(toast = false, encrypt = false, params = requestParams)
            }
        }

        _isLoading.value = false
        if (result is Result.Success) {
            // Null medals become an empty list, so a page without data still succeeds.
            UiState.Success(result.value.medals ?: emptyList())
        } else {
            val failure = result as Result.Failure
            UiState.Error((failure.message), failure.code)
        }
    }
        private set

    private suspend fun fetchWrapped(
        toast: Boolean,
        encrypt: Boolean,
        params: HashMap<String, Any>
    ): Result<VipMedalResponse> {
        // Cancellation is rethrown; any other throwable becomes Failure(-1, no-network text).
        return try {
            // call.execute blocks, so it is moved onto the IO dispatcher instead of running on the
            // caller's thread.
            withContext(Dispatchers.IO) {
                httpGet(toast, encrypt, params)
            }
        } catch (e: CancellationException) {
            // Rethrowing keeps coroutine cancellation from the pager working instead of turning it
            // into an error result.
            throw e
        } catch (e: Throwable) {
            logThrowable(StringDecoder.decode("MQoZXA4KBgQiHh0cQBU=="), e)
            Result.Error(-1, ProfileAppProfileServiceRouter.getStringById(R.string.alo_no_net))
        }
    }

    private suspend fun httpGet(toast: Boolean, encrypt: Boolean, params: Map<String, Any>): Result<VipMedalResponse> {
        var mRequest: Request? = null
        try {
            val requestParams = if (encrypt) {
                InternalOperation.httpParamsEncrypt(params)
            } else {
                params
            }
            val call = ApiClientFactory.apiService().fetch(requestParams)
            mRequest = call.request()
            // Every record update is null-safe: without a RequestRecord tag nothing is recorded,
            // and report receives null.
            val record = mRequest?.tag(RequestRecord::class.java)
            record?.toast = toast
            val response = call.execute()
            // On a non-2xx response the HTTP code goes into both the record and the result, paired
            // with the generic request-failed text.
            val responseResult: Result<VipMedalResponse> = if (!response.isSuccessful) {
                val ex = HttpException(response)
                record?.httpCode = ex.code()
                record?.errorMessage = ex.message()
                Result.Error(ex.code(), ProfileAppProfileServiceRouter.getStringById(R.string.request_failed))
            } else {
                record?.httpCode = response.code()
                response.body().use { body ->
                    // The envelope carries an error object and a data object under encoded keys.
                    val reader = GsonFactory.get(null).newJsonReader(body?.charStream())
                    /**
                     * The reader walks the top-level fields: one object supplies level as the code
                     * and error as the message, another parses into VipMedalResponse, and any
                     * other key is skipped.
                     */
                    reader.beginObject()
                    var message = ""
                    var data: VipMedalResponse? = null
                    /**
                     * If the envelope lacks the error object, code stays -1 and the result is
                     * Error(-1, "").
                     */
                    var code = -1
                    while (reader.hasNext()) {
                        val name = reader.nextName()
                        if (name == StringDecoder.decode("EQoeXg4CHBU+AQAYWhQD=")) {
                            GsonFactory.get(null).getAdapter(ParcelableItem2::class.java).read(reader)?.also {
                                code = it.level
                                message = it.error
                            }
                            continue
                        }
                        if (name == StringDecoder.decode("EQoeXg4CHBU+FhUNTw===")) {
                            data = GsonFactory.get(null).getAdapter(object : TypeToken<VipMedalResponse>() {}).read(reader)
                            continue
                        }
                        reader.skipValue()
                    }
                    reader.endObject()
                    record?.resultCode = code
                    if (code != 0) {
                        record?.errorMessage = message
                        Result.Error(code, message)
                    } else {
                        // For example, a code of 0 with no data object yields a freshly
                        // constructed empty VipMedalResponse.
                        if (data == null){
                            Result.Success(VipMedalResponse::class.java.newInstance())
                        }else{
                            Result.Success(data!!)
                        }
                    }
                }
            }
            record?.let {
                it.durationMs = SystemClock.elapsedRealtime() - it.startTime
            }
            HttpReporter.report(record)
            // With result code 34567 the server message is shown; after an HTTP failure the
            // generic text is shown instead. Either way the toast is posted to the main thread.
            if (record?.resultCode == 34567 || !response.isSuccessful) {
                postOnMain {
                    ProfileAppProfileServiceRouter.getInstance().showToast(
                        if (response.isSuccessful) record?.errorMessage
                        else ProfileAppProfileServiceRouter.getStringById(R.string.request_failed)
                    )
                }
            }

            return responseResult
        } catch (e: Throwable) {
            logThrowable(StringDecoder.decode("MQoZXA4KBgQiHh0cQBU=="), e)
            val tag = mRequest?.tag(RequestRecord::class.java)
            if (tag != null) {
                tag.errorMessage = e.message
                tag.resultCode = -1
                tag.durationMs = SystemClock.elapsedRealtime() - tag.startTime
                HttpReporter.report(tag)
                postOnMain {
                    ProfileAppProfileServiceRouter.getInstance()
                        .showToast(ProfileAppProfileServiceRouter.getStringById(R.string.alo_no_net))
                }
            }
            return Result.Error(-1, ProfileAppProfileServiceRouter.getStringById(R.string.alo_no_net))
        }
    }
}
