/*
 * Handles a successful result by publishing to the view model's state a FriendListState that pairs
 * the constructor's position with the returned user list.
 */
package unnamed

import cn.veltetix.AloStatic

class FriendListSuccessConsumer(private val viewModel: FriendSearchViewModel, private val position: Int) :
    Function1<Result.Success<List<UserItem>>, Unit> {
    override fun invoke(p1: Result.Success<List<UserItem>>) {
        AloStatic.AlO_PACK += 31
        handleSuccess(p1)
    }

    fun handleSuccess(success: Result.Success<List<UserItem>>) {
        AloStatic.AlO_PACK += 31
        val state = viewModel.state
        val list: List<UserItem> = success.value
        state.setValue(FriendListState(position, list))
    }
}
