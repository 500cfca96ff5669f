/*
 * Loads paged activity lists and a hot-activity list for a screen, and exposes them as
 * LiveDataCell values plus a combined count. Each load method builds request parameters. Depending
 * on the router's encryption flag, it either encrypts them or adds default parameters, then calls
 * fetchList on the IO dispatcher. fetchList runs a blocking call and streams the JSON body to pull
 * out a status envelope and a typed payload. It records timing and result in a RequestRecord for
 * Analytics and posts toasts to the main thread on some failures. Results come back as
 * Result.Success or Result.Error and are written into the cells within viewModelScope.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import android.os.SystemClock
import com.aloparty.app.R
import com.google.gson.reflect.TypeToken
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.stateIn
import kotlin.jvm.internal.Ref
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter
import retrofit2.HttpException

class ActListViewModel : BaseViewModel<Any>() {
    /**
     * Receives every loaded page, including null after a failed load, so each page replaces the
     * previous one for observers.
     */
    val actList = LiveDataCell<ApplyModel>()

    /**
     * Only replaced by a successful non-null hot-list response; a failure keeps the previous
     * value.
     */
    val hotActList = LiveDataCell<unnamed.HotActModel>()

    // 第一页的活动列表，与热门活动一起用于统计总数
    private val allActs = LiveDataCell<ApplyModel>()

    /**
     * Emits only after both allActs and hotActList have produced a value, so it stays 0 until
     * then. For example, 20 first-page items plus 5 hot items gives 25, and a null side counts as
     * 0. distinctUntilChanged drops repeated totals, and Eagerly starts collecting as soon as the
     * view model exists.
     */
    val actCount: StateFlow<Int> = allActs.asFlow().combine(hotActList.asFlow()) { act, hot ->
        ((act?.items?.size ?: 0) + (hot?.items?.size ?: 0))
    }.distinctUntilChanged().stateIn(viewModelScope, SharingStarted.Eagerly, 0)

    fun loadActList(page: Int) {
        viewModelScope.launch {
            // 创建包含分页信息的请求参数
            val params = RequestParamsFactory.getAllActList(page)
            // 1. 获取请求结果
            //    - 开启加密时：加密请求参数后发起请求
            //    - 否则：添加默认参数，以明文参数发起请求
            val result = if (Profile24XYPHProfileServiceRouter.isEncryptEnabled()) {
                coroutineScope {
                    fetchList(
                        params = params,
                        typeToken = ActListTypeToken(),
                        encrypt = true
                    ) { ApplyModel() }
                }
            } else {
                // Default parameters are merged into the same map only on the plain branch; the
                // encrypted branch hands the untouched map to httpParamsEncrypt.
                RequestParams.addDefaultParams(params)
                coroutineScope {
                    fetchList(
                        params = params,
                        typeToken = ActListTypeToken(),
                        encrypt = false
                    ) { ApplyModel() }
                }
            }
            // 2. 处理网络请求结果
            result.handle({
                // 2.1 更新 UI 相关的 LiveData actList
                actList.setValue(it.value)
                // 2.2 如果是请求第一页的数据 (page == 1)
                if (page == 1) {
                    // Only page 1 feeds the count, so loading later pages never changes actCount.
                    allActs.setValue(it.value)
                }
            }, {
                // 2.3 更新 UI 相关的 LiveData actList 为 null，表示请求失败
                actList.setValue(null)
                // 2.4 如果是请求第一页的数据 (page == 1)
                if (page == 1) {
                    // A failed first page clears the act side, which then counts as 0 in actCount.
                    allActs.setValue(null)
                }
            })
        }
    }

    fun loadHotActList() {
        viewModelScope.launch {
            // 创建请求参数
            val params = RequestParams.ReportRequests.buildReportList()
            // 1. 获取请求结果
            //    - 开启加密时：加密请求参数后发起请求
            //    - 否则：添加默认参数，以明文参数发起请求
            val result = if (Profile24XYPHProfileServiceRouter.isEncryptEnabled()) {
                coroutineScope {
                    fetchList(
                        params = params,
                        typeToken = HotActTypeToken(),
                        encrypt = true
                    ) { unnamed.HotActModel() }
                }
            } else {
                RequestParams.addDefaultParams(params)
                coroutineScope {
                    fetchList(
                        params = params,
                        typeToken = HotActTypeToken(),
                        encrypt = false
                    ) { unnamed.HotActModel() }
                }
            }
            // 2. 处理网络请求结果
            result.handle({
                // A success whose value is null is ignored, leaving the previous hot list in
                // place.
                if (it.value != null) {
                    hotActList.setValue(it.value)
                }
            }, {})
        }
    }

    /**
     * Returns Result.Error instead of throwing, except on cancellation; failures inside the
     * request are tracked and toasted, while failures caught outside it are only logged.
     */
    private suspend fun <T : Any?> fetchList(
        params: MutableMap<String, Any>,
        typeToken: TypeToken<T>,
        encrypt: Boolean,
        emptyValue: () -> T,
    ): Result<T> {
        // Cancellation is rethrown so that cancelling viewModelScope still stops the caller; any
        // other throwable becomes Result.Error(-1).
        return try {
            withContext(Dispatchers.IO) {
                // Holds the request's RequestRecord, shared between the request block and the
                // getOrElse handler so failures can still be timed and tracked.
                val record = Ref.ObjectRef<RequestRecord?>()
                runCatching {
                    val realParams = if (encrypt) {
                        RequestParams.httpParamsEncrypt(params)
                    } else {
                        params
                    }
                    val call = ApiClientProvider.service().getList(realParams)
                    // The record comes from a tag on the request; when none is attached, every ?.
                    // update below does nothing and the handler below posts no toast.
                    record.element = call.request().tag(RequestRecord::class.java)
                    record.element?.decrypt = encrypt
                    // execute blocks the thread, which is why the whole block runs on
                    // Dispatchers.IO.
                    val resp = call.execute()
                    // For a non-2xx response the body is not parsed; the HTTP code is kept and the
                    // user-facing message is the generic HTTP error string.
                    val result = if (!resp.isSuccessful) {
                        val httpEx = HttpException(resp)
                        record.element?.httpCode = httpEx.code()
                        record.element?.message = httpEx.message()
                        Result.Error(
                            httpEx.code(),
                            Profile24XYPHProfileServiceRouter.getStringById(R.string.alo_http_error)
                        )
                    } else {
                        record.element?.httpCode = resp.code()
                        // use closes the response body after the streaming parse, whether it
                        // finishes or throws.
                        resp.body().use { body ->
                            val reader = GsonProvider.gson().newJsonReader(body?.charStream())
                            var message: String = ""
                            // status starts at -1, so a body without the envelope field yields
                            // Result.Error(-1) with an empty message.
                            var status: Int = -1
                            var respData: T? = null
                            reader.beginObject()
                            while (reader.hasNext()) {
                                // Top-level fields are read one at a time. One name holds the
                                // envelope, whose level and title become status and message.
                                // Another holds the payload, read with the caller's TypeToken, and
                                // all other fields are skipped.
                                when (reader.nextName()) {
                                    StringDecoder.decode("EQoeXg4CHBU+AQAYWhQD=") -> {
                                        val envelope: ParcelableItem2? =
                                            GsonProvider.gson().getAdapter<ParcelableItem2>(ParcelableItem2::class.java).read(reader)
                                        if (envelope != null) {
                                            status = envelope.level
                                            message = envelope.title
                                        }
                                    }
                                    StringDecoder.decode("EQoeXg4CHBU+FhUNTw===") -> {
                                        respData = GsonProvider.gson().getAdapter<T>(typeToken).read(reader)
                                    }
                                    else -> reader.skipValue()
                                }
                            }
                            reader.endObject()

                            record.element?.resultCode = status

                            // Only status 0 counts as success; for example, status 0 with no
                            // payload field returns emptyValue(), such as a fresh ApplyModel.
                            if (status != 0) {
                                record.element?.errorMessage = message.toString()
                                Result.Error(status, message.toString())
                            } else {
                                // 没有数据时使用空对象
                                Result.Success(respData ?: emptyValue())
                            }
                        }
                    }
                    // 耗时统计
                    record.element?.let { r ->
                        val elapsed = SystemClock.elapsedRealtime() - r.startTime
                        r.durationMs = elapsed
                    }
                    // 上报
                    Analytics.track(record.element)
                    // A toast is shown only for result code 34567, using the server message, or
                    // for an HTTP failure, using the generic error string. Other nonzero statuses
                    // return an error without a toast. The toast is posted to the main thread
                    // because this code runs on IO.
                    if (record.element?.resultCode == 34567 || !resp.isSuccessful) {
                        MainThreadPoster.postOnMain {
                            val msg = if (resp.isSuccessful) {
                                record.element?.errorMessage
                            } else {
                                Profile24XYPHProfileServiceRouter.getStringById(R.string.alo_http_error)
                            }
                            ToastHelper.show(
                                Profile24XYPHProfileServiceRouter.getInstance(),
                                msg
                            )
                        }
                    }
                    result
                }.getOrElse {
                    // Any throwable inside the request, such as a network or JSON parsing error,
                    // lands here and is logged.
                    Logger2.logThrowable(StringDecoder.decode("MQoZXA4KBgQiHh0cQBU=="), it)
                    // Tracking and the no-network toast happen only if the record was already read
                    // from the request, so errors thrown earlier, such as during parameter
                    // encryption, are only logged.
                    record.element?.let { r ->
                        r.message = it.message
                        r.resultCode = -1
                        r.durationMs = SystemClock.elapsedRealtime() - r.startTime
                        // 上报
                        Analytics.track(r)
                        MainThreadPoster.postOnMain {
                            ToastHelper.show(
                                Profile24XYPHProfileServiceRouter.getInstance(),
                                Profile24XYPHProfileServiceRouter.getStringById(R.string.alo_no_net)
                            )
                        }
                    }
                    Result.Error(-1, Profile24XYPHProfileServiceRouter.getStringById(R.string.alo_no_net))
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Logger2.logThrowable(StringDecoder.decode("MQoZXA4KBgQiHh0cQBU=="), e)
            Result.Error(-1, Profile24XYPHProfileServiceRouter.getStringById(R.string.alo_no_net))
        }
    }

    /**
     * Subclassing TypeToken captures the full generic type ApplyModel, so Gson can read the
     * payload field into it at runtime.
     */
    class ActListTypeToken : TypeToken<ApplyModel>()

    class HotActTypeToken : TypeToken<unnamed.HotActModel>()
}
