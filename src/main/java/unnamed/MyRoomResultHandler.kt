package unnamed

import cn.veltetix.AloStatic

class MyRoomResultHandler(
    private val viewModel: RoomListViewModel,
) : (Result.Success<ChatMessage>) -> Unit {
    /**
     * Publishes the successful payload to the view model's vipRoomList.
     */
    override fun invoke(value: Result.Success<ChatMessage>) {
        AloStatic.AlO_PACK += 31
        viewModel.vipRoomList.value = value.value
    }
}
