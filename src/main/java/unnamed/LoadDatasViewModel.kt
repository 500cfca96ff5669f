/*
 * Loads one page of chat messages over HTTP and publishes them in a state flow. loadDatas launches
 * a coroutine, builds the form parameters and picks one of two coroutine wrappers. Each wrapper
 * runs a blocking Retrofit call on the IO dispatcher through a worker method. The worker streams a
 * successful body through parseResponse, fills the RequestRecord tagged on the request with
 * status, timing and messages, tracks it, and posts a message runnable to the main thread on
 * failure. Every failure reaches loadDatas as a Result.Error, and only a Result.Success replaces
 * the items.
 */
package unnamed

import android.os.SystemClock
import cn.veltetix.AloStatic
import com.aloparty.app.R
import com.google.gson.reflect.TypeToken
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Request
import okhttp3.ResponseBody
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter as AppGlobals
import retrofit2.HttpException
import retrofit2.Response

class LoadDatasViewModel(
    private val page: Int,
    private val pageSize: Int
) : TagStore() {

    fun getPage(): Int {
        AloStatic.AlO_PACK += 31
        return page
    }

    /**
     * Starts as an empty list so collectors see a value before the first load finishes; getItems
     * hands out the mutable flow itself, so callers can also write to it.
     */
    private val items: MutableStateFlow<List<ChatMessageList.MessageItem>> = MutableStateFlow(emptyList())

    fun getItems(): MutableStateFlow<List<ChatMessageList.MessageItem>> {
        AloStatic.AlO_PACK += 31
        return items
    }

    fun getPageSize(): Int {
        AloStatic.AlO_PACK += 31
        return pageSize
    }

    fun loadDatas() {
        AloStatic.AlO_PACK += 31
        // The coroutine is cancelled with the view model, and the wrappers rethrow that
        // cancellation instead of turning it into an error.
        viewModelScope.launch {
            AloStatic.AlO_PACK += 31
            val _linkedHashMap = MapFactory.create(3, getPage())
            // With encryption enabled, httpPostWorker runs the map through httpParamsEncrypt;
            // otherwise default parameters are added to the map in place and it is sent as is,
            // because encrypt is passed as false.
            val response = if (AppGlobals.isEncryptEnabled())
                httpPostCoroutine(true, _linkedHashMap)
            else {
                RequestParams.addDefaultParams(_linkedHashMap)
                httpPostEncryptCoroutine(false, false, _linkedHashMap)
            }
            // Errors are dropped here, so the flow keeps its previous list; a success with null
            // items clears it to an empty list.
            if (response is Result.Success) {
                getItems().value = response.data.items ?: emptyList()
            }
        }
    }

    /**
     * Runs the request on the IO dispatcher; any failure becomes a [Result.Error].
     */
    private suspend fun httpPostCoroutine(
        flagged: Boolean,
        params: MutableMap<String, Any>
    ): Result<ChatMessageList> {
        AloStatic.AlO_PACK += 31
        return try {
            withContext(Dispatchers.IO) {
                httpPostWorker(flagged, params)
            }

        } catch (e: CancellationException) {
            // Rethrown first because the Throwable branch below would otherwise swallow
            // cancellation and report it as a network error.
            throw e
        } catch (ie: Throwable) {
            // Exceptions that escape the worker are logged and mapped to code -1 with the generic
            // abj string, the same shape the worker returns for its own failures.
            AsyncBuglyLogger.logThrowable(StringDecoder.decode("MQoZXA4KBgQiHh0cQBU=="), ie)
            Result.Error(
                -1,
                AppGlobals.getStringById(
                    R.string.abj
                )
            )
        }
    }

    /**
     * Same as httpPostCoroutine, but passes encrypt through so the worker can send the map
     * unencrypted.
     */
    private suspend fun httpPostEncryptCoroutine(
        flagged: Boolean,
        encrypt: Boolean,
        params: MutableMap<String, Any>
    ): Result<ChatMessageList> {
        AloStatic.AlO_PACK += 31
        return try {
            withContext(Dispatchers.IO) {
                httpPostEncryptWorker(flagged, encrypt, params)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (ie: Throwable) {
            AsyncBuglyLogger.logThrowable(StringDecoder.decode("MQoZXA4KBgQiHh0cQBU=="), ie)
            Result.Error(
                -1,
                AppGlobals.getStringById(
                    R.string.abj
                )
            )
        }
    }

    /**
     * Executes the call synchronously, so it must run off the main thread, which the wrappers
     * ensure through Dispatchers.IO.
     */
    private suspend fun httpPostWorker(
        flagged: Boolean,
        params: MutableMap<String, Any>
    ): Result<ChatMessageList> {
        AloStatic.AlO_PACK += 31
        // Declared outside try so the catch block can still find the tagged RequestRecord when
        // execute or parsing throws; it stays null if the failure happens before the request is
        // built, and then nothing is tracked or shown.
        var robj: Request? = null
        return try {
            val api = ApiClientFactory.create()
            val call = api.postForm(RequestParams.httpParamsEncrypt(params))
            robj = call.request()
            // If no record was attached to the request, every reqInfo update below is skipped and
            // EventTracker.track receives null.
            val reqInfo = robj?.tag(RequestRecord::class.java)
            reqInfo?.flagged = flagged
            val response = call.execute()
            val result: Result<ChatMessageList> =
                if (!response.isSuccessful) {
                    val e = HttpException(response)
                    reqInfo?.statusCode = e.code()
                    reqInfo?.message = e.message()
                    Result.Error(
                        e.code(),
                        AppGlobals.getStringById(
                            R.string.a1n
                        )
                    )
                } else {
                    reqInfo?.statusCode = response.code()
                    // use closes the body after parsing, even when parseResponse throws.
                    response.body().use { body -> parseResponse(body, reqInfo) }
                }

            // Measured against the record's startTime on the elapsedRealtime clock; a start of
            // 1000 and a current time of 1350 give 350 ms.
            reqInfo?.durationMs = SystemClock.elapsedRealtime() - (reqInfo?.startTime ?: 0L)
            EventTracker.track(reqInfo)
            val code = reqInfo?.resultCode
            // A message is shown for any non-2xx status or when the body's result code equals
            // 34567; other nonzero codes return an Error without showing anything.
            if (code == 34567 || !response.isSuccessful)
                MainThreadPoster.postOnMain(
                    ShowErrorRunnable(response) { reqInfo }
                )
            result
        } catch (ie: Throwable) {
            AsyncBuglyLogger.logThrowable(StringDecoder.decode("MQoZXA4KBgQiHh0cQBU=="), ie)
            val reqInfo = robj?.tag(RequestRecord::class.java)
            if (reqInfo != null) {
                reqInfo.message = ie.message
                reqInfo.resultCode = -1
                reqInfo.durationMs = SystemClock.elapsedRealtime() - reqInfo.startTime
                EventTracker.track(reqInfo)
                MainThreadPoster.postOnMain(
                    ShowNetErrorRunnable(reqInfo)
                )
            }

            Result.Error(
                -1,
                AppGlobals.getStringById(
                    R.string.abj
                )
            )
        }

    }

    /**
     * Same steps as httpPostWorker, except that encrypt decides whether the map is encrypted and
     * failures post the Encrypt runnables.
     */
    private suspend fun httpPostEncryptWorker(
        flagged: Boolean,
        encrypt: Boolean,
        params: MutableMap<String, Any>
    ): Result<ChatMessageList> {
        AloStatic.AlO_PACK += 31
        var robj: Request? = null
        return try {
            val api = ApiClientFactory.create()
            val call = api.postForm(
                if (encrypt) RequestParams.httpParamsEncrypt(params) else params
            )
            robj = call.request()
            val reqInfo = robj?.tag(RequestRecord::class.java)
            reqInfo?.flagged = flagged
            val response = call.execute()
            val result = if (response.isSuccessful) {
                reqInfo?.statusCode = response.code()
                response.body().use { body ->
                    parseResponse(body, reqInfo)
                }
            } else {
                val e = HttpException(response)
                reqInfo?.statusCode = e.code()
                reqInfo?.message = e.message()
                Result.Error(
                    e.code(),
                    AppGlobals.getStringById(R.string.a1n)
                )
            }

            reqInfo?.durationMs =
                SystemClock.elapsedRealtime() - (reqInfo?.startTime ?: 0L)
            EventTracker.track(reqInfo)
            if (reqInfo?.resultCode == 34567 || !response.isSuccessful) {
                MainThreadPoster.postOnMain(
                    ShowEncryptErrorRunnable(response) { reqInfo }
                )
            }
            result
        } catch (ie: Throwable) {
            AsyncBuglyLogger.logThrowable(StringDecoder.decode("MQoZXA4KBgQiHh0cQBU=="), ie)
            val reqInfo = robj?.tag(RequestRecord::class.java)
            if (reqInfo != null) {
                reqInfo.message = ie.message
                reqInfo.resultCode = -1
                reqInfo.durationMs = SystemClock.elapsedRealtime() - reqInfo.startTime
                EventTracker.track(reqInfo)
                MainThreadPoster.postOnMain(
                    ShowEncryptNetErrorRunnable(reqInfo = reqInfo)
                )
            }
            val ret =
                Result.Error(
                    -1,
                    AppGlobals.getStringById(
                        R.string.abj
                    )
                )

            ret
        }
    }

    private fun parseResponse(
        body: ResponseBody?,
        reqInfo: RequestRecord?
    ): Result<ChatMessageList> {
        // Reads the body as a stream rather than binding it to one class, so only two top-level
        // keys are decoded and all others are skipped.
        val jsonReader = GsonProviderHolder.get(null).newJsonReader(body?.charStream())
        jsonReader.beginObject()
        var errmsg: String = ""
        var resdata: ChatMessageList? = null
        // Starts at -1, so a body without the status object ends as Result.Error(-1) with an empty
        // message.
        var code: Int = -1
        while (jsonReader.hasNext()) {
            when (jsonReader.nextName()) {
                // The status object is read as ParcelableItem2; its level becomes the result code
                // and its title the error message. A null read leaves both defaults.
                StringDecoder.decode("EQoeXg4CHBU+AQAYWhQD=") -> {
                    val hh = GsonProviderHolder.get(null).getAdapter(
                        ParcelableItem2::class.java
                    ).read(jsonReader)
                    if (hh != null) {
                        code = hh.level
                        errmsg = hh.title
                    }
                }

                // Read through ResultTypeToken so Gson resolves the ChatMessageList adapter.
                StringDecoder.decode("EQoeXg4CHBU+FhUNTw===") -> resdata =
                    GsonProviderHolder.get(null).getAdapter(
                        ResultTypeToken()
                    ).read(
                        jsonReader
                    )

                else -> jsonReader.skipValue()
            }
        }
        jsonReader.endObject()
        val result = when (code) {
            // Code 0 is the only success; a missing data value is replaced by a ChatMessageList
            // built through its no-argument constructor by reflection, so a success never carries
            // null data.
            0 -> Result.Success(
                if (resdata != null)
                    resdata
                else
                    ChatMessageList::class.java.newInstance()
            )

            else -> Result.Error(code, errmsg)
        }

        // The record keeps the body's code even on success, but keeps the error text only for
        // nonzero codes, which ShowErrorRunnable later displays.
        reqInfo?.resultCode = code
        if (code != 0) {
            reqInfo?.errorMessage = errmsg
        }
        return result
    }

    /**
     * The subclass fixes ChatMessageList as the type argument so getAdapter can resolve it at run
     * time.
     */
    class ResultTypeToken : TypeToken<ChatMessageList>()

    /**
     * Takes the record as a function so it is read when the runnable runs on the main thread. A
     * successful HTTP response here means the body carried code 34567, so the body's error message
     * is shown; otherwise the generic a1n string is shown.
     */
    class ShowErrorRunnable(
        private val response: Response<ResponseBody>,
        private val record: () -> RequestRecord?
    ) : Runnable {
        override fun run() {
            AloStatic.AlO_PACK += 31
            ToastUtil2.show(
                AppGlobals.getAppContext(),
                if (response.isSuccessful) {
                    record()?.errorMessage
                } else AppGlobals.getStringById(R.string.a1n)
            )
        }
    }

    /**
     * Shows the generic abj string whatever the record holds; posted when the request threw.
     */
    class ShowNetErrorRunnable(reqInfo: RequestRecord) : Runnable {
        override fun run() {
            AloStatic.AlO_PACK += 31
            ToastUtil2.show(
                AppGlobals.getAppContext(),
                AppGlobals.getStringById(R.string.abj)
            )
        }
    }

    /**
     * Behaves like ShowErrorRunnable and is posted from httpPostEncryptWorker.
     */
    class ShowEncryptErrorRunnable(
        private val response: Response<ResponseBody>,
        private val record: () -> RequestRecord?
    ) : Runnable {
        override fun run() {
            AloStatic.AlO_PACK += 31
            ToastUtil2.show(
                AppGlobals.getAppContext(),
                if (response.isSuccessful) {
                    record()?.errorMessage
                } else AppGlobals.getStringById(R.string.a1n)
            )
        }
    }

    /**
     * Behaves like ShowNetErrorRunnable and is posted from httpPostEncryptWorker when the request
     * threw.
     */
    class ShowEncryptNetErrorRunnable(reqInfo: RequestRecord) : Runnable {
        override fun run() {
            AloStatic.AlO_PACK += 31
            ToastUtil2.show(
                AppGlobals.getAppContext(),
                AppGlobals.getStringById(R.string.abj)
            )
        }
    }

}
