/*
 * Holds the state for a room-list screen: the user's own room, VIP rooms, collected rooms and
 * recent visits, each exposed as LiveData, plus a derived count. Each loader launches in
 * viewModelScope and builds its parameters with PayloadFactory. Depending on
 * Profile24XYPHProfileServiceRouter.P(), it either adds default parameters and calls a dispatch
 * function, or runs a suspend wrapper. A non-null result is passed to LiveDataCollector.onSuccess
 * together with a handler that writes back into this model. For collected rooms, the wrapper moves
 * to Dispatchers.IO, encrypts the parameters, executes the call, streams the JSON body, stores
 * codes and timing on the request's RequestRecord tag, and posts error toasts to the main thread.
 */
package unnamed


import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter
import kotlinx.coroutines.supervisorScope
import android.os.SystemClock
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.aloparty.app.R
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Request
import retrofit2.HttpException
import retrofit2.Response

class RoomListViewModel : BaseViewModel<Any>() {

    /**
     * Backing LiveData for the loaders below. The public getters return these same mutable
     * instances, so callers can both observe them and write to them.
     */
    private val collectRoomList = MutableLiveData<CollectRoomListModel>()
    private val vipRoomList = MutableLiveData<CollectRoomListModel>()
    private val myRoom = MutableLiveData<ServerConfig3>()
    private val recentVisitRoomList = MutableLiveData<List<ServerConfig3>>()

    /**
     * combine emits only after both LiveData sources hold a value, so the count stays 0 until both
     * the collected and VIP lists have been set. distinctUntilChanged drops repeated counts, and
     * Eagerly starts collection as soon as the model is created.
     */
    val roomCount: StateFlow<Int> = combine(collectRoomList.asFlow(), vipRoomList.asFlow()) { collect, vip ->
        listOfNotNull(collect, vip).size
    }
        .distinctUntilChanged()
        .stateIn(viewModelScope, SharingStarted.Eagerly, 0)

    fun getCollectRoomListData() = collectRoomList

    fun getMyRoomData() = myRoom

    fun getVipRoomListData() = vipRoomList

    fun getRecentVisitRoomListData() = recentVisitRoomList

    fun getMyRoom() {
        viewModelScope.launch {
            val map = PayloadFactory.getMyRoom()
            // Both branches pass their result to the same handler type. They differ only in
            // whether default parameters are added here and in which call performs the request.
            if (!Profile24XYPHProfileServiceRouter.P()) {
                RequestParams.addDefaultParams(map)
                val result = supervisorScope {
                    myRoomDispatch(false, map)
                }
                if (result != null) {
                    LiveDataCollector.onSuccess(result, MyRoomResultHandler(this@RoomListViewModel))
                }
            } else {
                val result = supervisorScope {
                    MyRoomSuspendWrapper(
                        cached = true,
                        encrypt = false,
                        params = map,
                    ).load()
                }
                if (result != null) {
                    LiveDataCollector.onSuccess(result, MyRoomResultHandler(this@RoomListViewModel))
                }
            }
        }
    }

    fun getRecentVisitRoomList() {
        viewModelScope.launch {
            val liveData = getRecentVisitRoomListData()
            // The fetch runs on Dispatchers.IO. The LiveData is assigned after returning to
            // viewModelScope's main dispatcher, where setting value directly is allowed.
            val result = withContext(Dispatchers.IO) { fetchRecentVisits() }
            liveData.value = result
        }
    }

    fun getMyVipRoomList() {
        viewModelScope.launch {
            val map = PayloadFactory.getMyVipRoomList()
            if (!Profile24XYPHProfileServiceRouter.P()) {
                RequestParams.addDefaultParams(map)
                // Uses the same dispatch call as the collected-room list, with the payload from
                // getMyVipRoomList. The result goes to RoomResultConsumer instead.
                val result = supervisorScope {
                    collectRoomListDispatch(false, false, map)
                }
                if (result != null) {
                    LiveDataCollector.onSuccess(result, RoomResultConsumer(this@RoomListViewModel))
                }
            } else {
                val result = supervisorScope {
                    VipRoomSuspendWrapper(
                        cached = true,
                        params = map,
                    ).load()
                }
                if (result != null) {
                    LiveDataCollector.onSuccess(result, RoomResultConsumer(this@RoomListViewModel))
                }
            }
        }
    }

    fun getCollectRoomList() {
        viewModelScope.launch {
            val map = PayloadFactory.getMyCollectRoomList()
            if (!Profile24XYPHProfileServiceRouter.P()) {
                RequestParams.addDefaultParams(map)
                val result = supervisorScope {
                    collectRoomListDispatch(false, false, map)
                }
                if (result != null) {
                    LiveDataCollector.onSuccess(result, CollectRoomObserver(this@RoomListViewModel))
                }
            } else {
                val result = supervisorScope {
                    FetchCollectRoomsWrapper(
                        cachedFlag = true,
                        map = map,
                    )()
                }
                if (result != null) {
                    LiveDataCollector.onSuccess(result, CollectRoomObserver(this@RoomListViewModel))
                }
            }
        }
    }

    private suspend fun fetchRecentVisits(): List<ServerConfig3> {
        return emptyList()
    }

    /**
     * Function object passed to LiveDataCollector.onSuccess. It writes the success value into
     * collectRoomList, which also feeds roomCount.
     */
    private class CollectRoomObserver(
        private val owner: RoomListViewModel,
    ) : (Result.Success<CollectRoomListModel>) -> Unit {
        override fun invoke(result: Result.Success<CollectRoomListModel>) {
            owner.getCollectRoomListData().value = result.value
        }
    }

    /**
     * Performs one blocking request and turns every outcome into a Result: an HTTP failure, a
     * nonzero status in the body, a missing model, or a thrown exception. It must run off the main
     * thread, which FetchCollectRoomsWrapper arranges.
     */
    private class FetchCollectRoomsSuspend(
        private val cachedFlag: Boolean,
        private val params: Map<String, Any>,
    ) {
        suspend operator fun invoke(): Result<CollectRoomListModel> {
            // Declared outside the try so the catch block can still reach the request's
            // RequestRecord tag if execution fails after the call is built.
            var httpRequest: Request? = null
            try {
                val service = ApiClientFactory.create()
                val encryptedParams = RequestParams.httpParamsEncrypt(params)
                val call = service.doGet(encryptedParams)
                httpRequest = call.request()

                // The record comes from the OkHttp request tag. When no such tag is set, every
                // record?. write below is skipped and Analytics.report receives null.
                val record = httpRequest?.tag(RequestRecord::class.java)
                record?.useCache = cachedFlag

                val response = call.execute()

                val result: Result<CollectRoomListModel>
                if (!response.isSuccessful) {
                    val e = HttpException(response)
                    record?.httpCode = e.code()
                    record?.message = e.message()
                    // For a non-2xx response such as 500, the result is Error(500, request-failed
                    // string) and the body is never parsed.
                    result = Result.Error(e.code(), Profile24XYPHProfileServiceRouter.getStringById(R.string.alo_request_failed))
                } else {
                    record?.httpCode = response.code()

                    val body = response.body()
                    // use closes the response body once parsing finishes or throws.
                    result = body.use { responseBody ->
                        val reader = JsonUtils.getGson().newJsonReader(responseBody?.charStream())
                        reader.beginObject()

                        var errorMessage = ""
                        var model: CollectRoomListModel? = null
                        /**
                         * Starts at -1, so a body without a status object yields Error(-1, "")
                         * rather than a success.
                         */
                        var errorCode = -1

                        /**
                         * Streams the top-level object. One encoded key holds the status object
                         * and another holds the model; every other key is skipped, so unknown
                         * fields do not break parsing.
                         */
                        while (reader.hasNext()) {
                            when (reader.nextName()) {
                                StringDecoder.decode("EQoeXg4CHBU+AQAYWhQD=") -> {
                                    val status = JsonUtils.getGson()
                                        .getAdapter(ParcelableItem2::class.java)
                                        .read(reader)
                                    if (status != null) {
                                        errorCode = status.level
                                        errorMessage = status.title
                                    }
                                }

                                StringDecoder.decode("EQoeXg4CHBU+FhUNTw===") -> {
                                    model = JsonUtils.getGson().getAdapter(RoomTypeToken()).read(reader)
                                }

                                else -> {
                                    reader.skipValue()
                                }
                            }
                        }
                        reader.endObject()

                        record?.resultCode = errorCode
                        /**
                         * Only a status level of exactly 0 counts as success.
                         */
                        if (errorCode != 0) {
                            record?.errorMessage = errorMessage
                            Result.Error(errorCode, errorMessage)
                        } else if (model == null) {
                            // With status 0 but no model field, an empty model is built by
                            // reflection, which needs a no-argument constructor. If that fails,
                            // the outer catch handles it.
                            Result.Success(CollectRoomListModel::class.java.newInstance())
                        } else {
                            Result.Success(model)
                        }
                    }
                }

                // Store the request duration and report it; failed or flagged responses show a toast
                if (record != null) {
                    // Example: a startTime of 10000 and an elapsedRealtime of 10350 give a
                    // durationMs of 350. elapsedRealtime is monotonic, so changes to the device
                    // clock do not affect it.
                    record.durationMs = SystemClock.elapsedRealtime() - record.startTime
                }
                Analytics.report(record)
                // A toast is posted for any non-2xx response, and also for a result code of 34567
                // even when the HTTP call succeeded. ShowResponseErrorTask chooses the message.
                if (record?.resultCode == 34567 || !response.isSuccessful) {
                    MainThreadPoster.postOnMain(
                        ShowResponseErrorTask(
                            response = response,
                            record = record,
                        )
                    )
                }
                return result
            } catch (throwable: Throwable) {
                AsyncBuglyLogger.logThrowable(StringDecoder.decode("MQoZXA4KBgQiHh0cQBU=="), throwable)
                // When an exception is thrown, the record is marked with code -1, timed, reported,
                // and a no-network toast is queued. Without a record tag, only the log entry is
                // written.
                httpRequest?.tag(RequestRecord::class.java)?.apply {
                    message = throwable.message
                    resultCode = -1
                    durationMs = SystemClock.elapsedRealtime() - startTime
                    Analytics.report(this)
                    MainThreadPoster.postOnMain(ShowNoNetworkToastTask(record = this))
                }
                return Result.Error(-1, Profile24XYPHProfileServiceRouter.getStringById(R.string.alo_no_net))
            }
        }
    }

    private class FetchCollectRoomsWrapper(
        private val cachedFlag: Boolean,
        private val map: Map<String, Any>,
    ) {
        suspend operator fun invoke(): Result<CollectRoomListModel> {
            // This also catches failures that escape the inner call or the context switch, so
            // callers receive a Result; only cancellation is rethrown.
            return try {
                // Moves the blocking execute off the caller's dispatcher, which is the main
                // dispatcher when called from getCollectRoomList.
                withContext(Dispatchers.IO) {
                    FetchCollectRoomsSuspend(cachedFlag, map)()
                }
            } catch (e: CancellationException) {
                throw e
            } catch (throwable: Throwable) {
                AsyncBuglyLogger.logThrowable(StringDecoder.decode("MQoZXA4KBgQiHh0cQBU=="), throwable)
                Result.Error(-1, Profile24XYPHProfileServiceRouter.getStringById(R.string.alo_no_net))
            }
        }
    }

    /**
     * Concrete subclass that captures CollectRoomListModel as the type passed to getAdapter.
     */
    private class RoomTypeToken : TypeToken<CollectRoomListModel>()

    /**
     * For a successful HTTP response, the toast shows the server's error message taken from the
     * record. Otherwise it shows the generic request-failed string.
     */
    private class ShowResponseErrorTask(
        private val response: Response<*>,
        private val record: RequestRecord?,
    ) : Runnable {
        override fun run() {
            val message = if (response.isSuccessful) {
                record?.errorMessage
            } else {
                Profile24XYPHProfileServiceRouter.getStringById(R.string.alo_request_failed)
            }
            ToastUtil2.show(Profile24XYPHProfileServiceRouter.getInstance(), message)
        }
    }

    /**
     * Shows the no-network string. It is posted from the catch block through
     * MainThreadPoster.postOnMain.
     */
    private class ShowNoNetworkToastTask(
        record: RequestRecord,
    ) : Runnable {
        override fun run() {
            ToastUtil2.show(
                Profile24XYPHProfileServiceRouter.getInstance(),
                Profile24XYPHProfileServiceRouter.getStringById(R.string.alo_no_net),
            )
        }
    }

}
