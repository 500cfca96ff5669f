/*
 * Fetches and clears notification counts and exposes them as two observable integers. Focus counts
 * come from a POST sent through safeHttpPost, which moves the call to the IO dispatcher and hands
 * it to doHttpPost. doHttpPost streams the JSON reply and maps it into Result.Success or
 * Result.Error. It also records timing and outcome on the request's RequestRecord tag, reports
 * that record to Analytics and may show a toast. The interaction count instead sums local
 * RecordDao counts, and all work runs in viewModelScope.
 */
package unnamed

import android.os.SystemClock
import androidx.lifecycle.viewModelScope
import com.aloparty.app.R
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext
import okhttp3.Request
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter
import retrofit2.HttpException

class NoticeCountViewModel : TagStore() {
    
    /**
     * Written only from the success callback in loadFocusNotifyCount.
     */
    val focusCount = IntLiveData<Int>()
    /**
     * Sum of four record counts, written by loadInteractNotice on the main thread.
     */
    val interactCount = IntLiveData<Int>()
    
    /**
     * Sends the request that clears the focus notify count. The returned Result is discarded, so a
     * failure surfaces only through the report and toast paths in doHttpPost.
     */
    fun deleteFocusNotify() {
        viewModelScope.launch {
            val requestMap = RequestParams.FriendRequests.delFocusNotifyCnt()
            // In debug builds the map is sent encrypted and without default params. Otherwise
            // default params are added and the map is sent as is. The lambda supplies the value
            // used when the reply has status 0 but no data.
            if (Profile24XYPHProfileServiceRouter.isDebug()) {
                safeHttpPost<Any>(true, true, requestMap, object :
                    TypeToken<Any>() {}) {
                    Any::class.java.newInstance()
                }
            } else {
                RequestParams.addDefaultParams(requestMap)
                safeHttpPost<Any>(false, false, requestMap, object :
                    TypeToken<Any>() {}) { Any::class.java.newInstance() }
            }
        }
    }

    /**
     * 获取关注数量
     */
    fun loadFocusNotifyCount() {
        viewModelScope.launch {
            val requestMap = RequestParams.FriendRequests.getFocusNotifyCnt()
            // Same debug and release split as deleteFocusNotify. A status-0 reply without a data
            // field yields Success(0).
            val resultLD = if (Profile24XYPHProfileServiceRouter.isDebug()) {
                safeHttpPost<Int>(true, true, requestMap, object :
                    TypeToken<Int>() {}) {
                    0
                }
            } else {
                RequestParams.addDefaultParams(requestMap)
                safeHttpPost<Int>(
                    false,
                    false,
                    requestMap,
                    object : TypeToken<Int>() {}) { 0
                }
            }
            LiveDataCollector.onSuccess(resultLD) {
                focusCount.setValue(it.value)
            }
            
        }
    }

    /**
     * 获取消息数量
     */
    fun loadInteractNotice() {
        // Runs on IO because the RecordDao counts are queried directly here.
        viewModelScope.launch(Dispatchers.IO) {
            // Record types 1, 2, 5 and 4 are counted separately and summed. For example, counts 3,
            // 1, 0 and 2 give an interact count of 6.
            val matchRequestCount = RecordDao.getInstance(Profile24XYPHProfileServiceRouter.context()).countRecords(1)
            val loveesNum = RecordDao.getInstance(Profile24XYPHProfileServiceRouter.context()).countRecords(2)
            val whistleNum = RecordDao.getInstance(Profile24XYPHProfileServiceRouter.context()).countRecords(5)
            val familiarNum = RecordDao.getInstance(Profile24XYPHProfileServiceRouter.context()).countRecords(4)
            // setValue must run on the main thread, hence the switch back before writing.
            withContext(Dispatchers.Main) {
                this@NoticeCountViewModel.interactCount.setValue(matchRequestCount + loveesNum + whistleNum + familiarNum)
            }
            
        }
    }
    
    /**
     * encrypted is only copied to the RequestRecord's decrypt flag. encrypt chooses whether the
     * params go through httpParamsEncrypt before sending.
     */
    private suspend fun <T:Any> safeHttpPost(encrypted: Boolean, encrypt:Boolean,
                                             requestMap: MutableMap<String, Any>,
                                             typeToken: TypeToken<T>,
                                             emptyDataDefault: () -> T,): Result<T> {
        // Failures thrown from the IO block, cancellation aside, are logged and turned into
        // Failure(-1, abj), so the launching coroutine gets a Result instead of an exception.
        return supervisorScope {
            try {
                withContext(Dispatchers.IO) {
                    doHttpPost(encrypted, encrypt,requestMap, typeToken, emptyDataDefault)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                AsyncBuglyLogger.logThrowable(StringDecoder.decode("MQoZXA4KBgQiHh0cQBU=="), e)
                Result.Error(-1, Profile24XYPHProfileServiceRouter.getStringById(R.string.abj))
            }
        }
    }

    private suspend fun <T:Any> doHttpPost(encrypted: Boolean, encrypt:Boolean,
                                           requestMap: MutableMap<String, Any>,
                                           typeToken: TypeToken<T>,
                                           emptyDataDefault: () -> T,
    ): Result<T> {
        // Declared outside the try so the catch block can still reach the request's RequestRecord
        // tag once call.request() has run.
        var request: Request? = null
        // Holds null when the request carries no RequestRecord tag, in which case every record
        // update below is skipped.
        val requestRecord: Box<RequestRecord?> = Box()
        try {
            val apiService = ApiClientFactory.createService()
            val params = if (encrypt) RequestParams.httpParamsEncrypt(requestMap) else requestMap
            val call = apiService.post(params)
            request = call.request()

            requestRecord.value = request?.tag(RequestRecord::class.java)
            requestRecord.value?.decrypt = encrypted
            // execute() blocks the current thread, which is the IO dispatcher chosen in
            // safeHttpPost.
            val response = call.execute()
            val result: Result<T>
            // A non-2xx reply is not parsed. The result is Error with the HTTP status, e.g. 503,
            // and the a1n string.
            if (!response.isSuccessful) {
                val e = HttpException(response)
                requestRecord.value?.httpCode = e.code()
                requestRecord.value?.errorMessage = e.message()
                val msg = Profile24XYPHProfileServiceRouter.getStringById(R.string.a1n)
                result =Result.Error(e.code(),msg)
            } else {
                requestRecord.value?.httpCode = response.code()
                var msg = ""
                // code starts at -1, so a body without the status field ends as Error(-1, "").
                var code: Int = -1
                response.body().use { body ->
                    val reader = GsonProviderHolder.get(null).newJsonReader(body?.charStream())
                    // The body is read as a stream. Only the two known keys are decoded, every
                    // other value is skipped, and the object is closed before the record is
                    // updated.
                    reader.beginObject()
                    var data: T? = null
                    while (reader.hasNext()) {
                        val name = reader.nextName()
                        when(name){
                            StringDecoder.decode("EQoeXg4CHBU+AQAYWhQD=") -> {
                                // The status object is read as ParcelableItem2. Its level becomes
                                // the result code and its title the message.
                                val status = GsonProviderHolder.get(null).getAdapter(ParcelableItem2::class.java).read(reader)
                                status?.let {
                                    code = it.level
                                    msg = it.title
                                }
                            }
                            // Read with the caller's TypeToken, so each call site decides T.
                            StringDecoder.decode("EQoeXg4CHBU+FhUNTw===") -> data = GsonProviderHolder.get(null).getAdapter(typeToken).read(reader)
                            else -> reader.skipValue()
                        }
                    }
                    reader.endObject()
                    requestRecord.value?.resultCode = code
                    // Any nonzero code, including the -1 default, becomes Error with the server
                    // message. Only code 0 gives Success.
                    if (code != 0) {
                        requestRecord.value?.errorMessage = msg
                        result =Result.Error(code,msg)
                    } else {
                        // With code 0 and no data field, the result falls back to
                        // emptyDataDefault.
                        if (data == null) {
                            result = Result.Success(emptyDataDefault())
                        } else {
                            result = Result.Success(data)
                        }
                    }
                }
            }
            // Duration is elapsed realtime since the record's startTime, falling back to 0 when no
            // record is tagged.
            requestRecord.value?.durationMs = SystemClock.elapsedRealtime() - (requestRecord.value?.startTime ?: 0L)
            Analytics.report(requestRecord.value)
            // A toast is posted to the main thread in two cases. For result code 34567 it shows
            // the server message; for any non-2xx reply it shows a1n.
            if (requestRecord.value?.resultCode == 34567 || !response.isSuccessful) {
                MainThreadPoster.postOnMain(Runnable {
                    ToastUtil2.show(
                        Profile24XYPHProfileServiceRouter.context(),
                        if (response.isSuccessful) requestRecord.value?.errorMessage else Profile24XYPHProfileServiceRouter.getStringById(R.string.a1n)
                    )
                })
            }
            return result
        } catch (e: Throwable) {
            // Any exception here, including a failed parse, is logged and copied onto the
            // request's record with resultCode -1. The record is then reported and the abj toast
            // shown, but only if such a record exists. Error(-1, abj) is returned either way.
            AsyncBuglyLogger.logThrowable(StringDecoder.decode("MQoZXA4KBgQiHh0cQBU=="), e)
            val req = request?.tag(RequestRecord::class.java)
            req?.let {
                it.errorMessage = e.message
                it.resultCode = -1
                it.durationMs = SystemClock.elapsedRealtime() - it.startTime
                Analytics.report(it)
                MainThreadPoster.postOnMain {
                    ToastUtil2.show(
                        Profile24XYPHProfileServiceRouter.context(), Profile24XYPHProfileServiceRouter.getStringById(
                            R.string.abj
                        )
                    )
                }
            }
            val message = Profile24XYPHProfileServiceRouter.getStringById(R.string.abj)
            val result = Result.Error(-1, message)
            return result
        }
    }
}
