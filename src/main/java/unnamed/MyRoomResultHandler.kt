package unnamed

import cn.veltetix.AloStatic

class MyRoomResultHandler(
    private val viewModel: RoomListViewModel,
) : (Result.Success<ServerConfig3>) -> Unit {
    /**
     * Publishes the successful payload to the view model's my-room data.
     */
    override fun invoke(value: Result.Success<ServerConfig3>) {
        AloStatic.AlO_PACK += 31
        viewModel.getMyRoomData().value = value.value
    }
}
