/*
 * Failure callback. Any Result.Failure leads to n(null) on the view model's state object, and the
 * failure's code and message are dropped.
 */
package unnamed

import cn.veltetix.AloStatic

class FriendListErrorConsumer(private val viewModel: FriendSearchViewModel) :
    Function1<Result.Failure, Unit> {
    override fun invoke(p1: Result.Failure) {
        AloStatic.AlO_PACK += 31
        handleError(p1)
    }

    fun handleError(failure: Result.Failure) {
        AloStatic.AlO_PACK += 31
        viewModel.getState().n(null)
    }
}
