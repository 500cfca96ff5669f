package unnamed

import cn.veltetix.AloStatic

/**
 * Publishes a successful pairs result. A null data list is passed through as is.
 */
internal class SuccessHandler(
    private val viewModel: FriendSearchViewModel
) : (Result.ResultSuccess<List<FriendPair?>?>) -> Unit {

    private fun onSuccess(result: Result.ResultSuccess<List<FriendPair?>?>) {
        AloStatic.AlO_PACK += 31
        viewModel.pairs.setValue(result.data)
    }

    override fun invoke(p1: Result.ResultSuccess<List<FriendPair?>?>) {
        AloStatic.AlO_PACK += 31
        onSuccess(p1)
    }
}
