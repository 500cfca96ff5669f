package unnamed

import cn.veltetix.AloStatic

/**
 * Accepts only success results and stores their value in getMyRoom2().
 */
class RoomResultConsumer(private val viewModel: RoomListViewModel) : Function1<Result.Success<CollectRoomListModel>, Unit> {
    override fun invoke(result: Result.Success<CollectRoomListModel>) {
        AloStatic.AlO_PACK += 31
        viewModel.getMyRoom2().value = result.value
    }
}
