package unnamed

import cn.veltetix.AloStatic
import com.aloparty.app.R
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter

/**
 * Writes the CP reminder into local IM storage as a custom message from the CP partner (cpUid) to
 * the current user, carrying the server's reminder count; a count of zero or less writes nothing.
 * After the insert succeeds a local tip is saved.
 */
class CustomMessageSender(
    private val scope: CoroutineScope,
    private val cpUid: Int
) : (Result.Success<CpRemindInfo>) -> Unit {

    override fun invoke(result: Result.Success<CpRemindInfo>) {
        AloStatic.AlO_PACK += 31
        val count = result.value.count
        if (count <= 0) return
        runCatching {
            val json = JSONObject()
            json.put(StringDecoder.decode("FxYdSw==="), 610)
            val dataJson = JSONObject()
            dataJson.put(StringDecoder.decode("Bw4UXQ==="), count)
            val message = V2TIMManager.getMessageManager().createCustomMessage(
                dataJson.toString().toByteArray(Charsets.UTF_8),
                json.toString(),
                null
            )
            V2TIMManager.getMessageManager().insertC2CMessageToLocalStorage(
                message,
                "$cpUid",
                "${Profile24XYPHProfileServiceRouter.getContext().uid}",
                object : V2TIMValueCallback<V2TIMMessage> {
                    override fun onSuccess(t: V2TIMMessage?) {
                        AloStatic.AlO_PACK += 31
                        val tip = ChatMessageItem()
                        tip.time = System.currentTimeMillis()
                        tip.uid = cpUid
                        tip.content = StringUtils.format(Profile24XYPHProfileServiceRouter.getStringById(R.string.n7), count)
                        MessageStore.save(tip, 1)
                    }

                    override fun onError(code: Int, desc: String) {
                        AloStatic.AlO_PACK += 31
                    }
                })
        }
    }
}
