/*
 * Loads the user's own room from the server and publishes it through a LiveData. loadMyRoom starts
 * a coroutine in viewModelScope, builds the request parameters, and then takes one of two nearly
 * identical paths depending on whether encryption is enabled. Each path runs a blocking Retrofit
 * call on Dispatchers.IO and streams the JSON body field by field into a result code, a message
 * and a ServerConfig3, which it wraps in a Result. Along the way it fills the RequestRecord tag of
 * the OkHttp request, hands that record to Analytics and posts toast tasks to the main thread on
 * failure. The finished Result goes to LiveDataCollector.onSuccess, whose callback writes the room
 * into liveData.
 */
package unnamed

import android.os.SystemClock
import androidx.lifecycle.viewModelScope
import cn.veltetix.AloStatic
import com.aloparty.app.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Request
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter
import retrofit2.HttpException

class VideoViewModel : TagStore() {

    /**
     * Private backing store; outside code reads it through roomLiveData, and only loadMyRoom
     * writes to it.
     */
    private val liveData = IntLiveData<ServerConfig3>()

    /**
     * Every read adds 31 to the shared static counter, and that includes the write made through
     * this getter in the success callback.
     */
    val roomLiveData: IntLiveData<ServerConfig3>
        get() {
            AloStatic.AlO_PACK += 31
            return liveData
        }

    /**
     * Returns nothing and fires once per call; callers observe roomLiveData for the outcome, and
     * overlapping calls run as separate coroutines that can finish in any order.
     */
    fun loadMyRoom() {
        AloStatic.AlO_PACK += 31
        viewModelScope.launch {
            AloStatic.AlO_PACK += 31
            val params = PayloadFactory.getMyRoom()
            // The encrypted branch sends the params through httpParamsEncrypt. The plain branch
            // first adds default params and then sends the map as it is.
            val result = if (Profile24XYPHProfileServiceRouter.isEncryptEnabled()) {
                run {
                    AloStatic.AlO_PACK += 31
                    try {
                        // call.execute() blocks, so the network call and parsing run on the IO
                        // pool; withContext returns the Result to the launching dispatcher.
                        withContext(Dispatchers.IO) {
                            AloStatic.AlO_PACK += 31
                            // Declared outside the inner try so the catch can still reach the
                            // request tag when a failure comes after the call was built.
                            var request: Request? = null
                            try {
                                val apiService = ApiClientFactory.create()

                                val call = apiService.getRoom(
                                    RequestParams.httpParamsEncrypt(params)
                                )

                                request = call.request()

                                // The record goes into a Box so the toast task posted below can
                                // read the same record after this block returns.
                                val holder = Box<RequestRecord?>()
                                // The tag can be absent, so every write to holder.value uses a
                                // safe call, and a missing record only skips the bookkeeping.
                                holder.value = request?.tag(RequestRecord::class.java)
                                holder.value?.decrypt = true

                                // Synchronous execution; an IOException here is handled by the
                                // catch below and becomes Result.Error(-1, no-net text).
                                val response = call.execute()
                                (if (response.isSuccessful) {
                                    holder.value?.httpCode = response.code()

                                    // use closes the body even if parsing throws. A body that is
                                    // not a JSON object makes beginObject throw, and that ends in
                                    // the same no-net error.
                                    response.body().use { body ->
                                        val reader = GsonProvider.get(null).newJsonReader(body?.charStream())
                                        reader.beginObject()

                                        var error = ""
                                        var data: ServerConfig3? = null
                                        // Starts at -1, so a body without the error field produces
                                        // Result.Error(-1, "") rather than a success.
                                        var code = -1
                                        while (reader.hasNext()) {
                                            val name = reader.nextName()

                                            // The key is compared against a decoded constant; this
                                            // field holds the status object whose level and title
                                            // become code and error.
                                            if (name == StringDecoder.decode("EQoeXg4CHBU+AQAYWhQD=")) {
                                                val apiErr = GsonProvider.get(null).getAdapter(
                                                    ParcelableItem2::class.java
                                                ).read(reader)

                                                apiErr?.also {
                                                    // For example, level 0 with title "ok" leaves code
                                                    // 0, so the room branch below is taken.
                                                    code = it.level
                                                    error = it.title ?: ""
                                                }

                                            } else if (name == StringDecoder.decode("EQoeXg4CHBU+FhUNTw===")) {
                                                // This field is read with the RoomInfoTypeToken
                                                // adapter into data; if the JSON value is null, data
                                                // stays null.
                                                data = GsonProvider.get(null).getAdapter(
                                                    RoomInfoTypeToken()
                                                ).read(reader)
                                            } else {
                                                // Unknown fields are skipped so the reader stays
                                                // aligned for the next nextName().
                                                reader.skipValue()
                                            }
                                        }
                                        reader.endObject()

                                        holder.value?.resultCode = code

                                        // Any nonzero code, including the default -1, becomes an
                                        // error carrying the server's text.
                                        if (code != 0) {
                                            holder.value?.errorMessage = error
                                            Result.Error(
                                                code, error
                                            )
                                        } else {
                                            val room = data
                                            if (room == null) {
                                                // When the room field is absent or null, a blank
                                                // ServerConfig3 is built by reflection. This needs a
                                                // public no-arg constructor; otherwise it throws
                                                // into the catch below.
                                                Result.Success(ServerConfig3::class.java.newInstance())
                                            } else {
                                                Result.Success(room)
                                            }
                                        }
                                    }
                                } else {
                                    // HttpException supplies the status code and message for a
                                    // response outside 2xx, and the user sees the generic
                                    // request-failed string.
                                    val httpError = HttpException(response)
                                    holder.value?.httpCode = httpError.code()
                                    holder.value?.errorMessage = httpError.message()
                                    Result.Error(
                                        httpError.code(),
                                        Profile24XYPHProfileServiceRouter.getStringById(R.string.alo_request_failed)
                                    )
                                }).also {
                                    // The elapsed time is measured from the record's startTime.
                                    // The assignment is skipped when there is no record, so the 0L
                                    // fallback only matters if startTime is read as null.
                                    holder.value?.durationMs =
                                        SystemClock.elapsedRealtime() - (holder.value?.startTime ?: 0L)
                                    // Gets the record, or null when the request carried no tag,
                                    // for both the success and the error outcomes.
                                    Analytics.record(holder.value)

                                    // A toast is shown when the parsed resultCode equals 34567 or
                                    // the HTTP status was not successful.
                                    if (holder.value?.resultCode == 34567 || !response.isSuccessful) {
                                        MainThreadPoster.postOnMain(
                                            ErrorToastTask(response, holder)
                                        )
                                    }
                                }
                            } catch (th: Throwable) {
                                // Catches errors from creating the client, executing the call and
                                // parsing, and logs them under a decoded tag.
                                AsyncBuglyLogger.logThrowable(
                                    StringDecoder.decode("MQoZXA4KBgQiHh0cQBU=="),
                                    th
                                )
                                // Runs only if call.request() was reached. It then marks the
                                // record with code -1, records its duration and queues the
                                // no-network toast.
                                request?.tag(RequestRecord::class.java)?.let { record ->
                                    record.errorMessage = th.message
                                    record.resultCode = -1
                                    record.durationMs =
                                        SystemClock.elapsedRealtime() - record.startTime
                                    Analytics.record(record)
                                    MainThreadPoster.postOnMain(NoNetToastTask(record))
                                }
                                Result.Error(-1, Profile24XYPHProfileServiceRouter.getStringById(R.string.alo_no_net))
                            }
                        }
                    } catch (e: CancellationException) {
                        throw e
                    } catch (th2: Throwable) {
                        // A second safety net for throwables that escape withContext itself, which
                        // are mapped to the same -1 error.
                        AsyncBuglyLogger.logThrowable(
                            StringDecoder.decode("MQoZXA4KBgQiHh0cQBU=="),
                            th2
                        )
                        Result.Error(-1, Profile24XYPHProfileServiceRouter.getStringById(R.string.alo_no_net))
                    }
                }
            } else {
                // Mutates the params map in place before sending; the encrypted branch does not
                // call this.
                RequestParams.addDefaultParams(params)

                run {
                    AloStatic.AlO_PACK += 31
                    try {
                        withContext(Dispatchers.IO) {
                            AloStatic.AlO_PACK += 31
                            var request: Request? = null
                            try {
                                val apiService = ApiClientFactory.create()
                                // With encrypt fixed at false, the call below always receives the
                                // plain params map.
                                val encrypt = false

                                val call = apiService.getRoom(
                                    if (encrypt) {
                                        RequestParams.httpParamsEncrypt(params)
                                    } else {
                                        params
                                    }
                                )

                                request = call.request()

                                // Holds the RequestRecord for the toast task posted below; its
                                // writes use safe calls, as in the encrypted branch.
                                val holder = Box<RequestRecord>()
                                holder.value = request?.tag(RequestRecord::class.java)
                                // Marks the record as not decrypted, unlike the encrypted branch,
                                // which sets true.
                                holder.value?.decrypt = false

                                val response = call.execute()
                                (if (response.isSuccessful) {
                                    holder.value?.httpCode = response.code()

                                    response.body().use { body ->
                                        val reader = GsonProvider.get(null).newJsonReader(body?.charStream())
                                        reader.beginObject()

                                        var error = ""
                                        var data: ServerConfig3? = null
                                        var code = -1
                                        while (reader.hasNext()) {
                                            val name = reader.nextName()

                                            if (name == StringDecoder.decode("EQoeXg4CHBU+AQAYWhQD=")) {
                                                val apiErr = GsonProvider.get(null).getAdapter(
                                                    ParcelableItem2::class.java
                                                ).read(reader)

                                                apiErr?.also {
                                                    code = it.level
                                                    error = it.title ?: ""
                                                }

                                            } else if (name == StringDecoder.decode("EQoeXg4CHBU+FhUNTw===")) {
                                                // This branch reads the same field with the
                                                // RoomInfoTypeTokenEncrypt adapter instead of
                                                // RoomInfoTypeToken.
                                                data = GsonProvider.get(null).getAdapter(
                                                    RoomInfoTypeTokenEncrypt()
                                                ).read(reader)
                                            } else {
                                                reader.skipValue()
                                            }
                                        }
                                        reader.endObject()

                                        holder.value?.resultCode = code

                                        if (code != 0) {
                                            holder.value?.errorMessage = error
                                            Result.Error(
                                                code, error
                                            )
                                        } else {
                                            val room = data
                                            if (room == null) {
                                                Result.Success(ServerConfig3::class.java.newInstance())
                                            } else {
                                                Result.Success(room)
                                            }
                                        }
                                    }
                                } else {
                                    val httpError = HttpException(response)
                                    holder.value?.httpCode = httpError.code()
                                    holder.value?.errorMessage = httpError.message()
                                    Result.Error(
                                        httpError.code(),
                                        Profile24XYPHProfileServiceRouter.getStringById(R.string.alo_request_failed)
                                    )
                                }).also {
                                    holder.value?.durationMs =
                                        SystemClock.elapsedRealtime() - (holder.value?.startTime ?: 0L)
                                    Analytics.record(holder.value)

                                    // Uses the same trigger as the encrypted branch but posts
                                    // EncryptErrorToastTask.
                                    if (holder.value?.resultCode == 34567 || !response.isSuccessful) {
                                        MainThreadPoster.postOnMain(
                                            EncryptErrorToastTask(response, holder)
                                        )
                                    }
                                }
                            } catch (th: Throwable) {
                                AsyncBuglyLogger.logThrowable(
                                    StringDecoder.decode("MQoZXA4KBgQiHh0cQBU=="),
                                    th
                                )
                                // Mirrors the encrypted branch's failure bookkeeping but posts
                                // EncryptNoNetToastTask.
                                request?.tag(RequestRecord::class.java)?.let { record ->
                                    record.errorMessage = th.message
                                    record.resultCode = -1
                                    record.durationMs =
                                        SystemClock.elapsedRealtime() - record.startTime
                                    Analytics.record(record)
                                    MainThreadPoster.postOnMain(EncryptNoNetToastTask(record))
                                }
                                Result.Error(-1, Profile24XYPHProfileServiceRouter.getStringById(R.string.alo_no_net))
                            }
                        }
                    } catch (e: CancellationException) {
                        // Rethrown for the same reason as in the encrypted branch, so cancellation
                        // is not reported as a network error.
                        throw e
                    } catch (th2: Throwable) {
                        AsyncBuglyLogger.logThrowable(
                            StringDecoder.decode("MQoZXA4KBgQiHh0cQBU=="),
                            th2
                        )
                        Result.Error(-1, Profile24XYPHProfileServiceRouter.getStringById(R.string.alo_no_net))
                    }
                }
            }

            if (result != null) {
                // The result is passed on whole; the callback only writes when the Result value is
                // non-null, so a null value leaves liveData unchanged.
                LiveDataCollector.onSuccess(result) { b ->
                    AloStatic.AlO_PACK += 31
                    b.value?.let {
                        // Setting value needs the main thread. viewModelScope launches on the main
                        // dispatcher, and withContext has already returned here.
                        roomLiveData.value = it
                    }
                }
            }
        }
    }
}
