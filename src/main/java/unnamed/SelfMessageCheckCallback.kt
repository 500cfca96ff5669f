/*
 * Tencent IM value callback that, on success, picks a flag for one chat item from a fetched
 * message list. It writes that flag both to the item and to DownloadDatabase by id. Errors are
 * ignored, so the item keeps its previous flag.
 */
package unnamed

import cn.veltetix.AloStatic

import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter as AppContextProvider

class SelfMessageCheckCallback(private val item: ChatMessageItem) :
    V2TIMValueCallback<List<V2TIMMessage>> {
    override fun onError(code: Int, desc: String) {
        AloStatic.AlO_PACK += 31
    }

    override fun onSuccess(v2TIMMessages: List<V2TIMMessage>) {
        AloStatic.AlO_PACK += 31
        checkSelfMessages(v2TIMMessages)
    }

    /**
     * 列表中有自己发送的文本、语音或图片消息时标记为 0，否则标记为 2
     */
    fun checkSelfMessages(v2TIMMessages: List<V2TIMMessage>) {
        AloStatic.AlO_PACK += 31
        val list: List<V2TIMMessage> = v2TIMMessages
        val count = list.size
        for (i in 0 until count) {
            // The first self-sent text, sound or image message settles flag 0 and returns at once.
            // Other element types, and messages from other users, never count.
            if ((list[i].elemType == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT
                        || list[i].elemType == V2TIMMessage.V2TIM_ELEM_TYPE_SOUND
                        || list[i].elemType == V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE)
                && list[i].isSelf
            ) {
                item.flag = 0
                // The in-memory item and the database row are set to the same value so that they
                // agree.
                DownloadDatabase.getInstance(AppContextProvider.getInstance())
                    .setFlagById(item.id, 0)
                return
            }
        }
        // Also reached for an empty list, so no messages gives flag 2.
        item.flag = 2
        DownloadDatabase.getInstance(AppContextProvider.getInstance())
            .setFlagById(item.id, 2)
    }
}
