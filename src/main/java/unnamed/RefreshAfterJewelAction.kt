package unnamed

import cn.veltetix.AloStatic

class RefreshAfterJewelAction(
    private val controller: ChatViewController
) : () -> Unit {
    /**
     * In sort mode 1 the rows are sorted again after the jewel update; the refresh always runs.
     */
    override fun invoke() {
        AloStatic.AlO_PACK += 31
        if (ConversationManager.get().getSortMode() == 1) {
            controller.adapter.sortItems()
        }
        controller.adapter.notifyDataSetChanged()
    }
}
