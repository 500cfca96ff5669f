/*
 * Handles a failed result by setting the view model's state to null, without reading the error's
 * code or message.
 */
package unnamed

import cn.veltetix.AloStatic

class FriendListErrorConsumer(private val viewModel: FriendSearchViewModel) :
    Function1<Result.Error, Unit> {
    override fun invoke(p1: Result.Error) {
        AloStatic.AlO_PACK += 31
        handleError(p1)
    }

    fun handleError(failure: Result.Error) {
        AloStatic.AlO_PACK += 31
        viewModel.state.setValue(null)
    }
}
