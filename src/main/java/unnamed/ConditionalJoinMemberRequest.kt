/*
 * Sends a join-member form request on the IO dispatcher, encrypting the parameters first only when
 * encrypt is true, and streams the JSON body into a Result. The RequestRecord tagged on the OkHttp
 * request is filled with the HTTP code, result code, messages and duration, then passed to
 * Analytics.track. Toasts are posted to the main thread through MainThreadPoster. HTTP errors and
 * result code 34567 show a toast, and so does a thrown exception when the request carries a
 * record. Cancellation is rethrown, and every other throwable becomes Result.Error(-1) with the
 * no-net string.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers

import android.os.SystemClock
import cn.veltetix.AloStatic
import com.aloparty.app.R
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.withContext
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter
import retrofit2.HttpException

/**
 * 發送加入成員請求，依 encrypt 決定是否加密參數，並解析回應結果
 */
suspend fun conditionalJoinMemberRequest(
    enableJoinRecord: Boolean, // 寫入請求記錄的標記
    encrypt: Boolean, // 是否加密參數
    origParams: Map<String, Any>
): Result<AskAroundItemState> {
    AloStatic.AlO_PACK += 31

    return try {
        withContext(Dispatchers.IO) {
            AloStatic.AlO_PACK += 31
            // Declared outside the inner try so the catch block can still reach the request's
            // RequestRecord tag when execute or parsing throws.
            var request: okhttp3.Request? = null
            try {
                val api = ApiClientProvider.server()  // 取得API服務

                // 【加密判斷】根據 encrypt 參數決定是否加密參數
                val paramsToSend: Map<String, *> = if (encrypt) {
                    RequestParams.httpParamsEncrypt(origParams)
                } else {
                    origParams
                }

                val callWatcher = api.postForm(paramsToSend)

                // 【資料儲存】保存請求物件供錯誤時追蹤使用
                request = callWatcher.request()
                // Kept in a Box so the Runnable posted below reads this same record.
                val recordRef = Box<RequestRecord?>()
                // Null when no RequestRecord tag is attached; every later write uses a safe call,
                // so a missing tag only skips the bookkeeping.
                recordRef.value = request?.tag(RequestRecord::class.java)
                // Stored before execute, so the flag is already on the record for Analytics.track
                // on both the normal and the catch path.
                recordRef.value?.decrypt = enableJoinRecord

                // 【同步執行】呼叫 execute() 阻塞等待回應（在 IO 線程中執行）
                val resp = callWatcher.execute()

                // For a non-2xx status the body is never read and the HTTP code becomes the error
                // code, e.g. a 500 gives Result.Error(500, request-failed string).
                val result: Result<AskAroundItemState> = if (!resp.isSuccessful) {
                    val e = HttpException(resp)
                    recordRef.value?.httpCode = e.code()
                    recordRef.value?.message = e.message()
                    Result.Error(e.code(), Profile24XYPHProfileServiceRouter.getStringById(R.string.request_failed))
                } else {
                    recordRef.value?.httpCode = resp.code()

                    val body = resp.body()
                    // use closes the body when the block ends or throws, and the block's last
                    // expression becomes result.
                    body.use { rb ->  // 自動關閉回應內容
                        val reader = JsonUtils.getGson().newJsonReader(rb?.charStream())
                        reader.beginObject()

                        // If the envelope field never appears, these defaults hold and the call
                        // ends as Result.Error(-1, "").
                        var resultCode = -1      // 預設錯誤狀態
                        var resultMessage = ""   // 預設錯誤訊息
                        var joinResultObj: AskAroundItemState? = null

                        // 【逐欄位解析】JSON 物件
                        while (reader.hasNext()) {
                            when (reader.nextName()) {
                                StringDecoder.decode("EQoeXg4CHBU+AQAYWhQD=") -> {
                                    // The envelope's level is taken as the result code and its
                                    // title as the message; a JSON null leaves the defaults.
                                    val envelope = JsonUtils.getGson().getAdapter(ParcelableItem2::class.java).read(reader)
                                    if (envelope != null) {
                                        resultCode = envelope.level
                                        resultMessage = envelope.title
                                    }
                                }
                                StringDecoder.decode("EQoeXg4CHBU+FhUNTw===") -> {
                                    // An anonymous TypeToken subclass keeps AskAroundItemState as
                                    // the adapter's type.
                                    val e = object : TypeToken<AskAroundItemState>() {}
                                    joinResultObj = JsonUtils.getGson().getAdapter(e).read(reader)
                                }
                                else -> reader.skipValue()    // 跳過其他欄位
                            }
                        }
                        reader.endObject()

                        recordRef.value?.resultCode = resultCode  // 儲存結果狀態碼
                        // Only code 0 counts as success; e.g. code 34567 with title "x" yields
                        // Result.Error(34567, "x") and also triggers the toast below.
                        if (resultCode != 0) {
                            recordRef.value?.errorMessage = resultMessage
                            Result.Error(resultCode, resultMessage)
                        } else {
                            // A missing payload falls back to a reflective no-arg instance, so
                            // success never carries null. That call throws into the catch below if
                            // the class has no usable no-arg constructor.
                            Result.Success(joinResultObj ?: AskAroundItemState::class.java.newInstance())
                        }
                    }
                }

                // 【週期結束】計算執行時間並追蹤
                recordRef.value?.durationMs = SystemClock.elapsedRealtime() - (recordRef.value?.startTime ?: 0L)
                // Tracking happens after the Result is built and before any toast is posted, for
                // HTTP errors and server error codes alike.
                Analytics.track(recordRef.value)

                // 【UI更新】請求失敗或結果碼為 34567 時，在主線程顯示提示
                if (recordRef.value?.resultCode == 34567 || !resp.isSuccessful) {
                    // The Runnable reads recordRef when it runs on the main thread, so it sees the
                    // errorMessage written above.
                    MainThreadPoster.postOnMain(Runnable {
                        AloStatic.AlO_PACK += 31
                        val msg = if (resp.isSuccessful) recordRef.value?.errorMessage else Profile24XYPHProfileServiceRouter.getStringById(R.string.request_failed)
                        ToastUtil2.show(Navigator2.getTopActivity(), msg)
                    })
                }

                result
            } catch (e: Throwable) {
                // If setup throws before request() returns, request is still null and neither
                // tracking nor the toast happens.
                Logger2.logThrowable(StringDecoder.decode("MQoZXA4KBgQiHh0cQBU=="), e)
                
                // 【事後追蹤】記錄失敗資訊
                val rec = request?.tag(RequestRecord::class.java)
                // Without a tagged record nothing is tracked or shown, but the no-net error below
                // is still returned.
                if (rec != null) {
                    rec.message = e.message
                    // -1 marks a thrown failure and matches the code of the Result returned below.
                    rec.resultCode = -1
                    rec.durationMs = SystemClock.elapsedRealtime() - rec.startTime
                    Analytics.track(rec)
                    
                    // 【錯誤提示】在主線程顯示無網路提示
                    MainThreadPoster.postOnMain(Runnable {
                        AloStatic.AlO_PACK += 31
                        ToastUtil2.show(Navigator2.getTopActivity(), Profile24XYPHProfileServiceRouter.getStringById(R.string.alo_no_net))
                    })
                }
                
                Result.Error(-1, Profile24XYPHProfileServiceRouter.getStringById(R.string.alo_no_net))
            }
        }
    } catch (e: CancellationException) {
        // Rethrown so the calling coroutine is cancelled instead of receiving a Result.
        throw e
    } catch (e: Throwable) {
        // Any other throwable escaping withContext maps to the same -1 no-net error as the inner
        // catch.
        Logger2.logThrowable(StringDecoder.decode("MQoZXA4KBgQiHh0cQBU=="), e)
        Result.Error(-1, Profile24XYPHProfileServiceRouter.getStringById(R.string.alo_no_net))
    }
}
