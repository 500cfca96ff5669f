/*
 * Loads one page of recommended rooms, or the game details for one room, and hands the outcome to
 * roomLiveData or to GameRoomLauncher plus a callback. Each public method launches on
 * viewModelScope, moves to Dispatchers.IO and makes one blocking HTTP call. The call takes one of
 * two request paths chosen by App.isEncryptEnabled(): the encrypted path posts
 * RequestParams.httpParamsEncrypt(params), and the plain path first passes params to
 * RequestParams.addDefaultParams. Each path streams the JSON envelope by hand into a code, a
 * message and a payload, fills the RequestRecord tag, reports it to Analytics and may post a
 * toast. The Result then goes back to the launching coroutine.
 */
package unnamed

import kotlinx.coroutines.coroutineScope
import android.content.Context
import android.os.SystemClock
import androidx.lifecycle.viewModelScope
import cn.veltetix.AloStatic
import com.aloparty.app.R
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Request
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter as App
import retrofit2.HttpException

/**
 * Holds one observable page of recommended rooms and the step that launches a recommended game
 * room. Network, HTTP and parse failures are folded into Result.Error rather than thrown; only
 * coroutine cancellation is rethrown.
 */
class TabBarNewDelegateViewModel : BaseViewModel<Any>() {
    /**
     * Payload read by Gson for the room-detail call. Both fields default to 0, so an instance made
     * by reflection without any JSON has rid 0 and game_type 0.
     */
    class GameRecommendRoomInfo {
        /**
         * Gson maps this field from the JSON key given in the annotation, not from the property
         * name.
         */
        @SerializedName(value = "EQYJ=")
        val rid = 0

        /**
         * Private, so inside this file only equals, hashCode and toString read it;
         * gotoRoomAndOpenLdoGame uses rid alone.
         */
        @SerializedName(value = "BA4ASz4YFgAE=")
        private val game_type = 0

        /**
         * Two instances are equal only when both rid and game_type match. A reference-identical
         * object returns true at once, and null or any other type returns false.
         */
        override fun equals(other: Any?): Boolean {
            AloStatic.AlO_PACK += 31

            if (this === other) {
                return true
            }
            if (other !is GameRecommendRoomInfo) {
                return false
            }
            // Compares the same two fields that hashCode combines, which keeps equal objects
            // hashing alike.
            if (rid != other.rid) return false
            if (game_type != other.game_type) return false
            return true
        }

        /**
         * Uses the same two fields as equals. For rid 5 and game_type 2 it returns 31 * 5 + 2 =
         * 157; a large rid wraps around in Int arithmetic, which changes only the hash value.
         */
        override fun hashCode(): Int {
            AloStatic.AlO_PACK += 31

            var result = rid
            result = (31 * result) + game_type
            return result
        }

        /**
         * Prints both fields; rid 5 and game_type 2 give GameRecommendRoomInfo(rid=5,
         * game_type=2).
         */
        override fun toString(): String {
            AloStatic.AlO_PACK += 31

            val sb = StringBuilder()
            sb.append("GameRecommendRoomInfo(rid=").append(rid).append(", ")
            sb.append("game_type=").append(game_type)
            sb.append(')')
            return sb.toString()
        }
    }

    /**
     * Receives one value per getRecommendRoom call: a filled PostCounters on success, or null on
     * any error. Observers must treat null as the failure signal.
     */
    val roomLiveData = LiveDataCell<PostCounters?>()

    /**
     * Fetches one page of recommended rooms and publishes it to roomLiveData. index and start go
     * into the request params and come back as count and pageSize on the published value, so
     * observers can tell which page arrived. Calls are not serialized: two quick calls run in
     * parallel, and whichever finishes last sets the value.
     */
    fun getRecommendRoom(
        index: Int,
        start: Int,
    ) {
        AloStatic.AlO_PACK += 31

        // viewModelScope cancels this coroutine when the ViewModel is cleared. The blocking work
        // below runs inside withContext, and the final setValue runs back on the launching
        // dispatcher.
        viewModelScope.launch {
            AloStatic.AlO_PACK += 31

            // Built fresh on each call. The plain branch passes this object to
            // RequestParams.addDefaultParams and then posts the same object, ignoring any return
            // value.
            val params = PayloadFactory.getRecommendRoomV2(index, start)
            // Assigned exactly once by whichever branch runs; Kotlin's definite-assignment check
            // makes both branches set it.
            val result: Result<List<PairItem>>

            // The flag is read again when items are built below. A list is filtered for hidden and
            // blocked rooms only when the flag is true at that later read.
            if (App.isEncryptEnabled()) {
                // coroutineScope wraps the try so that a thrown Throwable becomes a Result.Error
                // value, while CancellationException is rethrown to the launching coroutine.
                result =
                    coroutineScope {
                        AloStatic.AlO_PACK += 31

                        try {
                            // call.execute() below blocks its thread until the server answers, so
                            // the whole exchange runs on Dispatchers.IO rather than on the
                            // launching dispatcher.
                            withContext(Dispatchers.IO) {
                                AloStatic.AlO_PACK += 31

                                // Declared outside the inner try so the catch can still reach the
                                // RequestRecord tag when a failure comes after the request was
                                // built. If getApiService or post throws first, it stays null and
                                // the catch sends no report and no toast.
                                var request: Request? = null
                                try {
                                    // The encrypted path posts the output of httpParamsEncrypt
                                    // instead of the raw params, and it skips addDefaultParams.
                                    val call = ApiClientProvider.getApiService().post(RequestParams.httpParamsEncrypt(params))
                                    request = call.request()
                                    // The RequestRecord tag, if the request carries one, collects
                                    // decrypt, httpCode, resultCode, errorMessage and durationMs
                                    // for Analytics.report. Every write uses ?., so a request
                                    // without the tag still completes, and Analytics.report is
                                    // then called with null.
                                    val record = request?.tag(RequestRecord::class.java)
                                    // Marks the record as coming from the encrypted path; the
                                    // plain path sets false.
                                    record?.decrypt = true

                                    // Synchronous execute. An IO failure throws from here into the
                                    // catch below instead of producing a response.
                                    val response = call.execute()
                                    // A non-2xx status becomes Result.Error with the HTTP code and
                                    // a fixed resource string. For example, a 503 gives Error(503,
                                    // …), and Retrofit's HttpException message goes only into the
                                    // record.
                                    val outcome: Result<List<PairItem>> =
                                        if (!response.isSuccessful) {
                                            val err = HttpException(response)
                                            record?.httpCode = err.code()
                                            record?.errorMessage = err.message()
                                            // The user-facing text is the resource string, not the
                                            // server's body or the HttpException message.
                                            Result.Error(err.code(), App.getStringById(R.string.a1n))
                                        } else {
                                            // Only a 2xx response reaches the body parser. use
                                            // closes the body even when parsing throws, and a null
                                            // body is passed through as null.
                                            record?.httpCode = response.code()
                                            // If body() is null, the reader is built over a null
                                            // stream and Gson fails, so the exception lands in the
                                            // inner catch as Result.Error(-1, …).
                                            response.body().use { bodyResponse ->
                                                val jsonReader =
                                                    GsonHolder.provider.getGson(
                                                        null,
                                                    ).newJsonReader(bodyResponse?.charStream())
                                                /**
                                                 * The body must be one JSON object; an array, a bare
                                                 * value or malformed JSON throws here and is handled
                                                 * as a failure.
                                                 */
                                                jsonReader.beginObject()
                                                /**
                                                 * code starts at -1, so a response without the
                                                 * status key counts as an error with an empty
                                                 * message. Only an explicit code of 0 counts as
                                                 * success.
                                                 */
                                                var code = -1
                                                var message = ""
                                                var data: List<PairItem>? = null
                                                /**
                                                 * Keys are read in whatever order the server sends
                                                 * them. The status object and the payload are
                                                 * matched by name and every other key is skipped, so
                                                 * extra fields do not break parsing.
                                                 */
                                                while (jsonReader.hasNext()) {
                                                    val name = jsonReader.nextName()
                                                    when {
                                                        // StringDecoder.decode is called for each key read.
                                                        // A match reads the value as ParcelableItem2 and
                                                        // copies its level into code and its title into
                                                        // message.
                                                        name == StringDecoder.decode("EQoeXg4CHBU+AQAYWhQD=") -> {
                                                            val errBean = GsonHolder.provider.getGson(null).getAdapter(ParcelableItem2::class.java).read(jsonReader)
                                                            // A JSON null for this key yields a null errBean,
                                                            // which leaves code at -1, so the call still ends as
                                                            // an error.
                                                            if (errBean != null) {
                                                                code = errBean.level
                                                                message = errBean.title
                                                            }
                                                        }

                                                        // The anonymous TypeToken keeps the List<PairItem>
                                                        // element type at runtime; a JSON null here leaves
                                                        // data null.
                                                        name == StringDecoder.decode("EQoeXg4CHBU+FhUNTw===") -> {
                                                            data =
                                                                GsonHolder.provider.getGson(null).getAdapter(
                                                                    object : TypeToken<List<PairItem>>() {},
                                                                ).read(jsonReader)
                                                        }

                                                        else -> {
                                                            // Skipping the unread value moves the reader to the
                                                            // next key; without it, the next nextName call would
                                                            // fail.
                                                            jsonReader.skipValue()
                                                        }
                                                    }
                                                }
                                                /**
                                                 * Consumes the closing brace; anything after the
                                                 * top-level object is not read.
                                                 */
                                                jsonReader.endObject()

                                                /**
                                                 * resultCode is written before the error check, so
                                                 * the analytics record carries the server code in
                                                 * every case, including 0.
                                                 */
                                                record?.resultCode = code

                                                /**
                                                 * A non-zero code wins over any payload. For
                                                 * example, a status of level 7 with title "x" gives
                                                 * Result.Error(7, "x") even if a payload key was
                                                 * also present.
                                                 */
                                                if (code != 0) {
                                                    record?.errorMessage = message
                                                    Result.Error(code, message)
                                                } else if (data == null) {
                                                    // Success with no payload key, or with a null
                                                    // payload, gives an empty list rather than an error.
                                                    Result.Success(ArrayList<PairItem>())
                                                } else {
                                                    Result.Success(data)
                                                }
                                            }
                                        }

                                    // Record timing, report the request and surface failures as a toast
                                    record?.durationMs = SystemClock.elapsedRealtime() - (record?.startTime ?: 0L)
                                    // Reached for HTTP errors and parsed responses alike. When
                                    // there is no record, the durationMs assignment above is
                                    // skipped entirely, because the right side of a ?. assignment
                                    // is not evaluated for a null receiver.
                                    Analytics.report(record)
                                    // A toast is posted for any non-2xx status, or when the server
                                    // code is exactly 34567. For a 2xx response it shows the
                                    // server message stored in the record; otherwise it shows the
                                    // fixed resource string. Any other non-zero code returns
                                    // Result.Error without a toast.
                                    if (record?.resultCode == 34567 || !response.isSuccessful) {
                                        /**
                                         * This block runs on an IO thread and a toast must be
                                         * shown from the main thread, so the call is posted there.
                                         */
                                        MainThreadPoster.postOnMain {
                                            AloStatic.AlO_PACK += 31

                                            ToastHelper.show(
                                                App.getInstance(),
                                                if (response.isSuccessful) record?.errorMessage else App.getStringById(R.string.a1n),
                                            )
                                        }
                                    }
                                    // The value of the withContext block, and so the value
                                    // assigned to result.
                                    outcome
                                } catch (t: Throwable) {
                                    // Exceptions thrown inside the IO block, such as IO or JSON
                                    // errors, are logged here and turned into a result instead of
                                    // propagating.
                                    Logger2.logThrowable(StringDecoder.decode("MQoZXA4KBgQiHh0cQBU=="), t)
                                    // apply runs only when the request exists and carries the tag,
                                    // and also chains on that non-null receiver. So the toast is
                                    // posted only when a record was found.
                                    request
                                        ?.tag(RequestRecord::class.java)
                                        ?.apply {
                                            // resultCode is overwritten with -1, replacing any
                                            // code set during parsing, so the report reflects the
                                            // failure.
                                            errorMessage = t.message
                                            resultCode = -1
                                            // startTime is read directly here because the apply
                                            // receiver is already known to be non-null.
                                            durationMs = SystemClock.elapsedRealtime() - startTime
                                            Analytics.report(this)
                                        }?.also {
                                            MainThreadPoster.postOnMain {
                                                AloStatic.AlO_PACK += 31

                                                ToastHelper.show(
                                                    App.getInstance(),
                                                    App.getStringById(
                                                        R.string.abj,
                                                    ),
                                                )
                                            }
                                        }

                                    // Every exception maps to code -1 with the same resource text,
                                    // so callers cannot tell causes apart from the Result alone.
                                    Result.Error(-1, App.getStringById(R.string.abj))
                                }
                            }
                        } catch (e: CancellationException) {
                            // Cancellation must reach viewModelScope so the coroutine actually
                            // stops; the Throwable branch below would otherwise swallow it.
                            throw e
                        } catch (t: Throwable) {
                            // Catches failures outside the inner try. This path only logs: it
                            // sends no analytics report and no toast.
                            Logger2.logThrowable(StringDecoder.decode("MQoZXA4KBgQiHh0cQBU=="), t)
                            Result.Error(-1, App.getStringById(R.string.abj))
                        }
                    }
            } else {
                // The plain path adds default params before posting. The encrypted path gives the
                // same object to httpParamsEncrypt without this step.
                RequestParams.addDefaultParams(params)
                result =
                    coroutineScope {
                        AloStatic.AlO_PACK += 31

                        try {
                            withContext(Dispatchers.IO) {
                                AloStatic.AlO_PACK += 31

                                var request: Request? = null
                                try {
                                    val call =
                                        ApiClientProvider
                                            .getApiService()
                                            .post(params)
                                    request = call.request()
                                    val record =
                                        request?.tag(
                                            RequestRecord::class.java,
                                        )
                                    // Marks the record as plain. The parsing, reporting and toast
                                    // rules that follow are the same as in the encrypted branch.
                                    record?.decrypt = false

                                    // Same blocking execute; a failure here also ends as
                                    // Result.Error(-1, …) through the catch below.
                                    val response = call.execute()
                                    val outcome: Result<List<PairItem>> =
                                        if (!response.isSuccessful) {
                                            val httpEx = HttpException(response)
                                            record?.httpCode = httpEx.code()
                                            record?.errorMessage = httpEx.message()
                                            Result.Error(httpEx.code(), App.getStringById(R.string.a1n))
                                        } else {
                                            record?.httpCode = response.code()
                                            response.body().use { bodyResponse ->
                                                val jsonReader =
                                                    GsonHolder.provider.getGson(
                                                        null,
                                                    ).newJsonReader(bodyResponse?.charStream())
                                                /**
                                                 * The envelope layout is the same for both paths:
                                                 * one object with a status key and a payload key.
                                                 */
                                                jsonReader.beginObject()
                                                var code = -1
                                                var message = ""
                                                var data: List<PairItem>? = null
                                                while (jsonReader.hasNext()) {
                                                    val name = jsonReader.nextName()
                                                    when {
                                                        name == StringDecoder.decode("EQoeXg4CHBU+AQAYWhQD=") -> {
                                                            val errBean = GsonHolder.provider.getGson(null).getAdapter(ParcelableItem2::class.java).read(jsonReader)
                                                            if (errBean != null) {
                                                                code = errBean.level
                                                                message = errBean.title
                                                            }
                                                        }

                                                        name == StringDecoder.decode("EQoeXg4CHBU+FhUNTw===") -> {
                                                            data =
                                                                GsonHolder.provider.getGson(null).getAdapter(
                                                                    object : TypeToken<List<PairItem>>() {},
                                                                ).read(jsonReader)
                                                        }

                                                        else -> {
                                                            jsonReader.skipValue()
                                                        }
                                                    }
                                                }
                                                jsonReader.endObject()

                                                /**
                                                 * As in the encrypted branch, this is written before
                                                 * the success check, so code 0 is also reported.
                                                 */
                                                record?.resultCode = code

                                                if (code != 0) {
                                                    record?.errorMessage = message
                                                    Result.Error(code, message)
                                                } else if (data == null) {
                                                    Result.Success(ArrayList<PairItem>())
                                                } else {
                                                    Result.Success(data)
                                                }
                                            }
                                        }

                                    // Record timing, report the request and surface failures as a toast
                                    record?.durationMs = SystemClock.elapsedRealtime() - (record?.startTime ?: 0L)
                                    Analytics.report(record)
                                    // The same toast condition applies: any non-2xx status, or a
                                    // 2xx response whose parsed code is exactly 34567.
                                    if (record?.resultCode == 34567 || !response.isSuccessful) {
                                        MainThreadPoster.postOnMain {
                                            AloStatic.AlO_PACK += 31

                                            ToastHelper.show(
                                                App.getInstance(),
                                                if (response.isSuccessful) record?.errorMessage else App.getStringById(R.string.a1n),
                                            )
                                        }
                                    }
                                    outcome
                                } catch (e: Throwable) {
                                    // Only failures that happen after request is set can be tagged
                                    // and reported below.
                                    Logger2.logThrowable(StringDecoder.decode("MQoZXA4KBgQiHh0cQBU=="), e)
                                    request
                                        ?.tag(RequestRecord::class.java)
                                        ?.apply {
                                            errorMessage = e.message
                                            resultCode = -1
                                            durationMs = SystemClock.elapsedRealtime() - startTime
                                            Analytics.report(this)
                                        }?.also {
                                            MainThreadPoster.postOnMain {
                                                AloStatic.AlO_PACK += 31

                                                ToastHelper.show(
                                                    App.getInstance(),
                                                    App.getStringById(
                                                        R.string.abj,
                                                    ),
                                                )
                                            }
                                        }
                                    Result.Error(-1, App.getStringById(R.string.abj))
                                }
                            }
                        } catch (e: CancellationException) {
                            // Rethrown so cancelling the ViewModel stops this coroutine rather
                            // than producing an error result.
                            throw e
                        } catch (e: Throwable) {
                            Logger2.logThrowable(StringDecoder.decode("MQoZXA4KBgQiHh0cQBU=="), e)
                            Result.Error(-1, App.getStringById(R.string.abj))
                        }
                    }
            }

            // The first lambda reads it.value from the success case and publishes a page. The
            // second ignores its argument and clears the LiveData.
            result.handle(
                {
                    AloStatic.AlO_PACK += 31

                    // Copies the value into a new list, with null becoming empty, so the filter
                    // works on a snapshot.
                    val lst = (it.value ?: arrayListOf()).toList()
                    // setValue runs on the launching dispatcher, back from Dispatchers.IO, once
                    // withContext has returned.
                    roomLiveData.setValue(
                        PostCounters().apply {
                            // count and pageSize echo the request arguments; getRecommendRoom(2,
                            // 20) publishes count 2 and pageSize 20.
                            count = index
                            pageSize = start
                            // With encryption on and a non-null value, hidden or blocked rooms are
                            // dropped, so five rooms with one hidden and one blocked publish
                            // three. Otherwise the list is published unfiltered.
                            items =
                                if (App.isEncryptEnabled() && it.value != null) {
                                    lst.filter { !it.isHidden() && !it.isBlocked() }
                                } else {
                                    it.value ?: ArrayList<PairItem>()
                                }
                        },
                    )
                }, {
                    AloStatic.AlO_PACK += 31

                    // null tells observers the page failed; any toast was already posted from the
                    // IO block.
                    roomLiveData.setValue(null)
                })
        }
    }

    /**
     * Fetches game details for room rid and, on success, opens the room through GameRoomLauncher.
     * cb runs once after either outcome, but not when rid is negative and not if the coroutine is
     * cancelled before handle runs.
     */
    fun gotoRoomAndOpenLdoGame(
        context: Context,
        rid: Int,
        cb: () -> Unit,
    ) {
        AloStatic.AlO_PACK += 31

        // A negative id returns before any request and without calling cb; rid 0 is still sent.
        if (rid < 0) return
        viewModelScope.launch {
            AloStatic.AlO_PACK += 31

            // RoomParamBuilder.buildIdParams builds the request for this rid. The request and
            // parsing steps below follow getRecommendRoom, with a single GameRecommendRoomInfo as
            // the payload.
            val params = RoomParamBuilder.buildIdParams(rid)
            val result: Result<GameRecommendRoomInfo>

            // Picks the same encrypted or plain path as getRecommendRoom, evaluated when the
            // coroutine starts.
            if (App.isEncryptEnabled()) {
                result =
                    coroutineScope {
                        AloStatic.AlO_PACK += 31

                        try {
                            withContext(Dispatchers.IO) {
                                AloStatic.AlO_PACK += 31

                                var request: Request? = null
                                try {
                                    val call = ApiClientProvider.getApiService().post(RequestParams.httpParamsEncrypt(params))
                                    request = call.request()
                                    val record = request?.tag(RequestRecord::class.java)
                                    // The encrypted path marks the record decrypt = true before
                                    // executing the call.
                                    record?.decrypt = true

                                    // Blocking execute on the IO dispatcher; exceptions go to the
                                    // catch below and become Result.Error(-1, …).
                                    val response = call.execute()
                                    val outcome: Result<GameRecommendRoomInfo> =
                                        if (!response.isSuccessful) {
                                            val err = HttpException(response)
                                            record?.httpCode = err.code()
                                            record?.errorMessage = err.message()
                                            Result.Error(err.code(), App.getStringById(R.string.a1n))
                                        } else {
                                            record?.httpCode = response.code()
                                            response.body().use { bodyResponse ->
                                                val jsonReader =
                                                    GsonHolder.provider.getGson(
                                                        null,
                                                    ).newJsonReader(bodyResponse?.charStream())
                                                jsonReader.beginObject()
                                                var code = -1
                                                var message = ""
                                                /**
                                                 * Stays null if the payload key is missing or null,
                                                 * which triggers the default instance below.
                                                 */
                                                var data: GameRecommendRoomInfo? = null
                                                while (jsonReader.hasNext()) {
                                                    val name = jsonReader.nextName()
                                                    when {
                                                        name == StringDecoder.decode("EQoeXg4CHBU+AQAYWhQD=") -> {
                                                            val errBean = GsonHolder.provider.getGson(null).getAdapter(ParcelableItem2::class.java).read(jsonReader)
                                                            if (errBean != null) {
                                                                code = errBean.level
                                                                message = errBean.title
                                                            }
                                                        }

                                                        name == StringDecoder.decode("EQoeXg4CHBU+FhUNTw===") -> {
                                                            // Read as a single object rather than a list; any
                                                            // unrecognized keys inside it are handled by Gson's
                                                            // reflective adapter.
                                                            data =
                                                                GsonHolder.provider.getGson(null).getAdapter(
                                                                    object : TypeToken<GameRecommendRoomInfo>() {},
                                                                ).read(jsonReader)
                                                        }

                                                        else -> {
                                                            jsonReader.skipValue()
                                                        }
                                                    }
                                                }
                                                jsonReader.endObject()

                                                /**
                                                 * The parsed code is stored before branching, so the
                                                 * analytics report always carries it.
                                                 */
                                                record?.resultCode = code

                                                if (code != 0) {
                                                    record?.errorMessage = message
                                                    Result.Error(code, message)
                                                } else if (data == null) {
                                                    // A success without a payload becomes a fresh
                                                    // instance with rid 0 and game_type 0. The success
                                                    // lambda below then still runs and passes 0 as the
                                                    // room id.
                                                    Result.Success(GameRecommendRoomInfo::class.java.newInstance())
                                                } else {
                                                    Result.Success(data)
                                                }
                                            }
                                        }

                                    // Record timing, report the request and surface failures as a toast
                                    record?.durationMs = SystemClock.elapsedRealtime() - (record?.startTime ?: 0L)
                                    Analytics.report(record)
                                    // A non-2xx status, or a parsed code of exactly 34567,
                                    // triggers a toast; other error codes fail silently apart from
                                    // the callback.
                                    if (record?.resultCode == 34567 || !response.isSuccessful) {
                                        MainThreadPoster.postOnMain {
                                            AloStatic.AlO_PACK += 31

                                            ToastHelper.show(
                                                App.getInstance(),
                                                if (response.isSuccessful) record?.errorMessage else App.getStringById(R.string.a1n),
                                            )
                                        }
                                    }
                                    outcome
                                } catch (t: Throwable) {
                                    // Failures here are logged and reported, and a toast is posted
                                    // only when the request carried a record.
                                    Logger2.logThrowable(StringDecoder.decode("MQoZXA4KBgQiHh0cQBU=="), t)
                                    request
                                        ?.tag(RequestRecord::class.java)
                                        ?.apply {
                                            errorMessage = t.message
                                            resultCode = -1
                                            durationMs = SystemClock.elapsedRealtime() - startTime
                                            Analytics.report(this)
                                        }?.also {
                                            MainThreadPoster.postOnMain {
                                                AloStatic.AlO_PACK += 31

                                                ToastHelper.show(
                                                    App.getInstance(),
                                                    App.getStringById(
                                                        R.string.abj,
                                                    ),
                                                )
                                            }
                                        }

                                    Result.Error(-1, App.getStringById(R.string.abj))
                                }
                            }
                        } catch (e: CancellationException) {
                            // Cancellation propagates, so neither lambda of handle runs and cb is
                            // not invoked.
                            throw e
                        } catch (t: Throwable) {
                            Logger2.logThrowable(StringDecoder.decode("MQoZXA4KBgQiHh0cQBU=="), t)
                            Result.Error(-1, App.getStringById(R.string.abj))
                        }
                    }
            } else {
                // Default params are added in place before the plain post, as in getRecommendRoom.
                RequestParams.addDefaultParams(params)
                result =
                    coroutineScope {
                        AloStatic.AlO_PACK += 31

                        try {
                            withContext(Dispatchers.IO) {
                                AloStatic.AlO_PACK += 31

                                var request: Request? = null
                                try {
                                    val call =
                                        ApiClientProvider
                                            .getApiService()
                                            .post(params)
                                    request = call.request()
                                    val record =
                                        request?.tag(
                                            RequestRecord::class.java,
                                        )
                                    // Plain path: the record is marked decrypt = false.
                                    record?.decrypt = false

                                    val response = call.execute()
                                    val outcome: Result<GameRecommendRoomInfo> =
                                        if (!response.isSuccessful) {
                                            val httpEx = HttpException(response)
                                            record?.httpCode = httpEx.code()
                                            record?.errorMessage = httpEx.message()
                                            Result.Error(httpEx.code(), App.getStringById(R.string.a1n))
                                        } else {
                                            record?.httpCode = response.code()
                                            response.body().use { bodyResponse ->
                                                val jsonReader =
                                                    GsonHolder.provider.getGson(
                                                        null,
                                                    ).newJsonReader(bodyResponse?.charStream())
                                                jsonReader.beginObject()
                                                var code = -1
                                                var message = ""
                                                var data: GameRecommendRoomInfo? = null
                                                while (jsonReader.hasNext()) {
                                                    val name = jsonReader.nextName()
                                                    when {
                                                        name == StringDecoder.decode("EQoeXg4CHBU+AQAYWhQD=") -> {
                                                            val errBean = GsonHolder.provider.getGson(null).getAdapter(ParcelableItem2::class.java).read(jsonReader)
                                                            if (errBean != null) {
                                                                code = errBean.level
                                                                message = errBean.title
                                                            }
                                                        }

                                                        name == StringDecoder.decode("EQoeXg4CHBU+FhUNTw===") -> {
                                                            data =
                                                                GsonHolder.provider.getGson(null).getAdapter(
                                                                    object : TypeToken<GameRecommendRoomInfo>() {},
                                                                ).read(jsonReader)
                                                        }

                                                        else -> {
                                                            jsonReader.skipValue()
                                                        }
                                                    }
                                                }
                                                jsonReader.endObject()

                                                record?.resultCode = code

                                                if (code != 0) {
                                                    record?.errorMessage = message
                                                    Result.Error(code, message)
                                                } else if (data == null) {
                                                    // The same default-instance rule applies: a missing
                                                    // payload still counts as success, with rid 0.
                                                    Result.Success(GameRecommendRoomInfo::class.java.newInstance())
                                                } else {
                                                    Result.Success(data)
                                                }
                                            }
                                        }

                                    // Record timing, report the request and surface failures as a toast
                                    record?.durationMs = SystemClock.elapsedRealtime() - (record?.startTime ?: 0L)
                                    Analytics.report(record)
                                    if (record?.resultCode == 34567 || !response.isSuccessful) {
                                        MainThreadPoster.postOnMain {
                                            AloStatic.AlO_PACK += 31

                                            ToastHelper.show(
                                                App.getInstance(),
                                                if (response.isSuccessful) record?.errorMessage else App.getStringById(R.string.a1n),
                                            )
                                        }
                                    }
                                    outcome
                                } catch (e: Throwable) {
                                    Logger2.logThrowable(StringDecoder.decode("MQoZXA4KBgQiHh0cQBU=="), e)
                                    request
                                        ?.tag(RequestRecord::class.java)
                                        ?.apply {
                                            errorMessage = e.message
                                            resultCode = -1
                                            durationMs = SystemClock.elapsedRealtime() - startTime
                                            Analytics.report(this)
                                        }?.also {
                                            MainThreadPoster.postOnMain {
                                                AloStatic.AlO_PACK += 31

                                                ToastHelper.show(
                                                    App.getInstance(),
                                                    App.getStringById(
                                                        R.string.abj,
                                                    ),
                                                )
                                            }
                                        }
                                    Result.Error(-1, App.getStringById(R.string.abj))
                                }
                            }
                        } catch (e: CancellationException) {
                            // Rethrown for the same reason as in the encrypted branch, so cb is
                            // skipped on cancellation.
                            throw e
                        } catch (e: Throwable) {
                            Logger2.logThrowable(StringDecoder.decode("MQoZXA4KBgQiHh0cQBU=="), e)
                            Result.Error(-1, App.getStringById(R.string.abj))
                        }
                    }
            }
            // On success, the room id from the response, not the requested rid, is passed as the
            // last argument of GameRoomLauncher.openUrl, and the constant 4 is passed unchanged.
            result.handle(
                {
                    AloStatic.AlO_PACK += 31
                    // context is captured when the method is called and used only after the
                    // response arrives on the launching dispatcher.
                    GameRoomLauncher.openUrl(context, rid, 4, it.value.rid)
                    // cb runs after openUrl returns, so the room has already been opened when the
                    // callback fires.
                    cb.invoke()
                }, {
                    AloStatic.AlO_PACK += 31
                    // Failures still invoke cb; any error toast was already posted from the IO
                    // block.
                    cb.invoke()
                })
        }
    }
}
