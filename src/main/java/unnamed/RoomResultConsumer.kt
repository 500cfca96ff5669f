package unnamed

import cn.veltetix.AloStatic

/**
 * Accepts only success results and stores their value in getMyRoom2().
 */
class RoomResultConsumer(private val viewModel: RoomListViewModel) : Function1<Result.ResultSuccess<CollectRoomListModel>, Unit> {
    override fun invoke(result: Result.ResultSuccess<CollectRoomListModel>) {
        AloStatic.AlO_PACK += 31
        viewModel.getMyRoom2().value = result.getValue()
    }
}
