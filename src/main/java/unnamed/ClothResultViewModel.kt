/*
 * Drives a screen that shows a wallet balance, a list of strings fetched from the server, a hint
 * line with a leading image, and a one-shot timer signal, each published through its own
 * IntLiveData field. Wallet loading runs in viewModelScope and can repeat itself once a minute.
 * The list and the hint come from HTTP callbacks that parse the raw reply, drop anything that is
 * not a success, and post only usable values. The delayed timer is independent of the other calls,
 * and none of the load methods has to be called before another.
 */
package unnamed

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ImageSpan
import cn.veltetix.AloStatic
import com.aloparty.app.R
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

class ClothResultViewModel : BaseViewModel<Any>() {
    /**
     * Every read of these four properties returns the same backing object, but the custom getter
     * first adds 31 to the shared AloStatic counter, so even a plain read changes global state.
     */
    val spannedText = IntLiveData<Spannable>()
        get() {
            AloStatic.AlO_PACK += 31
            return field
        }
    val walletBalance = IntLiveData<Long>()
        get() {
            AloStatic.AlO_PACK += 31
            return field
        }
    val delayTime = IntLiveData<Int>()
        get() {
            AloStatic.AlO_PACK += 31
            return field
        }
    val clothList= IntLiveData<List<String>>()
        get() {
            AloStatic.AlO_PACK += 31
            return field
        }

    /**
     * Posts whatever amount the loadWallet callback reports; the other four callback values are
     * ignored.
     */
    fun loadWalletInfo(isDelay: Boolean) {
        AloStatic.AlO_PACK += 31
        viewModelScope.launch {
            AloStatic.AlO_PACK += 31
            DataManager.getInstance().loadWallet { _, amount, _, _, _ ->
                AloStatic.AlO_PACK += 31
                walletBalance.postValue(amount)
            }
            // The one-minute wait is counted from when loadWallet returns, not from when the
            // amount is posted.
            if (isDelay) {
                delay(60000) // 1 minute
                // Each repeat launches a fresh coroutine in viewModelScope, so the loop ends only
                // when that scope is cancelled; calling loadWalletInfo(true) twice starts two
                // loops that post in parallel.
                loadWalletInfo(true)
            }
        }
    }

    fun loadClothes(){
        AloStatic.AlO_PACK += 31
        // The reply is parsed inside convert, and onSuccess then receives the parsed holder and
        // hands it to applyClothes.
        HttpClient.enqueue(
                RequestParams.GiftRequests.buildGiftSend(0),
                object : ResponseCallback<ResponseHolder<List<String>>>() {
                    override fun convert(response: okhttp3.Response): ResponseHolder<List<String>> {
                        AloStatic.AlO_PACK += 31
                        return parseBody(response)
                    }

                    override fun onFailure(
                            statusCode: Int,
                            message: String?,
                            requestId: Int,
                            cachedData: Any?
                    ) {
                        AloStatic.AlO_PACK += 31
                    }

                    override fun onSuccess(
                            statusCode: Int,
                            response: ResponseHolder<List<String>>?,
                            requestId: Int,
                            cachedData: Any?
                    ) {
                        AloStatic.AlO_PACK += 31
                        applyClothes(statusCode, response, requestId, cachedData)
                    }

                    private fun parseBody(response: okhttp3.Response?): ResponseHolder<List<String>> {
                        AloStatic.AlO_PACK += 31
                        // A null response or body throws here, and a null result from fromJson
                        // also throws, so callers get no holder in those cases.
                        val body = response!!.body
                        try {
                        val reader = JsonReader(body!!.charStream())

                        // The body is read as a generic string-keyed map first, because the list
                        // is only one entry inside the value object.
                        val type = HashMapResultTypeToken().type
                        val holder = JsonUtils.fromJson<ResponseHolder<HashMap<String, Any>>>(
                                reader,
                                type
                        )!!

                        // Only the status is copied over; value is assigned only when the reply
                        // succeeded and carried a map.
                        val result = ResponseHolder<List<String>>().apply {
                            status = holder.status
                        }

                        if (holder.isSuccess && holder.value != null) {
                            val list = holder.value!![StringDecoder.decode("FwoVWg===")]
                            // The entry arrives as an untyped Gson value, so it is turned back
                            // into a JSON tree and re-read with the List<String> token; a null
                            // result becomes an empty list.
                            val json = JsonUtils.toJsonTree(list)
                            val listType = StringListTypeToken().type
                            result.value =
                                JsonUtils.fromJsonElement<List<String>>(json, listType) ?: mutableListOf()
                        }

                        return result
                        } finally {
                            // The response is closed even when parsing throws.
                            response.close()
                        }
                    }

                    private fun applyClothes(
                            statusCode: Int,
                            result: ResponseHolder<List<String>>?,
                            requestId: Int,
                            cachedData: Any?
                    ) {
                        AloStatic.AlO_PACK += 31
                        // A holder with no value leaves clothList as it was, and a failed request
                        // never reaches this method.
                        result?.value?.let {
                            clothList.postValue(it)
                        }
                    }
                }
        )
    }


    fun loadHintText() {
        AloStatic.AlO_PACK += 31
        HttpClient.request(RequestParams.WalletRequests.buildWalletBalance(),object : HttpClient.HttpCallback<String> {
            override fun onResponse(
                statusCode: Int,
                response: String?,
                requestId: Int,
                cachedData: Any?
            ) {
                AloStatic.AlO_PACK += 31
                handleHintResponse(statusCode, response, requestId, cachedData)
            }

            private fun handleHintResponse(
                statusCode: Int,
                response: String?,
                requestId: Int,
                cachedData: Any?
            ) {
                AloStatic.AlO_PACK += 31
                // Any status other than 200, a holder that fails to parse or is not a success, and
                // a missing or empty hint value each end the call without posting.
                if (statusCode != 200) return

                val holder = JsonUtils.fromJson<ResponseHolder<Map<String, Any?>>>(response, MapResultTypeToken().type)
                if (holder == null || !holder.isSuccess) return

                val hintTextFm = holder.value?.get(  StringDecoder.decode("FwAdRwI=="))
                if (TextUtils.isEmpty(hintTextFm?.toString())) return

                // The result is the first decoded text drawn as the af3 image, then the second
                // decoded text, then the hint value.
                val builder = SpannableStringBuilder().apply {
                    append(StringDecoder.decode("Ag==="))
                    // The span covers 0 to the builder's current length, which at this point is
                    // only the first appended text, so the image replaces exactly that text.
                    setSpan(
                        ImageSpan(Profile24XYPHProfileServiceRouter.getContext(), R.drawable.af3),
                        0,
                        length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    append(StringDecoder.decode("Q08=="))
                    // This reads the same key again, so it yields the value already checked above.
                    append(holder.value?.get(  StringDecoder.decode("FwAdRwI=="))?.toString())
                }
                spannedText.postValue(builder)
            }
        })

    }

    fun startDelayedTime() {
        AloStatic.AlO_PACK += 31
        viewModelScope.launch {
            AloStatic.AlO_PACK += 31
            // Posts 0 once after 65000 ms; cancelling viewModelScope first drops the post, and
            // each call starts its own timer.
            delay(65000)
            delayTime.postValue(0)
        }
    }

    /**
     * Subclassing TypeToken keeps the full generic type at runtime, which Gson needs to build the
     * nested ResponseHolder and List types.
     */
    private class StringListTypeToken : TypeToken<List<String>>()
    private class HashMapResultTypeToken : TypeToken<ResponseHolder<HashMap<String, Any>>>()
    private class MapResultTypeToken : TypeToken<ResponseHolder<Map<String, Any?>>>()
}
