/*
 * Fetches the user's identity and their info-hiding settings, and publishes each into its own
 * LiveDataCell. Each fetch method launches a coroutine in viewModelScope and builds request
 * parameters in one of two ways, depending on P(). It then hands them to postAndParse, which runs
 * the HTTP call on the IO dispatcher and streams the JSON reply into a Result. The same step also
 * fills in the request's RequestRecord tag for analytics and posts error toasts to the main
 * thread.
 */
package unnamed

import android.os.SystemClock
import androidx.lifecycle.viewModelScope
import cn.veltetix.AloStatic
import com.aloparty.app.R
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter
import retrofit2.HttpException

/**
 * 负责请求用户身份信息、用户信息隐藏设置。
 */
class SecretKeyManagerViewModel : TagStore() {

    /** 用户身份信息 */
    val userIdentity = LiveDataCell<UserIdentity>()
        get() {
            // Each read of this getter adds 31 to AloStatic.AlO_PACK, as does the other getter and
            // each fetch method.
            AloStatic.AlO_PACK += 31
            return field
        }

    /** 用户信息隐藏设置 */
    val hiddenSettings = LiveDataCell<UserProfile2.Counter>()
        get() {
            AloStatic.AlO_PACK += 31
            return field
        }

    /** 请求用户身份信息 */
    fun fetchUserIdentity() {
        AloStatic.AlO_PACK += 31
        viewModelScope.launch {
            // When P() returns true the parameters go out without default params and pass through
            // splitFileParams. Otherwise default params are added and the map is sent unchanged.
            val result = if (Profile24XYPHProfileServiceRouter.P()) {
                val params = ParamBuilder.buildAccountParams()
                postAndParse(params, useEncryption = true,
                    typeToken = object : TypeToken<UserIdentity>() {}) {
                    // Used when the server reports success but the reply carries no data field, so
                    // observers still get a value.
                    UserIdentity()
                }
            } else {
                val params = ParamBuilder.buildAccountParams()
                RequestParams.addDefaultParams(params)
                postAndParse(params, useEncryption = false,
                    typeToken = object : TypeToken<UserIdentity>() {}) {
                    UserIdentity()
                }
            }
            // Only a Success with a non-null value updates the cell; on any Error the previous
            // value stays in place.
            LiveDataCollector.onSuccess(result) { success ->
                success.value?.let { userIdentity.value = it }
            }
        }
    }

    /** 获取用户信息隐藏设置 */
    fun fetchUserInfoHiddenSettings() {
        AloStatic.AlO_PACK += 31
        viewModelScope.launch {
            val result = if (Profile24XYPHProfileServiceRouter.P()) {
                val extended = ParamBuilder.buildExtendedParams()
                postAndParse(extended, useEncryption = true,
                    typeToken = object : TypeToken<UserProfile2.Counter>() {}) {
                    UserProfile2.Counter()
                }
            } else {
                val extended = ParamBuilder.buildExtendedParams()
                RequestParams.addDefaultParams(extended)
                postAndParse(extended, useEncryption = false,
                    typeToken = object : TypeToken<UserProfile2.Counter>() {}) {
                    UserProfile2.Counter()
                }
            }
            // Same rule as for userIdentity: only a non-null success value replaces
            // hiddenSettings.
            LiveDataCollector.onSuccess(result) { success ->
                success.value?.let { hiddenSettings.value = it }
            }
        }
    }

    // ==================== 内部方法 ====================

    private suspend fun <T> postAndParse(
        params: Map<String, Any?>,
        useEncryption: Boolean,
        typeToken: TypeToken<T>,
        emptyFactory: () -> T,
    ): Result<T> = try {
        // call.execute() below blocks, so the whole exchange runs on the IO dispatcher.
        withContext(Dispatchers.IO) {
            // Declared outside the try so the catch block can still read the RequestRecord tag if
            // a later step throws.
            var httpRequest: okhttp3.Request? = null
            try {
                val api = ApiClientFactory.create()
                val sent = if (useEncryption) RequestParams.splitFileParams(params) else params
                val call = api.postParams(sent)
                httpRequest = call.request()

                // 网络请求埋点记录
                val record = httpRequest?.tag(RequestRecord::class.java)
                // Records whether the encrypted path was used; the tag is absent if the request
                // carries no RequestRecord.
                record?.decrypt = useEncryption

                val response = call.execute()

                val result = if (response.isSuccessful) {
                    record?.httpCode = response.code()
                    // use closes the response body even if parsing throws.
                    response.body().use { body ->
                        val reader = GsonHolder.gson(null).newJsonReader(body?.charStream())
                        reader.beginObject()

                        /**
                         * These defaults mean a reply without the status field becomes Error(-1,
                         * "").
                         */
                        var resultCode = -1
                        var resultMsg = ""
                        var data: T? = null

                        /**
                         * Fields are matched by name, so their order in the JSON does not matter,
                         * and unknown fields are skipped.
                         */
                        while (reader.hasNext()) {
                            when (reader.nextName()) {
                                StringDecoder.decode("EQoeXg4CHBU+AQAYWhQD=") -> {
                                    GsonHolder.gson(null).getAdapter(ParcelableItem2::class.java).read(reader)?.let { status ->
                                        resultCode = status.level
                                        resultMsg = status.title
                                    }
                                }
                                StringDecoder.decode("EQoeXg4CHBU+FhUNTw===") -> {
                                    data = GsonHolder.gson(null).getAdapter(typeToken).read(reader)
                                }
                                else -> reader.skipValue()
                            }
                        }

                        reader.endObject()

                        record?.resultCode = resultCode

                        /**
                         * For example, status level 0 with a data object gives Success(data);
                         * level 0 without data gives Success(emptyFactory()); level 5 gives
                         * Error(5, title).
                         */
                        when {
                            resultCode != 0 -> {
                                record?.errorMessage = resultMsg
                                Result.Error(resultCode, resultMsg)
                            }
                            data != null -> Result.Success(data)
                            else -> Result.Success(emptyFactory())
                        }
                    }
                } else {
                    // A non-2xx status skips body parsing and uses the HTTP code as the error code
                    // with a fixed string resource.
                    val ex = HttpException(response)
                    record?.httpCode = ex.code()
                    record?.message = ex.message()
                    Result.Error(ex.code(), Profile24XYPHProfileServiceRouter.getStringById(R.string.a1n))
                }

                // 上报网络请求埋点
                record?.let {
                    /**
                     * For example, startTime 1000 and elapsedRealtime 1250 gives durationMs 250.
                     */
                    it.durationMs = SystemClock.elapsedRealtime() - it.startTime
                }
                Analytics.record(record)

                // 错误 Toast；34567 时显示服务端返回的信息
                if (record?.resultCode == 34567 || !response.isSuccessful) {
                    MainThreadPoster.postOnMain {
                        val msg = if (response.isSuccessful) record?.errorMessage
                        else Profile24XYPHProfileServiceRouter.getStringById(R.string.a1n)
                        ToastUtil2.show(Profile24XYPHProfileServiceRouter.getContext(), msg)
                    }
                }

                result
            } catch (e: Throwable) {
                // Any exception inside the request is logged, then reported through the record if
                // one exists, and mapped to Error(-1).
                AsyncBuglyLogger.logThrowable(StringDecoder.decode("MQoZXA4KBgQiHh0cQBU=="), e)
                val record = httpRequest?.tag(RequestRecord::class.java)
                record?.let { r ->
                    r.message = e.message
                    r.resultCode = -1
                    r.durationMs = SystemClock.elapsedRealtime() - r.startTime
                    Analytics.record(r)
                    // The toast is shown only when a RequestRecord tag was found, but the Error is
                    // returned either way.
                    MainThreadPoster.postOnMain {
                        ToastUtil2.show(
                            Profile24XYPHProfileServiceRouter.getContext(),
                            Profile24XYPHProfileServiceRouter.getStringById(R.string.abj),
                        )
                    }
                }
                Result.Error(-1, Profile24XYPHProfileServiceRouter.getStringById(R.string.abj))
            }
        }
    } catch (e: CancellationException) {
        // Cancellation is rethrown so that cancelling the coroutine is not turned into an Error
        // result.
        throw e
    } catch (e: Throwable) {
        // This maps anything but cancellation that escapes the inner handler to the same -1
        // failure, so callers receive a Result instead of an exception.
        AsyncBuglyLogger.logThrowable(StringDecoder.decode("MQoZXA4KBgQiHh0cQBU=="), e)
        Result.Error(-1, Profile24XYPHProfileServiceRouter.getStringById(R.string.abj))
    }
}
