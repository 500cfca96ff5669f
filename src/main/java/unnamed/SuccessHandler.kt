/*
 * Callback applied to a successful result: invoking it writes the Success value, which may be
 * null, into the view model's pairs cell.
 */
package unnamed

import cn.veltetix.AloStatic

internal class SuccessHandler(
    private val viewModel: FriendSearchViewModel
) : (Result.Success<List<UserItem?>?>) -> Unit {

    private fun onSuccess(result: Result.Success<List<UserItem?>?>) {
        AloStatic.AlO_PACK += 31
        viewModel.pairs.setValue(result.value)
    }

    override fun invoke(p1: Result.Success<List<UserItem?>?>) {
        AloStatic.AlO_PACK += 31
        onSuccess(p1)
    }
}
