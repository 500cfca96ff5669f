/*
 * Sends the talk-config request and reads its JSON reply into a Result of GameStats. The reply is
 * streamed one field at a time instead of being bound to a single class. Along the way, the
 * RequestRecord tagged on the call is filled with the decrypt flag, HTTP code, result code,
 * message and duration, and then reported to Analytics. Errors meant for the user are posted to
 * the main thread as runnables. Because execute() blocks, this must run on a background thread, as
 * TalkConfigGetCoroutine does with the IO dispatcher.
 */
package unnamed

import cn.veltetix.AloStatic
import com.aloparty.app.R
import android.os.SystemClock
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter as ProfileServiceRouter
import retrofit2.HttpException
import okhttp3.Request

class TalkConfigPostCoroutine(
    private val mDecrypt: Boolean,
    private val params: Map<String, Any?>
) {

    suspend operator fun invoke(): Result<GameStats> {
        AloStatic.AlO_PACK += 31
        var mRequest: Request? = null
        // Box lets the also block and the error runnable share the record taken from the built
        // call. It stays empty if the request carries no RequestRecord tag.
        val mRecord = Box<RequestRecord?>()

        return try {
            // 请求服务端
            val mSink = ApiClientFactory.create()
            val mRequestParams = RequestParams.httpParamsEncrypt(params)

            val mCall = mSink.fetch(mRequestParams)
            mRequest = mCall.request()
            mRecord.value = mRequest?.tag(RequestRecord::class.java)
            mRecord.value?.decrypt = mDecrypt

            val mResponse = mCall.execute()
            // On a non-2xx status the body is not parsed, and the HttpException code is both
            // recorded and returned as the error code.
            if (!mResponse.isSuccessful) {
                val exception = HttpException(mResponse)
                mRecord.value?.httpCode = exception.code()
                mRecord.value?.errorMessage = exception.message()
                Result.Error(exception.code(), ProfileServiceRouter.getStringById(R.string.http_request_failed))
            } else {
                mRecord.value?.httpCode = mResponse.code()
                // use closes the body once it has been read. Fields may come in any order, unknown
                // names are skipped, and a repeated name overwrites the earlier value.
                mResponse.body().use {
                    var mCode = -1
                    var mMsg = ""
                    var mData: GameStats? = null

                    val mReader =
                        GsonProviderHolder.get(null).newJsonReader(it?.charStream())
                    mReader.beginObject()
                    while (mReader.hasNext()) {
                        when (mReader.nextName()) {
                            StringDecoder.decode("EQoeXg4CHBU+AQAYWhQD=") -> {
                                val mStats = GsonProviderHolder
                                    .get(null)
                                    .getAdapter(ParcelableItem2::class.java)
                                    .read(mReader)
                                // A missing status object leaves mCode at -1, so the reply ends as
                                // Error(-1) with an empty message.
                                if (mStats != null) {
                                    mCode = mStats.level
                                    mMsg = mStats.title ?: ""
                                }
                            }
                            StringDecoder.decode("EQoeXg4CHBU+FhUNTw===") -> {
                                mData = GsonProviderHolder
                                    .get(null)
                                    .getAdapter(TalkConfigTypeToken())
                                    .read(mReader)
                            }
                            else -> {
                                mReader.skipValue()
                            }
                        }
                    }
                    mReader.endObject()
                    mRecord.value?.resultCode = mCode
                    // Only code 0 counts as success. A success with no data field still returns a
                    // new GameStats from its no-argument constructor, so Success never carries
                    // null.
                    if (mCode == 0) {
                        if (mData == null) {
                            mData = GameStats::class.java.newInstance()
                        }
                        Result.Success(mData)
                    } else {
                        mRecord.value?.errorMessage = mMsg
                        Result.Error(mCode, mMsg)
                    }
                }
            }.also {
                // This runs for both success and error results, measuring the duration from the
                // record's startTime before reporting it.
                mRecord.value?.durationMs = SystemClock.elapsedRealtime() - (mRecord.value?.startTime ?: 0L)
                Analytics.report(mRecord.value)
                // Result code 34567 or an HTTP error is shown to the user as a toast
                if (mRecord.value?.resultCode == 34567 || !mResponse.isSuccessful) {
                    MainThreadPoster.postOnMain(ShowTalkConfigErrorRunnable(mResponse, mRecord))
                }
            }
        } catch (e: Throwable) {
            AsyncBuglyLogger.logThrowable(StringDecoder.decode("MQoZXA4KBgQiHh0cQBU=="), e)
            // mRequest is set only after the call is built. Failures in client creation or
            // parameter encryption are therefore logged without any record report or toast.
            if (mRequest != null) {
                mRequest.tag(RequestRecord::class.java)?.let {
                    it.errorMessage = e.message
                    it.resultCode = -1
                    it.durationMs = SystemClock.elapsedRealtime() - it.startTime
                    Analytics.report(it)
                    MainThreadPoster.postOnMain(ShowTalkConfigNoNetRunnable(it))
                }
            }
            Result.Error(-1, ProfileServiceRouter.getStringById(R.string.alo_no_net))
        }
    }

}
