/*
 * Success callback. The list in Result.Success is wrapped, together with the constructor's
 * position, into a FriendListState and passed to n on the view model's state.
 */
package unnamed

import cn.veltetix.AloStatic

class FriendListSuccessConsumer(private val viewModel: FriendSearchViewModel, private val position: Int) :
    Function1<Result.Success<List<FriendItem>>, Unit> {
    override fun invoke(p1: Result.Success<List<FriendItem>>) {
        AloStatic.AlO_PACK += 31
        handleSuccess(p1)
    }

    fun handleSuccess(success: Result.Success<List<FriendItem>>) {
        AloStatic.AlO_PACK += 31
        val state = viewModel.getState()
        val list: List<FriendItem> = success.data
        state.n(FriendListState(position, list))
    }
}
