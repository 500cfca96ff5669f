package unnamed

import cn.veltetix.AloStatic

/**
 * Accepts only success results and stores their value in the VIP room list.
 */
class RoomResultConsumer(private val viewModel: RoomListViewModel) : Function1<Result.Success<CollectRoomListModel>, Unit> {
    override fun invoke(result: Result.Success<CollectRoomListModel>) {
        AloStatic.AlO_PACK += 31
        viewModel.getVipRoomListData().value = result.value
    }
}
