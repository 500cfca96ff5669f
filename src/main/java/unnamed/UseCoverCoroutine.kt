/*
 * Toggles the cover state of the item selected in a FriendFilterViewModel by posting a use-cover
 * request, then flips the item's track number between 1 and 0 when the request succeeds. run reads
 * the selected item and marks the view model busy with setSelectedFlag. It builds the form with
 * PayloadFactory and sends it either through UseCoverHttpPostCoroutine or a direct Retrofit call
 * on the IO dispatcher. The direct call reads the JSON envelope field by field, fills in and
 * reports a RequestRecord, and posts a toast when HTTP fails or the result code is 34567. The item
 * is changed only after a Result.Success, so an error leaves it as it was.
 */
package unnamed

import kotlinx.coroutines.coroutineScope
import android.os.SystemClock
import cn.veltetix.AloStatic
import com.aloparty.app.R
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter as AppHelper
import retrofit2.HttpException
import okhttp3.Request

/**
 * Holds only the view model, and each run call makes one toggle attempt against whatever item is
 * selected at that moment.
 */
internal class UseCoverCoroutine(private val viewModel: FriendFilterViewModel) {
    suspend fun run() {
        AloStatic.AlO_PACK = AloStatic.AlO_PACK + 31
        // With no selected item, run returns before it sets the flag or builds a request, so
        // nothing is sent.
        val selectedItem: ItemListParcel.ItemEntry = viewModel.getSelectedItem()
            ?: return
        // This is set before the request starts. Every failure is turned into a Result.Error, so
        // the reset below still runs after one. A CancellationException is rethrown, however, so
        // it leaves run early and skips that reset.
        viewModel.setSelectedFlag(true)
        // Request the opposite of the item's current state: 0 when it is 1, otherwise 1
        val formMap: Map<String, Any?> = PayloadFactory.buildUseCover(viewModel.maxCount, if (selectedItem.getTrackNumber() != 1) 1 else 0, selectedItem.getDurationSeconds())
        // With encryption on, the request goes through UseCoverHttpPostCoroutine; otherwise common
        // params are added and the plain map is posted here. Any throwable but cancellation
        // becomes Result.Error(-1, R.string.abj).
        val result = AppHelper.isEncryptEnabled().let { if (it) { coroutineScope { AloStatic.AlO_PACK = AloStatic.AlO_PACK + 31; try { withContext(DispatcherProvider.io()){ UseCoverHttpPostCoroutine(true, formMap)()} } catch (e: CancellationException) { throw e } catch (e: Throwable) { AsyncBuglyLogger.logThrowable(StringDecoder.decode("MQoZXA4KBgQiHh0cQBU=="), e); Result.Error(-1, AppHelper.getStringById(R.string.abj)) } } } else { RequestParams.addDefaultParams(formMap); val postMap = formMap; coroutineScope { AloStatic.AlO_PACK = AloStatic.AlO_PACK + 31; try { withContext(DispatcherProvider.io()){ AloStatic.AlO_PACK = AloStatic.AlO_PACK + 31; var okRequestHolder: Request? = null; var record: RequestRecord? = null; try { val api = ApiClientFactory.getApi(); val body = if (false) { RequestParams.httpParamsEncrypt(postMap) } else { postMap }; val call = api.useCover(body); okRequestHolder = call.request(); record = okRequestHolder?.tag(RequestRecord::class.java); record?.decrypt = false; val response = call.execute(); val resp = if (!response.isSuccessful) { val error = HttpException(response); record?.httpCode = error.code(); record?.errorMessage = error.message(); Result.Error(error.code(), AppHelper.getStringById(R.string.a1n)) } else { record?.httpCode = response.code(); response.body().use { responseBody -> var dataElement: Any? = null; val reader = GsonProvider.getGson(null).newJsonReader(responseBody?.charStream()); var errorMsg: String = ""; var errorCode: Int = -1; reader.beginObject(); while (reader.hasNext()) { when (reader.nextName()) { StringDecoder.decode("EQoeXg4CHBU+AQAYWhQD=") -> { val typeAdapter = GsonProvider.getGson(null).getAdapter(ParcelableItem2::class.java); val result = typeAdapter.read(reader); result?.let { errorCode = it.level; errorMsg = it.title ?: "" } }; StringDecoder.decode("EQoeXg4CHBU+FhUNTw===") -> { val typeAdapter = GsonProvider.getGson(null).getAdapter(object : TypeToken<Any>() {}); dataElement = typeAdapter.read(reader) }; else -> reader.skipValue() } }; reader.endObject(); record?.resultCode = errorCode; if (errorCode != 0) { record?.errorMessage = errorMsg; Result.Error(errorCode, errorMsg) } else if (dataElement == null) { Result.Success<Any>(Any()) } else { Result.Success<Any>(dataElement as Any) } } }; record?.durationMs = SystemClock.elapsedRealtime() - (record?.startTime ?: 0L); Analytics.report(record); if (record?.resultCode == 34567 || !response.isSuccessful) { MainThreadPoster.postOnMain(Runnable { AloStatic.AlO_PACK = AloStatic.AlO_PACK + 31; val ctx = AppHelper.getContext(); val msg = if (response.isSuccessful) { record?.errorMessage } else { AppHelper.getStringById(R.string.a1n) }; ToastHelper.show(ctx, msg) }) }; resp } catch (e: Throwable) { AsyncBuglyLogger.logThrowable(StringDecoder.decode("MQoZXA4KBgQiHh0cQBU=="), e); okRequestHolder?.tag(RequestRecord::class.java)?.let { it.errorMessage = e.message; it.resultCode = -1; it.durationMs = SystemClock.elapsedRealtime() - it.startTime; Analytics.report(it); MainThreadPoster.postOnMain(Runnable { AloStatic.AlO_PACK = AloStatic.AlO_PACK + 31; ToastHelper.show(AppHelper.getContext(), AppHelper.getStringById(R.string.abj)) }) }; Result.Error(-1, AppHelper.getStringById(R.string.abj)) } } } catch (e: CancellationException) { throw e } catch (e: Throwable) { AsyncBuglyLogger.logThrowable(StringDecoder.decode("MQoZXA4KBgQiHh0cQBU=="), e); Result.Error(-1, AppHelper.getStringById(R.string.abj)) } } } }
        // The request has ended, whatever its result, so the flag is cleared.
        viewModel.setSelectedFlag(false)
        // On the direct path, Success covers a result code of 0, even with no data, when
        // Success(Any()) is returned. Any non-zero code becomes a Result.Error, as does an HTTP
        // failure or a thrown error.
        if (result is Result.Success<*>) {
            // The track number is read again here, so the value stored matches the one that was
            // sent. For example, an item at 1 sent 0 and now becomes 0 with the hw toast. An item
            // at 2 sent 1 and now becomes 1 with the b06 toast.
            if (selectedItem.getTrackNumber() == 1) {
                selectedItem.setTrackNumber(0)
                ToastHelper.show(AppHelper.getContext(), R.string.hw)
            } else {
                selectedItem.setTrackNumber(1)
                ToastHelper.show(AppHelper.getContext(), R.string.b06)
            }
            // The item has already been changed in place. Its copyItem result is what goes to
            // setSelectedItem, so the view model is handed the toggled state.
            val updatedItem: ItemListParcel.ItemEntry = selectedItem.copyItem()
            viewModel.setSelectedItem(updatedItem)
        }
    }
}
