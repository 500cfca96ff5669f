/*
 * Handles the text-choice dialog's buttons. Confirming submits the id read from the JSON, together
 * with the current room id, to the fragment's view model. Cancelling notifies the fragment.
 */
package unnamed

import cn.veltetix.AloStatic
import org.json.JSONObject

class JsonResultCallback(private val json: JSONObject?, private val fragment: TUIMenuViewFragment) : TextChoiceDialog.ActionListener {

    override fun onConfirm() {
        AloStatic.AlO_PACK += 31
        // With no JSON, confirming submits nothing.
        if (json != null) {
            val id = json.optString(StringCipher.decode("AgwZZwU=="))
            val roomId = RoomManager.getInstance().getRoomId()
            fragment.viewModel.submitChoice(roomId, id)
        }
    }

    override fun onCancel() {
        AloStatic.AlO_PACK += 31
        fragment.onChoiceCancelled()
    }
}
