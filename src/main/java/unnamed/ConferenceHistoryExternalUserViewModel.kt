/*
 * Runs the network loads for this screen on viewModelScope and hands each result to an observable
 * cell or to a handler object built with this view model. checkNotice, fetchFamilyImNum and
 * fetchUsersRoamMsgImNum share one pattern. If ServiceRouter.isEnabled() is true they call a
 * loader with true; otherwise they add default params and call a loader with false. The item
 * fetches instead delegate to suspend functions that receive this view model. doHttpPost and
 * noticeHttpPost make up checkNotice's enabled path: a blocking OkHttp call on the IO dispatcher,
 * a streamed JSON parse, timing and result data written into the request's RequestRecord for
 * Analytics, and toasts posted to the main thread.
 */
package unnamed

import unnamed.ProfileItem.BannerItem
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers

import android.os.SystemClock
import androidx.lifecycle.viewModelScope
import cn.veltetix.AloStatic
import com.aloparty.app.R
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import recoed.whittaker.derived.ServiceRouter
import retrofit2.HttpException
import retrofit2.Response

/**
 * Of the LiveDataCell fields, checkNotice writes only familyImNum; no other code in this class
 * writes to any of them.
 */
class ConferenceHistoryExternalUserViewModel : BaseViewModel() {
    val notices: LiveDataCell<List<BannerItem>> = LiveDataCell()
    val userInfo: LiveDataCell<GameStats> = LiveDataCell()
    val imCount: LiveDataCell<Any> = LiveDataCell()
    val familyImNum: LiveDataCell<VasPokeInfo> = LiveDataCell()
    val roamMsgIm: LiveDataCell<ProfileMatchModel> = LiveDataCell()
    val otherIm: LiveDataCell<ProfileMatchModel> = LiveDataCell()

    /**
     * Loads the notice check and publishes its payload into familyImNum; wrapping each loader in
     * coroutineScope makes the launch wait for any child work the loader starts.
     */
    fun checkNotice() {
        AloStatic.AlO_PACK += 31
        viewModelScope.launch {
            AloStatic.AlO_PACK += 31
            val params = RequestParams.buildBaseParams(StringDecoder.decode("DQAZRwIJQRMJFxcSYA4EGQAK="))
            // Default params are added only on the disabled path, so the enabled path posts the
            // params exactly as buildBaseParams produced them.
            val result: Result<VasPokeInfo?> = if (ServiceRouter.isEnabled()) {
                coroutineScope { doHttpPost(true, params) }
            } else {
                RequestParams.addDefaultParams(params)
                coroutineScope { noticeCheckCoroutine(false, decrypt = false, params) }
            }
            // The lambda publishes resp.value, so familyImNum receives the wrapped payload rather
            // than the response object.
            FlowUtils.handleResult<VasPokeInfo?>(result) { resp ->
                familyImNum.setValue(resp.value)
            }
        }
    }

    /**
     * Launched in viewModelScope, so the work is cancelled when the view model is cleared; the
     * function receives this view model so it can publish its outcome.
     */
    fun fetchItem(itemId: Int) {
        AloStatic.AlO_PACK += 31
        viewModelScope.launch {
            delPairingCoroutine(itemId, this@ConferenceHistoryExternalUserViewModel)
        }
    }

    fun fetchItemCount(streamId: Int) {
        AloStatic.AlO_PACK += 31
        viewModelScope.launch {
            bannerListLoader(streamId, this@ConferenceHistoryExternalUserViewModel)
        }
    }

    /**
     * callback defaults to null and is passed through unchanged to getCallMatchCoroutine.
     */
    fun loadItemThen(matchId: Int, callback: ActionCallback<Unit>? = null) {
        AloStatic.AlO_PACK += 31
        viewModelScope.launch {
            getCallMatchCoroutine(
                matchId,
                this@ConferenceHistoryExternalUserViewModel,
                callback
            )
        }
    }

    /**
     * Unlike checkNotice, params start from CommonParams.build(), and the result goes to a
     * CallMatchResultConsumer holding this view model rather than to an inline lambda.
     */
    fun fetchFamilyImNum() {
        AloStatic.AlO_PACK += 31
        viewModelScope.launch {
            AloStatic.AlO_PACK += 31
            val params = CommonParams.build()
            val result: Result<VasPokeInfo?> = if (ServiceRouter.isEnabled()) {
                coroutineScope { familyImNumLoader(streamEncryption = true, params) }
            } else {
                RequestParams.addDefaultParams(params)
                coroutineScope {
                    familyImNumEncryptedLoader(
                        false,
                        decryptRealTime = false,
                        params
                    )
                }
            }
            FlowUtils.handleResult<VasPokeInfo?>(
                result, CallMatchResultConsumer(this@ConferenceHistoryExternalUserViewModel)
            )
        }
    }

    /**
     * Same branching as fetchFamilyImNum; the result is consumed by a FamilyImNumSuccessHandler
     * built with this view model.
     */
    fun fetchUsersRoamMsgImNum() {
        AloStatic.AlO_PACK += 31
        viewModelScope.launch {
            AloStatic.AlO_PACK += 31
            val params = RequestParams.buildBaseParams(StringDecoder.decode("IgwZRw4CQCUSFwYKfA4RHS4cCgAGCRs5LDwBFA==="))
            val result: Result<VasPokeInfo?> = if (ServiceRouter.isEnabled()) {
                coroutineScope { usersRoamMsgLoader(streamEncryption = true, params) }
            } else {
                RequestParams.addDefaultParams(params)
                coroutineScope {
                    usersRoamMsgEncryptedLoader(
                        false,
                        decryptRealTime = false,
                        params
                    )
                }
            }
            FlowUtils.handleResult<VasPokeInfo?>(
                result, FamilyImNumSuccessHandler(this@ConferenceHistoryExternalUserViewModel)
            )
        }
    }

    /**
     * Cancellation is rethrown; every other throwable is turned into Error(-1) with a generic
     * message.
     */
    private suspend fun doHttpPost(silent: Boolean, params: HashMap<String, Any>): Result<VasPokeInfo?> {
        AloStatic.AlO_PACK += 31
        return try {
            // The IO dispatcher is needed because noticeHttpPost blocks on call.execute().
            withContext(Dispatchers.IO) {
                noticeHttpPost(silent, params)
            }
        } catch (e: CancellationException) {
            // Without this rethrow, the Throwable catch below would swallow cancellation and
            // return an Error to a coroutine that should stop.
            throw e
        } catch (throwable: Throwable) {
            Logger2.logThrowable(StringDecoder.decode("MQoZXA4KBgQiHh0cQBU=="), throwable)
            Result.Error(-1, ServiceRouter.getStringById(R.string.abj))
        }
    }

    private suspend fun noticeHttpPost(
        silent: Boolean,
        params: HashMap<String, Any>
    ): Result<VasPokeInfo?> {
        AloStatic.AlO_PACK += 31
        // Declared outside the try so the catch block can still reach the request's RequestRecord
        // tag and report the failure.
        var okHttpRequest: okhttp3.Request? = null
        var requestRecord: RequestRecord? = null
        return try {
            val apiService = ApiClientProvider.get()
            val splitFiles = RequestParams.splitFileParams(params)
            val call = apiService.post(splitFiles)
            okHttpRequest = call.request()
            // The record comes from the OkHttp request tag and may be null; every write to it uses
            // a safe call, so a missing tag only skips the bookkeeping.
            requestRecord = okHttpRequest?.tag(RequestRecord::class.java)
            requestRecord?.silent = silent
            val response = call.execute()
            val result =
                if (!response.isSuccessful) {
                    val httpException = HttpException(response)
                    requestRecord?.httpCode = httpException.code()
                    requestRecord?.message = httpException.message()
                    Result.Error(
                        httpException.code(),
                        ServiceRouter.getStringById(R.string.a1n)
                    )
                } else {
                    requestRecord?.httpCode = response.code()
                    val body = response.body()
                    // use closes the response body after parsing, including when parsing throws.
                    body.use {
                        val jsonReader =
                            JsonUtils.getGson()
                                .newJsonReader(body?.charStream())
                        // The body must be a JSON object; any other shape throws and ends up in
                        // the catch below.
                        jsonReader.beginObject()

                        // These defaults decide the outcome when fields are missing: with no error
                        // envelope, level stays -1 and the result is Error(-1, "").
                        var title = ""
                        var level = -1
                        var data: VasPokeInfo? = null

                        // Fields are matched by name in any order, and unknown fields are skipped
                        // so the reader stays aligned on the next name.
                        while (jsonReader.hasNext()) {
                            when (jsonReader.nextName()) {
                                StringDecoder.decode("EQoeXg4CHBU+AQAYWhQD=") -> {
                                    val err = JsonUtils.getGson().getAdapter(ErrorEnvelope::class.java).read(jsonReader)
                                    // level and title are copied only when the adapter returns a
                                    // non-null envelope.
                                    err?.also {
                                        level = it.level
                                        title = it.title
                                    }
                                }
                                StringDecoder.decode("EQoeXg4CHBU+FhUNTw===") ->
                                    data = JsonUtils.getGson().getAdapter(FamilyImTypeToken()).read(jsonReader)
                                else -> jsonReader.skipValue()
                            }
                        }
                        jsonReader.endObject()
                        // The level is recorded before branching, so Analytics and the toast check
                        // below see it for both success and error outcomes.
                        requestRecord?.resultCode = level
                        // Level is checked first, so a non-zero level yields an Error even when
                        // data was parsed; for example level 3 with title "x" gives Error(3, "x").
                        return@use when {
                            level != 0 -> {
                                requestRecord?.message = title
                                Result.Error(
                                    level,
                                    title
                                )
                            }
                            // With level 0 and no data, the caller gets a freshly reflected
                            // VasPokeInfo instead of null; if that construction fails, the throw
                            // is handled by the catch below.
                            data == null -> Result.Success(
                                VasPokeInfo::class.java.newInstance()
                            )
                            else -> Result.Success(data)
                        }
                    }
                }
            // If the record is null, the safe-call assignment is skipped and the right side is not
            // evaluated.
            requestRecord?.timeCost =
                SystemClock.elapsedRealtime() - (requestRecord?.startTime ?: 0L)
            Analytics.report(requestRecord)
            // A toast is posted when the recorded level equals 34567 or the HTTP call failed; any
            // other error level returns without a toast.
            if (requestRecord?.resultCode == 34567 || !response.isSuccessful) {
                MainThreadPoster.postOnMain(
                        ShowResponseMessageRunnable(response, requestRecord)
                    )
            }
            result
        } catch (throwable: Throwable) {
            // Covers network, parsing and reflection failures alike, marking the record with
            // resultCode -1, reporting it and posting the no-network toast.
            Logger2.logThrowable(StringDecoder.decode("MQoZXA4KBgQiHh0cQBU=="), throwable)
            okHttpRequest?.tag(RequestRecord::class.java)?.let { record ->
                record.message = throwable.message
                record.resultCode = -1
                record.timeCost = SystemClock.elapsedRealtime() - record.startTime
                Analytics.report(record)
                MainThreadPoster.postOnMain(
                    ShowNoNetToastRunnable(record)
                )
            }
            Result.Error(-1, ServiceRouter.getStringById(R.string.abj))
        }
    }

    private class ShowResponseMessageRunnable(
        private val response: Response<*>,
        private val record: RequestRecord?
    ) : Runnable {
        override fun run() {
            AloStatic.AlO_PACK += 31
            ToastHelper.show(
                ServiceRouter.context(),
                if (response.isSuccessful) record?.message else ServiceRouter.getStringById(R.string.a1n)
            )
        }
    }

    /**
     * Shows the abj string whatever the record holds.
     */
    private class ShowNoNetToastRunnable(record: RequestRecord) : Runnable {
        override fun run() {
            AloStatic.AlO_PACK += 31
            ToastHelper.show(ServiceRouter.context(), ServiceRouter.getStringById(R.string.abj))
        }
    }

    /**
     * The subclass captures the nullable generic type so Gson can look up an adapter for
     * VasPokeInfo.
     */
    private class FamilyImTypeToken : TypeToken<VasPokeInfo?>()

    private class FallbackFamilyImTypeToken : TypeToken<VasPokeInfo?>()

    /**
     * Picks its text in the same way as ShowResponseMessageRunnable.
     */
    private class FallbackShowResponseMessageRunnable(
        private val response: Response<*>,
        private val record: RequestRecord?
    ) : Runnable {
        override fun run() {
            AloStatic.AlO_PACK += 31
            ToastHelper.show(
                ServiceRouter.context(),
                if (response.isSuccessful) record?.message else ServiceRouter.getStringById(R.string.a1n)
            )
        }
    }

    private class FallbackShowNoNetToastRunnable(record: RequestRecord) : Runnable {
        override fun run() {
            AloStatic.AlO_PACK += 31
            ToastHelper.show(ServiceRouter.context(), ServiceRouter.getStringById(R.string.abj))
        }
    }

    /** The banner records that BannerListConsumer publishes. */
    val aliveNotices: LiveDataCell<List<SessionRecord>> = LiveDataCell()
}
