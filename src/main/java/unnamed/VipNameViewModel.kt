/*
 * Backs a screen for editing a room's VIP name. The room id is captured once, loadMedalInfo
 * fetches VipNameInfo into Compose state at construction and after each successful edit, and
 * editVipName2 sends the name held in vipName. Both requests go through requestRecorded. It picks
 * encrypted or default-parameter sending from AppContext.isEncryptEnabled, runs the call on the IO
 * dispatcher, and parses the JSON envelope into a code, message and payload. It also fills the
 * call's RequestRecord for Analytics. Callers act only on Result.Success, and some failures appear
 * as toasts posted to the main thread.
 */
package unnamed

import android.os.SystemClock
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import com.aloparty.app.R
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter as AppContext
import retrofit2.HttpException

class VipNameViewModel: BaseViewModel<Any>() {
    /**
     * Read once when the view model is created and sent with every request this instance makes.
     */
    val rid = RoomManager.getInstance().roomId

    private val vipInfoState = mutableStateOf(VipNameInfo())
    private val vipNameState = mutableStateOf("")
    private val isEditDone = mutableStateOf(false)

    init {
        loadMedalInfo()
    }

    /**
     * Delegates to vipNameState, so writes from setOvipName and filterAllowedChars update Compose
     * state.
     */
    private var vipName by vipNameState
    var vipInfo by vipInfoState

    fun editVipName2() {
        viewModelScope.launch {
            val data = PayloadFactory.buildNamedRequest(rid, vipName)
            // In the encrypted path the payload is sent as built; in the plain path
            // RequestParams.addDefaultParams is called on it for its effect, and its return value
            // is unused.
            val result = if (AppContext.isEncryptEnabled()) {
                requestRecorded<Any>(data, true, true, object : TypeToken<Any?>() {}, Any::class.java)
            } else {
                RequestParams.addDefaultParams(data)
                requestRecorded<Any>(data, false, false, object : TypeToken<Any?>() {}, Any::class.java)
            }
            // A success refreshes the displayed info from the server and clears the edit-done
            // flag; an error leaves both unchanged.
            if (result is Result.Success<*>) {
                loadMedalInfo()
                setIsEditDone(false)
            }
        }
    }

    fun getIsEditDone(): Boolean {
        return isEditDone.value
    }

    fun getOvipName(): String {
        return vipName
    }

    fun setOvipName(value: String) {
        vipName = value
    }

    /**
     * The whitelist is the concatenation of several decoded segments plus a trailing space.
     */
    private val allowedChars = StringDecoder.decode("AqzM7cGN1dOi0ZXDj6XzkdnAjJTQjdXDgMjBmJTWs9KC1cjP28uOysiTztLP290SAAupvwSvxrPJk87Cz9vNkdnWroSA1tCR2vOVwq2Ay/WC1OpJBgQHGaLft9XP2vm0yo7WpQoAAh4Osce6nIDL/6DajJXsr9uR2uOVwr2Ay+WC1PrP2vWp0YDJ75iV/JHL/I7Wj4DXzAAQAAcNW6LKs9qO1omkxY7LxLTEmJXIkcvIjtaDgNfAkdrDAgFXos2R2NyMldaN1MmAycE==") +
            StringDecoder.decode("Iqzs7eGN1dKi8ZXDjqXykdnBjJTRjdXCgMjAmJTXs/KC1cnP28qOysmTztPP29wyICupviSv5rPpk87Dz9vMkdnXrqSA1tGR2vKVwqyAy/SC1OtpJgQnOy07t/Tt7ZHL66vFz9rmIj4usee6vIDL/qD6jJXtr/uR2uKVwryAy+SC1PvP2vSp0IDJ7piV/ZHL/Y7WjoDXzSAwICcte6Lqs/qO1oikxI7LxbTbmJXJkcvJjtaCgNfBkdrCIiF3ou2R2N2MldeN1MiAycA==") +
            StringDecoder.decode("Ag0OSgQKCBgIGB8VQw8fABIdHloUGhgIGAg==") + StringDecoder.decode("Ii0uaiQqKDgoOD81Yy8/IDI9Pno0OjgoOCg==") +
            StringDecoder.decode("Ul1eGlRaWEhYQg===") +
            StringDecoder.decode("u8O1g7nCtve5y6zD9+Cp8rvatZi477b1uPSs0/bGqfS7x7Skud+3xLnZrND36ajBu921gbnct8e5yq7/9+ap8LnLt4G5z7fVudCs2PflqNe60bSnucq31Lvqrdj3w6nTusu0i7jKtte42q3Q98E==") +
            StringDecoder.decode("Kqvz7f2o37X/sfO6uKXBtPys0Uek86zXosQ==") + " "

    fun filterAllowedChars(s: String?) {
        // Disallowed characters are dropped silently rather than rejected, so "ab#" with "#"
        // outside allowedChars becomes "ab"; null input clears the name.
        vipName =  s?.filter {allowedChars.contains(it)} ?: ""
    }

    fun loadMedalInfo() {
        viewModelScope.launch {
            val data = PayloadFactory.buildCountRequest(rid)
            val result = if (AppContext.isEncryptEnabled()) {
                requestRecorded<VipNameInfo>(data, true, true, object : TypeToken<VipNameInfo?>() {}, VipNameInfo::class.java)
            } else {
                RequestParams.addDefaultParams(data)
                requestRecorded<VipNameInfo>(data, false, false, object : TypeToken<VipNameInfo?>() {}, VipNameInfo::class.java)
            }
            if (result is Result.Success<*>) {
                // The cast holds because requestRecorded returns either the parsed payload or a
                // fresh VipNameInfo from clazz.newInstance().
                vipInfo  = result.value as VipNameInfo
            }
        }
    }

    fun setIsEditDone(isEditDone: Boolean) {
        this.isEditDone.value = isEditDone
    }

    /**
     * Throws only on cancellation: any other Throwable, inside or around the IO switch, becomes
     * Failure(-1) with a generic message.
     */
    private suspend fun <T> requestRecorded(params: Map<String, Any?>, encrypt: Boolean, isJson: Boolean, token: TypeToken<T?>, clazz: Class<T>): Result<T?> {
        return try {
            withContext(Dispatchers.IO) {
                var record: RequestRecord? = null
                try {
                    val service = ApiClientFactory.create()
                    val request = if (encrypt) RequestParams.splitFileParams(params) else params
                    val call = service.postParams(request)
                    val raw = call.request()
                    // The RequestRecord travels as a tag on the OkHttp request, and every later
                    // write to it is null-guarded because the tag may be absent.
                    record = raw.tag(RequestRecord::class.java)
                    if (record != null) {
                        record.decrypt = isJson
                    }
                    val response = call.execute()
                    var result: Result<T?>
                    // A non-2xx reply is never parsed: the HTTP status becomes the error code,
                    // paired with a fixed localized message.
                    if (!response.isSuccessful) {
                        val ex = HttpException(response)
                        if (record != null) {
                            record.httpCode = ex.code()
                            record.errorMessage = ex.message()
                        }
                        result = Result.Error(
                            ex.code(),
                            AppContext.getStringById(R.string.a1n)
                        )
                    } else {
                        if (record != null) {
                            record.httpCode = response.code()
                        }
                        // use closes the response body once parsing ends, whether it completes or
                        // throws.
                        response.body().use { body ->
                            val reader =
                                GsonProvider.create(null).newJsonReader(body?.charStream())
                            // These defaults survive if the envelope has no status field, so a
                            // body lacking it yields Error(-1, "").
                            var code = -1
                            var message: String? = ""
                            var data: T? = null
                            reader.beginObject()
                            while (reader.hasNext()) {
                                val name = reader.nextName()
                                // This decoded key holds the status object; ParcelableItem2's
                                // level and title become the result code and message.
                                if (name == StringDecoder.decode("EQoeXg4CHBU+AQAYWhQD=")) {
                                    val base = GsonProvider.create(null)
                                        .getAdapter(ParcelableItem2::class.java)
                                        .read(reader)
                                    if (base != null) {
                                        code = base.level
                                        message = base.title
                                    }
                                } else if (name == StringDecoder.decode("EQoeXg4CHBU+FhUNTw===")) {
                                    val adapter = GsonProvider.create(null).getAdapter(token)
                                    data = adapter.read(reader)
                                } else {
                                    // Unknown fields are skipped so the reader stays positioned
                                    // for the next name.
                                    reader.skipValue()
                                }
                            }

                            reader.endObject()
                            record?.resultCode = code
                            // Any nonzero code is an error even on HTTP 200; with code 0 and no
                            // payload, a new instance of clazz stands in as the success value.
                            if (code != 0) {
                                record?.errorMessage = message
                                result = Result.Error(code, message)
                            } else if (data == null) {
                                result = Result.Success(clazz.newInstance())
                            } else {
                                result = Result.Success(data)
                            }
                        }
                    }

                    if (record != null) {
                        // Elapsed time uses the monotonic clock, e.g. startTime 1000 and now 1250
                        // give 250 ms.
                        record.durationMs = SystemClock.elapsedRealtime() - record.startTime
                    }

                    Analytics.report(record)
                    // A toast is shown for HTTP failures and for the result code 34567, using the
                    // server message in the latter case.
                    if (record?.resultCode == 34567 || !response.isSuccessful) {
                        // Copied to a val so the posted lambda reads a fixed reference instead of
                        // the mutable record variable.
                        val shownRecord = record
                        MainThreadPoster.postOnMain({
                            ToastHelper.show(
                                AppContext.getInstance(),
                                if (response.isSuccessful) shownRecord?.errorMessage else AppContext.getStringById(R.string.a1n)
                            )
                        })
                    }
                    return@withContext result
                } catch (t: Throwable) {
                    // Failures raised while building, sending or parsing land here: the record, if
                    // any, is completed and reported, and a generic error toast is posted.
                    AsyncBuglyLogger.logThrowable(StringDecoder.decode("MQoZXA4KBgQiHh0cQBU=="), t)
                    if (record != null) {
                        record.errorMessage = t.message
                        record.resultCode = -1
                        record.durationMs = SystemClock.elapsedRealtime() - record.startTime
                        Analytics.report(record)
                        MainThreadPoster.postOnMain({
                            ToastHelper.show(
                                AppContext.getInstance(),
                                AppContext.getStringById(R.string.abj)
                            )
                        })
                    }
                    return@withContext Result.Error(-1, AppContext.getStringById(R.string.abj))
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            // Reached only if something fails around the IO switch itself; it returns the same
            // Error(-1) but shows no toast and reports no record.
            AsyncBuglyLogger.logThrowable(StringDecoder.decode("MQoZXA4KBgQiHh0cQBU=="), t)
            Result.Error(-1, AppContext.getStringById(R.string.abj))
        }
    }

}
