/*
 * Looks up a mini-game over HTTP and turns the answer into a Bundle that opens the game.
 * `fetchMiniGameInfo` runs a blocking Retrofit call on the IO dispatcher and parses the JSON by
 * hand with Gson's streaming reader. It records status and timing on a `RequestRecord` tag for
 * analytics and posts toasts to the main thread on failure. `openGame` runs that fetch in the
 * background. It then either hands the Bundle to the room host through `launchRoom` or starts an
 * activity with it through `startPhotoContainer`, and it reports a launch event right away.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock

import com.aloparty.app.R
import com.google.gson.reflect.TypeToken

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter
import recoed.whittaker.derived.adjugate.SocialNotifyBoxPhotoContainerViewActivity

import retrofit2.HttpException

object GameRoomLauncher {

    /**
     * Resolved once, when the object is first initialized, so a later change of locale does not
     * update it.
     */
    val defaultText = Profile24XYPHProfileServiceRouter.getString(R.string.an2)

    val secondaryText = Profile24XYPHProfileServiceRouter.getString(R.string.an3)

    @JvmStatic
    val gameTag =  StringDecoder.decode("hdnlyODDQpfG85z4pA===")

    /**
     * Fills the decoded URL template with `roomId`, `miniGameId` and `list`, in that order, and
     * opens the result as a web page without any network lookup.
     */
    @JvmStatic
    fun openUrl(ctx: Context, roomId: Int, miniGameId: Int, list: Int) { 
        Navigator2.openWebPage(ctx, StringDecoder.format("Ah8dFE5DCB8VHTMYQwRPFwICCGcFUQ4cDi1XSAhQVgQLBh9KJg0CFVwTGBZxQkJWUUkfRwVRDhwOLVdKCFJWAgwAAH0VDRsFEk9F=", roomId, miniGameId, list)) 
    }

    /**
     * Every entry of `info` becomes an intent extra, so the Bundle built by `fetchMiniGameInfo` is
     * exactly what the started activity receives.
     */
    private fun startPhotoContainer(ctx: Context, info: Bundle) { 
        val intent = Intent(ctx, SocialNotifyBoxPhotoContainerViewActivity::class.java)
        intent.putExtras(info)
        Navigator2.startIntent(ctx, intent) 
    }

    /**
     * Does nothing at all unless the dialog manager's host is a `KoomView`. The room that gets
     * re-entered is the one `RoomManager` currently holds, while `roomId` is only forwarded to
     * `enterGame`.
     */
    private fun launchRoom(ctx: Context, roomId: Int, sourceType: Int, info: Bundle) { 
        val mgr = RoomDialogManager.getInstance()
        val host = mgr?.host
        val koomLauncher = host as? KoomView
        if (koomLauncher != null) {
            BackgroundExecutor.launch {
                val boundRoomId = RoomManager.getInstance().roomId
                // With no bound room (an id of zero or below), the room is not re-entered and the
                // game is not opened either.
                if (boundRoomId <= 0) {
                    return@launch
                }
                // The bound room id travels as text in the config's mobile field.
                val serverConfig = ServerConfig3()
                serverConfig.setMobile(boundRoomId.toString())
                RoomManager.getInstance().enterRoom(serverConfig)
                // Checked after `enterRoom`, so a host that went inactive in the meantime receives
                // nothing. A `sourceType` of 4 opens the game inside the room, and any other value
                // starts the activity.
                if (koomLauncher.isActive()) {
                    when(sourceType) {
                        4 -> koomLauncher.enterGame(roomId, info)
                        else -> startPhotoContainer(ctx, info)
                    }
                }
            }
        }
     }

    /**
     * Returns null on HTTP failure, on an exception, on a non-zero status level, or when the name
     * or URL is blank. Otherwise it returns a launch Bundle.
     */
    @JvmStatic
    suspend fun fetchMiniGameInfo(
        gameType: Int,
        roomId: Int
    ): Bundle? {
        val params = RoomParamBuilder.buildOptionalParams(gameType, roomId)
        // Cancellation is rethrown so the caller's scope cancels normally. Any other escaping
        // throwable is logged and becomes `Error(-1)`.
        val result = coroutineScope {
            try {
                withContext(Dispatchers.IO) {
                    var record: RequestRecord? = null
                    var req: okhttp3.Request? = null
                    try {
                        val service = ApiClientFactory.getService()
                        val input = RequestParams.splitFileParams(params)
                        val call = service.fetch(input)
                        req = call.request()
                        // The `RequestRecord` comes from the request's tag. When no tag is
                        // present, `record` stays null and every update to it below is skipped.
                        record = req?.tag(
                            RequestRecord::class.java
                        )
                        record?.useCache = true
                        val response = call.execute()
                        // For a non-2xx response, the HTTP code and message are recorded, and the
                        // error carries the HTTP code with a generic message.
                        val ret: Result<MiniGameInfo> = if (!response.isSuccessful) {
                            val httpException = HttpException(response)
                            record?.httpCode = httpException.code()
                            record?.message = httpException.message()
                            Result.Error(
                                httpException.code(),
                                Profile24XYPHProfileServiceRouter.getString(R.string.a1n)
                            )
                        } else {
                            record?.httpCode = response.code()
                            // `use` closes the body after parsing. Only two top-level fields are
                            // read, one giving the status level and title and the other the
                            // `MiniGameInfo`, and every other field is skipped.
                            response.body().use { body ->
                                val reader = GsonProvider.get(null)
                                    .newJsonReader(body?.charStream())
                                reader.beginObject()
                                /**
                                 * Starting at -1 means a response without the status field counts
                                 * as an error with an empty title.
                                 */
                                var level = -1
                                var title = ""
                                var info: MiniGameInfo? = null
                                while (reader.hasNext()) {
                                    val name = reader.nextName()
                                    if (name == StringDecoder.decode("EQoeXg4CHBU+AQAYWhQD=")) {
                                        GsonProvider.get(null).getAdapter(
                                            ParcelableItem2::class.java
                                        ).read(reader)?.let {
                                            level = it.level
                                            title = it.title
                                        }
                                    } else if (name == StringDecoder.decode("EQoeXg4CHBU+FhUNTw===")) {
                                        info = GsonProvider.get(null).getAdapter(
                                            object : TypeToken<MiniGameInfo?>() {})
                                            .read(reader)
                                    } else {
                                        reader.skipValue()
                                    }
                                }
                                reader.endObject()
                                record?.resultCode = level
                                /**
                                 * For example, a level of 0 with no info field yields `Success`
                                 * with a `MiniGameInfo` built through its no-arg constructor,
                                 * while a level of 5 yields `Error(5, title)`.
                                 */
                                if (level != 0) {
                                    record?.errorMessage = title
                                    Result.Error(level, title)
                                } else {
                                    Result.Success(info ?: MiniGameInfo::class.java.newInstance())
                                }
                            }
                        }
                        // The duration is elapsed time since startTime, both on the elapsedRealtime
                        // clock. It is only recorded when the request carried a RequestRecord tag.
                        record?.durationMs = SystemClock.elapsedRealtime() - (record?.startTime ?: 0L)
                        Analytics.report(record)
                        // A toast is shown only for an HTTP failure or for result code 34567. That
                        // code can only be seen through the record, so the second case needs the
                        // tag to be present. The toast is posted because this code runs on an IO
                        // thread.
                        if (record?.resultCode == 34567 || !response.isSuccessful) {
                            MainThreadPoster.postOnMain {
                                ToastUtil2.show(Profile24XYPHProfileServiceRouter.getContext(),
                                    if (response.isSuccessful) {
                                        record?.errorMessage
                                    } else {
                                        Profile24XYPHProfileServiceRouter.getString(R.string.a1n)
                                    }
                                )
                            }
                        }
                        ret
                    } catch (c: Throwable) {
                        AsyncBuglyLogger.logThrowable(StringDecoder.decode("MQoZXA4KBgQiHh0cQBU=="), c)
                        req?.tag(RequestRecord::class.java)?.let { rec ->
                            rec.message = c.message
                            rec.resultCode = -1
                            rec.durationMs = SystemClock.elapsedRealtime() - rec.startTime
                            Analytics.report(rec)
                            MainThreadPoster.postOnMain {
                                ToastUtil2.show(Profile24XYPHProfileServiceRouter.getContext(),
                                    Profile24XYPHProfileServiceRouter.getString(R.string.abj))
                            }
                        }
                        Result.Error(
                            -1, Profile24XYPHProfileServiceRouter.getString(R.string.abj))
                    }
                }
            } catch (c: CancellationException) {
                throw c
            } catch (c: Throwable) {
                AsyncBuglyLogger.logThrowable(StringDecoder.decode("MQoZXA4KBgQiHh0cQBU=="), c)
                Result.Error(-1, Profile24XYPHProfileServiceRouter.getString(R.string.abj))
            }
        }
        return if (result.isSuccess()) {
            // The cast holds because `isSuccess` is checked first.
            val info = (result as Result.Success<MiniGameInfo>).value
            val gameUrl = info.url
            val gameName = info.name
            if (gameUrl.isNullOrBlank() || gameName.isNullOrBlank()) return null
            // For type 4, the raw URL is kept and a single extras value goes under `KEY_VALUE`,
            // defaulting to an empty string. Every other type folds its extras into the URL's
            // query instead.
            when (gameType) {
                4 -> {
                    val bundle = Bundle()
                    bundle.putInt(BundleKeys.KEY_TYPE, gameType)
                    bundle.putString(BundleKeys.KEY_NAME, gameName)
                    bundle.putString(BundleKeys.KEY_URL, gameUrl)
                    bundle.putFloat(BundleKeys.KEY_RATIO, info.ratio)
                    bundle.putString(BundleKeys.KEY_EXTRA, "")
                    bundle.putString(BundleKeys.KEY_VALUE, info.extras?.get(StringDecoder.decode("BA4ASygI=")) ?: "")
                    bundle
                }

                else -> {
                    val uri = Uri.parse(info.url)
                    // Tested on the original URL, before any extras are appended.
                    val hasParam =
                        uri.queryParameterNames?.contains(StringDecoder.decode("EQACQwgI=")) ?: false
                    val builder = uri.buildUpon()
                    // Null values are appended as empty parameters, not dropped.
                    info.extras?.forEach { (key, value) ->
                        builder.appendQueryParameter(key, value ?: "")
                    }
                    // Outside a room the current room id is appended unless the link already has one
                    if (roomId <= 0 && !hasParam) {
                        builder.appendQueryParameter(
                            StringDecoder.decode("EQACQwgI="),
                            RoomManager.getInstance().roomId.toString()
                        )
                    }
                    val url = builder.toString()
                    Bundle().also {
                        it.putInt(BundleKeys.KEY_TYPE, gameType)
                        it.putString(BundleKeys.KEY_NAME, gameName)
                        it.putString(BundleKeys.KEY_URL, url)
                        it.putFloat(BundleKeys.KEY_RATIO, info.ratio)
                        // Unlike type 4, this branch puts no `KEY_VALUE` into the Bundle.
                        it.putString(BundleKeys.KEY_EXTRA, "")
                    }
                }
            }
        } else {
            null
        }
    }

    /**
     * @param entranceType 入口来源标识，用于统计上报
     */
    @JvmStatic
    fun openGame(context: Context, roomId: Int, miniGameId: Int, launchInRoom: Boolean, entranceType: String) {
        // `miniGameId` is passed as the game type. The Activity check runs after the network call
        // because the screen may have closed while the call was waiting. Contexts that are not
        // Activities are used without any check.
        BackgroundExecutor.launch {
            val info = fetchMiniGameInfo(miniGameId, roomId)
            info?.let {
                if (context is Activity) {
                    if (context.isFinishing || context.isDestroyed) {
                        return@launch
                    }
                }
                // Only a `miniGameId` of 4 reaches `enterGame`. With `launchInRoom` set and any
                // other id, the room is re-entered and then the activity starts.
                if (launchInRoom || miniGameId == 4) {
                    launchRoom(context, roomId, miniGameId, it)
                } else {
                    startPhotoContainer(context, it)
                }
            }
        }
        // Runs as soon as the fetch is scheduled, before it finishes and whatever its outcome.
        if (entranceType.isNotBlank()) {
            reportLaunch(miniGameId, entranceType)
        }
    }

    /**
     * @param entranceType 入口来源标识，用于统计上报
     */
    fun reportLaunch(miniGameId: Int, entranceType: String) {
        // The first argument is passed exactly as written, while the event name and parameter key
        // go through `StringDecoder`. The id is sent as a string parameter, and `entranceType` is
        // passed as the third argument.
        FormatHelper.sendEvent(
            "BA4ASz4JAQQTExoaSw===",
            TrackedEvent.Builder(StringDecoder.decode("Ah8dcQYNAhU+ERgQTQo=="))
                .addParam(StringDecoder.decode("BA4ASz4YFgAE="), miniGameId.toString()),
            entranceType
        )
    }
}
